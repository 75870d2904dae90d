/*
 * Checks what building the activity leaves behind: the activity recorded as Platform.mainActivity,
 * MsdkCallback registered as the SDK observer, and an onCreate launch event reported.
 */
package com.tordetix.droid;

import static org.hamcrest.CoreMatchers.hasItem;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThat;

import com.tordetix.android.Platform;

import org.junit.Test;

public class StartTest extends AppTest
{
	@Test
	public void startInitialisesTheSdkAndReportsTheLaunch()
	{
		assertSame(controller.get(), Platform.mainActivity);
		assertThat(logs("WGPlatform"), hasItem("WGSetObserver com.tordetix.droid.partner.MsdkCallback"));
		assertThat(logs("WGPlatform"), hasItem("WGReportEvent onCreate {onCreate=启动游戏}"));
	}
}
