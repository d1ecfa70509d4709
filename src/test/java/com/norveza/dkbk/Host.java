package com.norveza.dkbk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.test.runner.lifecycle.ApplicationLifecycleCallback;
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.ApplicationStage;

import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.norveza.dkbk.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** The host's part: what Android and the device give the app. Test classes load the app lazily. */
final class Host {
  private Host() {}

  /** Gives the app the native library directory that Android gives every app; held here, as the
   * monitor keeps its callbacks only weakly. */
  private static final ApplicationLifecycleCallback NATIVE_LIBRARY_DIR = (app, stage) -> {
    if (stage == ApplicationStage.PRE_ON_CREATE) {
      try {
        app.getApplicationInfo().nativeLibraryDir = Files.createTempDirectory("lib").toString();
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
  };

  /** Lets Robolectric create the manifest's application. */
  static MainApplication start() {
    ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback(NATIVE_LIBRARY_DIR);
    return (MainApplication) RuntimeEnvironment.getApplication();
  }

  static ReactContext reactContext(MainApplication app) {
    return app.getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
  }

  /** The names of the native modules that the app's React host made. */
  static List<String> moduleNames(MainApplication app) {
    return reactContext(app).getNativeModules().stream().map(NativeModule::getName).collect(Collectors.toList());
  }

  /** What JavaScript reads from a map that native code called back with. */
  static Map<String, Object> map(Object readableMap) {
    return ((ReadableMap) readableMap).toHashMap();
  }

  static ReactRootView rootView(Activity activity) {
    return (ReactRootView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
  }

  /** Installs WeChat, signed as the SDK expects it. */
  static void installWeChat(Application app) throws ClassNotFoundException {
    PackageInfo weChat = new PackageInfo();
    weChat.packageName = "com.tencent.mm";
    weChat.signatures = new Signature[] {new Signature(ReflectionHelpers.<String>getStaticField(
        Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm"), "WX_APP_SIGNATURE"))};
    shadowOf(app.getPackageManager()).installPackage(weChat);
  }

  /** Once the app has started WeChat, WeChat sends its reply to WXEntryActivity, which hands it on and closes. */
  static void reply(Application app, BaseResp resp) {
    shadowOf(app).clearNextStartedActivities();
    Bundle bundle = new Bundle();
    resp.toBundle(bundle);
    bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
    MMessageActV2.Args args = new MMessageActV2.Args();
    args.targetPkgName = app.getPackageName();
    args.content = "weixin://sendresp?appid=WECHAT_APP_ID";
    args.bundle = bundle;
    MMessageActV2.send(new ContextWrapper(app) {
      @Override
      public String getPackageName() {
        return "com.tencent.mm";
      }
    }, args);
    Intent intent = shadowOf(app).getNextStartedActivity();
    Assert.assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
    Assert.assertTrue(Robolectric.buildActivity(WXEntryActivity.class, intent).create().get().isFinishing());
  }
}
