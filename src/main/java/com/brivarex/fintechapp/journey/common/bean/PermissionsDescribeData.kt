/*
 * Pairs a non-null title with a non-null description text.
 */
package com.brivarex.fintechapp.journey.common.bean

data class PermissionsDescribeData(
    val title: String,
    val describe: String
)
