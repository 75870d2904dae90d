package com.tordetix.mango.partner;

/**
 * Stand-in for the engine's partner result callback, which is not rebuilt here.
 */
public interface PartnerCallback
{
	void onInvokeResult(String key, int status, String msg);
}
