package com.brarefen;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.brarefen";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.9";
  public static final int VERSION_CODE = 29;
}
