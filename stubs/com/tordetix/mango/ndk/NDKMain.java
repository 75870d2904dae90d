package com.tordetix.mango.ndk;

import android.util.Log;

/**
 * Stand-in for the native game, which is not here: it logs each partner result it receives.
 */
public class NDKMain
{
	public static void partnerInvokeResult(String key, int status, String msg)
	{
		Log.i("NDKMain", key + " " + status + " " + msg);
	}
}
