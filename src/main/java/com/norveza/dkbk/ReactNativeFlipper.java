package com.norveza.dkbk;

import android.content.Context;

import com.facebook.react.ReactInstanceManager;

/**
 * Flipper hook; this version does not load Flipper.
 */
public class ReactNativeFlipper {
  /**
   * Called from MainApplication.onCreate; does nothing, so Flipper never starts.
   */
  public static void initializeFlipper(Context context, ReactInstanceManager reactInstanceManager) {
    // Intentionally empty: Flipper is not initialized.
  }
}
