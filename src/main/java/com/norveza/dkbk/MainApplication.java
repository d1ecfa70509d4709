/*
 * Boots the React Native app and hooks it up to WeChat. The host built here supplies the package
 * list and the JS entry module. On startup the app loads native libraries, calls an empty Flipper
 * hook, then registers with WeChat. The WeChat API handle sits in a public static field for other
 * classes to use. A broadcast receiver re-registers the app id whenever WeChat sends a refresh,
 * and it is unregistered on terminate.
 */
package com.norveza.dkbk;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.norveza.dkbk.module.CustomModulePackage;
import com.facebook.react.PackageList;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.Callback;
import com.facebook.react.defaults.DefaultReactNativeHost;
import com.facebook.soloader.SoLoader;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zmxv.RNSound.RNSoundPackage;

import java.util.List;

public class MainApplication extends Application implements ReactApplication {

  /**
   * The same id goes to createWXAPI and to every registerApp call, including the re-registrations
   * made by the receiver.
   */
  private static final String APP_ID = "WECHAT_APP_ID";
  public static Callback _wxCallback;
  public static IWXAPI _wxApi;
  //接收广播注册
  private BroadcastReceiver wxReceiver;

  private final ReactNativeHost mReactNativeHost =
      new DefaultReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
          return false;
        }

        @Override
        protected List<ReactPackage> getPackages() {
          @SuppressWarnings("UnnecessaryLocalVariable")
          List<ReactPackage> packages = new PackageList(this).getPackages();
          // Autolinked packages come first, and the two hand-added packages are appended after
          // them.
          packages.add(new CustomModulePackage());
          packages.add(new RNSoundPackage());
          return packages;
        }

        @Override
        protected String getJSMainModuleName() {
          return "index";
        }
      };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Native libraries are loaded before the next line asks the host for its instance manager.
    SoLoader.init(this, false);
    ReactNativeFlipper.initializeFlipper(this, getReactNativeHost().getReactInstanceManager());

    //在Application启动时就调用regToWx函数注册APP_ID
    regToWx();

  }

  /**
   * 注册到微信
   */
  private void regToWx(){
    //通过WXAPIFactory工厂获取IWXAPI的实例
    _wxApi = WXAPIFactory.createWXAPI(this, APP_ID, true);
    //将该app注册到微信
    _wxApi.registerApp(APP_ID);
    // The null check means a repeat call reuses the existing receiver object.
    if (wxReceiver == null) {
      wxReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            _wxApi.registerApp(APP_ID);
        }
      };
    }

    IntentFilter intentFilter = new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
    if (Build.VERSION.SDK_INT >= 33) {
        // From API 33 a runtime receiver must state its export flag; it is exported so that
        // WeChat's broadcast can reach it.
        registerReceiver(wxReceiver, intentFilter, Context.RECEIVER_EXPORTED);
    } else {
        registerReceiver(wxReceiver, intentFilter);
    }
  }

  @Override
  public void onTerminate() {
    super.onTerminate();
    if (wxReceiver != null) {
      // Any failure is swallowed, so teardown still clears the field below.
      try {
        unregisterReceiver(wxReceiver);
      } catch (Exception e) {
        // receiver not registered
      }
      wxReceiver = null;
    }
  }
}
