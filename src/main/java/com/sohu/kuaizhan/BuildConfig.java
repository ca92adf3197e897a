package com.sohu.kuaizhan;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sohu.kuaizhan.zgzyunlianhui";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "zgzyunlianhui";
  public static final int VERSION_CODE = 4;
  public static final String VERSION_NAME = "1.2.1";
}
