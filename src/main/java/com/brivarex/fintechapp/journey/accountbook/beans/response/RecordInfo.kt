/*
 * Carries one page of records with its index, page size and total count, and can be
 * Java-serialized.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import java.io.Serializable

data class RecordInfo(val pageIndex: Int,
                      val pageSize: Int,
                      val recordInfoList: ArrayList<RecordInfoX>,
                      val totalSize: Int):Serializable
