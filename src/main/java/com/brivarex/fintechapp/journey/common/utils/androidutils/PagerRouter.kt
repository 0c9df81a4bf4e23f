/*
 * Turns a route value, usually an app-scheme string or a web link, into a screen launch, a
 * mini-program start or a hand-off to the caller's web callback. pagerValue is the entry point: it
 * tries the mini-program path, resolves or decodes the string, sends login-gated routes to the
 * login screen, then matches the result first exactly and then by substring in a fixed order. The
 * private helpers cover the login route list, the token check used by third-party pages,
 * mini-program intents and the login-gated kingkong launch, while openWebInterim is shared by the
 * third-party branch and callable from outside. PagerRouter keeps no state of its own; it reads
 * the token and login state from UserSession and LoginGuard on every call. Several branches start
 * screens from coroutines that switch to the main dispatcher, so those screens open
 * asynchronously.
 */
package com.brivarex.fintechapp.journey.common.utils.androidutils

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import com.brivarex.fintechapp.journey.account.activities.ComPlaintActivity
import com.brivarex.fintechapp.journey.account.activities.EditNameActivity
import com.brivarex.fintechapp.journey.account.activities.EmployeeCenterActivity
import com.brivarex.fintechapp.journey.account.activities.IPraiseActivity
import com.brivarex.fintechapp.journey.account.activities.MessageAuthActivity
import com.brivarex.fintechapp.journey.account.activities.MineBenefitActivity
import com.brivarex.fintechapp.journey.account.activities.MineCollectActivity
import com.brivarex.fintechapp.journey.account.activities.MinePerfectInfoActivity
import com.brivarex.fintechapp.journey.account.activities.MineWelfareActivity
import com.brivarex.fintechapp.journey.account.activities.FamilyProActivity
import com.brivarex.fintechapp.journey.account.activities.MyFamilyActivity
import com.brivarex.fintechapp.journey.account.activities.MyMessageActivity
import com.brivarex.fintechapp.journey.account.activities.NewMessageBarActivity
import com.brivarex.fintechapp.journey.account.activities.RealNameAuthenticationActivity
import com.brivarex.fintechapp.journey.account.activities.RiskActivity
import com.brivarex.fintechapp.journey.account.activities.UnBindWxActivity
import com.brivarex.fintechapp.journey.account.engine.activity.MineAllToolsActivity
import com.brivarex.fintechapp.journey.account.engine.auth.ThirdAuthActivity
import com.brivarex.fintechapp.journey.account.engine.center.CXACenterPageActivity
import com.brivarex.fintechapp.journey.account.engine.helpcenter.HelpCenterActivity
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.account.engine.userinfo.UserInfoActivity
import com.brivarex.fintechapp.journey.accountbook.activities.CreateTargetActivity
import com.brivarex.fintechapp.journey.accountbook.activities.IncomeExpendActivity
import com.brivarex.fintechapp.journey.accountbook.activities.TargetSquareActivity
import com.brivarex.fintechapp.journey.accountbook.sample.AccountSampleGuideActivity
import com.brivarex.fintechapp.journey.common.activity.CommonStartWebInterimPageActivity
import com.brivarex.fintechapp.journey.common.bean.request.CommonStartWebInterimParams
import com.brivarex.fintechapp.journey.common.bean.request.ThirdPartyReq
import com.brivarex.fintechapp.journey.common.extension.extensionEx
import com.brivarex.fintechapp.journey.common.extension.openNewActiveDetail
import com.brivarex.fintechapp.journey.common.extension.parseQueryParams
import com.brivarex.fintechapp.journey.common.extension.requireLoginThen
import app.util.resolveUrl
import com.brivarex.fintechapp.journey.common.extension.encodeBase64
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.UrlCodec
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.common.utils.WebInterimParamsMapper
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.common.utils.ResearchNavigator
import com.brivarex.fintechapp.journey.find.activities.FindActivity
import com.brivarex.fintechapp.journey.find.activities.HistoryPlanActivity
import com.brivarex.fintechapp.journey.find.activities.HorizontalVideoActivity
import com.brivarex.fintechapp.journey.find.activities.HotListActivity
import com.brivarex.fintechapp.journey.find.activities.VerticalVideoActivity
import com.brivarex.fintechapp.journey.fund.activities.FundOptionalActivity
import com.brivarex.fintechapp.journey.fund.activities.FundReminderActivity
import com.brivarex.fintechapp.journey.home.activities.ActivityListActivity
import com.brivarex.fintechapp.journey.home.activities.CompanyProfileActivity
import com.brivarex.fintechapp.journey.home.activities.EduActivity
import com.brivarex.fintechapp.journey.home.activities.FundFootActivity
import com.brivarex.fintechapp.journey.home.activities.HotWindVaneActivity
import com.brivarex.fintechapp.journey.home.activities.JinTrustActivity
import com.brivarex.fintechapp.journey.home.activities.KeepPropertyActivity
import com.brivarex.fintechapp.journey.home.activities.PersonPackageActivity
import com.brivarex.fintechapp.journey.insurance.enigne.channel.InsuranceCoverageHomeActivity
import com.brivarex.fintechapp.journey.insurance.enigne.insurance.WealthInsuranceActivity
import com.brivarex.fintechapp.journey.insurance.enigne.insurancedetail.WarrantyDetailActivity
import com.brivarex.fintechapp.journey.insurance.enigne.yearinsurance.YearInsuranceCalendarActivity
import com.brivarex.fintechapp.journey.leek.activities.StockInfoDetailActivity
import com.brivarex.fintechapp.journey.leek.activities.StockWatchingHomeActivity
import com.brivarex.fintechapp.journey.live.activity.NewActiveApplySuccessActivity
import com.brivarex.fintechapp.journey.miniprogram.activity.MiniProgramWebActivity
import com.brivarex.fintechapp.journey.pwp.activity.PWPActivity
import com.brivarex.fintechapp.journey.pwp.activity.PWPPrivateActivity
import com.brivarex.fintechapp.journey.pwp.presenter.PWPAuthorizationPresenter
import com.brivarex.fintechapp.journey.sns.module.comment.mine.MineCommentContainerActivity
import com.brivarex.fintechapp.journey.sns.module.event.detail.SNSEventDetailActivity
import com.brivarex.fintechapp.journey.sns.module.idea.detail.IdeaDetailActivity
import com.brivarex.fintechapp.journey.sns.module.idea.discuss.DiscussDetailActivity
import com.brivarex.fintechapp.journey.sns.module.pk.PKDetailActivity
import com.brivarex.fintechapp.journey.sns.module.plaza.InteractivePlazaActivity
import com.brivarex.fintechapp.journey.sns.module.user.MedalInfoActivity
import com.brivarex.fintechapp.journey.sns.module.user.UserCenterActivity
import com.brivarex.fintechapp.journey.sns.module.user.UserMedalsActivity
import com.brivarex.fintechapp.journey.sns.module.user.task.UserExtraContainerActivity
import com.brivarex.fintechapp.journey.sns.module.video.VideoListActivity
import com.brivarex.fintechapp.journey.sns.module.vote.detail.VoteDetailActivity
import com.brivarex.fintechapp.journey.vip.activity.ServicePackageBenefitIntroActivity
import com.brivarex.fintechapp.journey.vip.activity.ServicePackageDetailActivity
import com.brivarex.fintechapp.journey.vip.activity.VipBenefitActivity
import com.brivarex.fintechapp.journey.vip.activity.VipGrowUpValueActivity
import com.brivarex.fintechapp.journey.vip.activity.VipPanelActivity
import com.brivarex.fintechapp.journey.vip.constant.AchieveTypeEnum
import com.brivarex.fintechapp.journey.vip.constant.BtnClickAction
import com.brivarex.fintechapp.journey.wealth.activities.BankAssetDetailActivity
import com.brivarex.fintechapp.journey.wealth.activities.CarAssetDetailActivity
import com.brivarex.fintechapp.journey.wealth.activities.CrashAssetDetailActivity
import com.brivarex.fintechapp.journey.wealth.activities.EnterprisesAnnuityDetailActivity
import com.brivarex.fintechapp.journey.wealth.activities.FundAssetDetailActivity
import com.brivarex.fintechapp.journey.wealth.activities.HouseAssetDetailActivity
import com.brivarex.fintechapp.journey.wealth.activities.NewBankAccountActivity
import com.brivarex.fintechapp.journey.wealth.activities.NewBondAccountActivity
import com.brivarex.fintechapp.journey.wealth.activities.NewCashAccountActivity
import com.brivarex.fintechapp.journey.wealth.activities.NewEnterpriseAnnuityAccountActivity
import com.brivarex.fintechapp.journey.wealth.activities.NewFundAccountActivity
import com.brivarex.fintechapp.journey.wealth.activities.NewHouseCarAccountActivity
import com.brivarex.fintechapp.journey.wealth.activities.NewQuicklyEntryAccountActivity
import com.brivarex.fintechapp.journey.wealth.activities.NewStockAccountActivity
import com.brivarex.fintechapp.journey.wealth.activities.PropertyTargetActivity
import com.brivarex.fintechapp.journey.wealth.activities.RankingFundActivity
import com.brivarex.fintechapp.journey.wealth.activities.SearchActivity
import com.brivarex.fintechapp.journey.wealth.activities.SearchFundActivity
import com.brivarex.fintechapp.journey.wealth.activities.StockBondAssetDetailActivity
import com.brivarex.fintechapp.journey.wealth.analyse.AnalyseIncomeActivity
import com.brivarex.fintechapp.journey.wealth.analyse.DetailedFlowActivity
import com.brivarex.fintechapp.journey.wealth.beans.request.QueryAssetInfoListReq
import com.brivarex.fintechapp.journey.wealth.enigne.account.target.AccountTargetDetailActivity
import com.brivarex.fintechapp.journey.wealth.enigne.saveplan.SavePlanDetailActivity
import com.brivarex.fintechapp.journey.wealth.longterm.activity.EnterAssetsActivity
import com.brivarex.fintechapp.journey.wealth.money.lead.PlanAddActivity

