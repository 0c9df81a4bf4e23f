/*
 * Describes one banner as an image identifier, a sort value kept as a string, an optional link
 * target and content text, all null by default.
 */
package com.brivarex.fintechapp.journey.insurance.beans

import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo

class InsuranceRiskBanner(
    var imageFileId: String? = null,

    var imageSorting: String? = null,

    var targetLinkInfo: TargetLinkInfo? = null,

    var elementContent: String? = null
)
