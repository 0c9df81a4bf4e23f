/*
 * Single-field body that carries the new profile content as a non-null string.
 */
package com.brivarex.fintechapp.journey.sns.data.remote.request

data class EditProfileReq(val content: String)
