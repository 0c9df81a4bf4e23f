/*
 * Holds one benefit entry as an immutable data class. Every field except itemType is nullable and
 * defaults to null, so partially filled data can still be built. Implementing Serializable lets
 * instances go through Java object serialization.
 */
package com.brivarex.fintechapp.journey.vip.beans

import java.io.Serializable

/**
 * Every field is an Int or a String, so the whole object serializes. itemType is the only non-null
 * field and defaults to 0. enableReceiveLimit and enableReceiveLimitString are stored
 * independently, and nothing here keeps them consistent.
 */
data class VasBenefitInfo(val userPackageFlowId: String? = null,
                          val serverPackageId: String? = null,
                          val serverPackageBenefitId: String? = null,
                          val benefitStatus: Int? = null,
                          val benefitSellingPoint: String? = null,
                          val benefitId: String? = null,
                          val title: String? = null,
                          val enableReceiveLimit: Int? = null,
                          val enableReceiveLimitString: String? = null,
                          val receivedLimit: Int? = null,
                          val benefitIconFileId: String? = null,
                          val benefitIconFileUrl: String? = null,
                          val benefitType: Int? = null,
                          val trackElementContent: String? = null,
                          val itemType: Int = 0) : Serializable
