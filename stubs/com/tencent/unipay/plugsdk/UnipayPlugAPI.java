package com.tencent.unipay.plugsdk;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;

import com.tencent.unipay.request.UnipayGameRequest;
import com.tencent.unipay.request.UnipayUserInfo;

/**
 * Stand-in for Tencent Unipay, the billing plug-in, which is not rebuilt here. It takes no payment: every purchase is answered unpaid (resultCode 2) unless a test's own
 * call has set pays.
 */
public class UnipayPlugAPI
{
	private static final String TAG = "UnipayPlugAPI";
	/**
	 * Set only by a test's own call: purchases are then paid (resultCode 0).
	 */
	public static boolean pays;
	private UnipayUserInfo user;

	public UnipayPlugAPI(Activity activity)
	{
	}

	public void init(UnipayUserInfo userInfo, String env)
	{
		user = userInfo;
		Log.i(TAG, "init userId=" + userInfo.userId + " userKey=" + userInfo.userKey + " sessionId=" + userInfo.sessionId
				+ " sessionType=" + userInfo.sessionType + " pf=" + userInfo.pf + " pfKey=" + userInfo.pfKey);
	}

	/**
	 * Calls UnipayNeedLogin while init has no user, else answers the purchase.
	 */
	public void LaunchPay(UnipayGameRequest request, IUnipayServiceCallBackPro callBack) throws RemoteException
	{
		if (user == null)
		{
			callBack.UnipayNeedLogin();
			return;
		}
		Log.i(TAG, "LaunchPay openId=" + request.openId + " openKey=" + request.openKey + " pf=" + request.pf
				+ " zoneId=" + request.zoneId + " saveValue=" + request.saveValue);
		UnipayResponse ret = new UnipayResponse();
		if (pays)
		{
			ret.realSaveNum = Integer.parseInt(request.saveValue);
			ret.resultMsg = "paid";
		}
		else
		{
			ret.resultCode = 2;
			ret.resultMsg = "not paid";
		}
		callBack.UnipayCallBack(ret);
	}
}
