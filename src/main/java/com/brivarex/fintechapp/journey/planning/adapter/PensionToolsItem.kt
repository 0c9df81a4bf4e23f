package com.brivarex.fintechapp.journey.planning.adapter

/**
 * `img` may be null. The adapter passes 0 in its place.
 */
internal class PensionToolsItem(val title: String, val img: Int?, val url: String)
