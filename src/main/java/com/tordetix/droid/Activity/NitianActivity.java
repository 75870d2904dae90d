/*
 * Builds the game's application object when the activity is created and passes each later
 * lifecycle step to the shared TencentInterface instance. The order of calls differs: resume,
 * pause and restart run the framework's super call first, while destroy runs it last.
 */
package com.tordetix.droid.Activity;

import android.app.Activity;
import android.os.Bundle;

import com.tordetix.droid.partner.TencentInterface;

/**
 * The launcher activity. It drives NitianApplication around its own onCreate and hands the
 * lifecycle on to the SDK.
 */
public class NitianActivity extends Activity
{
	private NitianApplication application;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Built before any other step, so the application exists for both preCreate and
		// postCreate. preCreate runs before super.onCreate and postCreate after it.
		application = new NitianApplication(this);
		application.preCreate(savedInstanceState);
		super.onCreate(savedInstanceState);
		application.postCreate(savedInstanceState);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		TencentInterface.getInstance().onResume();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		TencentInterface.getInstance().onPause();
	}

	@Override
	protected void onRestart()
	{
		super.onRestart();
		TencentInterface.getInstance().onRestart();
	}

	@Override
	protected void onDestroy()
	{
		// The SDK and the application are told before super.onDestroy, the reverse of the order
		// used for resume, pause and restart.
		TencentInterface.getInstance().onDestroy();
		application.postDestroy();
		super.onDestroy();
	}
}
