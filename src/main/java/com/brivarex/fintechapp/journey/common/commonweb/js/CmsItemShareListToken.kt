/*
 * Captures ArrayList<CmsItemShareData> as a Gson type for deserializing JSON arrays.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import com.google.gson.reflect.TypeToken
import com.brivarex.fintechapp.journey.sns.data.bean.share.CmsItemShareData

class CmsItemShareListToken : TypeToken<ArrayList<CmsItemShareData>>()
