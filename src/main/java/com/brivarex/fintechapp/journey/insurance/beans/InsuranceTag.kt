/*
 * Holds a tag's name, its content and a nullable list of title strings.
 */
package com.brivarex.fintechapp.journey.insurance.beans

import java.util.ArrayList

class InsuranceTag(
    var tagName : String? = null,

    var tagContent : String? = null,

    var contentTitle : ArrayList<String>? = null,
)
