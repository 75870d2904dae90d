package com.tencent.unipay.plugsdk;

/**
 * Stand-in for Tencent Unipay, the billing plug-in, which is not rebuilt here: a purchase result.
 */
public class UnipayResponse
{
	public int resultCode;
	public int payChannel;
	public int payState;
	public int provideState;
	public int realSaveNum;
	public String resultMsg = "";
	public String extendInfo = "";
}
