/*
 * Wraps one PageResult, and serializing it succeeds only if PageResult is Serializable too.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

data class QueryListBean(
    val pageResult: PageResult
) : Serializable
