package com.tencent.unipay.request;

/**
 * Stand-in for Tencent Unipay, the billing plug-in, which is not rebuilt here: the signed-in user.
 */
public class UnipayUserInfo
{
	public String userId;
	public String userKey;
	public String sessionId;
	public String sessionType;
	public String pf;
	public String pfKey;
	public String offerid;
}
