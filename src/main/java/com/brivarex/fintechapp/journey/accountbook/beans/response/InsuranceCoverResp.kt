/*
 * Wraps the non-null list of LedgerAssetInfo entries returned for insurance cover.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import java.util.ArrayList

data class InsuranceCoverResp(val ledgerAssetInfoList: ArrayList<LedgerAssetInfo>)
