/*
 * Starts the app under Robolectric and checks what it sets up: SoLoader, and a React host whose
 * modules come out as RNMessenger then RNSound. It also checks the WeChat API, and a receiver for
 * WeChat's refresh broadcast that answers by registering again and is removed on onTerminate.
 * MainActivity must show a React root for the main component on the app's own instance manager,
 * with light status bars and fitsSystemWindows off.
 */
package com.norveza.dkbk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.core.view.WindowInsetsControllerCompat;

import com.facebook.react.ReactRootView;
import com.facebook.soloader.SoLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AppStartTest {
  private static final String REFRESH = "com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP";
  private static final String REGISTER = "com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER";

  @Test
  public void appStartsWithSoLoaderReactHostAndWeChat() throws Exception {
    MainApplication app = Host.start();

    assertTrue(SoLoader.isInitialized());
    // List equality is ordered, so this also fixes RNMessenger ahead of RNSound.
    assertEquals(List.of("RNMessenger", "RNSound"), Host.moduleNames(app));
    assertTrue(MainApplication._wxApi != null);
    assertTrue(shadowOf(app).hasReceiverForIntent(new Intent(REFRESH)));

    // WeChat's refresh broadcast makes the app register with WeChat again.
    Host.installWeChat(app);
    app.sendBroadcast(new Intent(REFRESH));
    // The broadcast reaches the receiver only when the main looper runs, so the looper is idled
    // before the sent intents are read.
    shadowOf(android.os.Looper.getMainLooper()).idle();
    assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> REGISTER.equals(i.getAction())));

    app.onTerminate();
    assertFalse(shadowOf(app).hasReceiverForIntent(new Intent(REFRESH)));
  }

  @Test
  public void mainActivityShowsTheReactRootUnderLightStatusBars() {
    MainApplication app = Host.start();
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    ReactRootView root = Host.rootView(activity);
    assertEquals("cipu_reactnative", root.getJSModuleName());
    // This compares identity, not equality: the root must use the very instance that the app's
    // host holds.
    assertTrue(root.getReactInstanceManager() == app.getReactNativeHost().getReactInstanceManager());
    assertFalse(activity.getWindow().getDecorView().getFitsSystemWindows());
    assertTrue(new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView())
        .isAppearanceLightStatusBars());
  }
}
