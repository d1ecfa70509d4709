package com.norveza.dkbk;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint;
import com.facebook.react.defaults.DefaultReactActivityDelegate;

public class MainActivity extends ReactActivity {

  /**
   * Returns the name of the main component registered from JavaScript. This is used to schedule
   * rendering of the component.
   */
  @Override
  protected String getMainComponentName() {
    // Must equal the name registered with AppRegistry in JavaScript, or no root component renders.
    return "cipu_reactnative";
  }

  @Override
  protected ReactActivityDelegate createReactActivityDelegate() {
      return new DefaultReactActivityDelegate(
          this,
          getMainComponentName(),
          // If you opted-in for the New Architecture, we enable the Fabric Renderer.
          DefaultNewArchitectureEntryPoint.getFabricEnabled());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    // Android 11 及以上：不让系统为系统栏预留空间，内容延伸到系统栏下方
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      // Content is drawn under the status and navigation bars, so screens must pad for insets
      // themselves.
      WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
    } else {
      // Android 11 以下使用旧的全屏布局标志位
      getWindow().getDecorView().setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
    
    // 设置状态栏图标为深色（适合浅色背景）
    WindowInsetsControllerCompat windowInsetsController = 
        new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
    // Dark status bar icons; on a dark screen background they become hard to see.
    windowInsetsController.setAppearanceLightStatusBars(true);
  }
}
