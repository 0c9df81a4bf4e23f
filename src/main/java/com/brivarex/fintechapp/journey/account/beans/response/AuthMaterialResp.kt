/*
 * Response holding one mutable, non-null userId string.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class AuthMaterialResp(
    var userId: String)
