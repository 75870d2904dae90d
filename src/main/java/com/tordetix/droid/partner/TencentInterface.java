/*
 * Connects the game's string-command partner interface to the Tencent MSDK for login and event
 * reports, and to Unipay for payment. initSDK must run first: it sets up the SDK, registers an
 * MsdkCallback observer, passes the launch intent to the SDK, and creates the pay API and pay
 * callback that later calls use. invoke sends commands to login, charge, logout, event reporting
 * or the float button, and hands each new PartnerCallback to both callback objects so SDK results
 * reach the caller. Login, charge and logout run their SDK calls inside Platform.invoke runnables.
 * charge builds its pay request from session fields held on MsdkCallback.
 */
package com.tordetix.droid.partner;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.tordetix.android.Platform;
import com.tordetix.mango.nitianex.NiTianApplicationEx;
import com.tordetix.mango.partner.PartnerCallback;
import com.tordetix.mango.partner.PartnerInterface;
import com.tencent.msdk.api.MsdkBaseInfo;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.msdk.consts.EPlatform;
import com.tencent.tmgp.nitian.R;
import com.tencent.unipay.plugsdk.UnipayPlugAPI;
import com.tencent.unipay.request.UnipayGameRequest;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

public class TencentInterface extends PartnerInterface{


	private String TAG="Interface";

