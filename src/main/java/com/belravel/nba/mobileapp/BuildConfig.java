package com.belravel.nba.mobileapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.belravel.nba.pelicans";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "nba_nop";
  public static final int VERSION_CODE = 161500266;
  public static final String VERSION_NAME = "2.6.6";
  public static final boolean ENABLE_CRASHLYTICS = false;
  public static final boolean ENABLE_TEST_ENVIRONMENT = false;
  public static final boolean ENABLE_TEST_NOTIFICATION = false;
  public static final String ndkdir = "/Users/devuser/Library/Android/sdk/ndk/21.0.6113669";
}
