package com.norveza.dkbk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.norveza.dkbk.module.RNMessenger;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class WeChatShareTest {
  /**
   * What wxShare and wxShareWeb call back once WeChat has started, before any reply and whatever
   * that reply is.
   */
  private static final Map<String, Object> OPENED = Map.of("status", "Y", "message", "已调起微信");
  private MainApplication app;
  private RNMessenger messenger;
  private Map<String, Object> result;

  @Before
  public void start() {
    app = Host.start();
    messenger = Host.reactContext(app).getNativeModule(RNMessenger.class);
  }

  /**
   * Writes size bytes with the first byte set to size cast to byte, so the first byte names the
   * file that was read. Size 20 gives 20, while 32 * 1024 gives 0; a size of 0 would throw.
   */
  private String file(File dir, String name, int size) throws Exception {
    byte[] bytes = new byte[size];
    bytes[0] = (byte) size;
    File file = new File(dir, name);
    Files.write(file.toPath(), bytes);
    return file.getPath();
  }

  /** The request WeChat was started with. */
  private SendMessageToWX.Req sent() {
    // Throws NullPointerException if no activity was started; each call consumes one started
    // intent.
    return new SendMessageToWX.Req(shadowOf(app).getNextStartedActivity().getExtras());
  }

  @Test
  public void imageSharesReadEachKindOfPath() throws Exception {
    Host.installWeChat(app);
    String plain = file(app.getFilesDir(), "a.png", 10);
    messenger.wxSharePyq("t", "d", plain, args -> result = Host.map(args[0]));
    SendMessageToWX.Req req = sent();
    assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
    assertEquals("t", req.message.title);
    assertEquals("d", req.message.description);
    assertArrayEquals(Files.readAllBytes(new File(plain).toPath()), ((WXImageObject) req.message.mediaObject).imageData);
    // wxSharePyq calls back only on WeChat's reply, so nothing has arrived yet.
    assertNull(result);

    messenger.wxShare("t", "d", "file://" + file(app.getFilesDir(), "b.png", 20), "SESSION", args -> result = Host.map(args[0]));
    req = sent();
    assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
    assertEquals(20, ((WXImageObject) req.message.mediaObject).imageData[0]);
    assertEquals(OPENED, result);

    // A file:// path into a folder of the cache dir is read where it lies.
    File folder = new File(app.getCacheDir(), "shots");
    folder.mkdir();
    messenger.wxShare("t", "d", "file://" + file(folder, "c.png", 30), "pyq", args -> result = Host.map(args[0]));
    req = sent();
    assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
    assertEquals(30, ((WXImageObject) req.message.mediaObject).imageData[0]);
  }

  private void reply(int errCode) {
    SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
    resp.errCode = errCode;
    Host.reply(app, resp);
  }

  /** WeChat's reply to a Moments share reaches its callback; wxShare, which answered at once, hears no more. */
  @Test
  public void shareRepliesReachAPendingCallback() throws Exception {
    Host.installWeChat(app);
    String image = file(app.getFilesDir(), "a.png", 10);
    messenger.wxSharePyq("t", "d", image, args -> result = Host.map(args[0]));
    // Host.reply delivers the reply through WXEntryActivity to the pending Moments callback.
    reply(BaseResp.ErrCode.ERR_OK);
    assertEquals(Map.of("status", "Y", "message", "分享成功"), result);
    messenger.wxSharePyq("t", "d", image, args -> result = Host.map(args[0]));
    reply(BaseResp.ErrCode.ERR_USER_CANCEL);
    assertEquals(Map.of("status", "N", "message", "分享失败"), result);

    messenger.wxShare("t", "d", image, "session", args -> result = Host.map(args[0]));
    reply(BaseResp.ErrCode.ERR_OK);
    assertEquals(OPENED, result);
  }

  @Test
  public void webShareKeepsOnlyASmallThumbnail() throws Exception {
    Host.installWeChat(app);
    // A thumbnail of exactly 32 * 1024 bytes is kept whole.
    messenger.wxShareWeb("t", "d", "https://example.org/p", file(app.getFilesDir(), "s.png", 32 * 1024), "Session",
        args -> result = Host.map(args[0]));
    SendMessageToWX.Req req = sent();
    assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
    assertEquals("https://example.org/p", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
    assertEquals("t", req.message.title);
    assertEquals("d", req.message.description);
    assertEquals(32 * 1024, req.message.thumbData.length);
    assertEquals(OPENED, result);

    // One byte over the limit drops the thumbnail, and x picks Moments.
    messenger.wxShareWeb("t", "d", "https://example.org/p", file(app.getFilesDir(), "l.png", 32 * 1024 + 1), "x",
        args -> result = Host.map(args[0]));
    req = sent();
    assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
    assertNull(req.message.thumbData);

    // Cleared so that the assertion proves this very call answered.
    result = null;
    messenger.wxShareWeb("t", "d", "https://example.org/p", null, "session", args -> result = Host.map(args[0]));
    assertNull(sent().message.thumbData);
    assertEquals(OPENED, result);
  }

  @Test
  public void failuresCallBackN() throws Exception {
    // Without WeChat installed, each share fails before the file is looked at; the Moments share
    // answers with the same message as login.
    messenger.wxSharePyq("t", "d", "/no/such.png", args -> result = Host.map(args[0]));
    assertEquals(Map.of("status", "N", "message", "请先安装微信后再进行微信登录"), result);
    messenger.wxShare("t", "d", "/no/such.png", "session", args -> result = Host.map(args[0]));
    assertEquals(Map.of("status", "N", "message", "请先安装微信后再进行分享"), result);
    messenger.wxShareWeb("t", "d", "https://example.org/p", null, "session", args -> result = Host.map(args[0]));
    assertEquals(Map.of("status", "N", "message", "请先安装微信后再进行分享"), result);

    Host.installWeChat(app);
    messenger.wxSharePyq("t", "d", "/no/such.png", args -> result = Host.map(args[0]));
    // With WeChat present, a missing image reports its path as the message.
    assertEquals(Map.of("status", "N", "message", "/no/such.png"), result);
    messenger.wxShare("t", "d", "file:///no/cache/such.png", "session", args -> result = Host.map(args[0]));
    assertEquals(Map.of("status", "N", "message", "/no/cache/such.png"), result);

    // WeChat refuses a title longer than 512 characters.
    messenger.wxShare("t".repeat(513), "d", file(app.getFilesDir(), "a.png", 10), "session", args -> result = Host.map(args[0]));
    // The SDK's check fails before WeChat starts, so no activity was started.
    assertEquals(Map.of("status", "N", "message", "拉起微信失败"), result);
    assertNull(shadowOf(app).getNextStartedActivity());
  }
}
