/*
 * Carries the single string returned after inserting asset information.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class InsertAssetInfoResult(val insertAssetResultInfo: String)
