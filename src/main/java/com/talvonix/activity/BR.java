/*
 * Integer ids for the binding variables toolbarViewModel and viewModel, with _all as 0.
 */
package com.talvonix.activity;

public class BR {
  public static final int _all = 0;

  public static final int toolbarViewModel = 1;

  public static final int viewModel = 2;
}
