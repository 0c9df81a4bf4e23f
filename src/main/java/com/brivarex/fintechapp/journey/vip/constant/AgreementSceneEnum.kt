/*
 * Maps each agreement scene to its integer code, from 100 to 102.
 */
package com.brivarex.fintechapp.journey.vip.constant

enum class AgreementSceneEnum(val agreementScene: Int) {
    VIP_FIRST_ACCESS(100), SERVICE_PACKAGE(101), INSURANCE_NEW(102)
}
