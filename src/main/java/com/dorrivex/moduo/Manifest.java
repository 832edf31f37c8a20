/*
 * Exposes one custom permission name as a string constant for code.
 */
package com.dorrivex.moduo;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.dorrivex.moduo.permission.JPUSH_MESSAGE";
  }
}
