/*
 * Builds lists of numbered insurance tips for a chosen family member and picks
 * environment-specific app deep links. The companion reads the environment once, falling back to
 * "prod" when the stored value is empty, and each URL method maps it to a fixed link; any
 * unrecognised value gets the production link. An instance must receive an InsuranceTipsResp
 * through updateResp before getFamilyIntro or buildTips runs, because both read the lateinit
 * mResp. buildTips picks a branch by family name and buyType and appends text tips through addTip,
 * which numbers each one from the count of type-0 items already in the list. Non-numbered
 * calculator cards (type 1) and a closing type-4 item may also be added, and the response's
 * socialSecurity, personalLabel and age decide which optional tips appear.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.channel

import android.text.TextUtils
import app.audio.UrlConfig
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.enum_.Flavor
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceTipsResp
import com.brivarex.fintechapp.journey.insurance.enigne.channel.InsuranceChannelTipsActivity.TipsItem

class InsuranceTipsBuilder {

    companion object {
        /**
         * Evaluated once, when the companion is first initialised, so a later change to the stored
         * environment is not seen by these methods in the same process. TextUtils.isEmpty treats
         * both null and "" as empty, so either one yields "prod".
         */
        private val env = if (TextUtils.isEmpty(SharedPrefsManager.getEnvironment())) "prod" else SharedPrefsManager.getEnvironment()
        fun getEnv() = env

        /**
         * SIT, UAT and PROD each map to their own link; the else branch repeats the PROD link, so
         * an unknown environment behaves like production.
         */
        fun productUrl(): String {
            var productUrl: String
            when (getEnv()) {
                Flavor.SIT.value -> productUrl = "app://thirdPartyPage/detail?jumpType=2&thirdPartyAppId=THIRD_PARTY_APP_ID_12"
                Flavor.UAT.value -> productUrl = "app://thirdPartyPage/detail?jumpType=2&thirdPartyAppId=THIRD_PARTY_APP_ID_11"
                Flavor.PROD.value -> productUrl = "app://thirdPartyPage/detail?jumpType=2&thirdPartyAppId=THIRD_PARTY_APP_ID_13"
                else -> productUrl = "app://thirdPartyPage/detail?jumpType=2&thirdPartyAppId=THIRD_PARTY_APP_ID_13"
            }
            return productUrl
        }

        /**
         * Only the SIT link carries a redirect parameter; the UAT, PROD and fallback links pass
         * just the app id.
         */
        fun digitalSalesUrl(): String {
            var digitSale: String
            when (getEnv()) {
                Flavor.SIT.value -> digitSale =
                    "app://thirdPartyPage/detail?jumpType=2&thirdPartyAppId=THIRD_PARTY_APP_ID_13&redirect=https%3A%2F%2Fqa.digital-sales.example%2Fdigisales%2Fsit%2Findex.html%23%2Fdigital-sales%2FappTransit"

                Flavor.UAT.value -> digitSale = "app://thirdPartyPage/detail?jumpType=2&thirdPartyAppId=THIRD_PARTY_APP_ID_17"
                Flavor.PROD.value -> digitSale = "app://thirdPartyPage/detail?jumpType=2&thirdPartyAppId=THIRD_PARTY_APP_ID_18"
                 else -> digitSale = "app://thirdPartyPage/detail?jumpType=2&thirdPartyAppId=THIRD_PARTY_APP_ID_18"
            }
            return digitSale
        }

        /**
         * The SIT and PROD links carry an encoded redirect, UAT passes only the app id, and the
         * else branch repeats PROD.
         */
        fun policyUrl(): String {
            var policyUrl: String
            when (getEnv()) {
                Flavor.SIT.value -> policyUrl = "app://thirdPartyPage/detail?jumpType=2&thirdPartyAppId=THIRD_PARTY_APP_ID_8&redirect=https%3A%2F%2Fwww.sit3-policy-service.example%2Fstatics%2Fpos%2Findex.html%23%2Fpolicy%2FpolicyService"
                Flavor.UAT.value -> policyUrl = "app://thirdPartyPage/detail?jumpType=2&thirdPartyAppId=THIRD_PARTY_APP_ID_9"
                Flavor.PROD.value -> policyUrl = "app://thirdPartyPage/detail?jumpType=2&thirdPartyAppId=THIRD_PARTY_APP_ID_1&redirect=https%3A%2F%2Fwww.policy-service.example%2Fstatics%2Fpos%2Findex.html%23%2Fpolicy%2FpolicyService"
                else -> policyUrl = "app://thirdPartyPage/detail?jumpType=2&thirdPartyAppId=THIRD_PARTY_APP_ID_1&redirect=https%3A%2F%2Fwww.policy-service.example%2Fstatics%2Fpos%2Findex.html%23%2Fpolicy%2FpolicyService"
            }
            return policyUrl
        }

        /**
         * The SIT link adds a redirect with a product name, while UAT, PROD and the fallback pass
         * only the app id.
         */
        fun fmdUrl(): String {
            var fmdUrl: String
            when (getEnv()) {
                Flavor.SIT.value -> fmdUrl = "app://thirdPartyPage/detail?jumpType=2&thirdPartyAppId=THIRD_PARTY_APP_ID_10&redirect=https%3A%2F%2Fqa.digital-sales.example%2Fdigisales%2Fsit%2Findex.html%23%2Fdigital-sales%2FappTransit%3FproductName%3DFMD"
                Flavor.UAT.value -> fmdUrl = "app://thirdPartyPage/detail?jumpType=2&thirdPartyAppId=THIRD_PARTY_APP_ID_11"
                Flavor.PROD.value -> fmdUrl = "app://thirdPartyPage/detail?jumpType=2&thirdPartyAppId=THIRD_PARTY_APP_ID_10"
                else -> fmdUrl = "app://thirdPartyPage/detail?jumpType=2&thirdPartyAppId=THIRD_PARTY_APP_ID_10"
            }
            return fmdUrl
        }
        /**
         * Has no PROD branch, so PROD falls into else; for every environment value the result is
         * the same string that policyUrl returns.
         */
        fun policyServiceUrl(): String {
            var policyService: String
            when (getEnv()) {
                Flavor.SIT.value -> policyService = "app://thirdPartyPage/detail?jumpType=2&thirdPartyAppId=THIRD_PARTY_APP_ID_8&redirect=https%3A%2F%2Fwww.sit3-policy-service.example%2Fstatics%2Fpos%2Findex.html%23%2Fpolicy%2FpolicyService"
                Flavor.UAT.value -> policyService = "app://thirdPartyPage/detail?jumpType=2&thirdPartyAppId=THIRD_PARTY_APP_ID_9"
                else -> policyService = "app://thirdPartyPage/detail?jumpType=2&thirdPartyAppId=THIRD_PARTY_APP_ID_1&redirect=https%3A%2F%2Fwww.policy-service.example%2Fstatics%2Fpos%2Findex.html%23%2Fpolicy%2FpolicyService"
            }
            return policyService
        }
        /**
         * Every environment, the fallback included, sends a redirect ending in a product name
         * parameter; only the PROD and fallback redirects also carry tracking query values.
         */
        fun fazUrl(): String {
            var fazUrl: String
            when (getEnv()) {
                Flavor.SIT.value -> fazUrl = "app://thirdPartyPage/detail?jumpType=2&thirdPartyAppId=THIRD_PARTY_APP_ID_5&redirect=https%3A%2F%2Fqa.digital-sales.example%2Fdigisales%2Fsit%2Findex.html%23%2Fdigital-sales%2FappTransit%3FproductName%3DFAZ"
                Flavor.UAT.value -> fazUrl = "app://thirdPartyPage/detail?jumpType=2&thirdPartyAppId=THIRD_PARTY_APP_ID_6&redirect=https%3A%2F%2Fqa.digital-sales.example%2Fdigisales%2Fuat%2Findex.html%23%2Fdigital-sales%2FappTransit%3FproductName%3DFAZ"
                Flavor.PROD.value -> fazUrl = "app://thirdPartyPage/detail?jumpType=2&thirdPartyAppId=THIRD_PARTY_APP_ID_7&redirect=https%3A%2F%2Fwww.digital-sales.example%2Fdigisales%2Findex.html%3FeventId%3D14683261%26channelId%3D14676471%26position%3DFAZinspopup%26assignType%3D1%23%2Fdigital-sales%2FappTransit%3FproductName%3DFAZ"
                else -> fazUrl = "app://thirdPartyPage/detail?jumpType=2&thirdPartyAppId=THIRD_PARTY_APP_ID_7&redirect=https%3A%2F%2Fwww.digital-sales.example%2Fdigisales%2Findex.html%3FeventId%3D14683261%26channelId%3D14676471%26position%3DFAZinspopup%26assignType%3D1%23%2Fdigital-sales%2FappTransit%3FproductName%3DFAZ"
            }
            return fazUrl
        }
        /**
         * Follows the same shape as healthToolsUrl, with its own app ids and a different entryId
         * value inside each encoded redirect.
         */
        fun healthCheckUrl(): String {
            var fmdUrl: String
            when (getEnv()) {
                Flavor.SIT.value -> fmdUrl = "app://thirdPartyPage/detail?jumpType=2&thirdPartyAppId=THIRD_PARTY_APP_ID_14&redirect=https%3A%2F%2Fsit-adminportal.health-tools.example%2Fehealth%2Fapi%2Fhealth%2Ftools%3FentryId%3D8"
                Flavor.UAT.value -> fmdUrl = "app://thirdPartyPage/detail?jumpType=2&thirdPartyAppId=THIRD_PARTY_APP_ID_15&redirect=https%3A%2F%2Fuat-adminportal.health-tools.example%2Fehealth%2Fapi%2Fhealth%2Ftools%3FentryId%3D8"
                Flavor.PROD.value -> fmdUrl = "app://thirdPartyPage/detail?jumpType=2&thirdPartyAppId=THIRD_PARTY_APP_ID_16&redirect=https%3A%2F%2Fadminportal.health-tools.example%2Fehealth%2Fapi%2Fhealth%2Ftools%3FentryId%3D8"
                else -> fmdUrl = "app://thirdPartyPage/detail?jumpType=2&thirdPartyAppId=THIRD_PARTY_APP_ID_16&redirect=https%3A%2F%2Fadminportal.health-tools.example%2Fehealth%2Fapi%2Fhealth%2Ftools%3FentryId%3D8"
            }
            return fmdUrl
        }
        /**
         * One link per environment, each with a redirect to that environment's health tools host;
         * the else branch repeats PROD.
         */
        fun healthToolsUrl(): String {
            var healthToolUrl: String
            when (getEnv()) {
                Flavor.SIT.value -> healthToolUrl = "app://thirdPartyPage/detail?jumpType=2&thirdPartyAppId=THIRD_PARTY_APP_ID_2&redirect=https%3A%2F%2Fsit-adminportal.health-tools.example%2Fehealth%2Fapi%2Fhealth%2Ftools%3FentryId%3D1"
                Flavor.UAT.value -> healthToolUrl = "app://thirdPartyPage/detail?jumpType=2&thirdPartyAppId=THIRD_PARTY_APP_ID_3&redirect=https%3A%2F%2Fuat-adminportal.health-tools.example%2Fehealth%2Fapi%2Fhealth%2Ftools%3FentryId%3D1"
                Flavor.PROD.value -> healthToolUrl = "app://thirdPartyPage/detail?jumpType=2&thirdPartyAppId=THIRD_PARTY_APP_ID_4&redirect=https%3A%2F%2Fadminportal.health-tools.example%2Fehealth%2Fapi%2Fhealth%2Ftools%3FentryId%3D1"
                else -> healthToolUrl = "app://thirdPartyPage/detail?jumpType=2&thirdPartyAppId=THIRD_PARTY_APP_ID_4&redirect=https%3A%2F%2Fadminportal.health-tools.example%2Fehealth%2Fapi%2Fhealth%2Ftools%3FentryId%3D1"
            }
            return healthToolUrl
        }
        /**
         * Ignores the environment and returns the same link in SIT, UAT and PROD.
         */
        fun caseReportUrl(): String {
            return "app://thirdPartyPage/detail?jumpType=2&thirdPartyAppId=THIRD_PARTY_APP_ID_1&redirect=https%3A%2F%2Fwww.policy-service.example%2Fstatics%2Fpos%2Findex.html%23%2FcaseReport%2Findex"
        }
    }

    /**
     * Must be set through updateResp before getFamilyIntro or buildTips, or the first access
     * throws UninitializedPropertyAccessException. buildTips writes to this object, replacing null
     * label lists with empty ones, and the change is visible to anyone else holding the same
     * response.
     */
    lateinit var mResp: InsuranceTipsResp
    fun updateResp(resp: InsuranceTipsResp) {
        mResp = resp
    }

    /**
     * Always returns a two-element list with the numbers written into the text. An unrecognised
     * familyName returns two empty strings. Only the self/spouse illness text depends on
     * socialSecurity == 1.
     */
    fun getFamilyIntro(familyName: String): ArrayList<String> {
        var intro1 = ""
        var intro2 = ""
        when(familyName){
            "自己/配偶" -> {
                intro1 = "1.意外受伤：生活中突如其来的意外无法预料，交通事故、高空坠物、运动损伤等，轻则摔伤扭伤，重至残疾，意外风险无法提前做好防范。"
                intro2 = if(mResp.socialSecurity == 1) {
                    "2.生病住院：奋斗过程中难免发生健康问题，小病及时治疗，大病医保支付范围及报销比例有限，医保无法覆盖的部分，会给自己和家庭带来不小的经济负担。"
                } else {
                    "2.生病住院：万一遇上重疾，往往会花费几十万甚至更多的家庭积蓄，给自己和家人都带来不小的经济负担。"
                }
            }
            "子女" -> {
                intro1 = "1.意外受伤：孩子们正处于活泼好动的阶段，不论是在学校还是家中，磕伤碰伤、跌落骨折、意外烫伤都是常见情况。"
                intro2 = "2.生病住院：少儿免疫力相对较低，感冒、发烧、过敏等疾病时有发生。每次治疗父母都不敢怠慢，花费少则上百多则上千，长此以往也是笔不小的费用。"
            }
            "父母" -> {
                intro1 = "1.意外受伤：生活意外无处不在，交通意外、高空坠物、意外摔倒等防不胜防。父母上了年纪，发生跌倒、摔跤的概率远高于年轻人。"
                intro2 = "2.生病住院：无论男女，当人超过一定的岁数后，癌症等重疾的发病率就开始指数型上升。简单来说，随着年龄的增长，患病的概率是随之增加的。"
            }

        }
        return arrayListOf(intro1, intro2)
    }

    /**
     * An unrecognised familyName returns an empty list. buyType 0 selects the risk-description
     * tips, and any other value selects the product-advice tips. Numbering restarts at 1 on each
     * call because the list is new.
     */
    fun buildTips(familyName: String, buyType: Int): ArrayList<TipsItem> {
        val tips = ArrayList<TipsItem>()
        // Replaces null label lists with empty ones before the branches below read them.
        mResp.personalLabel = mResp.personalLabel ?: ArrayList()
        mResp.recommendedLabel = mResp.recommendedLabel ?: ArrayList()
        when(familyName) {
            //父母
            "父母" -> {
                if(buyType == 0){
                    addTip(tips, this, "意外受伤：生活意外无处不在，交通意外、高空坠物、意外摔倒等防不胜防。父母上了年纪，发生跌倒、摔跤的概率远高于年轻人。")
                    addTip(tips, this, "生病住院：无论男女，当人超过一定的岁数后，癌症等重疾的发病率就开始指数型上升。随着年龄增长，患病的概率随之增加。")
                } else {
                    addTip(tips, this, "意外险：通常由于外来、突发的、非本意、非疾病的事件而导致的人身伤害，比如交通事故、火灾溺水、运动受伤等，保险公司都会赔偿。给爸妈选意外险，建议更关注是否含有骨折津贴，以及假肢、假牙、假眼等非被保人自然身体部分受到的伤害是否提供保障。")
                    addTip(tips, this, "防癌医疗险：如果父母年事已高，很有可能因为不满足年龄、健康条件而无法投保百万医疗险，或即使满足投保要求保费也非常高。不妨选择老年防癌险，投保年龄通常上限较高，主要保障因为癌症住院而产生的医疗费用。")
                    addTip(tips, this, "重疾险：相较医疗险的实报实销，重疾险是确诊后一次性赔付。55岁以上的年纪，重疾险保费较贵，因此建议趁年轻时购买性价比更高。如父母未超过65岁，可以尝试投保带豁免责任的重疾，拉长交费期。")
                    // The type-4 item has no text and is not counted by nextIndex. Only the
                    // non-zero buyType branches end with it.
                    tips.add(TipsItem(type = 4))
                }
            }
                "子女" -> {
                    if(buyType == 0){
                        addTip(tips, this, "意外受伤：孩子们正处于活泼好动的阶段，不论是在学校还是家中，磕伤碰伤、跌落骨折、意外烫伤都是常见情况。")
                        addTip(tips, this, "生病住院：少儿免疫力相对较低，感冒、发烧、过敏等疾病时有发生。每次治疗父母都不敢怠慢，花费少则上百多则上千，长此以往也是笔不小的费用。")
                        addTip(tips, this, "深造教育：义务教育保障了孩子小学到初中的教育费用，高中开始到大学、硕博或留学费用需要家庭承担。如果要选择相对较好的院校深造，教育费用更是一笔不小的持续开销，需要从长计议。")
                    }else {
                        addTip(tips, this, "少儿医保：感冒发烧等小毛病，用少儿医保可以报销部分医药费。另外，有了少儿医保，再购买商业医疗也会便宜不少。")
                        addTip(tips, this, "意外险：意外险保额高，保障范围广，但考虑到孩子会发生的意外情形，购买时要注意选择带有意外医疗责任的，这样孩子因意外受伤产生医疗费用，可以用意外险报销。")
                        addTip(tips, this, "重疾险：虽然孩子得重疾概率不高，但一旦罹患则对家庭伤害极大。不仅需要考虑给孩子治病的费用，还要考虑大人辞职在家照顾孩子的收入损失。重疾险能直接赔付一笔钱，覆盖医疗及康复费用，弥补收入损失。")
                        addTip(tips, this, "教育金：很多家长都想提前给孩子不确定的未来准备一笔确定的资金。越早配置教育金，累计的时间越久，到期孩子能获得的教育金越多。")
                        // The calculator card is type 1, so it does not move the numbering of any
                        // later text tip.
                        addCalculatorTip(tips, "子女教育", R.drawable.icon_insurance_channel_child_calculate, UrlConfig.getChildEducationUrl(),"子女教育费用计算器")
                        tips.add(TipsItem(type = 4))
                    }
                }
                "自己/配偶" -> {
                    if(buyType == 0){
                        addTip(tips, this, "意外受伤：生活中突如其来的意外无法预料，交通事故、高空坠物、运动损伤等，轻则摔伤扭伤，重至残疾，意外风险无法提前做好防范。")
                        addSocialTip(tips,this,
                            "生病住院：奋斗过程中难免发生健康问题，小病及时治疗，大病医保支付范围及报销比例有限，医保无法覆盖的部分，会给自己和家庭带来不小的经济负担。",
                            "生病住院：万一遇上重疾，往往会花费几十万甚至更多的家庭积蓄，给自己和家人都带来不小的经济负担。")
                        // Both texts are identical, so this tip reads the same whatever
                        // socialSecurity holds; it is still numbered 3.
                        addSocialTip(tips,this, "家庭债务：如果家庭经济支柱不幸发生意外倒下，留下的房贷、车贷、孩子的教育支出等，很容易就压垮一个本就伤痕累累的家庭。",
                            "家庭债务：如果家庭经济支柱不幸发生意外倒下，留下的房贷、车贷、孩子的教育支出等，很容易就压垮一个本就伤痕累累的家庭。")
                        // At this point the list holds exactly three type-0 tips, at indices 0 to
                        // 2. nextIndex returns 4, and 4 - 1 = 3, so the rewritten text keeps the
                        // prefix "3.". Adding a tip above this block would shift both tips[2] and
                        // that number.
                        if(mResp.personalLabel?.contains("我是顶梁柱") == true){
                            // Rewrites the third tip, keeping its number
                            val mumIndex = nextIndex(tips)
                            val tip3 = tips[2]
                            tip3.text = "${mumIndex-1}.家庭债务：作为家庭顶梁柱的你，这一项尤为重要。万一倒下，留下的房贷、车贷、孩子教育金等等，很容易就压垮一个本就伤痕累累的家庭。"
                        }
                        // Example: age 40 with no "品质生活" label still enters this block, so the
                        // pension tip is numbered 4 and a calculator card follows it. An "企业主" tip
                        // after that becomes 5, because the card is not counted.
                        if(mResp.personalLabel?.contains("品质生活") == true || mResp.age >= 35){
                            addSocialTip(tips,this,
                                "养老金不足：生活费、医药费样样都是钱，如果还想吃香喝辣不用愁，就需要早做准备。",
                                "养老金不足：生活费、医药费样样都是钱，如果没有参加养老保险，还想吃香喝辣不用愁，就更需要早做准备。")
                            addCalculatorTip(tips, "养老计算器", R.drawable.icon_insurance_channel_tips_retirement,UrlConfig.getOldAgeUrl(),"养老费用计算器")
                        }
                        if(mResp.personalLabel?.contains("企业主") == true) {
                            addTip(tips, this, "财富风险：人际关系和企业经营中潜藏的风险，可能成为“吹散”我们财富的狂风。")
                        }
                    }else {
                        addTip(tips, this, "意外险：优先考虑配置的高杠杆率保障产品，可应对突发的意外事故。选择保障较全面的综合意外险，交通出行、运动等多场景覆盖之外，还要注意保障责任涵盖意外身故、意外伤残、意外医疗。")
                        // This text contains an embedded newline, so it spans two lines inside a
                        // single numbered tip.
                        addTip(tips, this, "百万医疗险：可作为医保的补充，超过免赔额部分责任内的医疗费都可报销。通常保额较高，可满足大病治疗费用，缓解家庭经济压力。\n当前的健康险可谓大同小异，真正能体现产品价值的，一定是健康险产品的附加价值和增值服务。")
                        addTip(tips, this, "重疾险：可转移重病风险，万一不幸得了重病，重疾险能直接一次性赔付约定的保额，除用于支付治疗费之外，还能用于后续的康复护理费、弥补生病期间无法工作的生活费等。")
                        addTip(tips, this, "定期寿险：如在保障期内不幸身故或全残，家人能获得一笔赔偿。在失去家庭经济支柱后，可用来维持家庭以后的支出，偿还房贷车贷等债务，小孩的抚养教育支出，以及老人赡养等问题。")
                        // Example: socialSecurity 1 and age 36 gives the first annuity text,
                        // numbered 5. socialSecurity 0 and age 36 gives the second text. Age 30
                        // without the "品质生活" label gives no annuity tip at all.
                        val socialSecurity = mResp.socialSecurity
                        if(socialSecurity == 1 && (mResp.personalLabel?.contains("品质生活") == true || mResp.age >=35)){
                            addTip(tips, this, "年金：在社会养老金的基础上，额外配置商业年金，可以享受到合同提供的，持续多年的收入保障。")
                        } else if(mResp.personalLabel?.contains("品质生活") == true || mResp.age >=35){
                            addTip(tips, this, "年金：配置商业年金，可以享受到合同提供的，持续多年的收入保障。")
                        }
                        // This tip is numbered after the annuity tip when one exists, otherwise
                        // right after the four fixed tips, so it gets 6 or 5.
                        if(mResp.personalLabel?.contains("企业主") == true) {
                            addTip(tips, this, "增额终身寿险：能够帮助我们规划并守护财产安全，也可以用于定向传承，作为资产隔离、资产传承工具很不错。")
                        }
                        tips.add(TipsItem(type = 4))
                    }
                }
            }
        return tips
    }

    // Number for the next numbered tip: count of type-0 items plus one
    private fun nextIndex(tips: ArrayList<TipsItem>): Int {
        val numberedTips = arrayListOf<TipsItem>()
        tips.forEach {
            if (it.type == 0) {
                numberedTips.add(it)
            }
        }
        // An empty list, or one holding only calculator cards and type-4 items, gives 1.
        return numberedTips.size+1
    }

    /**
     * Builds a single type-1 card whose image, link and name lists each hold one element at the
     * same position.
     */
    private fun addCalculatorTip(tips: ArrayList<TipsItem>, text1: String, image1:Int, jumpUrl: String, title: String) {
        tips.add(
            TipsItem(
                type = 1,
                text = text1,
                imgResList = arrayListOf(image1),
                jumpLinkList = arrayListOf(jumpUrl),
                bpNameList = arrayListOf(title)
            )
        )
    }

    /**
     * The number is computed before the item is added, so the first tip on an empty list gets "1."
     * and every later one gets the next number.
     */
    private fun addTip(tips: ArrayList<TipsItem>, builder: InsuranceTipsBuilder, tipText: String) {
        tips.add(TipsItem(type = 0, text = "${builder.nextIndex(tips)}.$tipText"))
    }

    /**
     * Both choices go through addTip, so the tip gets the same number whichever text is chosen.
     */
    private fun addSocialTip(tips: ArrayList<TipsItem>, builder: InsuranceTipsBuilder, socialSecurityText: String, otherText: String) {
        // socialSecurity == 1 selects socialSecurityText. Every other value selects otherText.
        if (builder.mResp.socialSecurity == 1) {
            addTip(tips, builder, socialSecurityText)
        } else {
            addTip(tips, builder, otherText)
        }
    }
}
