package com.tencent.msdk.api;

import com.tencent.msdk.remote.api.RelationRet;

/**
 * Stand-in for Tencent MSDK, the sign-in service, which is not rebuilt here: the game's observer of its answers.
 */
public interface WGPlatformObserver
{
	void OnLoginNotify(LoginRet ret);

	void OnWakeupNotify(WakeupRet ret);

	void OnRelationNotify(RelationRet ret);

	String OnCrashExtMessageNotify();
}
