package com.tordetix.android;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Mango engine's application base, which is not rebuilt here: it only keeps
 * the running application and its activity.
 */
public abstract class MangoApplication
{
	public static MangoApplication instance;
	protected Activity context;

	public MangoApplication(Activity main)
	{
		instance = this;
		context = main;
		Platform.mainActivity = main;
	}

	public void preCreate(Bundle savedInstanceState)
	{
	}

	public void postCreate(Bundle savedInstanceState)
	{
	}

	public void postDestroy()
	{
	}

	protected abstract Class getResourceClass();
}
