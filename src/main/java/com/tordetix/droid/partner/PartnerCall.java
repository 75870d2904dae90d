/*
 * Forwards a key and value to the running NitianApplication's operate, printing and swallowing any
 * Throwable.
 */
package com.tordetix.droid.partner;

import com.tordetix.android.MangoApplication;
import com.tordetix.droid.Activity.NitianApplication;

import java.io.IOException;

public class PartnerCall  
{

	public static void thirdPartyInvoke(String key, String value) throws IOException
	{

		try
		{
			((NitianApplication) MangoApplication.instance).operate(key,value);
		} catch (Throwable e)
		{
			e.printStackTrace();
		}
	}
}
