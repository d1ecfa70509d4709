// Stand-in for React Native's runtime, which cannot load on a JVM (see README).
package com.facebook.react.bridge;

public class Arguments {
  public static WritableMap createMap() {
    return new JavaOnlyMap();
  }
}
