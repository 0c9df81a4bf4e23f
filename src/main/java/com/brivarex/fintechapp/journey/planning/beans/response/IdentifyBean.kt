/*
 * Carries a user's role flags and ids, and derives from them which PlanTabType applies.
 */
package com.brivarex.fintechapp.journey.planning.beans.response

import com.brivarex.fintechapp.journey.planning.extensions.PlanTabType

data class IdentifyBean(
    val insh: Boolean = false,
    /**
     * 是否是broker
     */
    val broker: Boolean = false,
    /**
     * 是否是hbcn
     */
    var hbcn: Boolean = false,
    val pwpId: String? = null,
    val rmId: String? = null,
    /**
     * 潜在客户id
     */
    val prospectId: String? = null
){
    /**
     * The tab type is recomputed on every read, so changing the mutable hbcn flag changes the
     * result. With hbcn set, broker or insh selects PWPANDRM and otherwise BANKONLY.
     */
    val planTypeInfo: PlanTabType get() = if (this.hbcn) {
        if (this.broker || this.insh) PlanTabType.PWPANDRM else PlanTabType.BANKONLY
    } else {
        // For example, hbcn=false, broker=true and pwpId="" gives NEWCUSTOM, while pwpId="x" gives
        // PWPONLY. The rmId and prospectId fields play no part in this choice.
        if (this.broker || this.insh) {
            // without a pwpId the customer is still treated as new
            if (this.pwpId.isNullOrEmpty()) {
                PlanTabType.NEWCUSTOM
            } else
                PlanTabType.PWPONLY
        } else {
            //new custom
            PlanTabType.NEWCUSTOM
        }
    }
}
