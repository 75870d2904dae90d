package com.tordetix.mango.nitianex;

import android.app.Activity;
import android.util.Log;

import com.tordetix.android.MangoApplication;

/**
 * Stand-in for the engine's game application, which is not rebuilt here.
 */
public abstract class NiTianApplicationEx extends MangoApplication
{
	public NiTianApplicationEx(Activity main)
	{
		super(main);
	}

	/**
	 * Logs the dump instead of sending it.
	 */
	public static void sendjavadump(Exception e)
	{
		Log.e("NiTianApplicationEx", "java dump", e);
	}
}