import app.audio.RouteList
import app.audio.UrlConfig
import app.home.nav.MainRouter

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 页面跳转解析器
 */
object PagerRouter {
    /**
     * Returns false at once for anything but a String. For strings, the Boolean comes from
     * whichever branch runs: mini-program and login redirects return true, many inner branches
     * return their own true or false, and any branch that does not return falls through to true at
     * the end. needResolve decides whether resolveUrl is tried on the input, and webActivity
     * receives plain web links, external_url targets and internal_url addresses that are not sent
     * to a dedicated screen.
     */
    fun pagerValue(ctx: Context, value: Any, needResolve: Boolean, webActivity: (url: String) -> Unit): Boolean {
        if (value is String) {
            // 小程序被单独处理
            val valueString = value as String

            // The raw string is checked before any resolving, so a value that already starts with
            // the mini-program prefix opens the mini-program page and skips resolving, the login
            // check and all route matching.
            if (isMiniPacket(valueString, ctx)) return true
            // With needResolve false the string is used exactly as given; with true it goes
            // through resolveUrl first.
            var url: String? = if (needResolve) valueString.resolveUrl() else valueString
            // Second attempt for encoded input: when resolving the raw string gives an empty or
            // null result, the string is decoded with UrlCodec.decode2 and resolved again. Without
            // needResolve this step is skipped.
            if (TextUtils.isEmpty(url) && needResolve) {
                url = UrlCodec.decode2(valueString).resolveUrl()
            }
            // Last fallback when resolving gave nothing or was not requested on an empty input:
            // the decoded form is used only if UrlCodec.isValidEncoded accepts the value,
            // otherwise the raw string is kept.
            if (TextUtils.isEmpty(url)) {
                // 无法解析时,直接使用链接
                url = if (UrlCodec.isValidEncoded(value)) UrlCodec.decode2(value) else value
            }

            // Checked a second time on the resolved url, because an encoded or mapped value may
            // only show the mini-program prefix after decoding or resolving.
            if (isMiniPacket(url, ctx)) return true

            //校验登录
            if (isLoginRequired(url) && TextUtils.isEmpty(UserSession.getToken())) {
                // The original, unresolved input string, not the resolved url, is handed to the
                // login screen under key_jump_url, and the call returns true without opening the
                // target.
                val route = if (valueString is String) value else ""
                LoginGuard.launchLogin(
                    ctx,
                    "key_jump_url" to route
                )
                return true
            }
            // Guarantees a non-null url before matching by falling back to the input's string
            // form.
            if (url == null) url = value.toString()
            val context = ctx
            // Exact routes are compared against the whole url without trimming, so a route with
            // surrounding spaces misses them and reaches the substring checks in the else branch;
            // for example the edit-name route with a leading space matches no exact case and no
            // substring case below, so the method returns false. Every exact case starts one
            // activity without extras and then reaches the final return true.
            when (url) {
                "app://jinxin/home" -> ctx.startActivity(Intent(ctx, JinTrustActivity::class.java))
                /*理财-基金-筛选*/
                "app://fund/fundSelect" -> ctx.startActivity(Intent(ctx, FundOptionalActivity::class.java))
                /*理财-保单日历*/
                "app://financial/policyCalendar" -> ctx.startActivity(
                    Intent(ctx, YearInsuranceCalendarActivity::class.java)
                )
                /*首页-活动广场*/
                "app://home/activities" -> ctx.startActivity(Intent(ctx, ActivityListActivity::class.java))
                /*理财-基金-搜索*/
                "app://fund/search" -> ctx.startActivity(Intent(ctx, SearchFundActivity::class.java))
                /*服务包权益*/
                "app://servicepackage/benefit" -> ctx.startActivity(
                    Intent(ctx, ServicePackageBenefitIntroActivity::class.java)
                )
                /*完善信息*/
                "app://user/completeInfo" -> ctx.startActivity(Intent(ctx, MinePerfectInfoActivity::class.java))
                /*个人信息*/
                "app://user/personalInfo" -> ctx.startActivity(Intent(ctx, UserInfoActivity::class.java))
                /*服务包详情*/
                "app://servicepackage/detail" -> ctx.startActivity(
                    Intent(ctx, ServicePackageDetailActivity::class.java)
                )
                /*账本示例*/
                "app://ledgerexample" -> ctx.startActivity(Intent(ctx, AccountSampleGuideActivity::class.java))
                /*我的权益*/
                "app://user/benefits" -> ctx.startActivity(Intent(ctx, MineBenefitActivity::class.java))
                /*我的流水*/
                "app://wealth/incomeExpense" -> ctx.startActivity(Intent(ctx, IncomeExpendActivity::class.java))
                /*点赞与关注--点赞*/
                "app://user/mylike" -> ctx.startActivity(Intent(ctx, IPraiseActivity::class.java))
                /*解绑微信*/
                "app://user/wxbind" -> ctx.startActivity(Intent(ctx, UnBindWxActivity::class.java))
                /*站内信列表*/
                "app://user/messageCenter" -> ctx.startActivity(Intent(ctx, MyMessageActivity::class.java))
                /*意见反馈*/
                "app://user/feedbackBoard" -> ctx.startActivity(Intent(ctx, NewMessageBarActivity::class.java))
                /*理财-搜索*/
                "app://financial/search" -> ctx.startActivity(Intent(ctx, SearchActivity::class.java))
                /*全部文章*/
                "app://home/article" -> ctx.startActivity(Intent(ctx, EduActivity::class.java))
                /*实名认证*/
                "app://realNameAuthentication" ->
                    ctx.startActivity(Intent(ctx, RealNameAuthenticationActivity::class.java))
                /*我的福利*/
                "app://user/welfare" -> ctx.startActivity(Intent(ctx, MineWelfareActivity::class.java))
                /*风险测评*/
                "app://user/riskTest" -> ctx.startActivity(Intent(ctx, RiskActivity::class.java))
                /*家庭成员*/
                "app://user/familyMembers" -> ctx.startActivity(Intent(ctx, MyFamilyActivity::class.java))
                "app://user/familySafeguard" -> ctx.startActivity(Intent(ctx, FamilyProActivity::class.java))
                /*保险保障*/
                "app://insurance/home" ->
                    ctx.startActivity(Intent(ctx, InsuranceCoverageHomeActivity::class.java))
                /**
                 * 公司介绍
                 */
                "app://jinxin/companyIntroduction" -> ctx.startActivity(Intent(ctx, CompanyProfileActivity::class.java))
                "app://user/employeeCenter" -> ctx.startActivity(Intent(ctx, EmployeeCenterActivity::class.java))
                /**
                 * 投诉入口
                 */
                "app://user/complain" -> ctx.startActivity(Intent(ctx, ComPlaintActivity::class.java))
                /**
                 * 基金排行
                 */
                "app://fund/ranking" -> ctx.startActivity(Intent(ctx, RankingFundActivity::class.java))
                /**
                 * 目标广场
                 */
                "app://financial/goalSquare" -> ctx.startActivity(Intent(ctx, TargetSquareActivity::class.java))
                /**
                 * 基金页签fundFoot地址跳转
                 */
                "app://fundFoot" -> ctx.startActivity(Intent(ctx, FundFootActivity::class.java))
                "app://editName" -> ctx.startActivity(Intent(ctx, EditNameActivity::class.java))

                else -> {
                    // Substring matching below runs on the trimmed url. Kotlin tests the when
                    // conditions top to bottom and stops at the first true one, so a route that is
                    // contained in a longer one must stay below it, as with the private-wealth and
                    // pwp routes, dingpanDetail and dingpan, or the member sub-routes and the bare
                    // member route.
                    val trimmedUrl = url?.trim().orEmpty()
                    when {
                        // Home tab links go to MainRouter.openExternal with the trimmed url,
                        // except the one exact ledger tab link with type insurance, which opens
                        // the family insurance screen directly and returns true.
                        trimmedUrl.contains("app://home/tab") -> {
                            // 跳转,并进行一次检查
                            if (trimmedUrl == "app://home/tab?name=ledger&type=insurance") {
                                Internals.startActivity(ctx, WealthInsuranceActivity::class.java, emptyArray(), true)
                                return true
                            }
                            MainRouter.openExternal(ctx, trimmedUrl)
                        }
                        trimmedUrl.contains("external_url=") -> {
                            // Everything after the first equals sign is taken as the target, so
                            // for external_url=X?a=b the target is X?a=b. This relies on
                            // external_url= holding the first equals sign in the string; any
                            // earlier query pair would shift the cut.
                            val gotoUrl = trimmedUrl.substringAfter("=")
                            // Targets on the two partner hosts named in the condition open the
                            // dedicated page under key_cxa_url; any other target goes to
                            // webActivity.
                            if (gotoUrl.contains("https://uat-mall.partner.example") || gotoUrl.contains("https://passport.partner.example"))
                                Internals.startActivity(
                                    ctx, CXACenterPageActivity::class.java,
                                    arrayOf("key_cxa_url" to gotoUrl), true
                                )
                            else
                                webActivity(trimmedUrl.substringAfter("="))
                        }
                        // The part after the first equals sign is appended to the web base URL
                        // from SharedPrefsManager and passed to webActivity. Because this check
                        // follows the external_url= check, a string holding both keys is treated
                        // as external.
                        trimmedUrl.contains("internal_url=")->webActivity(SharedPrefsManager.getWebBaseUrl() + trimmedUrl.substringAfter("="))
                        trimmedUrl.contains("app://user/historyPlan") -> {
                            // The plan type is read as everything after the first equals sign, so
                            // historyPlan?type=2 gives 2. A missing or non-numeric value makes
                            // toInt throw; the exception is logged and type 1 is used instead.
                            // With no equals sign at all, substringAfter returns the whole url,
                            // which also ends in the fallback to 1.
                            val type = try {
                                trimmedUrl.substringAfter("=").toInt()
                            } catch (e: Exception) {
                                Logger2.logException(e)
                                1
                            }
                            Internals.startActivity(ctx, HistoryPlanActivity::class.java, arrayOf("key_history_plan_type" to type), true)
                        }
                        trimmedUrl.contains("app://financial/createGoal") -> {
                            // Query values become extras of the create screen; rate and period are
                            // turned into strings, while title is passed as stored in the map.
                            // Missing keys become empty strings.
                            val param: Map<String, Any> = trimmedUrl.substringAfter("?").parseQueryParams()
                            Internals.startActivity(
                                context, CreateTargetActivity::class.java,
                                arrayOf(
                                    "create_target_title" to (param["title"] ?: ""),
                                    "create_target_rate" to (param["rate"] ?: "").toString(),
                                    "create_target_period" to (param["period"] ?: "").toString(),
                                ), true
                            )
                        }
                        trimmedUrl.contains("app://thirdPartyPage/detail") -> {
                            val param: Map<String, Any> = trimmedUrl.substringAfter("?").parseQueryParams()
                            // The query map is turned into interim page parameters. If the mapper
                            // returns null, every params?. access below gives null, so the flow
                            // ends in openWebInterim, which then opens the interim page with null
                            // parameters.
                            val params = WebInterimParamsMapper.parseWebInterimParams(param)
                            // Type 1 is consumed without opening anything and reported as handled.
                            if (params?.type == 1) return true
                            val pass = params?.interfaceData
                            // Only a ThirdPartyReq whose targetLinkLoginFlag is not 2 requires
                            // login; a logged-out user gets the login screen with the original
                            // input under key_jump_url, and nothing else opens on this call.
                            if (pass is ThirdPartyReq && pass.targetLinkLoginFlag != 2) {
                                if (!LoginGuard.isLoggedIn()) {
                                    LoginGuard.launchLogin(ctx, "key_jump_url" to (if (value is String) value else ""))
                                    return true
                                }
                            }

                            // True only when interfaceData is a ThirdPartyReq whose redirectURL
                            // starts with UrlConfig.baseHost(); a null anywhere along the chain
                            // gives false.
                            val preCheckChain = ((params?.interfaceData as? ThirdPartyReq)?.redirectURL?.startsWith(UrlConfig.baseHost()) ?: false)
                            if (preCheckChain) {
                                // For targets on the app's own host the page opens only after
                                // isBlankClient reports a non-empty token. That check completes
                                // asynchronously, so this branch falls through to return true
                                // before the page is opened or skipped.
                                isBlankClient(callback = { isBlank ->
                                    if (!isBlank) openWebInterim(ctx, params, value)
                                })
                            } else {
                                // Any other target opens straight away through openWebInterim,
                                // which picks the third-party flow or the interim page by type.
                                openWebInterim(ctx, params, value)
                            }
                        }
                        trimmedUrl.contains("wxmini") -> {
                            // Unlike most branches, the whole url is parsed here rather than only
                            // the part after the question mark. path is Base64-encoded through
                            // encodeBase64 before it is passed on; miniProgramType defaults to 0
                            // but must be numeric when present, since toInt has no fallback here.
                            val params = trimmedUrl.parseQueryParams()
                            WechatUtils.launchMiniProgram(
                                params["wxmini-appid"]?.toString() ?: "",
                                params["path"]?.toString()?.encodeBase64() ?: "",
                                params["miniProgramType"]?.toString()?.toInt() ?: 0
                            )
                        }
                        // Placed above the broader pwp check because this route also contains the
                        // pwp prefix and would otherwise be caught by it.
                        trimmedUrl.contains("app://user/pwp/privateWealth") -> {
                            Internals.startActivity(ctx, PWPPrivateActivity::class.java, emptyArray(), true)
                        }
                        trimmedUrl.contains("app://user/pwp") -> {
                            //撮合
                            try {
                                // authorizationScene stays null when absent and is passed as a
                                // null extra, while appointmentScenes defaults to 0. A non-numeric
                                // value in either makes toInt throw; the catch below logs it and
                                // no screen opens.
                                val params: Map<String, Any> = trimmedUrl.substringAfter("?").parseQueryParams()

                                //授权场景
                                val authorizationScene = params["authorizationScene"]?.toString()?.toInt()
                                //预约场景
                                val appointmentScenes = params["appointmentScenes"]?.toString()?.toInt() ?: 0

                                Internals.startActivity(
                                    context, PWPActivity::class.java,
                                    arrayOf(
                                        "key_appointment_scenes" to appointmentScenes,
                                        "key_auth_scenes" to authorizationScene
                                    ), true
                                )
                            } catch (e: NumberFormatException) {
                                Logger2.logException(e)
                            }
                        }

                        // Opens the asset entry screen with resourceType fixed at 3; the query
                        // string is not read.
                        trimmedUrl.contains("app://financial/recordFund") -> {
                            //录入外部流水
                            EnterAssetsActivity.start(context, resourceType = "3")
                        }
                        trimmedUrl.contains("app://tool/list") -> {
                            //全部工具
                            val params: Map<String, Any> = trimmedUrl.substringAfter("?").parseQueryParams()
                            // categoryName is optional; when it is missing, null is passed as the
                            // left tab name.
                            val leftTabName = params["categoryName"]?.toString()
                            Internals.startActivity(
                                context, MineAllToolsActivity::class.java,
                                arrayOf("key_left_tab_name" to leftTabName), true
                            )
                        }
                        trimmedUrl.contains("app://user/collection") -> {
                            //我的收藏
                            val params: Map<String, Any> = trimmedUrl.substringAfter("?").parseQueryParams()
                            // index and tabName fall back to empty strings and are passed as
                            // stored in the map, without conversion to numbers.
                            Internals.startActivity(
                                context, MineCollectActivity::class.java,
                                arrayOf(
                                    "index" to (params["index"] ?: ""),
                                    "tabName" to (params["tabName"] ?: "")
                                ), true
                            )
                        }
                        trimmedUrl.contains("app://pk/pkDetail") -> {
                            //PK对决详情
                            val params: Map<String, Any> = trimmedUrl.substringAfter("?").parseQueryParams()
                            // A missing or non-numeric pkId ends the call with false and opens
                            // nothing; a valid id opens the PK detail and the branch also returns
                            // false.
                            val pkId = params["pkId"]?.toString()?.toLongOrNull() ?: return false
                            PKDetailActivity.launch(context, pkId)
                            return false
                        }
                        trimmedUrl.contains("app://financial/accountOfTargetOrPlatform") -> {
                            // category 1 in the query becomes the internal value 2 and selects the
                            // target detail screen; anything else, a missing category included,
                            // becomes 1 and selects the property target screen, which receives it
                            // as the Int 1.
                            val params: Map<String, Any> = trimmedUrl.substringAfter("?").parseQueryParams()
                            //目标或平台目标
                            val categoryTemp = if (params["category"] == "1") "2" else "1"
                            //平台目标，跳转目标详情
                            if (categoryTemp == "2") {
                                // A missing id reaches the detail screen as the text null, because
                                // toString is called on the nullable map value; name and
                                // resourceType fall back to empty strings.
                                AccountTargetDetailActivity.launch(
                                    context = ctx, origin = 1, tagId = params["id"].toString(),
                                    name = (params["name"] ?: "").toString(), resourceType = (params["resourceType"]
                                        ?: "").toString(),
                                )
                            } else {
                                Internals.startActivity(
                                    context, PropertyTargetActivity::class.java,
                                    arrayOf(
                                        "category" to categoryTemp.toInt(),
                                        "name" to (params["name"] ?: ""),
                                        "resourceType" to (params["resourceType"] ?: ""),
                                        "origin" to 1
                                    ), true
                                )
                            }
                        }

                        trimmedUrl.contains("app://retirement/plan/detail") -> {
                            //养老规划详情页
                            val params: Map<String, Any> = trimmedUrl.substringAfter("?").parseQueryParams()
                            // planID is passed as stored in the map and is null when absent; the
                            // branch returns false after starting the screen.
                            Internals.startActivity(context, SavePlanDetailActivity::class.java, arrayOf("planID" to params["planID"]), true)
                            return false
                        }

                        trimmedUrl.contains("app://home/activityRetentionPage") -> {
                            //活动留存页面
                            val params: Map<String, Any> = trimmedUrl.substringAfter("?").parseQueryParams()
                            val eventId = params["eventId"]?.toString()
                            val entityCode = params["entityCode"]?.toString()

                            // The activity detail opens only once PWPAuthorizationPresenter's
                            // checkAuthorization runs its callback, and without an eventId nothing
                            // opens. The branch returns true in both cases.
                            if (!eventId.isNullOrEmpty())
                                PWPAuthorizationPresenter
                                    .create(ctx)
                                    .checkAuthorization { ctx.openNewActiveDetail(eventId, entityCode) }
                            return true
                        }

                        // Kept above the plain activityDetail route because this string contains
                        // it. Both branches pass eventId and entityCode, either of which may be
                        // null, to openNewActiveDetail and return true.
                        trimmedUrl.contains("app://home/activityDetail/v2") -> {
                            //活动详情
                            val params: Map<String, Any> = trimmedUrl.substringAfter("?").parseQueryParams()
                            val eventId = params["eventId"]?.toString()
                            val entityCode = params["entityCode"]?.toString()

                            ctx.openNewActiveDetail(eventId, entityCode)
                            return true
                        }

                        trimmedUrl.contains("app://home/activityDetail") -> {
                            //活动详情
                            val params: Map<String, Any> = trimmedUrl.substringAfter("?").parseQueryParams()
                            val eventId = params["eventId"]?.toString()
                            val entityCode = params["entityCode"]?.toString()

                            ctx.openNewActiveDetail(eventId, entityCode)
                            return true
                        }

                        trimmedUrl.contains("app://commune/jiuyan") -> {
                            val params: Map<String, Any> = trimmedUrl.substringAfter("?").parseQueryParams()
                            // type defaults to 0 when absent and must be numeric when present,
                            // since toInt has no fallback here. type=0, or no type at all, uses
                            // the locally stored default from
                            // SharedPrefsManager.defaultCommuneType(); type=2 opens the research
                            // page for 2 directly, with date empty when missing.
                            val intType = (params["type"] ?: "0").toString().toInt()
                            val date = (params["date"] ?: "").toString()
                            // 类型为0时使用本地保存的类型
                            val officialType = if (intType == 0) SharedPrefsManager.defaultCommuneType() else intType
                            ResearchNavigator.openResearchPage(ctx, officialType, date)
                        }

                        trimmedUrl.contains("app://commune/dingpanDetail") -> {
                            //盯盘详情
                            val params: Map<String, Any> = trimmedUrl.substringAfter("?").parseQueryParams()
                            // dingpanDetail is matched before dingpan because it contains that
                            // shorter route; the id is sent under CONTENT_ID and falls back to an
                            // empty string.
                            Internals.startActivity(
                                context, StockInfoDetailActivity::class.java,
                                arrayOf("CONTENT_ID" to (params["dingpanId"]?.toString() ?: "")), true
                            )
                        }

                        // Reached only by dingpan routes that are not dingpanDetail, and opens the
                        // watching home screen without extras.
                        trimmedUrl.contains("app://commune/dingpan") -> {
                            //盯盘
                            Internals.startActivity(context, StockWatchingHomeActivity::class.java, emptyArray(), true)
                        }

                        trimmedUrl.contains("app://user/messageAuth") -> {
                            //消息授权
                            val params: Map<String, Any> = trimmedUrl.substringAfter("?").parseQueryParams()
                            // toString on a missing eid or channelCode yields the text null, which
                            // is what the screen then receives.
                            Internals.startActivity(
                                context, MessageAuthActivity::class.java,
                                arrayOf(
                                    "key_active_id" to params["eid"].toString(),
                                    "key_channel_code" to params["channelCode"].toString()
                                ), true
                            )
                        }

                        // quicklyPagePosition takes priority over the older position key, with 0
                        // when neither is present: ?quicklyPagePosition=1&position=2 gives 1, and
                        // ?position=2 gives 2. Both keys, like target, must be numeric when
                        // present, since toInt has no fallback here.
                        trimmedUrl.contains("app://financial/quickRecordAsset") -> {
                            //快速录入
                            val params: Map<String, Any> = trimmedUrl.substringAfter("?").parseQueryParams()

                            //兼容 position 参数
                            val position = (params["quicklyPagePosition"]?.toString()?.toInt() ?: (params["position"]?.toString()?.toInt() ?: 0))

                            val target = params["target"]?.toString()?.toInt() ?: 0

                            // associatedId is passed as stored in the map, or as an empty string
                            // when missing.
                            val associatedID = params["associatedId"] ?: ""

                            Internals.startActivity(
                                context, NewQuicklyEntryAccountActivity::class.java,
                                arrayOf(
                                    "form_quickly_page_position" to position,
                                    "form_quickly_page_target" to target,
                                    "associatedId" to associatedID
                                ), true
                            )
                            return true
                        }

                        trimmedUrl.contains("app://discover/video") -> {
                            //视频
                            val params: Map<String, Any> = trimmedUrl.substringAfter("?").parseQueryParams()
                            // style picks the layout: 1 opens the horizontal list and 2 the
                            // vertical one, each with columnCode as divExtParam. Any other style,
                            // the default 0 included, opens nothing and returns false; style must
                            // be numeric when present.
                            val style = params["style"]?.toString()?.toInt() ?: 0
                            val columnCode = params["columnCode"]?.toString() ?: ""
                            when (style) {
                                1 -> Internals.startActivity(context, HorizontalVideoActivity::class.java, arrayOf("divExtParam" to columnCode), true)
                                2 -> Internals.startActivity(context, VerticalVideoActivity::class.java, arrayOf("divExtParam" to columnCode), true)
                                else -> return false
                            }
                            return true
                        }

                        trimmedUrl.contains("app://fundReminder") -> {
                            //基金-持仓提醒
                            val params: Map<String, Any> = trimmedUrl.substringAfter("?").parseQueryParams()
                            val globalCode = params["windCode"]?.toString()
                            // Without windCode the call ends as handled, returning true, and no
                            // reminder screen opens.
                            globalCode ?: return true
                            FundReminderActivity.start(context, globalCode)
                        }

                        trimmedUrl.contains("app://financial/assetDetail") -> {
                            //跳转各类资产详情的方法
                            val params: Map<String, Any> = trimmedUrl.substringAfter("?").parseQueryParams()
                            val assetId = params["assetId"]?.toString() ?: ""
                            // ledgerType selects the detail screen. 101 opens the fund detail with
                            // key_fund 1 when investType is 10102 and 2 otherwise; 102, 110 and
                            // 140 share the stock/bond detail and differ only in key_source_type;
                            // 103 opens the bank detail, 104 the cash detail and 111 the annuity
                            // detail; 106 depends on investType; any other or missing ledgerType
                            // falls back to the car detail. Most screens get the id under both
                            // asset_id and assetId.
                            when (params["ledgerType"]?.toString()) {
                                "101" -> {
                                    Internals.startActivity(
                                        context, FundAssetDetailActivity::class.java,
                                        arrayOf(
                                            "asset_id" to assetId,
                                            "assetId" to assetId,
                                            "key_fund" to (if ((params["investType"]?.toString() ?: "") == "10102") 1 else 2),
                                        ), true
                                    )
                                }
                                "102" -> {
                                    Internals.startActivity(
                                        context, StockBondAssetDetailActivity::class.java,
                                        arrayOf(
                                            "asset_id" to assetId,
                                            "assetId" to assetId,
                                            "key_source_type" to 102
                                        ), true
                                    )
                                }
                                "103" -> {
                                    // bankType is 2 for investType 10301, 3 for 10303, and 1 for
                                    // any other or missing investType.
                                    Internals.startActivity(
                                        context, BankAssetDetailActivity::class.java,
                                        arrayOf(
                                            "asset_id" to assetId,
                                            "assetId" to assetId,
                                            "bankType" to when (params["investType"]?.toString()) {
                                                "10301" -> 2
                                                "10303" -> 3
                                                else -> 1
                                            }
                                        ), true
                                    )
                                }
                                "104" -> {
                                    Internals.startActivity(
                                        context, CrashAssetDetailActivity::class.java,
                                        arrayOf(
                                            "asset_id" to assetId,
                                            "assetId" to assetId,
                                        ), true
                                    )
                                }
                                "110" -> {
                                    Internals.startActivity(
                                        context, StockBondAssetDetailActivity::class.java,
                                        arrayOf(
                                            "asset_id" to assetId,
                                            "assetId" to assetId,
                                            "key_source_type" to 110
                                        ), true
                                    )
                                }
                                "111" -> {
                                    Internals.startActivity(
                                        context, EnterprisesAnnuityDetailActivity::class.java,
                                        arrayOf(
                                            "asset_id" to assetId,
                                            "assetId" to assetId,
                                            "key_source_type" to 111
                                        ), true
                                    )
                                }
                                "140" -> {
                                    Internals.startActivity(
                                        context, StockBondAssetDetailActivity::class.java,
                                        arrayOf(
                                            "asset_id" to assetId,
                                            "assetId" to assetId,
                                            "key_source_type" to 140
                                        ), true
                                    )
                                }
                                "106" -> {
                                    // Under ledgerType 106, investType 10602 opens the car detail
                                    // and 10601 the house detail, each with assetId only; any
                                    // other investType opens nothing and the branch falls through
                                    // to return true.
                                    when ((params["investType"]?.toString())) {
                                        "10602" -> Internals.startActivity(
                                            context, CarAssetDetailActivity::class.java,
                                            arrayOf("assetId" to assetId), true
                                        )
                                        "10601" -> Internals.startActivity(
                                            context, HouseAssetDetailActivity::class.java,
                                            arrayOf("assetId" to assetId), true
                                        )
                                        // 其他类型不处理
                                        else -> Unit
                                    }
                                }
                                else -> {
                                    Internals.startActivity(
                                        context, CarAssetDetailActivity::class.java,
                                        arrayOf(
                                            "asset_id" to assetId,
                                            "assetId" to assetId
                                        ), true
                                    )
                                }
                            }
                        }

                        trimmedUrl.contains("app://financial/fixedAssetsDetail") -> {
                            //跳转汽车/房产详情
                            val params: Map<String, Any> = trimmedUrl.substringAfter("?").parseQueryParams()
                            // Opens the car detail with assetId only, whatever kind of fixed asset
                            // the id refers to; an empty string is sent when assetId is missing.
                            val assetId = params["assetId"]?.toString() ?: ""
                            Internals.startActivity(
                                context, CarAssetDetailActivity::class.java,
                                arrayOf("assetId" to assetId), true
                            )
                        }

                        trimmedUrl.contains("app://user/comments") -> {
                            //我的评论
                            val params: Map<String, Any> = trimmedUrl.substringAfter("?").parseQueryParams()
                            // A missing or non-numeric auditState falls back to 0 instead of
                            // throwing; the branch returns false after starting the screen.
                            val pageAuditState = (params["auditState"]?.toString()?.toIntOrNull() ?: 0)
                            Internals.startActivity(
                                context, MineCommentContainerActivity::class.java,
                                arrayOf("page_audit_state" to pageAuditState), true
                            )
                            return false
                        }

                        trimmedUrl.contains("app://video/videoDetail") -> {
                            // 视频详情列表
                            val params: Map<String, Any> = trimmedUrl.substringAfter("?").parseQueryParams()
                            val videoId = params["videoId"]?.toString()
                            val columnCode = params["columnId"]?.toString()
                            // The comment list is requested only when showCommentList is exactly
                            // 1; missing videoId and columnId are passed as empty strings.
                            val showCommentList = params["showCommentList"]?.toString()?.toIntOrNull() == 1
                            VideoListActivity.start(context, videoId.orEmpty(), columnCode.orEmpty(), showCommentList)
                            return false
                        }

                        trimmedUrl.contains("app://pwp/activity") -> {
                            // 活动落地页
                            val params: Map<String, Any> = trimmedUrl.substringAfter("?").parseQueryParams()
                            // A missing landingPageId is passed as an empty string.
                            val landingPageId = params["landingPageId"]?.toString() ?: ""

                            Internals.startActivity(
                                context, KeepPropertyActivity::class.java,
                                arrayOf("landingPageId" to landingPageId), true
                            )
                        }

                        trimmedUrl.contains("app://user/receiveGift") -> {
                            // 领取礼包
                            val params: Map<String, Any> = trimmedUrl.substringAfter("?").parseQueryParams()
                            val landingPageId = params["landingPageId"]?.toString() ?: ""

                            PersonPackageActivity.start(context, landingPageId)
                        }

                        trimmedUrl.contains("app://user/member/growUpValue") -> {
                            // VIP - 成长值明细
                            Internals.startActivity(context, VipGrowUpValueActivity::class.java, emptyArray(), true)
                        }

                        trimmedUrl.contains("app://user/member/benefitCenter") -> {
                            // VIP - 权益中心
                            val params: Map<String, Any?> = trimmedUrl.substringAfter("?").parseQueryParams()
                            Internals.startActivity(
                                context, VipBenefitActivity::class.java,
                                arrayOf("ACHIEVEMENT_TYPE" to (params["categoryId"]?.toString() ?: "")), true
                            )
                            return false
                        }

                        trimmedUrl.contains("app://user/member/achievement") -> {
                            // VIP - 获取成就
                            val params: Map<String, Any?> = trimmedUrl.substringAfter("?").parseQueryParams()
                            // A missing or non-numeric achieveType becomes -1. When
                            // BtnClickAction.openBusinessAchievement reports that it handled the
                            // type, the call ends there with true.
                            val achieveType = params["achieveType"]?.toString()?.toIntOrNull() ?: -1
                            if (BtnClickAction.openBusinessAchievement(context, achieveType)) return true

                            // Otherwise the benefit screen is started from a new coroutine that
                            // moves to the main dispatcher, so it opens asynchronously while this
                            // branch falls through to return true.
                            CoroutineScope(Dispatchers.IO).launch {
                                withContext(Dispatchers.Main) {
                                    Internals.startActivity(
                                        context, VipBenefitActivity::class.java,
                                        arrayOf("ACHIEVEMENT_TYPE" to achieveType), true
                                    )
                                }
                            }
                        }

                        trimmedUrl.contains("app://user/member/realname/verify") -> {
                            // VIP - 实名认证跳转链接
                            val params: Map<String, Any?> = trimmedUrl.substringAfter("?").parseQueryParams()
                            // Here the fallback is AchieveTypeEnum.INSURANCE.ordinal instead of
                            // -1, so a link without a numeric achieveType is handled as that
                            // achievement type.
                            val achieveType = params["achieveType"]?.toString()?.toIntOrNull() ?: AchieveTypeEnum.INSURANCE.ordinal
                            if (BtnClickAction.openBusinessAchievement(context, achieveType)) return true

                            // Same asynchronous main-dispatcher start as the achievement branch,
                            // but into the real-name authentication screen with the chosen
                            // achieveType.
                            CoroutineScope(Dispatchers.IO).launch {
                                withContext(Dispatchers.Main) {
                                    Internals.startActivity(
                                        context, RealNameAuthenticationActivity::class.java,
                                        arrayOf("ACHIEVEMENT_TYPE" to achieveType), true
                                    )
                                }
                            }
                        }

                        trimmedUrl.contains("app://user/member/realname/result") -> {
                            // VIP - 实名认证认证结果
                            val params: Map<String, Any?> = trimmedUrl.substringAfter("?").parseQueryParams()
                            // Unlike the two branches above there is no openBusinessAchievement
                            // check; the benefit screen is started asynchronously with
                            // achieveType, or -1 when it is missing or non-numeric.
                            val achieveType = params["achieveType"]?.toString()?.toIntOrNull() ?: -1
                            CoroutineScope(Dispatchers.IO).launch {
                                withContext(Dispatchers.Main) {
                                    Internals.startActivity(
                                        context, VipBenefitActivity::class.java,
                                        arrayOf("ACHIEVEMENT_TYPE" to achieveType), true
                                    )
                                }
                            }
                        }

                        // Must stay below the growUpValue, benefitCenter, achievement and realname
                        // routes, which all contain this shorter prefix. Both login states open
                        // the VIP panel: a logged-in user gets it through the asynchronous
                        // main-dispatcher start, a logged-out user directly.
                        trimmedUrl.contains("app://user/member") -> {
                            // 会员开通
                            if (LoginGuard.isLoggedIn()) {
                                CoroutineScope(Dispatchers.IO).launch {
                                    withContext(Dispatchers.Main) {
                                        Internals.startActivity(context, VipPanelActivity::class.java, emptyArray(), true)
                                    }
                                }
                            } else {
                                // 未登陆时，进入VIP面板页
                                Internals.startActivity(context, VipPanelActivity::class.java, emptyArray(), true)
                            }
                        }
                        // 服务包首页
                        trimmedUrl.contains("app://servicepackage/home") -> {
                            val params: Map<String, Any?> = trimmedUrl.substringAfter("?").parseQueryParams()
                            // achieveType falls back to -1 and reaches the service package detail
                            // through the same asynchronous main-dispatcher start.
                            val achieveType = params["achieveType"]?.toString()?.toIntOrNull() ?: -1
                            CoroutineScope(Dispatchers.IO).launch {
                                withContext(Dispatchers.Main) {
                                    Internals.startActivity(
                                        context, ServicePackageDetailActivity::class.java,
                                        arrayOf("ACHIEVEMENT_TYPE" to achieveType), true
                                    )
                                }
                            }
                        }

                        trimmedUrl.contains("app://insurance/detail") -> {
                            // 保险保障详情
                            val params: Map<String, Any?> = trimmedUrl.substringAfter("?").parseQueryParams()
                            // The query keys assetID and policyID are sent as the extras assetId
                            // and policyId; missing values become empty strings.
                            val assetID = params["assetID"]?.toString() ?: ""
                            val policyID = params["policyID"]?.toString() ?: ""
                            Internals.startActivity(
                                context, WarrantyDetailActivity::class.java,
                                arrayOf(
                                    "assetId" to assetID,
                                    "policyId" to policyID
                                ), true
                            )
                        }

                        trimmedUrl.contains("app://user/helpCenter") -> {
                            // 帮助中心
                            val params: Map<String, Any?> = trimmedUrl.substringAfter("?").parseQueryParams()
                            // source is forwarded as a string, empty when missing.
                            val source = params["source"]?.toString() ?: ""
                            Internals.startActivity(
                                context, HelpCenterActivity::class.java,
                                arrayOf("source" to source), true
                            )
                        }

                        trimmedUrl.contains("app://user/sns/avatarBox") -> {
                            // 头像框首页
                            Internals.startActivity(context, UserExtraContainerActivity::class.java, emptyArray(), true)
                        }

                        // The medalsDetail route contains the medals route, so it is excluded here
                        // explicitly; without that check a detail link would open the medal list.
                        trimmedUrl.contains("app://user/medals") && !trimmedUrl.contains("app://user/medalsDetail") -> {
                            // 勋章首页
                            Internals.startActivity(context, UserMedalsActivity::class.java, emptyArray(), true)
                        }

                        trimmedUrl.contains("app://user/medalsDetail") -> {
                            // 勋章详情
                            val params: Map<String, Any?> = trimmedUrl.substringAfter("?").parseQueryParams()
                            // With no medalId in the query nothing opens, and the branch still
                            // falls through to return true.
                            val medalId = params["medalId"]
                            if (medalId != null) Internals.startActivity(
                                context, MedalInfoActivity::class.java,
                                arrayOf("EXTRA_MEDAL_ID" to medalId.toString()), true
                            )
                        }

                        trimmedUrl.contains("app://vote/detail") -> {
                            // 投票详情
                            val params: Map<String, Any?> = trimmedUrl.substringAfter("?").parseQueryParams()
                            // A missing or non-numeric id becomes 0 and the vote detail is still
                            // started with it; the discuss and idea branches below, the latter
                            // reading ideaId, follow the same rule.
                            val id = params["id"]?.toString()?.toLongOrNull() ?: 0L
                            VoteDetailActivity.start(context, id)
                        }

                        trimmedUrl.contains("app://discuss/detail") -> {
                            // 讨论详情
                            val params: Map<String, Any?> = trimmedUrl.substringAfter("?").parseQueryParams()
                            val id = params["id"]?.toString()?.toLongOrNull() ?: 0L
                            DiscussDetailActivity.start(context, id)
                        }

                        trimmedUrl.contains("app://idea/detail") -> {
                            // 观点详情
                            val params: Map<String, Any?> = trimmedUrl.substringAfter("?").parseQueryParams()
                            val id = params["ideaId"]?.toString()?.toLongOrNull() ?: 0L
                            IdeaDetailActivity.start(context, id)
                        }

                        trimmedUrl.contains("app://user/sns/personal") -> {
                            // 个人主页
                            val params: Map<String, Any?> = trimmedUrl.substringAfter("?").parseQueryParams()
                            // position defaults to -1. queryUserId takes priority and opens that
                            // user's page at once with true; otherwise a given userId opens that
                            // page, and with neither the user centre goes through the login check.
                            val position = params["position"]?.toString()?.toIntOrNull() ?: -1
                            val queryUserId = params["queryUserId"]?.toString()
                            if (!queryUserId.isNullOrEmpty()) {
                                Internals.startActivity(
                                    context, UserCenterActivity::class.java,
                                    arrayOf(
                                        "position" to position,
                                        "queryUserId" to queryUserId
                                    ), true
                                )
                                return true
                            }
                            val userId = params["userId"]?.toString()
                            if (userId.isNullOrEmpty()) {
                                // The keyJumpUrl handed to requireLoginThen carries only position;
                                // other query keys are not included in it.
                                context.requireLoginThen(keyJumpUrl = "app://user/sns/personal?position=$position") {
                                    Internals.startActivity(
                                        context, UserCenterActivity::class.java,
                                        arrayOf("position" to position), true
                                    )
                                }
                            } else {
                                Internals.startActivity(
                                    context, UserCenterActivity::class.java,
                                    arrayOf(
                                        "position" to position,
                                        "userId" to userId
                                    ), true
                                )
                            }
                        }

                        trimmedUrl.contains("app://ledger/assetList") -> {
                            val param: Map<String, Any> = trimmedUrl.substringAfter("?").parseQueryParams()
                            // Without ledgerType the call returns true and opens nothing; a
                            // non-numeric value makes toInt throw, since there is no fallback
                            // here.
                            val type = param["ledgerType"]?.toString()?.toInt() ?: return true
                            // One request object, built with the parsed ledgerType and queryType
                            // 3, is shared by whichever account list opens.
                            val req = QueryAssetInfoListReq(ledgerType = type, queryType = 3)
                            // Each listed ledgerType opens its own account list with that request;
                            // 103 and 140 share the bank account screen, and any other type opens
                            // nothing while the branch falls through to return true.
                            when (type) {
                                101 -> NewFundAccountActivity.start(context, req)
                                102 -> NewStockAccountActivity.start(context, req)
                                103 -> NewBankAccountActivity.start(context, req)
                                104 -> NewCashAccountActivity.start(context, req)
                                106 -> NewHouseCarAccountActivity.start(context, req)
                                110 -> NewBondAccountActivity.start(context, req)
                                140 -> NewBankAccountActivity.start(context, req)
                                111 -> NewEnterpriseAnnuityAccountActivity.start(context, req)
                            }
                        }

                        trimmedUrl.contains("app://insurance/familyInsurance") -> {
                            Internals.startActivity(context, WealthInsuranceActivity::class.java, emptyArray(), true)
                        }

                        trimmedUrl.contains("app://wealth/assetflow/detail") -> {
                            // 流水详情
                            val param: Map<String, Any> = trimmedUrl.substringAfter("?").parseQueryParams()
                            val assetId = param["assetId"]?.toString()
                            val list = arrayListOf<String>()
                            // The list receives the asset id only when it is non-blank, so it
                            // holds zero or one entry.
                            if (!assetId.isNullOrBlank()) list.add(assetId)
                            if (list.size > 1) {
                                DetailedFlowActivity.start(context, list, 0)
                            } else {
                                DetailedFlowActivity.start(context, list, 1)
                            }
                        }

                        trimmedUrl.contains("app://wealth/earningAnalysis/detail") -> {
                            // 跳转收益统计
                            Internals.startActivity(context, AnalyseIncomeActivity::class.java, emptyArray(), true)
                        }

                        // pwpKingKong checks login away from the main thread and opens the PWP
                        // screen only for a logged-in user; this branch returns false without
                        // waiting for that check.
                        trimmedUrl.contains("app://pwp/kingkong") -> {
                            // 理财中的金刚区
                            pwpKingKong(context)
                            return false
                        }

                        trimmedUrl.contains("app://fnaReport") -> {
                            //FNA报告跳转
                            CoroutineScope(Dispatchers.IO).launch {
                                withContext(Dispatchers.Main) {
                                    Internals.startActivity(ctx, PWPActivity::class.java, emptyArray(), true)
                                }
                            }
                            return false
                        }
                        //创建计划
                        trimmedUrl.contains("app://create/money/plan") -> {
                            PlanAddActivity.start(ctx)
                            return false
                        }
                        //风向标
                        trimmedUrl.contains("app://home/wealthcockArticle/list")->{
                            Internals.startActivity(ctx,HotWindVaneActivity::class.java,emptyArray(), true)
                            return false
                        }
                        //热点列表
                        trimmedUrl.contains("app://feeds/hotTop/list")->{
                            // A fixed divExtParam value is handed to the hot list screen; the
                            // query string is not read.
                            val divExtParam = "XHYL3"
                            Internals.startActivity(ctx,HotListActivity::class.java,
                                arrayOf("divExtParam" to divExtParam), true)
                            return false
                        }
                        //活动广场
                        trimmedUrl.contains("app://home/activities/v2")->{
                            // Reached through this substring branch because the exact match above
                            // covers only the activities route without the v2 suffix. isMyFlag
                            // defaults to 0 when missing or non-numeric, and theme may be null.
                            val params = trimmedUrl.substringAfter("?").parseQueryParams()
                            val isMyFlag = params["isMyFlag"]?.toString()?.toIntOrNull() ?: 0
                            val theme = params["theme"]?.toString()
                            Internals.startActivity(ctx,ActivityListActivity::class.java,
                                arrayOf(
                                    "key_active_filter_flag" to isMyFlag,
                                    "key_active_filter_theme" to theme
                                ), true
                                )
                            return false
                        }
                        //活动预约结果页
                        trimmedUrl.contains("app://user/activity/appointmentResult")->{
                            val params = trimmedUrl.substringAfter("?").parseQueryParams()
                            val eventId = params["eventId"]?.toString()
                            val entityCode = params["entityCode"]?.toString() ?: ""
                            val eventTitle = params["eventTitle"]?.toString()

                            // The result screen opens only with a non-empty eventId; entityCode
                            // falls back to an empty string while eventTitle may be null, and the
                            // branch returns true in both cases.
                            if (!eventId.isNullOrEmpty()){
                                Internals.startActivity(ctx,NewActiveApplySuccessActivity::class.java,
                                    arrayOf(
                                        "event_id" to eventId,
                                        "entity_code" to entityCode,
                                        "event_title" to eventTitle
                                    ), true
                                    )
                            }
                            return true
                        }
                        //互动广场
                        trimmedUrl.contains("app://interactivePlaza")->{
                            val params = trimmedUrl.substringAfter("?").parseQueryParams()
                            val type = params["type"]?.toString()
                            // type is passed as a string and is null when missing; the feeds
                            // branch below reads type the same way, and both return false.
                            InteractivePlazaActivity.start(context, type)
                            return false
                        }
                        //发现推荐feeds页
                        trimmedUrl.contains("app://feeds/list") -> {
                            val params = trimmedUrl.substringAfter("?").parseQueryParams()
                            val type = params["type"]?.toString()
                            Internals.startActivity(ctx,FindActivity::class.java,
                                arrayOf("type" to type), true)
                            return false
                        }
                        trimmedUrl.contains("app://thirdparty/auth") -> {
                            //第三方授权页
                            val params = trimmedUrl.substringAfter("?").parseQueryParams()
                            val data = params["thirdPartyAuthData"]?.toString()

                            // A logged-out user gets the login screen with key_need_jump set to
                            // true, the ThirdAuthActivity class name under key_target_intent and
                            // the thirdPartyAuthData pair spread after them; a logged-in user
                            // opens the auth page directly with the same data. The branch returns
                            // false either way.
                            if (!LoginGuard.isLoggedIn()) {
                                val args = arrayOf(
                                    "thirdPartyAuthData" to data
                                )
                                if (LoginGuard.isLoggedIn()) {
                                    Internals.startActivity(
                                        ctx,
                                        ThirdAuthActivity::class.java,
                                        args
                                    )
                                } else {
                                    val argWrap = arrayOf(
                                        "key_need_jump" to true,
                                        "key_target_intent" to ThirdAuthActivity::class.java.name,
                                        *args
                                    )
                                    LoginGuard.launchLogin(ctx, *argWrap)
                                }
                            } else {
                                Internals.startActivity(
                                    ctx,
                                    ThirdAuthActivity::class.java,
                                    arrayOf("thirdPartyAuthData" to data), true
                                )
                            }
                            return false
                        }
                        trimmedUrl.contains("app://sns/activity/detail") -> {
                            val params = trimmedUrl.substringAfter("?").parseQueryParams()
                            // A missing or non-numeric eventId becomes 0 and the event detail
                            // still opens; the branch returns false.
                            val eventId = params["eventId"]?.toString()?.toLongOrNull() ?: 0L
                            SNSEventDetailActivity.start(ctx, eventId)
                            return false
                        }
                        // Any remaining string containing http or www counts as a web link, and
                        // its place after the app routes means a route carrying such text in its
                        // query is still matched by its own branch first. The two partner hosts
                        // named in the condition open the dedicated page under key_cxa_url,
                        // everything else goes to webActivity, and the branch returns false.
                        trimmedUrl.contains("http") || trimmedUrl.contains("www") -> {
                            if (trimmedUrl.contains("https://uat-mall.partner.example") || trimmedUrl.contains("https://passport.partner.example"))
                                Internals.startActivity(
                                    context,
                                    CXACenterPageActivity::class.java,
                                    arrayOf("key_cxa_url" to trimmedUrl), true
                                )
                            else
                                webActivity(trimmedUrl)
                            return false
                        }//web 链接
                        else ->return false
                    }
                }
            }
            // Reached after any exact route and after inner branches that did not return on their
            // own, reporting the value as handled.
            return true
        }
        // Non-string values are never routed.
        return false
    }

