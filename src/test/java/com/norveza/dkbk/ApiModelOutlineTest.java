/*
 * Checks, under Robolectric, that each static m overload of
 * CanvasUtils$$ExternalSyntheticApiModelOutline0, and its createTracingConfigBuilder, reaches the
 * framework call that its argument types point to. Those calls read and cast a MediaParser input,
 * make framework objects, stop a service's foreground state, set a view's gesture exclusion rects
 * and save a view's attribute data. Each test gets its context from Host.start, so the lazily
 * loaded app is made with Host's setup already in place.
 */
package com.norveza.dkbk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.media.MediaParser;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.TracingConfig;

import androidx.media3.session.MediaSession;
import androidx.media3.session.MediaSessionService;
import androidx.media3.ui.DefaultTimeBar;
import androidx.transition.CanvasUtils$$ExternalSyntheticApiModelOutline0;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ApiModelOutlineTest {
  /**
   * JUnit builds a new instance for each test, so every test calls Host.start before it touches
   * the context.
   */
  private final Context context = Host.start();

  /** An input of a few bytes, read as MediaParser reads it. */
  private static final class BytesInputReader implements MediaParser.InputReader {
    private final byte[] bytes = {1, 2, 3};
    private int position;

    @Override
    public int read(byte[] buffer, int offset, int readLength) {
      // Returns -1 once all three bytes are consumed, and the second read in the first test
      // depends on that.
      if (position == bytes.length) {
        return -1;
      }
      // Copies no more than asked for and no more than remain: readLength 3 at position 0 copies
      // all 3 bytes.
      int count = Math.min(readLength, bytes.length - position);
      System.arraycopy(bytes, position, buffer, offset, count);
      position += count;
      return count;
    }

    @Override
    public long getPosition() {
      return position;
    }

    @Override
    public long getLength() {
      return bytes.length;
    }
  }

  /**
   * A real MediaSessionService subclass for Robolectric to set up; it gives every controller a
   * null session.
   */
  public static class PlaybackService extends MediaSessionService {
    @Override
    public MediaSession onGetSession(MediaSession.ControllerInfo controllerInfo) {
      return null;
    }
  }

  @Test
  public void inputReaderIsReadAndCast() throws Exception {
    Object reader = new BytesInputReader();
    byte[] buffer = new byte[4];
    // The inner m casts the Object to an InputReader, and the outer m reads up to 3 bytes into
    // offset 1. So 3 comes back and the buffer becomes {0, 1, 2, 3}.
    assertEquals(3, CanvasUtils$$ExternalSyntheticApiModelOutline0.m(CanvasUtils$$ExternalSyntheticApiModelOutline0.m(reader), buffer, 1, 3));
    assertArrayEquals(new byte[] {0, 1, 2, 3}, buffer);
    // Every byte has already been read, so this read returns -1.
    assertEquals(-1, CanvasUtils$$ExternalSyntheticApiModelOutline0.m((MediaParser.InputReader) reader, buffer, 0, 4));
    // A plain Object is not an InputReader, so the casting overload throws.
    assertThrows(ClassCastException.class, () -> CanvasUtils$$ExternalSyntheticApiModelOutline0.m(new Object()));
  }

  @Test
  public void frameworkObjectsAreMade() {
    assertNotNull(CanvasUtils$$ExternalSyntheticApiModelOutline0.m());
    assertNotNull(CanvasUtils$$ExternalSyntheticApiModelOutline0.createTracingConfigBuilder()
        .setTracingMode(TracingConfig.RECORD_UNTIL_FULL).build());
  }

  @Test
  public void mediaSessionServiceStopsForeground() {
    PlaybackService service = Robolectric.setupService(PlaybackService.class);
    service.startForeground(1, new Notification.Builder(context, "playback").build());
    // The shadow records that foreground was stopped, and that STOP_FOREGROUND_REMOVE asked for
    // the notification to be dropped.
    CanvasUtils$$ExternalSyntheticApiModelOutline0.m(service, Service.STOP_FOREGROUND_REMOVE);
    assertTrue(shadowOf(service).isForegroundStopped());
    assertTrue(shadowOf(service).getNotificationShouldRemoved());
  }

  @Test
  public void timeBarKeepsGestureExclusionRects() {
    DefaultTimeBar timeBar = new DefaultTimeBar(context);
    List<Rect> rects = List.of(new Rect(0, 0, 10, 10));
    CanvasUtils$$ExternalSyntheticApiModelOutline0.m(timeBar, rects);
    assertEquals(rects, timeBar.getSystemGestureExclusionRects());
  }

  @Test
  public void viewPagerSavesAttributeData() {
    // Turns on the static View flag that attribute-data saving checks; without it, the map checked
    // below stays empty.
    ReflectionHelpers.setStaticField(View.class, "sDebugViewAttributes", true);
    ViewPager2 viewPager = new ViewPager2(context);
    AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.orientation, "vertical").build();
    int[] styleable = androidx.viewpager2.R.styleable.ViewPager2;
    TypedArray typedArray = context.obtainStyledAttributes(attrs, styleable);
    CanvasUtils$$ExternalSyntheticApiModelOutline0.m(viewPager, context, styleable, attrs, typedArray, 0, 0);
    typedArray.recycle();
    assertTrue(viewPager.getAttributeSourceResourceMap().containsKey(android.R.attr.orientation));
  }
}
