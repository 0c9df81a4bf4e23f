package com.brivarex.fintechapp.journey.common.bean.response

/**
 *       {
         *          "returnCode": "SUC0000",
         *          "returnMsg": "Success",
         *          "result": {
         *              "pinfOpenId": "<openId>",
         *              "pinfUnionId": "<unionId>"
         *          }
         *       }
         */
data class MiniProgramUserInfoResp(
    val pinfOpenId : String,
    val pinfUnionId : String,
)
