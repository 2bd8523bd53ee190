/*
 * Fixed build constants: a release build type, debug off, and the library package name.
 */
package app.immersion;

public final class ImmersionBarConstants {

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE = "com.gyf.immersionbar.ktx";
}
