package com.tencent.msdk.remote.api;

/**
 * Stand-in for Tencent MSDK, the sign-in service, which is not rebuilt here: a relation answer.
 */
public class RelationRet
{
}
