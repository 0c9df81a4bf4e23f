/*
 * Passes a string-keyed map to the wealth service's queryExistRelateAsset call and returns its
 * result as is.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import wealthapi.WealthApiManager
import java.util.HashMap

private suspend fun existAssetFlag(param: HashMap<String, Any>) = WealthApiManager.service.queryExistRelateAsset(param)
