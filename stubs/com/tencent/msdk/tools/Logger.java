package com.tencent.msdk.tools;

import android.util.Log;

/**
 * Stand-in for Tencent MSDK, the sign-in service, which is not rebuilt here: its logger.
 */
public class Logger
{
	public static void d(String msg)
	{
		Log.d("MSDK", msg);
	}
}
