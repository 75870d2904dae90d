/*
 * Turns Unipay payment results into "charge" results on the PartnerCallback, plus a toast. The pay
 * API calls UnipayCallBack, which maps resultCode to status 0 with detail lines on success, or
 * status 1 with a short message otherwise. It uses the m_callback that TencentInterface.invoke
 * sets. The message is then stored in TencentInterface.payretCode and the singleton's handler
 * shows it.
 */
package com.tordetix.droid.partner;

import android.os.RemoteException;
import android.util.Log;

import com.tordetix.mango.partner.PartnerCallback;
import com.tencent.unipay.plugsdk.IUnipayServiceCallBackPro;
import com.tencent.unipay.plugsdk.UnipayResponse;

public class TencentUnipayCallBack extends IUnipayServiceCallBackPro.Stub{
	/**
	 * Set by TencentInterface.invoke; while null, no result is delivered.
	 */
	public PartnerCallback m_callback=null;

    @Override
    public void UnipayCallBack(UnipayResponse ret) throws RemoteException 
    {
	    Log.i("UnipayPlugAPI","UnipayCallBack resultCode = " + ret.resultCode +
	    		              "payChannel = " + ret.payChannel + 
	                          "payState = " + ret.payState + 
	                          "providerState = " + ret.provideState + 
	                          "saveType = " + ret.extendInfo + 
	                          "resultMsg = " + ret.resultMsg);
	    // Result codes this method checks resultCode against; each one not listed here goes to the
	    // last branch.
	    final int PAYRESULT_SUCC = 0;           // 支付成功 
	    final int PAYRESULT_CANCEL = 2;         // 取消支付 
	    final int PAYRESULT_ERROR = -1;         // 支付流程失败或操作失败
	    final int PAYRESULT_SERVICE_BIND_FAIL = -2;
	    final int PAYRESULT_PARAMERROR = 3;
	    String errmsg = ""; 
	    if(null !=m_callback)
	    {
		    if (ret.resultCode == PAYRESULT_CANCEL) 
		    {
		        errmsg = "取消充值"; 
		        m_callback.onInvokeResult("charge", 1, errmsg);
		    } 
		    else if (ret.resultCode == PAYRESULT_SERVICE_BIND_FAIL) 
		    {
		        errmsg = "未绑定服务";  
		    	m_callback.onInvokeResult("charge", 1, errmsg);
		    } 
		    else if (ret.resultCode == PAYRESULT_PARAMERROR) 
		    {
		        errmsg = "参数错误";  
		    	m_callback.onInvokeResult("charge", 1, errmsg);
		    } 
		    else if (ret.resultCode == PAYRESULT_ERROR) 
		    {
		        errmsg = "支付流程失败";      
		    	m_callback.onInvokeResult("charge", 1, errmsg);
		    } 
		    else if (ret.resultCode == PAYRESULT_SUCC) 
		    {
		        errmsg = "支付成功";
		        // The success payload has seven lines: resultCode, payChannel, payState,
		        // provideState, realSaveNum, resultMsg, extendInfo.
		        m_callback.onInvokeResult("charge", 0, ret.resultCode + "\n"+ret.payChannel +"\n" +ret.payState+"\n"+
		                ret.provideState + "\n" + ret.realSaveNum + "\n"+ ret.resultMsg + "\n"+ret.extendInfo);
		    } 
		    else 
		    {
		        // Any code outside the five listed values.
		        errmsg = "未知错误";
		        m_callback.onInvokeResult("charge", 1, errmsg);
		    }
	    }
	    // Runs even when m_callback is null; errmsg then stays empty, so the toast shows no text.
	    TencentInterface.payretCode=errmsg;
	    TencentInterface.getInstance().handler.sendEmptyMessage(0);
    }

    @Override
    public void UnipayNeedLogin() throws RemoteException {
	    // Only logs; the caller gets no result.
	    Log.i("UnipayPlugAPI","UnipayNeedLogin");
    }
}
