/*
 * Checks under Robolectric that WXPayEntryActivity, launched with a packed pay response,
 * rebroadcasts the response's error code and then finishes. The test packs a PayResp into a bundle
 * and sends it through the SDK message channel. The application records that launch intent, the
 * activity is built from it, and the application's recorded broadcasts are then inspected.
 */
package com.valnezo.gwz.wxapi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
	@Test
	public void broadcastsPayResultAndFinishes() {
		var app = RuntimeEnvironment.getApplication();
		var resp = new PayResp();
		// A nonzero code is used so that the default of 0 passed to getIntExtra cannot make the
		// check pass by accident.
		resp.errCode = -2;
		var args = new MMessageActV2.Args();
		args.targetPkgName = "com.valnezo.gwz";
		args.targetClassName = WXPayEntryActivity.class.getName();
		args.bundle = new Bundle();
		resp.toBundle(args.bundle);
		args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
		MMessageActV2.send(app, args);
		// The send is only recorded, not run, so the activity is built from the next started
		// intent, and create() drives onCreate before the assertions.
		var activity = Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(app).getNextStartedActivity()).create().get();
		// Index 0 assumes the activity's broadcast is the first one the application recorded.
		var sent = shadowOf(app).getBroadcastIntents().get(0);
		assertEquals("com.valnezo.gwz.weixinpay", sent.getAction());
		assertEquals(-2, sent.getIntExtra("errCode", 0));
		assertTrue(activity.isFinishing());
	}
}
