package com.dralelin.zn;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  /**
   * Generated from the app manifest. The permission name carries the application id as its prefix.
   */
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.dralelin.zn.permission.JPUSH_MESSAGE";
  }
}
