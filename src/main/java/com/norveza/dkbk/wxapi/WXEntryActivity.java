/*
 * Activity that WeChat opens to deliver the results of requests sent through
 * MainApplication._wxApi. onCreate and onNewIntent pass the intent to handleIntent, which calls
 * back into onReq or onResp. onResp turns login and share results into a status map for the
 * MainApplication._wxCallback that RNMessenger stored, then closes the activity.
 */
package com.norveza.dkbk.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.norveza.dkbk.MainApplication;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 接收微信环境中啟動APP在微信環境中功能的Activity
 *
 */

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	/**
	 * Holds the shared MainApplication._wxApi, cached in onCreate so onNewIntent can reuse it.
	 */
	private IWXAPI api;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = MainApplication._wxApi;

		//处理微信的回应
		MainApplication._wxApi.handleIntent(getIntent(), this);
	}
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this newest intent instead of the one that
		// created the activity.
		setIntent(intent);
		api.handleIntent(intent,this);
	}
	// 微信发送请求到第三方应用时，会回调到该方法
	@Override
	public void onReq(BaseReq baseReq) {
		System.out.println("微信发送的请求");
	}
	// 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
	@Override
	public void onResp(BaseResp baseResp) {
		// Auth responses, and share responses while a callback is still waiting, reach the JS callback.
		if(baseResp instanceof SendAuth.Resp) {
			SendAuth.Resp resp = (SendAuth.Resp) baseResp;
			WritableMap returnMap = Arguments.createMap();
			// Only these three codes answer JavaScript. Any other errCode falls to default and
			// invokes nothing.
			switch (baseResp.errCode) {
				// 用户同意
				case BaseResp.ErrCode.ERR_OK:
					// state is the value wxLogin placed in the request, now returned by WeChat
					// next to the authorization code.
					String code = resp.code;
					String state = resp.state;
					returnMap.putString("status","Y");
					returnMap.putString("code",code);
					returnMap.putString("state",state);
					MainApplication._wxCallback.invoke(returnMap);

					break;
				// 用户取消授权
				case BaseResp.ErrCode.ERR_USER_CANCEL:
					returnMap.putString("status","N");
					returnMap.putString("message","用户取消");
					MainApplication._wxCallback.invoke(returnMap);

					break;
				// 用户拒绝授权
				case BaseResp.ErrCode.ERR_AUTH_DENIED:
					returnMap.putString("status","N");
					returnMap.putString("message","用户拒绝授权");
					MainApplication._wxCallback.invoke(returnMap);

					break;
				default:
					break;
			}
		}
		else if(baseResp instanceof  SendMessageToWX.Resp && MainApplication._wxCallback != null){
			WritableMap returnMap = Arguments.createMap();
			if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
				returnMap.putString("status", "Y");
				returnMap.putString("message", "分享成功");
				MainApplication._wxCallback.invoke(returnMap);
			} else {
				returnMap.putString("status", "N");
				returnMap.putString("message", "分享失败");
				MainApplication._wxCallback.invoke(returnMap);
			}

		}
		// This runs for every response, including unmatched types and codes, so the activity
		// always closes after handling one.
		finish(); //結束這個activity
	}

}
