/*
 * Receives WeChat payment results: the activity creates a WeChat API client on creation, passes
 * each incoming intent to it with itself as handler, and on a response broadcasts the error code
 * under a package-based action, then closes.
 */
package com.valnezo.gwz.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uzmap.pkg.uzmodules.uzWxPay.Util;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	
	private IWXAPI mWxApi;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String appId = Util.getAppId(getApplicationContext());
        mWxApi = WXAPIFactory.createWXAPI(this, appId);
        mWxApi.handleIntent(getIntent(), this);
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
    	super.onNewIntent(intent);
    	// setIntent makes later getIntent calls return this newest intent; the mWxApi created in
    	// onCreate is reused here.
    	setIntent(intent);
        mWxApi.handleIntent(intent, this);
    }
    
    @Override
    public void onReq(BaseReq baseReq) {}
    
    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("wxPay", String.valueOf(baseResp.errCode));
        Log.e("wxPay", String.valueOf(baseResp.errStr));
        Intent intent = new Intent();
        intent.putExtra("errCode", baseResp.errCode);
        // The action is the package name plus a fixed suffix, so a receiver must register that
        // exact string.
        intent.setAction(getPackageName() + ".weixinpay");
        sendBroadcast(intent);
        finish();
    }
}
