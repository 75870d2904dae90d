package com.tencent.msdk.api;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.tencent.msdk.WeGame;
import com.tencent.msdk.consts.EPlatform;

import java.util.HashMap;

/**
 * Stand-in for Tencent MSDK, the sign-in service, which is not rebuilt here. It grants no login that a test's own call has not set: with no account, every login is
 * cancelled. Calls that reach no service only log what they got.
 */
public class WGPlatform
{
	private static final String TAG = "WGPlatform";
	/**
	 * The launch intent's extra that carries a wake-up: the id of the platform that woke the game.
	 */
	public static final String WAKEUP_PLATFORM = "msdk.wakeup.platform";
	/**
	 * Set by WGSetObserver; every answer goes to it.
	 */
	public static WGPlatformObserver observer;
	/**
	 * The signed-in account, set only by a test's own call: open id, pf, pf key, access token, and
	 * the pay token (QQ) or refresh token (WeChat). Null cancels every login.
	 */
	public static String[] account;
	private static boolean signedIn;

	public static void Initialized(Activity activity, MsdkBaseInfo baseInfo)
	{
		signedIn = false;
		Log.i(TAG, "Initialized qqAppId=" + baseInfo.qqAppId + " wxAppId=" + baseInfo.wxAppId);
	}

	public static void WGSetPermission(int permission)
	{
		Log.i(TAG, "WGSetPermission " + permission);
	}

	public static void WGSetObserver(WGPlatformObserver platformObserver)
	{
		observer = platformObserver;
		Log.i(TAG, "WGSetObserver " + platformObserver.getClass().getName());
	}

	public static boolean wakeUpFromHall(Intent intent)
	{
		return intent.getIntExtra(WAKEUP_PLATFORM, 0) == WeGame.QQHALL;
	}

	/**
	 * Answers OnWakeupNotify when the intent carries a wake-up, and nothing for a plain launch.
	 */
	public static void handleCallback(Intent intent)
	{
		int platform = intent.getIntExtra(WAKEUP_PLATFORM, 0);
		if (platform == 0)
			return;
		WakeupRet ret = new WakeupRet();
		ret.platform = platform;
		observer.OnWakeupNotify(ret);
	}

	/**
	 * Answers a cancel (1001 for QQ, 2002 for WeChat) with no account, else flag 0 with the
	 * account's tokens: types 1 and 2 for QQ, 3 and 5 for WeChat.
	 */
	public static void WGLogin(EPlatform platform)
	{
		boolean weixin = platform == EPlatform.ePlatform_Weixin;
		LoginRet ret = new LoginRet();
		ret.platform = weixin ? WeGame.WXPLATID : WeGame.QQPLATID;
		if (account == null)
		{
			ret.flag = weixin ? 2002 : 1001;
			ret.desc = "login cancelled";
		}
		else
		{
			ret.open_id = account[0];
			ret.pf = account[1];
			ret.pf_key = account[2];
			ret.token.add(new TokenRet(weixin ? 3 : 1, account[3]));
			ret.token.add(new TokenRet(weixin ? 5 : 2, account[4]));
			signedIn = true;
		}
		observer.OnLoginNotify(ret);
	}

	/**
	 * Answers 2005 with the account's access token while signed in, else 2006.
	 */
	public static void WGRefreshWXToken()
	{
		LoginRet ret = new LoginRet();
		ret.platform = WeGame.WXPLATID;
		if (signedIn && account != null)
		{
			ret.flag = 2005;
			ret.token.add(new TokenRet(3, account[3]));
		}
		else
		{
			ret.flag = 2006;
		}
		observer.OnLoginNotify(ret);
	}

	public static void WGLogout()
	{
		signedIn = false;
		Log.i(TAG, "WGLogout");
	}

	public static void WGReportEvent(String name, HashMap<String, String> params, boolean isRealTime)
	{
		Log.i(TAG, "WGReportEvent " + name + " " + params);
	}

	public static void onResume()
	{
		Log.i(TAG, "onResume");
	}

	public static void onPause()
	{
		Log.i(TAG, "onPause");
	}

	public static void onRestart()
	{
		Log.i(TAG, "onRestart");
	}

	public static void onDestory(Activity activity)
	{
		Log.i(TAG, "onDestory");
	}
}
