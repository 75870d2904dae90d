package com.tordetix.android;

import android.app.Activity;

/**
 * Stand-in for the Mango engine's platform helper, which is not rebuilt here.
 */
public class Platform
{
	public static Activity mainActivity;

	/**
	 * Runs the task on the main activity's UI thread.
	 */
	public static void invoke(Runnable task)
	{
		mainActivity.runOnUiThread(task);
	}
}
