/*
 * Exposes WeChat login and image or webpage sharing to React Native JavaScript through the shared
 * MainApplication._wxApi. Each entry method first stores its JS callback in the static
 * MainApplication._wxCallback, so only the latest call's callback is kept. It then checks that
 * WeChat is installed, builds an SDK request and sends it. wxShare and wxShareWeb answer at once
 * and clear the callback, while wxLogin and wxSharePyq leave it set so WXEntryActivity can answer
 * when WeChat replies. The not-installed, image-failure and exception paths answer with status "N"
 * and a message.
 */
package com.norveza.dkbk.module;

import com.norveza.dkbk.MainApplication;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * RN呼叫微信原生功能和接聽各種回應的類別
 *
 */

public class RNMessenger extends ReactContextBaseJavaModule {
    private static final int RETURN_MSG_TYPE_LOGIN = 1; //登录
    private static final int RETURN_MSG_TYPE_SHARE = 2; //分享

    /**
     * 建構式
     *
     * @param reactContext
     */
    public RNMessenger(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        // JavaScript reaches this module under this name through NativeModules.
        return "RNMessenger";
    }

    /**
     * 微信的登入
     *
     * @param stateStr 防止csrf攻击（跨站请求伪造攻击）
     */
    @ReactMethod
    public void wxLogin(String stateStr,Callback onResult) {
        // The callback is stored before any check, so the early return, the catch block and the
        // later auth reply in WXEntryActivity all invoke this same callback.
        MainApplication._wxCallback = onResult;
        try {
            if(!MainApplication._wxApi.isWXAppInstalled()) {
                //提醒使用者請先安裝微信
                WritableMap returnMap = Arguments.createMap();
                returnMap.putString("status", "N");
                returnMap.putString("message", "请先安装微信后再进行微信登录");
                MainApplication._wxCallback.invoke(returnMap);

                return;
            }

            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";//用戶訊息
            // A null or empty state is replaced by a fixed fallback string. WeChat returns state
            // in its auth response, and WXEntryActivity passes it back to JavaScript as "state".
            req.state = ((stateStr == null) || stateStr.equals("")) ? "wechat_sdk_demo_test" : stateStr;
            // The result of sendReq is only logged. On success the callback stays pending until
            // WXEntryActivity receives the SendAuth response.
            boolean bResult = MainApplication._wxApi.sendReq(req);//开启微信登录
            System.out.println("打开微信登录：" + bResult);
        } catch (Exception ex) {
            WritableMap returnMap = Arguments.createMap();
            returnMap.putString("status", "N");
            returnMap.putString("message", ex.getMessage());
            MainApplication._wxCallback.invoke(returnMap);
        }
    }

    /**
     * Shares the image at path to the WeChat timeline, with title and extra as the text. Unlike
     * wxShare, a successful send gets no immediate answer: the callback stays set and
     * WXEntryActivity invokes it when the SendMessageToWX response arrives.
     */
    @ReactMethod
    public void wxSharePyq(String title,String extra , String path, Callback onResult) {

        MainApplication._wxCallback = onResult;

        try {


            if(!MainApplication._wxApi.isWXAppInstalled()) {
                //提醒使用者請先安裝微信
                WritableMap returnMap = Arguments.createMap();
                returnMap.putString("status", "N");
                returnMap.putString("message", "请先安装微信后再进行微信登录");
                MainApplication._wxCallback.invoke(returnMap);

                return;
            }

            // On Android versions below O this returns null, which the next check reports as an
            // image failure. A missing or unreadable file throws IOException, which the catch
            // block reports instead.
            byte[] imageBytes = readImageBytes(path);


            if (imageBytes == null) {
                WritableMap returnMap = Arguments.createMap();
                returnMap.putString("status", "N");
                returnMap.putString("message", "图片生成失败");
                MainApplication._wxCallback.invoke(returnMap);
                return;
            }

            WXImageObject imgObj = new WXImageObject();
            imgObj.imageData = imageBytes;

            WXMediaMessage msg = new WXMediaMessage();
            msg.title = title;
            msg.description = extra;
            msg.mediaObject = imgObj;

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.message = msg;
            // The scene is always the timeline here, whatever the caller wants; wxShare takes a
            // mode to choose chat instead.
            req.scene = SendMessageToWX.Req.WXSceneTimeline;

            boolean bResult = MainApplication._wxApi.sendReq(req);//发送分享到朋友圈
            System.out.println("微信朋友圈分享成功：" + bResult);

        } catch (Exception ex) {
            System.out.println("微信朋友圈分享失败：" + ex.getMessage());
            WritableMap returnMap = Arguments.createMap();
            returnMap.putString("status", "N");
            returnMap.putString("message", ex.getMessage());
            MainApplication._wxCallback.invoke(returnMap);
        }
    }

    /**
     * Reads the whole file into memory with java.nio, which needs Android 8.0 (API 26,
     * VERSION_CODES.O). On older versions both guarded steps are skipped and null is returned.
     * Files.readAllBytes throws IOException if the file is missing or unreadable.
     */
    public static byte[] convertImageToByteArray(String filePath) throws IOException {
        byte[] byteArray = null;
        Path path = null;

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            path = Paths.get(filePath);
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            byteArray = Files.readAllBytes(path);
        }

