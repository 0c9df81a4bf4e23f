/*
 * Holds an optional headImgUrl string, which is null by default.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class UploadResp(val headImgUrl : String? = null)
