/*
 * Immutable entry whose seven fields all default to null, including its Stage list.
 */
package com.brivarex.fintechapp.journey.planning.beans.response

data class EduChild(
    val costType: Int? = null,
    val eduPlanId: Int? = null,
    val eduTotalCost: Double? = null,
    val name: String? = null,
    val planEndEdu: String? = null,
    val planStartEdu: String? = null,
    val stage: List<Stage>? = null
)
