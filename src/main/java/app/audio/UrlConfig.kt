package app.audio

import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager

/**
 * The addresses of the app's web pages (agreements, calculators, plans, fund and member pages)
 * and mini-program paths. Every web address is built on the stored server address
 * ([SharedPrefsManager.getEnvironment], the chosen environment's base URL ending in "/") at the
 * moment it is asked for, so a change of environment is seen at once. Names ending in "Format" or "Template" hold `%s` slots for String.format.
 */
object UrlConfig {

    /** The object itself, for callers that read it as `UrlConfig.instance`. */
    val instance: UrlConfig get() = this

    // region 基础地址
    private fun web(path: String): String = SharedPrefsManager.getEnvironment() + path

    /** A page of one of the H5 apps, without the native title bar. */
    private fun app(name: String, route: String): String =
        web("multi-apps/$name/?hideNavigation=1#/$route")

    private fun agreementPage(query: String): String = web("multi-apps/agreement/?$query#/")

    /** The server address every web page starts with. */
    fun baseHost(): String = SharedPrefsManager.getEnvironment()

    /** A jump address from a response: a full address is kept, a path is put under the server. */
    fun resolveUrl(url: String?): String = when {
        url.isNullOrEmpty() -> ""
        url.startsWith("http") -> url
        else -> web(url.removePrefix("/"))
    }

    fun buildUrl(url: String?): String = resolveUrl(url)
    // endregion

    // region 协议
    fun agreementUrl(agreementId: String?): String = agreementPage("id=${agreementId.orEmpty()}")

    /** A signed agreement, shown by its authorization and agreement ids. */
    fun buildUrl(authorizationId: String, agreementId: String): String =
        agreementPage("authorizationId=$authorizationId&id=$agreementId")

    /** An agreement of a scene, by scene and agreement code. */
    fun buildAgreementUrl(scene: String?, code: String?): String =
        agreementPage("scene=${scene.orEmpty()}&code=${code.orEmpty()}")

    private const val PRIVACY_POLICY_CODE = "PRIVACY_POLICY"
    private const val SERVICE_AGREEMENT_CODE = "SERVICE_AGREEMENT"
    private const val PERSONAL_INFO_CODE = "PERSONAL_INFO_PROTECTION"
    private const val SIMPLE_PRIVACY_CODE = "SIMPLE_PRIVACY_POLICY"
    private const val OTHER_LOGIN_CODE = "OTHER_LOGIN_AGREEMENT"
    private const val MARKETING_SERVICE_CODE = "MARKETING_SERVICE_AGREEMENT"
    private const val INSURANCE_AGREEMENT_CODE = "INSURANCE_COVERAGE_AGREEMENT"
    private const val MESSAGE_AUTH_CODE = "MESSAGE_AUTHORIZATION"
    private const val MESSAGE_AUTH_2023_CODE = "MESSAGE_AUTHORIZATION_2023"
    private const val THIRD_PARTY_LIST_CODE = "THIRD_PARTY_SHARING_LIST"
    private const val COLLECT_LIST_CODE = "PERSONAL_INFO_COLLECTION_LIST"
    private const val DISCLAIMER_CODE = "DISCLAIMER"

    private fun codePage(code: String): String = agreementPage("code=$code")

