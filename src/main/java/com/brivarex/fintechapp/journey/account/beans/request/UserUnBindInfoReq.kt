/*
 * Unbinding request carrying one non-null scene number that defaults to 0.
 */
package com.brivarex.fintechapp.journey.account.beans.request

class UserUnBindInfoReq(var unBindScenes: Int = 0)
