package com.tordetix.mango.partner;

/**
 * Stand-in for the engine's partner base class, which is not rebuilt here: it holds the shared
 * instance.
 */
public abstract class PartnerInterface
{
	protected static PartnerInterface instance;
}