    fun getPrivacyPolicyUrl(): String = codePage(PRIVACY_POLICY_CODE)
    fun privacyPolicyUrl(): String = getPrivacyPolicyUrl()
    fun getPrivacyUrl(): String = getPrivacyPolicyUrl()
    fun getSimplePrivacyUrl(): String = codePage(SIMPLE_PRIVACY_CODE)
    fun getServiceAgreementUrl(): String = codePage(SERVICE_AGREEMENT_CODE)
    fun serviceAgreementUrl(): String = getServiceAgreementUrl()
    fun getUserAgreementUrl(): String = getServiceAgreementUrl()
    fun getPersonalProtocolUrl(): String = codePage(PERSONAL_INFO_CODE)
    fun personalProtocolUrl(): String = getPersonalProtocolUrl()
    val personProtocolUrl: String get() = getPersonalProtocolUrl()
    fun getPrivateProtocolUrl(): String = getPrivacyPolicyUrl()
    fun privateProtocolUrl(): String = getPrivacyPolicyUrl()
    @get:JvmName("privateProtocolUrlValue")
    val privateProtocolUrl: String get() = getPrivacyPolicyUrl()
    fun otherLoginUrl(): String = codePage(OTHER_LOGIN_CODE)
    fun marketingServiceAgreementUrl(): String = codePage(MARKETING_SERVICE_CODE)
    fun insuranceAgreementUrl(): String = codePage(INSURANCE_AGREEMENT_CODE)
    fun messageAuthUrl(): String = codePage(MESSAGE_AUTH_CODE)
    fun messageAuth2023Url(): String = codePage(MESSAGE_AUTH_2023_CODE)
    fun getThirdPartListUrl(): String = codePage(THIRD_PARTY_LIST_CODE)
    fun getCollectListUrl(): String = codePage(COLLECT_LIST_CODE)
    fun disclaimerUrl(): String = codePage(DISCLAIMER_CODE)

    /** The agreement code sent when a user signs in another way than by phone. */
    fun otherProtocolCode(): String = OTHER_LOGIN_CODE

    /** The code of the user agreement whose pop-up the server is asked about. */
    fun getAgreementCode(): String = SERVICE_AGREEMENT_CODE

    /** 保全条款配置项 */
    fun keepPropertyAgreementCode(): String = "KEEP_PROPERTY_AGREEMENT"
    // endregion

    // region 我的
    object WebUrls {
        fun optionalUrl(): String = app("fund", "optional/home?isTopPage=1")
        fun chitTestUrl(): String = app("wealth-planning", "chit/test?isTopPage=1")
        fun chitUrl(): String = app("wealth-planning", "chit/home?isTopPage=1")
        fun mustReadUrl(): String = app("wealth-planning", "mustRead?isTopPage=1")
        fun privacyPolicyUrl(): String = UrlConfig.getPrivacyPolicyUrl()
        fun serviceContractUrl(): String = UrlConfig.getServiceAgreementUrl()
        fun businessCooperationUrl(): String = app("concierge", "cooperation?isTopPage=1")
    }

    fun contactUsUrl(): String = app("concierge", "contactUs")
    fun getHelpUrl(): String = app("concierge", "help")
    fun getWelfareCheckUrl(): String = app("member", "welfare/check")
    fun getRedPacketUrl(): String = app("member", "redPacket?isTopPage=1")
    fun getLowCarbonAccountUrl(): String = app("member", "lowCarbon?isTopPage=1")
    fun getTouristUrl(): String = app("member", "tourist")
    // endregion

    // region 会员与积分
    fun getPointsUrl(): String = app("member", "points/home?isTopPage=1")
    fun getIntegralUrl(): String = getPointsUrl()
    fun getIntegrationUrl(): String = getPointsUrl()
    fun getRedeemPointsUrl(): String = app("member", "points/redeem?isTopPage=1")
    fun getPointRuleUrl(): String = app("member", "points/rule")
    fun getBenefitWebUrl(): String = app("member", "benefit/home?isTopPage=1")
    fun vipBenefitUrl(): String = app("member", "benefit/limited?isTopPage=1")

    /** The member rules page; the caller appends the rule type. */
    fun getMemberRuleUrl(): String = app("member", "rule?type=")

    /** The member rules page (the caller appends the level), named as the VIP panel reads it. */
    fun getBaseUrl(): String = getMemberRuleUrl()
    fun growUpNewRule(): String = app("member", "growUp/rule?type=")
    fun getAchieveRuleUrl(): String = app("member", "achieve/rule?type=")

