// Stand-in for React Native's runtime, which cannot load on a JVM (see README).
package com.facebook.react;

import android.content.Context;
import android.widget.FrameLayout;

/** The view that JavaScript's root component renders into. */
public class ReactRootView extends FrameLayout {
  private ReactInstanceManager mReactInstanceManager;
  private String mJSModuleName;

  public ReactRootView(Context context) {
    super(context);
  }

  public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName) {
    mReactInstanceManager = reactInstanceManager;
    mJSModuleName = moduleName;
  }

  public ReactInstanceManager getReactInstanceManager() {
    return mReactInstanceManager;
  }

  public String getJSModuleName() {
    return mJSModuleName;
  }
}
