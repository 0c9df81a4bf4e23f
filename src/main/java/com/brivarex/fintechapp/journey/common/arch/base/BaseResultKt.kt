/*
 * Maps a BaseResult to success with its data when retCode equals ErrorResultMapper.limit,
 * otherwise to error.
 */
package com.brivarex.fintechapp.journey.common.arch.base

import app.result.ErrorResultMapper
import com.brivarex.fintechapp.journey.base.BaseResult

fun <T> BaseResult<T>.toResource(): Resource<T> {
    return if (ErrorResultMapper.limit == retCode) Resource.success(data) else Resource.error(originCode, originMsg)
}
