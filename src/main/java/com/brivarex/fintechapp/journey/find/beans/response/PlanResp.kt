/*
 * Groups the three plan responses, all of them non-null.
 */
package com.brivarex.fintechapp.journey.find.beans.response

data class PlanResp(
        val childEdu: ChildEdu,
        val housePlan: HousePlan,
        val retirePlan: RetirePlan
)
