/*
 * Handles the platform SDK's notifications. On a login with flag 0, OnLoginNotify sorts the
 * returned tokens by type and fills the session fields for QQ or WeChat. It then pushes them into
 * the payment API through setUnipayParams and reports "getuserinfo" followed by "login" to
 * m_callback as newline-separated text. Other login flags store a message in
 * TencentInterface.payretCode and post message 0 to TencentInterface's handler. m_callback and
 * unipayAPI are not assigned in this class, and setUnipayParams dereferences unipayAPI. Wakeup and
 * relation notices are only logged.
 */
package com.tordetix.droid.partner;

import android.app.Activity;
import android.util.Log;

import com.tordetix.mango.partner.PartnerCallback;
import com.tencent.msdk.WeGame;
import com.tencent.msdk.api.LoginRet;
import com.tencent.msdk.api.TokenRet;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.msdk.api.WGPlatformObserver;
import com.tencent.msdk.api.WakeupRet;
import com.tencent.msdk.remote.api.RelationRet;
import com.tencent.msdk.tools.Logger;
import com.tencent.unipay.plugsdk.UnipayPlugAPI;
import com.tencent.unipay.request.UnipayUserInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MsdkCallback implements WGPlatformObserver
{
	private String TAG = "MsdkCallback";
	public PartnerCallback m_callback = null;
	public  UnipayPlugAPI unipayAPI=null;
	private String  m_qqPayToken = "";
	private String  m_qqAccessToken = "";
	private String  m_wxRefreshToken = "";
	private String  m_wxAccessToken = "";
	public String   m_userId = "";
	public String   m_userKey = "";
	public String   m_sessionId = "";
	public String   m_sessionType = "";
	public String   m_zoneId = "";
	private String  m_saveValue = "";
	public  String  m_pf = "";
	public  String  m_pfKey = "";
	public  String  m_acctType = "";
	private String  m_tokenUrl = "";
	public byte[]  m_appResData=null ;
	public byte [] m_resSharebmp=null;
	private  Activity	context;

	public MsdkCallback(Activity _context)
	{
		context = _context;
	}

	@Override
	public String OnCrashExtMessageNotify()
	{
		Logger.d("OnCrashExtMessageNotify called");

		Date nowTime = new Date();
		// hh is a 12-hour field with no AM/PM marker, so 13:05:09 formats as 01:05:09.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
		return "new Upload extra crashing message for rqd1.7.8 on "
				+ sdf.format(nowTime);
	}

	@Override
	public void OnLoginNotify(LoginRet ret)
	{
		//根据登陆结果的标志进入相应处理
		Log.e(TAG,"ret.platform:"+ret.platform+" ret.flag:"+ret.flag+" desc:"+ret.desc);
		// Every non-zero flag sets TencentInterface.payretCode and sends message 0 to the handler.
		// Flag 0 fills the session fields, and flag 2005 renews the WeChat token in them.
		switch (ret.flag)
		{
		case -2:
			TencentInterface.payretCode="登陆错误";
			TencentInterface.getInstance().handler.sendEmptyMessage(0);
			break;
		case -1:
			TencentInterface.payretCode="未知错误:"+ret.desc;
			TencentInterface.getInstance().handler.sendEmptyMessage(0);
			break;
		case 1006:
			TencentInterface.payretCode="QQ登陆参数失效，请从新登陆游戏";
			TencentInterface.getInstance().handler.sendEmptyMessage(0);
			break;	
		case 1007:
			TencentInterface.payretCode="QQ支付参数失效，请从新登陆游戏";
			TencentInterface.getInstance().handler.sendEmptyMessage(0);
			break;	
		case 1001:
		{
			TencentInterface.payretCode="取消登陆";
			TencentInterface.getInstance().handler.sendEmptyMessage(0);
			break;
		}
		case 1002:
		{
			TencentInterface.payretCode="登陆失败，请从新尝试登陆";
			TencentInterface.getInstance().handler.sendEmptyMessage(0);
			break;
		}
		case 1004:
		case 2000:
			TencentInterface.payretCode="没有安装微信,无法登陆";
			TencentInterface.getInstance().handler.sendEmptyMessage(0);
			break;	
		case 1005:
		case 2001:
			TencentInterface.payretCode="版本太低或没有安装微信，请下载最新版";
			TencentInterface.getInstance().handler.sendEmptyMessage(0);
			break;	
		case 2002:
			TencentInterface.payretCode="取消登陆";
			TencentInterface.getInstance().handler.sendEmptyMessage(0);
			break;	
		case 2004:
			TencentInterface.payretCode="登陆失败，请从新尝试登陆";
			TencentInterface.getInstance().handler.sendEmptyMessage(0);
			break;	
		case 2003:
			TencentInterface.payretCode="用户取消授权,请重新授权";
			TencentInterface.getInstance().handler.sendEmptyMessage(0);
			break;	
		case 2005:
			{
			// The new access token becomes the user key and goes to the payment parameters;
			// nothing is sent to m_callback.
			m_wxAccessToken=ret.getAccessToken();
			m_userKey=m_wxAccessToken;
			setUnipayParams();
			Log.e(TAG,"wxnewAccessToken refreshed");
			TencentInterface.payretCode="刷新成功";
			TencentInterface.getInstance().handler.sendEmptyMessage(0);		
			}
			break;
		case 2006:
			TencentInterface.payretCode="微信刷新参数更新失败，请从新登陆游戏";
			TencentInterface.getInstance().handler.sendEmptyMessage(0);
			break;	
		case 2007:
			// Requests a WeChat token refresh through WGPlatform before posting the status
			// message.
			WGPlatform.WGRefreshWXToken();
			TencentInterface.payretCode="微信授权参数失效，正在刷新...";
			TencentInterface.getInstance().handler.sendEmptyMessage(0);
			break;	
		case 2008:
			TencentInterface.payretCode="微信刷新参数失效，请重新登陆游戏.";
			TencentInterface.getInstance().handler.sendEmptyMessage(0);
			break;	
		case 0:
			String  vopenid=ret.open_id;
			String  vpf=ret.pf;
			String  vpfKey=ret.pf_key; 
			// Token values default to empty strings, so a token type absent from ret.token yields
			// an empty field rather than null.
			String  vwxaccessToken="";
			String  vwxrefreshToken="";
			String  vqqAccessToken="";
			String  vqqPayToken="";
			// When two tokens share a type, the later one overwrites the earlier. Types other than
			// 1, 2, 3 and 5 are ignored.
			for(TokenRet tr : ret.token)
			{
				switch(tr.type)
				{
				case 3:
					vwxaccessToken=tr.value; 	// wx access token
					break;	
				case 5:
					vwxrefreshToken=tr.value; // wx refresh token
					break;	
				case 1:
					vqqAccessToken=tr.value; // qq access token
					break;	
				case 2:
					vqqPayToken=tr.value; // qq pay token
					break;	
				default:
					break;	
				}
			}
			Log.e(TAG, "ret openid:"+vopenid + " pf:"+vpf);
			// Without a callback, the collected tokens are discarded: no session field is changed
			// and no message is posted.
			if(null != m_callback)
			{	
				// QQ and QQ hall logins share this branch; the pay token, not the access token,
				// becomes the user key.
				if(ret.platform==WeGame.QQPLATID || ret.platform==WeGame.QQHALL)
				{
					m_qqPayToken =vqqPayToken;
					m_qqAccessToken =vqqAccessToken;
					m_userId = vopenid;
					m_userKey =vqqPayToken;
					m_sessionId = "openid";
					m_sessionType = "kp_actoken";
					m_zoneId = "1";
					m_pf=vpf;
					m_pfKey=vpfKey;
					m_acctType = "common";
					Log.e(TAG, "QQ LOGIN SUCC!!");
					setUnipayParams();
					Log.e(TAG, "QQ LOGIN SUCC!! 111");
					// getuserinfo goes first, carrying openid, access token, pay token, pf and
					// pfKey joined by newlines, e.g. "A\nB\nC\nD\nE"; login then carries only
					// openid and access token.
					m_callback.onInvokeResult("getuserinfo",0,m_userId+"\n"+m_qqAccessToken+"\n"+m_qqPayToken+"\n"+m_pf+"\n"+m_pfKey);
					m_callback.onInvokeResult("login",0,vopenid+"\n"+vqqAccessToken);
				}
				else if(ret.platform == WeGame.WXPLATID)
				{
					m_userId = vopenid;
					m_userKey = vwxaccessToken;
					m_wxAccessToken = vwxaccessToken;
					m_wxRefreshToken = vwxrefreshToken;
					m_sessionId = "hy_gameid";
					m_sessionType = "wc_actoken";
					m_zoneId = "1";
					m_pf=vpf;
					m_pfKey=vpfKey;
					m_acctType = "common";
					setUnipayParams();
					// Unlike the QQ branch, both messages put "weixin:" before the openid, and the
					// refresh token takes the place of the pay token.
					m_callback.onInvokeResult("getuserinfo",0,"weixin:"+m_userId+"\n"+m_wxAccessToken+"\n"+m_wxRefreshToken+"\n"+m_pf+"\n"+m_pfKey);
					m_callback.onInvokeResult("login",0,"weixin:"+vopenid+"\n"+vwxaccessToken);
				}	
				else
				{
					Log.e(TAG, "没有此平台");
				}
			}
	        break;

		default:
			TencentInterface.payretCode="错误描述:"+ret.desc;
			TencentInterface.getInstance().handler.sendEmptyMessage(0);
			break;
		}
	}

	@Override
	public void OnRelationNotify(RelationRet ret) {
		Logger.d("OnRelationNotify"+ret);
	}

	@Override
	public void OnWakeupNotify(WakeupRet ret)
	{
		Logger.d("OnWakeupNotify called");
		Logger.d(ret.toString()+":"+"flag:"+ret.flag);
		Logger.d(ret.toString()+"desc:"+ret.desc);
		Logger.d(ret.toString()+"platform:"+ret.platform);
		// Flags 0, 3002 and 3004 take this branch, which logs and posts an empty runnable to the
		// UI thread; 3003 and every other flag are only logged.
		if( ret.flag == 0 || 3002 == ret.flag || 3004 == ret.flag) {
			Logger.d("login success flag:"+ret.flag);
            context.runOnUiThread(new Runnable(){
				public void run()
				{
				}
				});
		} else if( ret.flag == 3003 ) {//异账号处理
			Logger.d("diff account");
		} else if( ret.flag == 3001 ) {
			Logger.d("login with url");
		} else {
			Logger.d("login with url");
		}
	}
	
	/**
	 * Copies the current session fields into a UnipayUserInfo and passes it to unipayAPI.init.
	 * Each caller assigns the fields first, so this must run after those assignments.
	 */
	void setUnipayParams()
	{
		 UnipayUserInfo userInfo = new UnipayUserInfo();
		 userInfo.userId=m_userId;
		 userInfo.userKey=m_userKey;
		 userInfo.sessionId=m_sessionId;
		 userInfo.sessionType=m_sessionType;
		 userInfo.pf=m_pf;
		 userInfo.pfKey=m_pfKey;
		 userInfo.offerid="YOUR_OFFER_ID";
		 unipayAPI.init(userInfo,"");
	}
}
