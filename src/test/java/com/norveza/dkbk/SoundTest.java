/*
 * Drives RNSoundModule as JavaScript would. Three sounds are prepared by resource name, one is
 * played to its end with an event sent to JavaScript, and an unknown name fails.
 */
package com.norveza.dkbk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.zmxv.RNSound.RNSoundModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SoundTest {
  @Test
  public void rnSoundPlaysTheAppsSounds() {
    // The device plays any sound it is given, each 250 ms long.
    ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new MediaInfo(250, 0));
    ReactContext reactContext = Host.reactContext(Host.start());
    // Takes the module from the React context that the app built, so it is the registered
    // instance.
    RNSoundModule sound = reactContext.getNativeModule(RNSoundModule.class);
    List<Object> results = new ArrayList<>();

    sound.prepare("src_assets_sounds_click", 1.0, Arguments.createMap(), (args) -> results.add(args));
    sound.prepare("src_assets_sounds_error", 2.0, Arguments.createMap(), (args) -> results.add(args));
    sound.prepare("src_assets_sounds_success", 3.0, Arguments.createMap(), (args) -> results.add(args));
    // Idles the main looper before the three prepare results are counted.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(3, results.size());
    for (Object prepared : results) {
      assertNull(((Object[]) prepared)[0]);
      // Each callback gets a null error and a map whose duration is in seconds: 250 ms becomes
      // 0.25.
      assertEquals(Map.of("duration", 0.25), Host.map(((Object[]) prepared)[1]));
    }

    results.clear();
    sound.play(1.0, (args) -> results.add(args[0]));
    // Advancing 300 ms passes the end of the 250 ms sound, so playback completes and the callback
    // gets true.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    assertEquals(List.of(true), results);
    // The second recorded JavaScript call carries, as its third argument, a map with isPlaying
    // false for playerKey 1.0. That is the key the click sound was prepared under.
    assertEquals(Map.of("isPlaying", false, "playerKey", 1.0), Host.map(reactContext.getJSCalls().get(1)[2]));

    sound.prepare("src_assets_sounds_unknown", 4.0, Arguments.createMap(), (args) -> results.add(args));
    // This result sits at index 1, after play's true, and the error arrives without idling the
    // looper.
    Object[] notFound = (Object[]) results.get(1);
    assertEquals(Map.of("code", -1, "message", "resource not found"), Host.map(notFound[0]));
    assertNull(notFound[1]);
  }
}
