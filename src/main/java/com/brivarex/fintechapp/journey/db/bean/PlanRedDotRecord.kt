/*
 * ObjectBox entity storing a showed flag for each userId.
 */
package com.brivarex.fintechapp.journey.db.bean

import io.objectbox.annotation.Entity

@Entity
data class PlanRedDotRecord(
    var userId: Long,
    var showed: Boolean = false
)
