package com.tordetix.droid;

import com.tordetix.droid.Activity.NitianActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric and takes NitianActivity through its lifecycle:
 * mvn -q test -Dtest=NitianStart
 */
@RunWith(RobolectricTestRunner.class)
public class NitianStart
{
	@Test
	public void start()
	{
		Robolectric.buildActivity(NitianActivity.class).setup().pause().stop().restart().start().resume().pause().stop().destroy();
	}
}
