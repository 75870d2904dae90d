package com.tencent.msdk.api;

/**
 * Stand-in for Tencent MSDK, the sign-in service, which is not rebuilt here: the game's keys.
 */
public class MsdkBaseInfo
{
	public String qqAppId;
	public String qqAppKey;
	public String wxAppId;
	public String msdkKey;
	public String offerId;
}
