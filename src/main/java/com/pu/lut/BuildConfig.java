package com.pu.lut;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pu.lut";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 20251017;
  public static final String VERSION_NAME = "1.0.5";
}
