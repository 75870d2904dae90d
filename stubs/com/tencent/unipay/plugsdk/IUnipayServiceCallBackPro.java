package com.tencent.unipay.plugsdk;

import android.os.RemoteException;

/**
 * Stand-in for Tencent Unipay, the billing plug-in, which is not rebuilt here: the game's callback for purchase results.
 */
public interface IUnipayServiceCallBackPro
{
	void UnipayCallBack(UnipayResponse ret) throws RemoteException;

	void UnipayNeedLogin() throws RemoteException;

	public static abstract class Stub implements IUnipayServiceCallBackPro
	{
	}
}
