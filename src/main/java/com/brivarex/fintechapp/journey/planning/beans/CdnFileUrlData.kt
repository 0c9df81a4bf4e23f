/*
 * Wraps a single CDN file URL string as a read-only value.
 */
package com.brivarex.fintechapp.journey.planning.beans

data class CdnFileUrlData(
    val cdnFileUrl:String
)
