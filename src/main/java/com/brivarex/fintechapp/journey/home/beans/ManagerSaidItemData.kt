/*
 * Holds one quoted statement from a manager, with its publish date and head image id and URL, as a
 * Serializable value; only the title is mutable and nullable.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

data class ManagerSaidItemData(
    val managerCode: String,
    val managerHeadFileId: String,
    val managerName: String,
    var managerTitle: String?,
    val publishDate: String,
    val saidText: String,
    val managerHeadFileUrl: String
): Serializable