    /** A rule page of the community by its code (the research rules by default). */
    fun getUrl(code: String = "RESEARCH_RULE"): String = app("community", "rule?code=$code")
    fun dtshUrl(): String = app("community", "medal/dtsh")
    // endregion

    // region 活动
    object eventDetail {
        /** The event detail page; `%s` takes the event id. */
        fun url(): String = UrlConfig.app("activity", "detail?eventId=%s")
    }

    private fun eventPage(eventId: String, entityCode: String): String =
        app("activity", "detail?eventId=$eventId&entityCode=$entityCode")

    fun getEventUrl(eventId: String, entityCode: String): String = eventPage(eventId, entityCode)
    fun getOnlineRegUrl(eventId: String, entityCode: String): String = eventPage(eventId, entityCode)
    fun buildWebUrl(eventId: String, entityCode: String): String = eventPage(eventId, entityCode)
    fun buildEventRegistrationUrl(eventId: String, entityCode: String): String =
        eventPage(eventId, entityCode)

    /** The shared event page; the two `%s` take the event id and the entity code. */
    fun getEventShareUrl(): String = web("multi-apps/activity/#/detail?eventId=%s&entityCode=%s")

    /** The share address of a video column; the caller appends the type and the column. */
    fun shareUrlPrefix(): String = web("multi-apps/find/?type=")
    fun getShareBaseUrl(): String = shareUrlPrefix()
    // endregion

    // region 基金
    /** The fund detail page; `%s` takes the fund code. */
    fun fundDetailUrl(): String = app("fund", "details/%s")
    fun getFundDetailUrl(): String = fundDetailUrl()
    fun windCodeUrl(): String = fundDetailUrl()
    fun webUrlFormat(): String = fundDetailUrl()
    fun getWebUrlTemplate(): String = fundDetailUrl()

    /** The optional-funds page, opened after funds are added to it. */
    @get:JvmName("webUrlValue")
    val webUrl: String get() = getOptionalUrl()
    fun getWebUrl(): String = app("community", "medal/rule")
    fun getOptionalUrl(): String = app("fund", "optional/home?isTopPage=1")
    fun getMoreUrl(): String = app("fund", "optional/more")
    fun getSortUrl(): String = app("fund", "optional/sort")
    fun getHotTopicUrl(): String = app("fund", "hotTopic?isTopPage=1")
    fun getFundUrl(): String = app("fund", "home?isTopPage=1")
    fun getFundTipUrl(): String = app("fund", "tip")
    fun fundCombinationUrl(): String = app("fund", "combination?isTopPage=1")
    fun chooseFundUrl(): String = app("fund", "choose?isTopPage=1")
    fun popularOneStrokeUrl(): String = app("fund", "oneStroke?isTopPage=1")
    fun investThemeUrl(): String = app("fund", "theme?isTopPage=1")
    fun newsUrlFormat(): String = app("fund", "news/%s")
    fun leekIndexUrl(): String = web("wechat/mini-programs-H5/research/#/index")
    fun getLeekGuideUrl(): String = web("wechat/mini-programs-H5/research/#/guide")
    fun getForecastAccuracyUrl(): String = web("wechat/mini-programs-H5/research/#/accuracy")

    /** The third-party fund partner: its app id, name and product page (`%s` = product code). */
    val thirdPartyAppId: String get() = "THIRD_PARTY_FUND_APP_ID_PLACEHOLDER"
    val appId: String get() = thirdPartyAppId
    val fundThirdPartyUrl: String get() = thirdPartyAppId
    fun thirdPartyName(): String = thirdPartyAppId
    val thirdPartyUrlFormat: String get() = "pages/fund/detail?prodCode=%s"
    fun thirdPartyUrlFormat(): String = thirdPartyUrlFormat
    val fundDetailPathFormat: String get() = thirdPartyUrlFormat
    // endregion

    // region 财富与规划
    object urls {
        fun retirementUrl(): String = UrlConfig.retirementPlanUrl()
        fun realEstateUrl(): String = UrlConfig.housePlanUrl()
        fun educationUrl(): String = UrlConfig.eduPlanUrl()
    }

