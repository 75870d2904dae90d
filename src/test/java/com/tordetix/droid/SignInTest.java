/*
 * Drives login, logout and event reports through PartnerCall, or sends LoginRet answers straight
 * to the observer. It checks what reaches the game through NDKMain, what reaches Unipay init, the
 * toasts and the SDK log. The account set by signIn shapes every expected line.
 */
package com.tordetix.droid;

import static org.hamcrest.CoreMatchers.hasItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.tencent.msdk.WeGame;
import com.tencent.msdk.api.LoginRet;
import com.tencent.msdk.api.WGPlatform;
import com.tordetix.droid.Activity.NitianActivity;
import com.tordetix.droid.partner.PartnerCall;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class SignInTest extends AppTest
{
	/**
	 * Skips WGLogin and hands an answer of the chosen flag straight to the registered observer.
	 */
	private static void notifyLogin(int flag, String desc)
	{
		LoginRet ret = new LoginRet();
		ret.flag = flag;
		ret.desc = desc;
		WGPlatform.observer.OnLoginNotify(ret);
	}

	@Test
	public void qqLoginSendsTheSessionToTheGameAndUnipay() throws Exception
	{
		signIn();
		PartnerCall.thirdPartyInvoke("login", "QQ");
		// The game payload puts the tokens in a different order from the account: open id, access,
		// pay token, pf, pf key.
		assertThat(logs("NDKMain"), hasItem("getuserinfo 0 openid\naccess\npay\npf\npfkey"));
		assertThat(logs("NDKMain"), hasItem("login 0 openid\naccess"));
		// QQ init uses the pay token as userKey and the open id as sessionId.
		assertThat(logs("UnipayPlugAPI"), hasItem("init userId=openid userKey=pay sessionId=openid sessionType=kp_actoken pf=pf pfKey=pfkey"));
	}

	@Test
	public void weixinLoginPrefixesTheOpenIdAndSendsTheRefreshToken() throws Exception
	{
		signIn();
		PartnerCall.thirdPartyInvoke("login", "WEIXIN");
		// For WeChat the game sees the open id with a "weixin:" prefix, while Unipay init gets the
		// bare id. Unipay also gets the access token as userKey and a fixed sessionId.
		assertThat(logs("NDKMain"), hasItem("getuserinfo 0 weixin:openid\naccess\npay\npf\npfkey"));
		assertThat(logs("NDKMain"), hasItem("login 0 weixin:openid\naccess"));
		assertThat(logs("UnipayPlugAPI"), hasItem("init userId=openid userKey=access sessionId=hy_gameid sessionType=wc_actoken pf=pf pfKey=pfkey"));
	}

	@Test
	public void emptyParamLetsThePlayerPickThePlatform() throws Exception
	{
		signIn();
		PartnerCall.thirdPartyInvoke("login", "");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(2, shadowOf(dialog).getItems().length);
		// Item 1 is expected to be WeChat, since the resulting login carries the prefixed id.
		shadowOf(dialog).clickOnItem(1);
		assertThat(logs("NDKMain"), hasItem("login 0 weixin:openid\naccess"));
	}

	@Test
	public void loginFailuresShowTheirText() throws Exception
	{
		// With no account WGLogin answers the QQ cancel flag 1001. This must show a toast and send
		// nothing to the game.
		PartnerCall.thirdPartyInvoke("login", "QQ");
		assertEquals("取消登陆", toast());
		assertTrue(logs("NDKMain").isEmpty());
		notifyLogin(-1, "timeout");
		// Flag -1 and an unrecognised flag such as 4242 each show their desc after a different
		// prefix.
		assertEquals("未知错误:timeout", toast());
		notifyLogin(4242, "odd");
		assertEquals("错误描述:odd", toast());
	}

	@Test
	public void expiredWeixinTokenIsRefreshedAndStored() throws Exception
	{
		signIn();
		PartnerCall.thirdPartyInvoke("login", "WEIXIN");
		// The refreshed token is made to differ from the login's, so the check tells them apart.
		// WGRefreshWXToken answers 2005 with slot 3 only while signed in.
		WGPlatform.account[3] = "fresh";
		notifyLogin(2007, "");
		assertThat(logs("MsdkCallback"), hasItem("wxnewAccessToken refreshed"));
		Field token = WGPlatform.observer.getClass().getDeclaredField("m_wxAccessToken");
		token.setAccessible(true);
		assertEquals("fresh", token.get(WGPlatform.observer));
		assertThat(logs("UnipayPlugAPI"), hasItem("init userId=openid userKey=fresh sessionId=hy_gameid sessionType=wc_actoken pf=pf pfKey=pfkey"));
		// The later charge must use the refreshed token as openKey, which shows the new token was
		// stored.
		PartnerCall.thirdPartyInvoke("charge", "100\n3");
		assertThat(logs("UnipayPlugAPI"), hasItem("LaunchPay openId=openid openKey=fresh pf=pf zoneId=3 saveValue=10"));
	}

	@Test
	public void logoutForgetsTheLogin() throws Exception
	{
		signIn();
		PartnerCall.thirdPartyInvoke("login", "WEIXIN");
		PartnerCall.thirdPartyInvoke("logout", "");
		// After WGLogout there is no sign-in, so a refresh is answered with 2006 on the WeChat
		// platform id 1.
		notifyLogin(2007, "");
		assertThat(logs("MsdkCallback"), hasItem("ret.platform:1 ret.flag:2006 desc:"));
	}

	@Test
	public void reportEventDropsTheUnpairedKey() throws Exception
	{
		// The first line is the event name, then key and value lines in pairs. The trailing "b"
		// has no value, so only a=1 is reported.
		PartnerCall.thirdPartyInvoke("reportevent", "start\na\n1\nb");
		assertThat(logs("WGPlatform"), hasItem("WGReportEvent start {a=1}"));
	}

	@Test
	public void sdkNoticesReachTheObserver()
	{
		// A WeChat wake-up extra makes WGPlatform.handleCallback call OnWakeupNotify when the
		// activity starts.
		Intent wakeup = new Intent().putExtra(WGPlatform.WAKEUP_PLATFORM, WeGame.WXPLATID);
		Robolectric.buildActivity(NitianActivity.class, wakeup).setup();
		assertThat(logs("MSDK"), hasItem("login success flag:0"));
		// The crash text must end with a timestamp in year-month-day hour:minute:second form.
		assertTrue(WGPlatform.observer.OnCrashExtMessageNotify().matches("new Upload extra crashing message for rqd1.7.8 on \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
	}

	@Test
	public void lifecycleReachesTheSdk()
	{
		controller.pause().stop().restart().start().resume().pause().stop().destroy();
		// Each name must match what WGPlatform logs for that call.
		for (String call : new String[] {"onPause", "onRestart", "onResume", "onDestory"})
			assertThat(logs("WGPlatform"), hasItem(call));
	}
}
