/*
 * Checks RNMessenger.wxLogin against a simulated WeChat. With WeChat not installed, the callback
 * gets status N at once and no activity starts. With WeChat installed, login starts WeChat's entry
 * activity with scope and state. WeChat's replies, delivered through WXEntryActivity, then reach
 * the callback as Y with code and state, or as N with a message.
 */
package com.norveza.dkbk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.norveza.dkbk.module.RNMessenger;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class WeChatLoginTest {
  private MainApplication app;
  private RNMessenger messenger;
  /**
   * The first callback argument as a plain map; it is null until a callback runs, and each
   * callback overwrites it.
   */
  private Map<String, Object> result;

  @Before
  public void start() {
    app = Host.start();
    messenger = Host.reactContext(app).getNativeModule(RNMessenger.class);
  }

  private void login(String state) {
    // Keeps only the first callback argument, read as JavaScript would read it.
    messenger.wxLogin(state, args -> result = Host.map(args[0]));
  }

  @Test
  public void withoutWeChatLoginAsksToInstallIt() {
    login("s1");
    assertEquals(Map.of("status", "N", "message", "请先安装微信后再进行微信登录"), result);
    assertNull(shadowOf(app).getNextStartedActivity());
  }

  @Test
  public void loginSendsWeChatAnAuthRequest() throws Exception {
    Host.installWeChat(app);
    login("s1");
    Intent request = shadowOf(app).getNextStartedActivity();
    assertEquals("com.tencent.mm/.plugin.base.stub.WXEntryActivity", request.getComponent().flattenToShortString());
    assertEquals("snsapi_userinfo", request.getStringExtra("_wxapi_sendauth_req_scope"));
    assertEquals("s1", request.getStringExtra("_wxapi_sendauth_req_state"));

    // An empty state and a null state are both sent as the same default state.
    login("");
    assertEquals("wechat_sdk_demo_test", shadowOf(app).getNextStartedActivity().getStringExtra("_wxapi_sendauth_req_state"));
    login(null);
    assertEquals("wechat_sdk_demo_test", shadowOf(app).getNextStartedActivity().getStringExtra("_wxapi_sendauth_req_state"));
    // Starting WeChat calls nothing back; the callback waits for WeChat's reply.
    assertNull(result);
  }

  private void reply(int errCode, String code) {
    SendAuth.Resp resp = new SendAuth.Resp();
    resp.errCode = errCode;
    resp.code = code;
    // Matches the state that the login above sent, and this state comes back in the result.
    resp.state = "s1";
    Host.reply(app, resp);
  }

  @Test
  public void weChatRepliesReachTheLoginCallback() throws Exception {
    Host.installWeChat(app);
    login("s1");
    reply(BaseResp.ErrCode.ERR_OK, "c1");
    assertEquals(Map.of("status", "Y", "code", "c1", "state", "s1"), result);
    // Each reply runs the same callback again and replaces result.
    reply(BaseResp.ErrCode.ERR_USER_CANCEL, null);
    assertEquals(Map.of("status", "N", "message", "用户取消"), result);
    reply(BaseResp.ErrCode.ERR_AUTH_DENIED, null);
    assertEquals(Map.of("status", "N", "message", "用户拒绝授权"), result);
  }
}
