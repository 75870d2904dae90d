/*
 * Gives every test the same starting point: no signed-in account, unpaid purchases, and a freshly
 * built NitianActivity. It also supplies helpers to sign in, read the log messages of one tag, and
 * read the latest toast.
 */
package com.tordetix.droid;

import com.tencent.msdk.api.WGPlatform;
import com.tencent.unipay.plugsdk.UnipayPlugAPI;
import com.tordetix.droid.Activity.NitianActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts NitianActivity before each test, with no signed-in account and unpaid billing.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest
{
	protected ActivityController<NitianActivity> controller;

	@Before
	public void start()
	{
		// Static fields keep their values from one test to the next, so both are reset before the
		// activity is built. setup() then takes the activity through creation to resume.
		WGPlatform.account = null;
		UnipayPlugAPI.pays = false;
		controller = Robolectric.buildActivity(NitianActivity.class).setup();
	}

	protected static void signIn()
	{
		// The slots are open id, pf, pf key, access token and pay or refresh token. Each value
		// names its own slot, so the expected log lines show which slot went where.
		WGPlatform.account = new String[] {"openid", "pf", "pfkey", "access", "pay"};
	}

	protected static List<String> logs(String tag)
	{
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			messages.add(item.msg);
		return messages;
	}

	protected static String toast()
	{
		// Runs the tasks posted to the main looper, so a toast queued from them exists before it
		// is read.
		ShadowLooper.idleMainLooper();
		return ShadowToast.getTextOfLatestToast();
	}
}
