// Stand-in for React Native's runtime, which cannot load on a JVM (see README).
package com.facebook.react.bridge;

/** A JavaScript function handed to a native method. */
public interface Callback {
  void invoke(Object... args);
}