	private UnipayPlugAPI unipayAPI = null;                          // Mp支付对象
    private MsdkCallback mMsdkCallback = null;
    private TencentUnipayCallBack mUnipayCallBack = null;
    /**
     * Status text that TencentUnipayCallBack writes just before it posts to handler; it starts as
     * "-1".
     */
    public static String payretCode="-1";
    public static final boolean isdebug= false;
    public Activity context;
    /**
     * Built with the no-argument Handler, so it runs on the looper of the thread that creates the
     * instance; every message toasts payretCode, whatever the message holds.
     */
    public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Toast.makeText(context, payretCode, Toast.LENGTH_SHORT).show();
		}
    };
    /**
     * The callback most recently passed to invoke, compared by reference to see when it changes.
     */
    PartnerCallback m_callback=null;
   
    /**
     * Creates the shared instance on the first call while it is null, then returns it cast to this
     * class.
     */
    public static TencentInterface getInstance()
    {
        if(instance == null)
        {
        	instance = new TencentInterface();
        }
        return (TencentInterface) instance;
     }

    public void initSDK(Activity context) {

    	try {
    		this.context = context;
    		
    		MsdkBaseInfo baseInfo = new MsdkBaseInfo();
    		baseInfo.qqAppId = "YOUR_QQ_APP_ID";
    		baseInfo.qqAppKey = "YOUR_QQ_APP_KEY";
    		baseInfo.wxAppId = "YOUR_WX_APP_ID";
    		baseInfo.msdkKey = "YOUR_MSDK_KEY";
    		baseInfo.offerId = "YOUR_QQ_APP_ID";
    		WGPlatform.Initialized(context, baseInfo);
    		WGPlatform.WGSetPermission(16777215);
    		// The observer is registered before the launch intent is handled below.
    		mMsdkCallback = new MsdkCallback(this.context);
    		WGPlatform.WGSetObserver(mMsdkCallback);
    		// Both branches pass the intent to handleCallback; they differ only in what they log.
    		if (WGPlatform.wakeUpFromHall(context.getIntent())) {
    			Log.e(TAG, "LoginPlatform is Hall");
    			Log.e(TAG, context.getIntent().toString());
    			WGPlatform.handleCallback(context.getIntent());
    		} else {
    			Log.e(TAG, "LoginPlatform is not Hall");
    			Log.e(TAG, context.getIntent().toString());
    			WGPlatform.handleCallback(context.getIntent());
    		}
    		unipayAPI = new UnipayPlugAPI(context);
    		// MsdkCallback gets the same pay API object that charge uses.
    		mMsdkCallback.unipayAPI = unipayAPI;
    		mUnipayCallBack = new TencentUnipayCallBack();
    		
    		reportMTA("onCreate\nonCreate\n启动游戏");
        }
        catch(Exception e)
        {
        	// The error is printed, then sendjavadump runs on a new thread so initSDK returns
        	// without waiting.
        	e.printStackTrace();
        	(new Thread(new Runnable()
    		{
    			public void run()
    			{
    				NiTianApplicationEx.sendjavadump(e);
    			}
    		})).start();
        }
	}
	public void invoke(String cmd, String param, PartnerCallback callback) {
		// mMsdkCallback and mUnipayCallBack are only set in initSDK, so invoke must come after it;
		// the new callback is copied into both only when it differs.
		if(m_callback!=callback)
		{
			m_callback=callback;
			mMsdkCallback.m_callback=m_callback;
			mUnipayCallBack.m_callback=m_callback;
		}

		if("login".equals(cmd)) {
			// A non-empty param picks the platform directly; null or empty shows the choice
			// dialog.
			if (param!=null&&!param.equals("")) {
				login(param, callback);
			}
			else 
			{
				loginWithUserSelect(callback);
			}
		}  else if ("charge".equals(cmd)) {
			try
			{
				// param is the price line then the zone line, e.g. "100\nzone1" gives charge(100,
				// "zone1"); a parse error is printed and no result is reported.
				String arr[]=param.split("\n");
				charge(Integer.parseInt(arr[0]),arr[1], callback);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		} else if ("logout".equals(cmd)) {
			logout(callback);
		} else if ("reportevent".equals(cmd)) {
			reportMTA(param);
		} else if ("floatbutton".equals(cmd)) {
			boolean isshow=false;
			// Only the exact string "true" shows the button; any other value hides it.
			if(param.equals("true"))
				isshow=true;
			showFloatBtn(isshow);
		} else if ("share".equals(cmd)) {
		}
	}

	void loginWithUserSelect(final PartnerCallback callback) 
	{
		Platform.invoke(new Runnable() 
		{
			@Override
			public void run() 
			{		
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setIcon(R.drawable.icon);
				builder.setTitle("登陆:");
				final String[] choices = { "与QQ好友一起玩", "与微信好友一起玩" };
				builder.setItems(choices, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Item 0 logs in with "QQ"; any other item logs in with "WEIXIN".
						if(which==0)
							TencentInterface.this.login("QQ", callback);
						else
							TencentInterface.this.login("WEIXIN", callback);
					}
				});
				builder.show();
			}
		});
	}
	
	void share(String param)
	{
		
	}

	protected void login(final String prefix, final PartnerCallback callback) {
		Platform.invoke(new Runnable() 
		{
			@Override
			public void run() 
			{				
				try
				{
					// Any prefix other than "WEIXIN", "QQ" included, logs in through QQ.
					if (prefix.equals("WEIXIN")) { 
						WGPlatform.WGLogin(EPlatform.ePlatform_Weixin);
					} 
					else 
					{ 
						WGPlatform.WGLogin(EPlatform.ePlatform_QQ); 
					}
				}
				catch(Exception e){
					e.printStackTrace();
					(new Thread(new Runnable()
					{
						public void run()
						{
							NiTianApplicationEx.sendjavadump(e);
						}
					})).start();
				}
			}
		});
	}

	protected void charge(final int price, final String partitionName, final PartnerCallback callback) {
		Log.e(TAG, "charge  p:"+price+" n:"+partitionName);
		// The zone is stored before the runnable is posted, so the request built later reads it.
		mMsdkCallback.m_zoneId=partitionName;
		Platform.invoke(new Runnable() 
		{
			public void run() 
			{
				try
				{
					// The icon is encoded to PNG once and cached on MsdkCallback; later charges
					// reuse those bytes.
					if (mMsdkCallback.m_appResData == null) 
					{
						Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.yuanbao);
						ByteArrayOutputStream baos = new ByteArrayOutputStream();
						bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
						mMsdkCallback.m_appResData = baos.toByteArray();
					} 
			        
				    UnipayGameRequest request = new UnipayGameRequest();
				    request.offerId = "YOUR_QQ_APP_ID";
				    request.openId = mMsdkCallback.m_userId; 
				    request.openKey = mMsdkCallback.m_userKey;
				    request.sessionId = mMsdkCallback.m_sessionId;
				    request.sessionType =  mMsdkCallback.m_sessionType;
				    request.zoneId =  mMsdkCallback.m_zoneId;
				    request.pf = mMsdkCallback.m_pf;
				    request.pfKey = mMsdkCallback.m_pfKey;
				    request.acctType = mMsdkCallback.m_acctType;
				    request.resId = R.drawable.yuanbao; 
			        request.isCanChange = false;
			        // Integer division: price 100 gives "10", 15 gives "1", 9 gives "0".
			        request.saveValue = String.valueOf(price/10);
			        // The outcome comes back through mUnipayCallBack.UnipayCallBack.
			        unipayAPI.LaunchPay(request, mUnipayCallBack);
		
				}
				catch(Exception e){
					e.printStackTrace();
					(new Thread(new Runnable()
					{
						public void run()
						{
							NiTianApplicationEx.sendjavadump(e);
						}
					})).start();
				}
			}
		});
	}

	void logout(final PartnerCallback callback) 
	{
		Platform.invoke(new Runnable() 
		{
			@Override
			public void run() 
			{	
				// No result is passed to the callback here.
				WGPlatform.WGLogout();
			}
		});
		
	}

	/**
	 * The lifecycle methods below forward to the SDK and only print errors; the host activity has
	 * to call them.
	 */
	public void onDestroy() {
		try
		{
			WGPlatform.onDestory(context);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void onResume() {
		try
		{
			WGPlatform.onResume();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void onPause() {
		try
		{
			WGPlatform.onPause();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void onRestart() {
		try
		{
			WGPlatform.onRestart();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * isshow is ignored, so the floatbutton command has no effect.
	 */
	public void showFloatBtn(boolean isshow)
	{
	}
	
	public void reportDengTa(String param)
	{
		try
		{
			HashMap<String,String> params = new HashMap<String,String>();
			String arr[]=param.split("\n");
			String name=arr[0];
			for (int i=0;i<(arr.length-1)/2;i++) {
				String key=arr[i*2+1];
				String value=arr[i*2+2];
				params.put(key,value);				
			}
			WGPlatform.WGReportEvent(name,params,true);
		}			
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	public void reportMTA(String param)
	{
		try
		{
			String arr[]=param.split("\n");
			String name=arr[0];
			HashMap<String,String> params = new HashMap<String,String>();
			// Same pairing as reportDengTa: the startup string "onCreate\nonCreate\n启动游戏" has
			// length 3, giving name onCreate and one pair onCreate=启动游戏.
			for (int i=0;i<(arr.length-1)/2;i++) {
				String key=arr[i*2+1];
				String value=arr[i*2+2];
				params.put(key,value);	
			}
			WGPlatform.WGReportEvent(name,params,true);
		}			
		catch (Exception e) {
			e.printStackTrace();			
		}
	}
}
