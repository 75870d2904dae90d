/*
 * Drives purchases through PartnerCall after a QQ login and reads the results from the logs. The
 * purchase can be unpaid, paid, attempted before login, or given a bad parameter. It also feeds
 * result codes straight to TencentUnipayCallBack to check the failure text for each code.
 */
package com.tordetix.droid;

import static org.hamcrest.CoreMatchers.hasItem;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;
import static org.junit.Assert.assertTrue;

import com.tencent.msdk.api.WGPlatform;
import com.tencent.unipay.plugsdk.UnipayPlugAPI;
import com.tencent.unipay.plugsdk.UnipayResponse;
import com.tordetix.droid.Activity.NitianApplication;
import com.tordetix.droid.partner.MsdkCallback;
import com.tordetix.droid.partner.PartnerCall;
import com.tordetix.droid.partner.TencentUnipayCallBack;

import java.util.Arrays;

import org.junit.Test;

public class ChargeTest extends AppTest
{
	private static void loginQQ() throws Exception
	{
		signIn();
		PartnerCall.thirdPartyInvoke("login", "QQ");
	}

	@Test
	public void unpaidChargeIsCancelled() throws Exception
	{
		loginQQ();
		// The parameter holds an amount line and a zone line: "100" is expected to reach Unipay as
		// saveValue 10, and "3" as zoneId 3. openKey is the QQ pay token, slot 4.
		PartnerCall.thirdPartyInvoke("charge", "100\n3");
		assertThat(logs("UnipayPlugAPI"), hasItem("LaunchPay openId=openid openKey=pay pf=pf zoneId=3 saveValue=10"));
		assertThat(logs("NDKMain"), hasItem("charge 1 取消充值"));
		assertEquals("取消充值", toast());
		// The first four bytes are the PNG file signature.
		byte[] icon = ((MsdkCallback) WGPlatform.observer).m_appResData;
		assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(icon, 4));
	}

	@Test
	public void paidChargeSendsTheSevenLinePayload() throws Exception
	{
		loginQQ();
		UnipayPlugAPI.pays = true;
		PartnerCall.thirdPartyInvoke("charge", "100\n3");
		// Entries 0 and 1 are the login's getuserinfo and login messages, so entry 2 is the charge
		// result.
		String payload = logs("NDKMain").get(2);
		assertTrue(payload.startsWith("charge 0 "));
		// A limit of -1 keeps trailing empty strings, so empty lines still count toward the seven.
		String[] lines = payload.split("\n", -1);
		assertEquals(7, lines.length);
		assertEquals("10", lines[4]);
		assertEquals("支付成功", toast());
	}

	@Test
	public void chargeBeforeLoginAsksForLogin() throws Exception
	{
		// With no login, Unipay init never ran, so LaunchPay finds no user and asks for login
		// instead of paying.
		PartnerCall.thirdPartyInvoke("charge", "100\n3");
		assertThat(logs("UnipayPlugAPI"), hasItem("UnipayNeedLogin"));
		assertTrue(logs("NDKMain").isEmpty());
	}

	@Test
	public void badParamSendsNothing() throws Exception
	{
		loginQQ();
		PartnerCall.thirdPartyInvoke("charge", "abc");
		// The two messages and the one Unipay entry all come from the login, so "abc" adds no
		// launch and no result.
		assertEquals(2, logs("NDKMain").size());
		assertEquals(1, logs("UnipayPlugAPI").size());
	}

	@Test
	public void failedResultsSendTheirText() throws Exception
	{
		TencentUnipayCallBack callBack = new TencentUnipayCallBack();
		callBack.m_callback = NitianApplication.getInstance();
		// Code 7 matches none of the known codes and is expected to give the generic text.
		int[] codes = {-2, 3, -1, 7};
		for (int code : codes)
		{
			UnipayResponse ret = new UnipayResponse();
			ret.resultCode = code;
			callBack.UnipayCallBack(ret);
		}
		assertEquals(Arrays.asList("charge 1 未绑定服务", "charge 1 参数错误", "charge 1 支付流程失败", "charge 1 未知错误"), logs("NDKMain"));
	}
}
