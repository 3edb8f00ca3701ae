package com.velsavia.learnenglish;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.velsavia.learnenglish";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 168;
  public static final String VERSION_NAME = "v1.6.8";
}
