/*
 * Connects the game application to the partner SDK. The constructor stores itself in a static
 * field for getInstance, and postCreate initializes TencentInterface after the base setup. operate
 * forwards known commands to TencentInterface.invoke with this object as the callback.
 * onInvokeResult passes every result on to NDKMain.partnerInvokeResult.
 */
package com.tordetix.droid.Activity;

import android.app.Activity;
import android.os.Bundle;

import com.tordetix.droid.partner.TencentInterface;
import com.tordetix.mango.ndk.NDKMain;
import com.tordetix.mango.nitianex.NiTianApplicationEx;
import com.tordetix.mango.partner.PartnerCallback;
import com.tencent.tmgp.nitian.R;

import java.io.IOException;

public class NitianApplication extends NiTianApplicationEx implements PartnerCallback
{	
	protected static NitianApplication instance;
	public NitianApplication(Activity main)
	{
		super(main);
		instance = this;
	}

	@Override
	protected Class getResourceClass()
	{
		return R.class;
	}
	
	/**
	 * Only the six listed commands are forwarded, each under its own name; any other command, null
	 * included, is silently ignored.
	 */
	public void operate(String command,String param) throws IOException
	{
		if("login".equals(command))
		{
			TencentInterface.getInstance().invoke("login",param,this);
		}else if("charge".equals(command))
		{
			TencentInterface.getInstance().invoke("charge",param,this);
		}else if("logout".equals(command))
		{
			TencentInterface.getInstance().invoke("logout",param,this);
		}else if("reportevent".equals(command))
		{
			TencentInterface.getInstance().invoke("reportevent",param,this);
		}else if("floatbutton".equals(command))
		{
			TencentInterface.getInstance().invoke("floatbutton",param,this);
		}else if("share".equals(command))
		{
			TencentInterface.getInstance().invoke("share",param,this);
		}
	}

	@Override
    public void postCreate(Bundle savedInstanceState)
    {
        super.postCreate(savedInstanceState);
        // initSDK receives the inherited context field, after the base postCreate has run.
        TencentInterface.getInstance().initSDK(context);
    }
	@Override
	public void preCreate(Bundle savedInstanceState)
	{
		super.preCreate(savedInstanceState);
	}

	
	public static NitianApplication getInstance()
	{
		return instance;
	}
	
	/**
	 * The key, status and message reach the native side unchanged, e.g. ("login", 0,
	 * "openid\ntoken").
	 */
	public void onInvokeResult(String key, int status, String msg)
	{
		NDKMain.partnerInvokeResult(key,status,msg);
	}

	@Override
	public void postDestroy()
	{
		super.postDestroy();
	}
}
