/*
 * Starts the app and MainActivity under Robolectric and asserts nothing. It prints the application
 * class, the activity's short component name, the root view's main component and the native module
 * names.
 */
package com.norveza.dkbk;

import com.facebook.react.ReactRootView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Starts the app in its host, Robolectric, and prints what runs: mvn test -Dtest=Start. Not a test. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class Start {
  @Test
  public void start() {
    MainApplication app = Host.start();
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    ReactRootView root = Host.rootView(activity);
    System.out.println("Application:    " + app.getClass().getName());
    System.out.println("Activity:       " + activity.getComponentName().flattenToShortString());
    System.out.println("Main component: " + root.getJSModuleName());
    // Module names come in the order in which the React host made them.
    System.out.println("Native modules: " + String.join(", ", Host.moduleNames(app)));
  }
}
