// Stand-in for React Native's runtime, which cannot load on a JVM (see README).
package com.facebook.react;

import android.content.Context;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;

import java.util.List;

public class ReactInstanceManager {
  private final ReactApplicationContext mCurrentReactContext;

  public ReactInstanceManager(Context context, List<ReactPackage> packages) {
    // Builds the context at once; React Native builds it later, asynchronously.
    mCurrentReactContext = new ReactApplicationContext(context);
    for (ReactPackage reactPackage : packages) {
      mCurrentReactContext.getNativeModules()
          .addAll(reactPackage.createNativeModules(mCurrentReactContext));
    }
  }

  public ReactContext getCurrentReactContext() {
    return mCurrentReactContext;
  }
}
