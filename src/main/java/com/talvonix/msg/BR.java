/*
 * Holds the same three ids as com.talvonix.activity.BR, so both packages give each variable one
 * number.
 */
package com.talvonix.msg;

public class BR {
  public static final int _all = 0;

  public static final int toolbarViewModel = 1;

  public static final int viewModel = 2;
}
