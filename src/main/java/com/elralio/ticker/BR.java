/*
 * Integer ids for the binding variable names used in layouts; zero, _all, stands for every
 * variable at once.
 */
package com.elralio.ticker;

public class BR {
  public static final int _all = 0;

  public static final int cameraModel = 1;

  public static final int imageUrl = 2;

  public static final int mCameraModel = 3;

  public static final int mUserModel = 4;

  public static final int userModel = 5;

  public static final int viewModel = 6;

  public static final int viewmodel = 7;
}
