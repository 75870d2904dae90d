package com.tencent.msdk.consts;

/**
 * Stand-in for Tencent MSDK, the sign-in service, which is not rebuilt here: the platforms a login goes through.
 */
public enum EPlatform
{
	ePlatform_QQ, ePlatform_Weixin
}