    /**
     * 需要登录的path列表
     */
    private fun isLoginRequired(url: String?): Boolean {
        // An empty or null url needs no login. Otherwise the url counts as login-gated when any
        // entry of RouteList.routeUrls occurs anywhere in it, so one short entry gates every route
        // that contains it.
        if (TextUtils.isEmpty(url)) return false
        val needLoginRoutes = RouteList.routeUrls
        for (route in needLoginRoutes) {
            if (url?.contains(route) == true) {
                return true
            }
        }
        return false
    }

    /**
     * 在主线程检查客户端状态，结果通过回调返回
     */
    private fun isBlankClient(context: CoroutineContext = Dispatchers.IO, callback: ((Boolean) -> Unit)? = null) {
        // Starts on the main dispatcher, runs the token check in the given context (IO by default)
        // and returns to the main dispatcher to invoke the callback, so the result arrives
        // asynchronously; true means the UserSession token is null or empty.
        CoroutineScope(Dispatchers.Main).launch {
            val isBlank = withContext(context) { TextUtils.isEmpty(UserSession.getToken()) }
            callback?.invoke(isBlank)
        }
    }

    /**
     * 启动小程序
     */
    private fun isMiniPacket(allUrls: String?, ctx: Context): Boolean {
        // A null string, or any string without the miniprogram-appid= prefix, returns false so
        // that pagerValue continues with its own handling.
        allUrls ?: return false
        // When the string holds link=, only the part after the first link= is parsed, so any keys
        // placed before it are ignored; otherwise the whole string is parsed. Each extra below
        // falls back to an empty string when its key is missing, and the current UserSession token
        // is attached as well.
        if (allUrls.startsWith("miniprogram-appid=")) {
            // 解析原始链接并整理获得的链接内容
            val params: Map<String, Any> = (
                if (allUrls.contains("link=")) allUrls.substringAfter("link=") else allUrls
            ).parseQueryParams()
            val intent = Intent(ctx, MiniProgramWebActivity::class.java)
            // 小程序的AppId
            val miniProgramId = params["miniprogram-appid"]?.toString() ?: ""
            intent.putExtra("key_mini_program_app_id", miniProgramId)

            // 小程序的环境字段
            val env = params["miniProgramType"]?.toString() ?: ""
            intent.putExtra("key_mini_program_env", env)

            // 小程序的路径字段
            val path = params["path"]?.toString() ?: ""
            intent.putExtra("key_mini_program_path", path)
            intent.putExtra("key_mini_program_token", UserSession.getToken())
            ctx.startActivity(intent)
            // Returning true here makes pagerValue stop before any resolving, login check or route
            // matching.
            return true
        }
        return false
    }

