/*
 * Tag name plus two Int colour values that default to -1.
 */
package com.brivarex.fintechapp.journey.wealth.beans

class PropertyTag(
    var tagName: String? = null,

    var color: Int = -1,

    var tvColor: Int = -1
)
