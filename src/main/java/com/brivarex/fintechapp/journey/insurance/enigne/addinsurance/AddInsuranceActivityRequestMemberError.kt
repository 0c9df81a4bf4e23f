/*
 * Error handler for the member request that does nothing with the exception, so the screen stays
 * as it was.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.addinsurance

import com.brivarex.fintechapp.journey.common.arch.exception.AppException

internal object AddInsuranceActivityRequestMemberError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}