    fun retirementPlanUrl(): String = app("wealth-planning", "retirement/home?isTopPage=1")
    fun getRetirementPlanUrl(): String = retirementPlanUrl()
    fun getOldAgeUrl(): String = retirementPlanUrl()
    fun eduPlanUrl(): String = app("wealth-planning", "education/home?isTopPage=1")
    fun getChildEduPlanUrl(): String = eduPlanUrl()
    fun getChildEducationUrl(): String = eduPlanUrl()
    fun childEduWebUrl(): String = eduPlanUrl()
    fun childEduUrlFormat(): String = app("wealth-planning", "education/home?memberIds=%s")
    fun housePlanUrl(): String = web("fintools/?hideNavigation=1#/house/home")
    fun getHousePlanUrl(): String = housePlanUrl()

    /** A saved plan; `%s` takes the plan id. */
    fun getRetirementPlanDetailUrl(): String = app("wealth-planning", "retirement/detail/%s")
    fun getHousePlanDetailUrl(): String = web("fintools/?hideNavigation=1#/house/detail/%s")
    fun buyHouseCalculateUrl(): String = web("fintools/?hideNavigation=1#/house/purchase")
    fun housePriceQueryUrl(): String = web("fintools/?hideNavigation=1#/house/price")
    fun prepaymentCalculateUrl(): String = web("fintools/?hideNavigation=1#/house/prepayment")
    fun taxCalculatorUrl(): String = web("fintools/?hideNavigation=1#/tax")
    fun incomeLevelMeasureUrl(): String = web("fintools/?hideNavigation=1#/income")
    fun educationCalculatorUrl(): String = web("fintools/?hideNavigation=1#/education")
    fun whyLongTermInvestUrl(): String = app("wealth-planning", "longTerm/why")
    fun assetAllocationUrl(): String = app("wealth-planning", "assetAllocation")
    fun wealthBottomBannerUrl(): String = app("wealth-planning", "chosen?isTopPage=1")
    fun guideUrl(): String = app("wealth-planning", "guide")
    fun webEntryUrl(): String = app("wealth-planning", "home?isTopPage=1")
    fun getPentagramUrl(): String = app("wealth-planning", "pentagram?isTopPage=1")
    fun getHealthyLifeUrl(): String = app("wealth-planning", "healthyLife?isTopPage=1")

    /** A planner's share card; `%s` takes the planner info id. */
    fun plannerShareUrlFormat(): String = app("concierge", "planner/%s")
    // endregion

    // region 保险与家庭
    fun getInsuranceUrl(): String = app("insurance", "home?isTopPage=1")
    fun getHealthInsuranceUrl(): String = app("insurance", "health")
    fun getFirstBannerUrl(): String = app("insurance", "banner/1")
    fun getSecondBannerUrl(): String = app("insurance", "banner/2")

    /** A family member's policies; `%s` takes "memberId=…" or "petId=…". */
    fun memberDetailUrl(): String = app("insurance", "family/member?%s")
    fun getWebUrlFormat(): String = memberDetailUrl()
    // endregion

    // region 小程序
    /** The PWP mini-program page; `%s` takes the pwp id. */
    val miniProgramPath: String get() = "pages/pwp/index?pwpId=%s"

    /** The note page of the mini program. */
    fun miniProgramPath(): String = "pages/note/index"

    /** The PWP page of a scene; the two `%s` take the pwp id and the scene tag. */
    fun pwpPagePathFormat(): String = "pages/pwp/index?pwpId=%s&source=%s"
    fun getFamilyMiniProgramPath(): String = "pages/family/index"
    fun getAppointmentPath(): String = "pages/appointment/index"

    /** The about page of a mini program; `%s` takes its app id. */
    fun miniProgramAboutUrl(): String = app("miniprogram", "about?appId=%s")
    // endregion
}
