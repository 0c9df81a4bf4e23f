/*
 * Groups a PageList of Telegraph with three Int counters that default to 0; telegraphList has no
 * default, so it must always be supplied.
 */
package com.brivarex.fintechapp.journey.find.beans.response

import com.brivarex.fintechapp.journey.common.arch.bean.PageList
import com.brivarex.fintechapp.journey.home.beans.Telegraph

class FindTelegraphResp(
    val pagSize: Int = 0,
    val pageIndex: Int = 0,
    val telegraphList: PageList<Telegraph>,
    val total: Int = 0
)
