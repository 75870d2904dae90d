package com.tencent.msdk.api;

/**
 * Stand-in for Tencent MSDK, the sign-in service, which is not rebuilt here: one token of a login.
 */
public class TokenRet
{
	public int type;
	public String value;

	public TokenRet(int type, String value)
	{
		this.type = type;
		this.value = value;
	}
}