    /**
     * 理财中的金刚区
     */
    private fun pwpKingKong(ctx: Context, context: CoroutineContext = Dispatchers.IO) {
        // Login is checked in the given context (IO by default), and PWPActivity opens on the main
        // dispatcher only when LoginGuard reports a login; for a logged-out user this call opens
        // nothing.
        CoroutineScope(Dispatchers.Main).launch {
            val loggedIn = withContext(context) { LoginGuard.isLoggedIn() }
            if (loggedIn) {
                Internals.startActivity(ctx, PWPActivity::class.java, emptyArray(), true)
            }
        }
    }

    /**
     * 类型为3时走三方校验，否则打开中转页
     */
    fun openWebInterim(
        ctx: Context,
        params: CommonStartWebInterimParams?,
        value: Any?
    ) {
        // interfaceData is used only by the type 3 flow, and only when it is a ThirdPartyReq.
        val commonStartWebInterimPageData = params?.interfaceData
        val thirdPartyReq = commonStartWebInterimPageData as? ThirdPartyReq

        val code = params?.type
        // Type 3 hands off to the ThirdPartyReq extension with the original value as a string,
        // empty when value is not a String; if interfaceData is not a ThirdPartyReq the ?. call
        // skips it and nothing opens. The non-null assertion holds because code can only be 3 when
        // params is non-null. Every other type, null params included, opens the interim page with
        // params under commonStartWebInterimPageData.
        when (code) {
            3 -> thirdPartyReq?.extensionEx(
                ctx,
                params!!,
                value as? String ?: ""
            )
            else -> Internals.startActivity(
                ctx,
                CommonStartWebInterimPageActivity::class.java,
                arrayOf("commonStartWebInterimPageData" to params),
                true
            )
        }
    }
}
