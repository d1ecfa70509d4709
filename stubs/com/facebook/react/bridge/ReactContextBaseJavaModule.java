// Stand-in for React Native's runtime, which cannot load on a JVM (see README).
package com.facebook.react.bridge;

import java.util.Map;

public abstract class ReactContextBaseJavaModule implements NativeModule {
  public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
  }

  /** Constants that JavaScript reads from the module; none unless a module gives them. */
  public Map<String, Object> getConstants() {
    return null;
  }

  /** Called when the React instance is torn down. */
  public void onCatalystInstanceDestroy() {
  }
}
