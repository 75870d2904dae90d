package com.tencent.msdk.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Tencent MSDK, the sign-in service, which is not rebuilt here: a login answer.
 */
public class LoginRet
{
	public int flag;
	public String desc = "";
	public int platform;
	public String open_id = "";
	public String pf = "";
	public String pf_key = "";
	public List<TokenRet> token = new ArrayList<TokenRet>();

	/**
	 * The access token: type 1 (QQ) or 3 (WeChat), or "" when there is none.
	 */
	public String getAccessToken()
	{
		for (TokenRet tr : token)
		{
			if (tr.type == 1 || tr.type == 3)
				return tr.value;
		}
		return "";
	}
}
