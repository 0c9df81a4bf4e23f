/*
 * Carries a required divExtParam plus an optional column code, item type, shuffle flag and paging.
 */
package com.brivarex.fintechapp.journey.planning.beans.request

data class CmsItemPageReq(var divExtParam:String,
                          val shuffleFlag:Boolean = false,
                          var topCmsColumnCode:String?=null,
                          var pageIndex: Int = 1,
                          var pageSize: Int = 10,
                          var itemType:String?=null)
