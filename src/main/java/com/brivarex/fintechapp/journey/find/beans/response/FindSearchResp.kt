/*
 * Wraps a mutable ArrayList of FindSearchKey that starts as null rather than empty when the
 * default is used.
 */
package com.brivarex.fintechapp.journey.find.beans.response

import java.util.ArrayList

class FindSearchResp(
    var data: ArrayList<FindSearchKey>? = null
)
