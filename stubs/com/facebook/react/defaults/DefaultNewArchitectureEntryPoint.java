// Stand-in for React Native's runtime, which cannot load on a JVM (see README).
package com.facebook.react.defaults;

public class DefaultNewArchitectureEntryPoint {
  /** Fabric needs the native renderer, which this runtime has not. */
  public static boolean getFabricEnabled() {
    return false;
  }
}
