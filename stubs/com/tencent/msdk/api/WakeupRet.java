package com.tencent.msdk.api;

/**
 * Stand-in for Tencent MSDK, the sign-in service, which is not rebuilt here: a wake-up from QQ or WeChat.
 */
public class WakeupRet
{
	public int flag;
	public String desc = "";
	public int platform;
}
