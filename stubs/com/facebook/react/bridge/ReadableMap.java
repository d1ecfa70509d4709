// Stand-in for React Native's runtime, which cannot load on a JVM (see README).
package com.facebook.react.bridge;

import java.util.HashMap;

public interface ReadableMap {
  boolean hasKey(String name);

  boolean getBoolean(String name);

  double getDouble(String name);

  HashMap<String, Object> toHashMap();
}