        return byteArray;
    }

    public static byte[] readImageBytes(String filePath) throws IOException {
        byte[] byteArray = null;

        if (filePath.startsWith("file://")) {
            // 移除 file:// 前綴
            String cleanPath = filePath.substring(7);

            // A path into the cache (a folder of it, or the external cache) is read where it lies, as any other.
            byteArray = convertImageToByteArray(cleanPath);
        } else {
            byteArray = convertImageToByteArray(filePath);
        }

        return byteArray;
    }

    /**
     * Shares the image at path either to a chat or to the timeline, depending on mode. Unlike
     * wxSharePyq, it reports the sendReq result right away.
     */
    @ReactMethod
    public void wxShare(String title, String extra, String path, String mode, Callback onResult) {
        MainApplication._wxCallback = onResult;

        try {
            if (!MainApplication._wxApi.isWXAppInstalled()) {
                WritableMap map = Arguments.createMap();
                map.putString("status", "N");
                map.putString("message", "请先安装微信后再进行分享");
                MainApplication._wxCallback.invoke(map);
                return;
            }

            byte[] imageBytes = readImageBytes(path); // 容错处理
            if (imageBytes == null) {
                WritableMap map = Arguments.createMap();
                map.putString("status", "N");
                map.putString("message", "图片生成失败");
                MainApplication._wxCallback.invoke(map);
                return;
            }

            WXImageObject imageObj = new WXImageObject();
            imageObj.imageData = imageBytes;

            WXMediaMessage msg = new WXMediaMessage();
            msg.title = title;
            msg.description = extra;
            msg.mediaObject = imageObj;

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.message = msg;
            // equalsIgnoreCase returns false for null. So "session" or "SESSION" picks chat, while
            // null, "timeline" or any other text picks the timeline.
            req.scene = "session".equalsIgnoreCase(mode)
                    ? SendMessageToWX.Req.WXSceneSession
                    : SendMessageToWX.Req.WXSceneTimeline;

            // The callback fires right away with this result, so "Y" means WeChat was opened, not
            // that the share completed. It is then released, so WeChat's later reply doesn't call it again.
            boolean result = MainApplication._wxApi.sendReq(req);

            WritableMap map = Arguments.createMap();
            map.putString("status", result ? "Y" : "N");
            map.putString("message", result ? "已调起微信" : "拉起微信失败");
            MainApplication._wxCallback.invoke(map);
            MainApplication._wxCallback = null;

        } catch (Exception e) {
            WritableMap map = Arguments.createMap();
            map.putString("status", "N");
            map.putString("message", e.getMessage());
            MainApplication._wxCallback.invoke(map);
        }
    }

    /**
     * Shares a link card pointing to webpageUrl, with an optional thumbnail read from path. scene
     * picks chat or timeline by the same rule as mode in wxShare.
     */
    @ReactMethod
    public void wxShareWeb(String title,
                           String desc,
                           String webpageUrl,
                           String path,
                           String scene,
                           Callback onResult) {

        MainApplication._wxCallback = onResult;

        try {
            // 判微信是否安装
            if (!MainApplication._wxApi.isWXAppInstalled()) {
                WritableMap map = Arguments.createMap();
                map.putString("status", "N");
                map.putString("message", "请先安装微信后再进行分享");
                MainApplication._wxCallback.invoke(map);
                return;
            }

            // 组 message
            WXWebpageObject webPage = new WXWebpageObject();
            webPage.webpageUrl = webpageUrl;

            // The constructor sets the webpage object as the message's media.
            WXMediaMessage msg = new WXMediaMessage(webPage);
            msg.title       = title;
            msg.description = desc;

            // 缩略图 ≤32KB，可留空
            if (path != null && !path.isEmpty()) {
                // If the read throws, the catch block aborts the whole share. A thumbnail over
                // 32768 bytes, or a null read, is silently left out and the link is sent without
                // one.
                byte[] thumb = readImageBytes(path);
                if (thumb != null && thumb.length <= 32 * 1024) {
                    msg.thumbData = thumb;
                }
            }

            // 发送请求
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.message = msg;
            req.scene   = "session".equalsIgnoreCase(scene)
                    ? SendMessageToWX.Req.WXSceneSession
                    : SendMessageToWX.Req.WXSceneTimeline;

            // Answers at once and releases the callback, as wxShare does.
            boolean result = MainApplication._wxApi.sendReq(req);

            WritableMap map = Arguments.createMap();
            map.putString("status", result ? "Y" : "N");
            map.putString("message", result ? "已调起微信" : "拉起微信失败");
            MainApplication._wxCallback.invoke(map);
            MainApplication._wxCallback = null;

        } catch (Exception e) {
            WritableMap map = Arguments.createMap();
            map.putString("status", "N");
            map.putString("message", e.getMessage());
            MainApplication._wxCallback.invoke(map);
        }
    }




}
