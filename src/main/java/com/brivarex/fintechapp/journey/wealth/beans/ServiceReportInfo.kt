/*
 * Immutable file record whose dates are plain strings and whose isRead is typed Any, so readers
 * must check its runtime type.
 */
package com.brivarex.fintechapp.journey.wealth.beans

data class ServiceReportInfo(
    val fileCreateDate: String,
    val fileExpirationDate: String,
    val fileId: String,
    val fileListType: String,
    val fileName: String,
    val isRead: Any,
    val isSigned: String,
    val promiseType: String
)
