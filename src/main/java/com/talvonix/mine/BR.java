/*
 * Data binding variable ids, which DataBinderMapperImpl maps back to these names.
 */
package com.talvonix.mine;

public class BR {
  public static final int _all = 0;

  public static final int toolbarViewModel = 1;

  public static final int viewModel = 2;
}
