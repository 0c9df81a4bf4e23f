/*
 * Loads a user-center profile, either the signed-in user's own or another user's, and the lists
 * shown beside it: lives, discussions, ideas, attitudes, CMS items and avatar borders. Each public
 * method wraps a service call in the inherited launch, together with the LiveData that should
 * receive the result. queryUserInfo should run first. isCurrentUser, getTargetUserId,
 * queryUserLives and queryLiveBroadcasting all read userInfoLiveData.value, so before a profile
 * arrives they fall back to saved-state ids or to the "not current user" paths. After the base
 * profile query, queryUserInfo makes more calls in sequence for medals and tab flags, and writes
 * their results into the same bean.
 */
package com.brivarex.fintechapp.journey.sns.module.user

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.sns.api.IdeaService
import app.sns.api.MedalAndUserApi
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.sns.LoadResult
import com.brivarex.fintechapp.journey.sns.SnsBaseViewModel
import com.brivarex.fintechapp.journey.sns.syncCallTransfer
import com.brivarex.fintechapp.journey.sns.transfer
import com.brivarex.fintechapp.journey.sns.data.bean.MedalBaseInfo
import com.brivarex.fintechapp.journey.sns.data.bean.UserCenterInfoBean
import com.brivarex.fintechapp.journey.sns.data.bean.UserCenterTabEnableBean
import com.brivarex.fintechapp.journey.sns.data.bean.UserLiveBean
import com.brivarex.fintechapp.journey.sns.data.remote.request.EditProfileReq
import com.brivarex.fintechapp.journey.sns.data.remote.request.QueryInteractionCenterListCommonReq
import com.brivarex.fintechapp.journey.sns.data.remote.request.QueryInteractionCenterUserInfoReq
import com.brivarex.fintechapp.journey.sns.data.remote.request.QueryStarOrIPUserTabEnableReq
import com.brivarex.fintechapp.journey.sns.data.remote.request.QueryUserCmsItemsReq
import com.brivarex.fintechapp.journey.sns.data.remote.request.QueryUserLivesReq
import com.brivarex.fintechapp.journey.sns.data.remote.request.QueryUserMedalListByCategoryReq
import com.brivarex.fintechapp.journey.sns.data.remote.request.SetUserAvatarBorderReq
import com.brivarex.fintechapp.journey.sns.data.remote.response.EditUserProfileResp
import com.brivarex.fintechapp.journey.sns.data.remote.response.QueryDiscussListResponseBean
import com.brivarex.fintechapp.journey.sns.data.remote.response.QueryIdeaListResponseBean
import com.brivarex.fintechapp.journey.sns.data.remote.response.QueryMyAttitudeResponseBean
import com.brivarex.fintechapp.journey.sns.data.remote.response.QueryUserCmsItemsResp
import com.brivarex.fintechapp.journey.sns.data.remote.response.QueryUserLivesResp
import com.brivarex.fintechapp.journey.sns.data.remote.response.QueryUserRewardResponseBean
import com.brivarex.fintechapp.journey.sns.data.remote.response.SetUserAvatarBorderResp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import com.brivarex.fintechapp.journey.sns.isSuccess

/**
 * Both services come in by constructor injection. Which service a list call uses depends on
 * whether the loaded profile belongs to the signed-in user.
 */
class UserCenterViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val ideaService: IdeaService,
    val userService: MedalAndUserApi,
) : SnsBaseViewModel() {
    /**
     * Null when the key is absent. When it is non-empty it wins over userId in queryUserInfo, and
     * only this branch sends type "encrypt".
     */
    val queryUserId = savedStateHandle.get<String>("queryUserId")
    /**
     * Used for a profile query only when it differs from the signed-in id. It is also the fallback
     * in getTargetUserId before a profile has loaded.
     */
    val userId = savedStateHandle.get<String>("userId")

    /**
     * Shared state for the whole screen: the identity checks and the star/IP checks in the other
     * methods read its current value.
     */
    val userInfoLiveData = MutableLiveData<UserCenterInfoBean?>()
    val editProfileLiveData = MutableLiveData<EditUserProfileResp?>()
    val discussListLiveData = MutableLiveData<QueryDiscussListResponseBean?>()
    val ideaListLiveData = MutableLiveData<QueryIdeaListResponseBean?>()
    val attitudeListLiveData = MutableLiveData<QueryMyAttitudeResponseBean?>()
    val rewardLiveData = MutableLiveData<QueryUserRewardResponseBean?>()
    /**
     * Holds the same response type as rewardLiveData; queryMyAvatarBorders fills it from
     * queryUserRewards.
     */
    val avatarBordersLiveData = MutableLiveData<QueryUserRewardResponseBean?>()
    val avatarBorderSettingLiveData = MutableLiveData<SetUserAvatarBorderResp?>()
    val userLivesLiveData = MutableLiveData<QueryUserLivesResp?>()
    /**
     * Holds a single live entry, the first one the broadcasting query returns, or null when there
     * is none or the user is not star/IP.
     */
    val userLiveLiveData = MutableLiveData<UserLiveBean?>()
    /**
     * queryUserCmsNews writes into whichever LiveData the caller passes, so news and video
     * requests can keep separate results.
     */
    val newsItemsLiveData = MutableLiveData<QueryUserCmsItemsResp?>()
    val videoItemsLiveData = MutableLiveData<QueryUserCmsItemsResp?>()

    /**
     * Returns "" when the stored session has no userId, so callers comparing against it must rule
     * out empty ids themselves.
     */
    fun getCurrentUserId() =
        UserSession.loadUserResp(MainApplication.getInstance()).userId?.toString() ?: ""

    /**
     * Prefers the loaded profile's id, then the saved-state userId, then "". For example, with
     * userId "42" and no profile yet it gives "42"; once a profile with userId 7 loads it gives
     * "7". queryUserId is not part of this chain.
     */
    fun getTargetUserId() = userInfoLiveData.value?.userId?.toString() ?: userId ?: ""

    /**
     * The empty check keeps a missing profile id from matching the "" that getCurrentUserId
     * returns when logged out.
     */
    fun isCurrentUser(): Boolean {
        val id = userInfoLiveData.value?.userId?.toString()
        return !TextUtils.isEmpty(id) && id == getCurrentUserId()
    }

    /**
     * Loads the profile, then for successful current-user results attaches medals, and for star/IP
     * or current users attaches tab flags and counts, all before the result is delivered to
     * userInfoLiveData.
     */
    fun queryUserInfo(
        showLoading: Boolean = false,
        cancelable: Boolean = true,
        showLoadingMsg: String = "",
        callback: ((error: String, errorCode: Int) -> Any)? = null,
        showError: Boolean = true
    ) {
        launch({
            // Branches are tried in order. With queryUserId null and userId equal to the signed-in
            // id, neither of the first two matches, so the own-profile endpoint is used.
            val baseResult: BaseResult<UserCenterInfoBean> = when {
                !queryUserId.isNullOrEmpty() -> userService.queryInteractionCenterByOther(
                    QueryInteractionCenterUserInfoReq(
                        queryUserId = queryUserId, profile = 1,
                        user = 1, avatarBox = 1, type = "encrypt"
                    )
                )

                !userId.isNullOrEmpty() && userId != getCurrentUserId() ->
                    userService.queryInteractionCenterByOther(
                        QueryInteractionCenterUserInfoReq(
                            queryUserId = userId,
                            profile = 1, user = 1, avatarBox = 1,
                        )
                    )

                else -> {
                    // The own-profile request carries only the profile, user and avatarBox flags,
                    // with no user id.
                    val queryParams = hashMapOf<String, Any>("profile" to 1, "user" to 1, "avatarBox" to 1)
                    userService.queryInteractionCenter(queryParams)
                }

            }

            val item = baseResult.data
            val currentUserId = item?.userId
            // Identity is taken from the fresh response, not from userInfoLiveData, because the
            // LiveData still holds the previous value while this block runs.
            val isCurrentUser = !TextUtils.isEmpty(currentUserId?.toString()) && getCurrentUserId() == currentUserId?.toString()

            // load the medal data which user achieved
            if (baseResult.isSuccess() && isCurrentUser) {
                // Overwrites medalList on the response data. A failed medal query sets it to null.
                val medalList = queryCurrentUserJCHDMedals(this)
                baseResult.data?.medalList = medalList
            }
            val userData = baseResult.data
            // The star/IP check comes first, so a signed-in star or IP user goes down this branch
            // with isOwner false and their own id as queryUser.
            if (null != userData && (userData.isStarUser() || userData.isIPUser())) {
                val startTime = System.currentTimeMillis()
                Logger2.logDebug(msg = " userCenter query starorip user content is empty start")
                // The bean is destructured by position through its component functions, so this
                // order must match the order of its declared properties.
                val (newsTabEnable, videosTabEnable, livesTabEnable, infosCount, videosCount, livesCount) =
                    queryCurrentUserContentIsEmpty(userData.userId.toString(), false, this)
                val endTime = System.currentTimeMillis()
                Logger2.logDebug(msg = " userCenter query starorip user content is empty end:${endTime - startTime}ms")
                userData.newsTabEnable = newsTabEnable
                userData.videosTabEnable = videosTabEnable
                userData.livesTabEnable = livesTabEnable
                userData.infosCount = infosCount
                userData.videosCount = videosCount
                userData.livesCount = livesCount
            } else if (null != userData && isCurrentUser) {
                val (newsTabEnable, videosTabEnable, livesTabEnable, infosCount, videosCount, livesCount) =
                    queryCurrentUserContentIsEmpty(userData.userId.toString(), true, this)
                userData.newsTabEnable = newsTabEnable
                userData.videosTabEnable = videosTabEnable
                userData.livesTabEnable = livesTabEnable
                userData.infosCount = infosCount
                userData.videosCount = videosCount
                userData.livesCount = livesCount
            }
            // The data object was changed in place above, so the delivered result already carries
            // the medals and tab fields.
            return@launch baseResult
        }, userInfoLiveData, showLoading, cancelable, showLoadingMsg, callback = callback, showError = showError)
    }

    /**
     * async followed at once by await runs each call in sequence. The result is up to the first 4
     * achieved JCHD medals marked achieved=true, or, when none are achieved, the default medals
     * marked achieved=false. It is null if whichever query it depends on fails. For example, 6
     * achieved medals give the first 4, and 0 give the defaults.
     */
    private suspend fun queryCurrentUserJCHDMedals(coroutineScope: CoroutineScope): List<MedalBaseInfo>? {
        val queryUserMedalListRespResult = coroutineScope.async {
            syncCallTransfer {
                userService.queryAchievedMedalsByCategory(getCurrentUserId(), QueryUserMedalListByCategoryReq(categoryCode = "JCHD"))
            }
        }.await()
        //返回已获得的前4个勋章，没有则返回默认勋章
        if (queryUserMedalListRespResult !is LoadResult.Success) return null

        // Null data becomes a null list, which counts as empty below and triggers the
        // default-medal request.
        val medalList = queryUserMedalListRespResult.data?.medalList?.take(4)
        return if (medalList.isNullOrEmpty()) {
            val defaultMedalsResult = coroutineScope.async {
                syncCallTransfer {
                    userService.queryFloorCategoryDefaultMedals(getCurrentUserId(), QueryUserMedalListByCategoryReq(categoryCode = "JCHD"))
                }
            }.await()
            if (defaultMedalsResult !is LoadResult.Success) null
            else defaultMedalsResult.data?.medalList?.onEach { it.achieved = false }
        } else {
            medalList.onEach { it.achieved = true }
        }
    }

    /**
     * Fetches tab visibility and counts. isOwner decides whether queryUser is sent as null or as
     * the given id.
     */
    private suspend fun queryCurrentUserContentIsEmpty(
        userId: String,
        isOwner: Boolean,
        coroutineScope: CoroutineScope
    ): UserCenterTabEnableBean {
        // Runs in the caller's coroutine context, so the call completes before queryUserInfo
        // continues.
        val result = withContext(coroutineScope.coroutineContext) {
            syncCallTransfer {
                if (isOwner) {
                    userService.queryOtherUserTabs(
                        QueryStarOrIPUserTabEnableReq(
                            queryUser = null
                        )
                    )
                } else {
                    userService.queryOtherUserTabs(
                        QueryStarOrIPUserTabEnableReq(
                            queryUser = userId
                        )
                    )
                }
            }
        }
        // Missing fields default to tab enabled and count 0. For example, data with only
        // videoTab=false gives news and live enabled, video disabled and all counts 0.
        return if (result is LoadResult.Success) {
            val data = result.data
            UserCenterTabEnableBean(
                infoTab = data?.infoTab ?: true,
                videoTab = data?.videoTab ?: true,
                liveTab = data?.liveTab ?: true,
                infoCount = data?.infoCount ?: 0L,
                videoCount = data?.videoCount ?: 0L,
                liveCount = data?.liveCount ?: 0L
            )
        } else {
            // On failure the bean's own defaults are used instead of the mapping above.
            UserCenterTabEnableBean()
        }
    }

    /**
     * Sends req unchanged; the caller chooses the target LiveData, for example the news or the
     * video one.
     */
    fun queryUserCmsNews(
        req: QueryUserCmsItemsReq,
        resultLiveData: MutableLiveData<QueryUserCmsItemsResp?>,
        showLoading: Boolean = false,
        cancelable: Boolean = true,
        showLoadingMsg: String = "",
        callback: ((error: String, errorCode: Int) -> Any)? = null,
        showError: Boolean = true
    ) {
        launch({
            userService.queryUserCmsItems(req)
        }, resultLiveData, showLoading = showLoading, loadingMsg = showLoadingMsg, callback = callback, showError = showError)
    }

    /**
     * Star/IP profiles use the star/IP lives endpoint and the signed-in user uses the plain one.
     * Anyone else gets null without a request, so the result depends on a loaded profile.
     */
    fun queryUserLives(
        pageIndex: Int,
        pageSize: Int,
        showLoading: Boolean = false,
        cancelable: Boolean = true,
        showLoadingMsg: String = "",
        callback: ((error: String, errorCode: Int) -> Any)? = null,
        showError: Boolean = true
    ) {
        // Null when no profile is loaded, and then treated like false.
        val isStarOrIpUser = userInfoLiveData.value?.let { user ->
            user.isIPUser() || user.isStarUser()
        }
        if (isStarOrIpUser == true || isCurrentUser()) {
            launch({
                // The star/IP endpoint is preferred even when the profile is the signed-in user's
                // own.
                if (true == isStarOrIpUser) {
                    userService.queryDarenOrIpUserLives(
                        QueryUserLivesReq(
                            queryUser = getTargetUserId(), pageIndex = pageIndex, pageSize = pageSize
                        )
                    )
                } else {
                    userService.queryUserLives(
                        QueryUserLivesReq(
                            queryUser = getTargetUserId(), pageIndex = pageIndex, pageSize = pageSize
                        )
                    )
                }
            }, userLivesLiveData, showLoading = showLoading, loadingMsg = showLoadingMsg, callback = callback, showError = showError)
        } else {
            // Clears the list so a previously shown one is not left in place.
            userLivesLiveData.value = null
        }
    }

    /**
     * Only star/IP profiles are queried; others get null at once. The request asks for
     * liveBroadcast with no paging, and runs without loading UI or error display.
     */
    fun queryLiveBroadcasting() {
        if (userInfoLiveData.value?.let { user -> user.isIPUser() || user.isStarUser() } != true) {
            userLiveLiveData.value = null
            return
        }
        // transfer maps the response down to its first list item, or null when the list is missing
        // or empty.
        launch({
            userService.queryDarenOrIpUserLives(
                QueryUserLivesReq(
                    queryUser = getTargetUserId(), pageIndex = null, pageSize = null, liveBroadcast = true
                )
            ).transfer { it?.list?.firstOrNull() }
        }, userLiveLiveData, false, false, "", callback = null, showError = false)
    }

    /**
     * isCurrentUser is checked inside the launched block, so the value that counts is the profile
     * loaded when the block runs. The own-list call takes offset and limit directly; the other
     * call wraps them with the target id.
     */
    fun queryFollowDiscussList(
        offset: Long, limit: Int,
        showLoading: Boolean = false,
        cancelable: Boolean = true,
        showLoadingMsg: String = "",
        callback: ((error: String, errorCode: Int) -> Any)? = null,
        showError: Boolean = true
    ) {
        launch({
            if (isCurrentUser()) {
                ideaService.queryMyDiscussList(offset, limit)
            } else {
                userService.queryFollowedDiscussList(
                    QueryInteractionCenterListCommonReq(
                        queryUserId = getTargetUserId(), offset = offset, limit = limit
                    )
                )
            }
        }, discussListLiveData, showLoading = showLoading, loadingMsg = showLoadingMsg, callback = callback, showError = showError)
    }

    /**
     * Sends the content string as the whole edit request; the response goes to
     * editProfileLiveData.
     */
    fun editUserProfile(
        content: String,
        showLoading: Boolean = false,
        cancelable: Boolean = true,
        showLoadingMsg: String = "",
        callback: ((error: String, errorCode: Int) -> Any)? = null,
        showError: Boolean = true
    ) {
        launch({
            userService.editProfile(EditProfileReq(content))
        }, editProfileLiveData, showLoading, cancelable, showLoadingMsg, callback = callback, showError = showError)
    }

    /**
     * Unlike the query methods, this shows loading by default.
     */
    fun saveAvatarBorderSetting(
        req: SetUserAvatarBorderReq,
        showLoading: Boolean = true,
        cancelable: Boolean = true,
        showLoadingMsg: String = "",
        callback: ((error: String, errorCode: Int) -> Any)? = null,
        showError: Boolean = true
    ) {
        launch({
            userService.setAvatarBorder(req)
        }, avatarBorderSettingLiveData, showLoading, cancelable, showLoadingMsg, callback = callback, showError = showError)
    }

    /**
     * with is passed through to both branches; only the other-user branch adds the target id.
     */
    fun queryMyPubIdeaList(
        offset: Long, limit: Int,
        with: String? = null,
        showLoading: Boolean = false,
        cancelable: Boolean = true,
        showLoadingMsg: String = "",
        callback: ((error: String, errorCode: Int) -> Any)? = null,
        showError: Boolean = true
    ) {
        launch({
            if (isCurrentUser()) {
                ideaService.queryMyIdeaList(offset, limit, with)
            } else {
                userService.queryIdeaList(
                    QueryInteractionCenterListCommonReq(
                        queryUserId = getTargetUserId(), offset = offset, limit = limit, with = with
                    )
                )
            }
        }, ideaListLiveData, showLoading = showLoading, loadingMsg = showLoadingMsg, callback = callback, showError = showError)
    }

    /**
     * Same current-user split as the discussion list, using the attitude endpoints.
     */
    fun queryMyAttitudeList(
        offset: Long, limit: Int,
        showLoading: Boolean = false,
        cancelable: Boolean = true,
        showLoadingMsg: String = "",
        callback: ((error: String, errorCode: Int) -> Any)? = null,
        showError: Boolean = true
    ) {
        launch({
            if (isCurrentUser()) {
                ideaService.queryMyAttitudeList(offset, limit)
            } else {
                userService.queryMyAttitudes(
                    QueryInteractionCenterListCommonReq(
                        queryUserId = getTargetUserId(), offset = offset, limit = limit
                    )
                )
            }
        }, attitudeListLiveData, showLoading = showLoading, loadingMsg = showLoadingMsg, callback = callback, showError = showError)
    }

    /**
     * queryUserRewards takes no arguments, so no target id is sent, whichever profile is shown.
     */
    fun queryMyAvatarBorders(
        showLoading: Boolean = false,
        cancelable: Boolean = true,
        showLoadingMsg: String = "",
        callback: ((error: String, errorCode: Int) -> Any)? = null,
        showError: Boolean = true
    ) {
        launch({
            userService.queryUserRewards()
        }, avatarBordersLiveData, showLoading, cancelable, showLoadingMsg, callback = callback, showError = showError)
    }
}
