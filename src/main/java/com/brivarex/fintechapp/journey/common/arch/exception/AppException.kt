/*
 * Turns a caught error into a code and message: connection and unknown-host errors give -1, other
 * I/O or HTTP errors give -2, both with the network-missing text, and anything else keeps code 0
 * with an empty message.
 */
package com.brivarex.fintechapp.journey.common.arch.exception

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import retrofit2.HttpException

/**
 * 异常类
 * 用于定义当有异常时的错误码和错误信息
 */
open class AppException(throwable: Throwable) : Throwable() {

    var code: Int = 0
    var msg: String = ""

    init {
        // Set before the branch so that the -2 case keeps this text.
        this.msg = MainApplication.requireInstance().getString(R.string.network_missing)
        // Order matters: ConnectException and UnknownHostException are IOExceptions, so they must
        // be matched before the -2 branch.
        when (throwable) {
            is ConnectException,is UnknownHostException ->{
                code = -1
                msg = MainApplication.requireInstance().getString(R.string.network_missing)
            }
            is IOException,is HttpException ->{
                code = -2
            }
            else ->{
                msg = ""
            }
        }
    }
}
