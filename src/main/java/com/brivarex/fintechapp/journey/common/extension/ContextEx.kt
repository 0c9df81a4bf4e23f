/*
 * These are Context extensions and top-level helpers for copying to the clipboard, delayed
 * coroutine work, finding the Activity or FragmentManager behind a wrapped Context, login-gated
 * navigation, toasts, and opening event and asset screens. Every click-jump function first passes
 * its TargetLinkInfo to handleTargetLink, which can consume the jump itself. Only when it does not
 * consume the jump does the caller's own logic run. That logic checks LoginGuard against the
 * link's login flag, then either starts CommonWebViewActivity through
 * Internals.internalStartActivity or runs a callback. LoginGuard's logged-in state is the shared
 * state that decides which path is taken.
 */
package com.brivarex.fintechapp.journey.common.extension

import com.brivarex.fintechapp.journey.common.applications.MainApplication
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.MutableContextWrapper
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo
import com.brivarex.fintechapp.journey.live.activity.ActiveActivity
import com.brivarex.fintechapp.journey.home.activities.ActivityListActivity
import com.brivarex.fintechapp.journey.live.activity.NewActiveDetailActivity
import com.brivarex.fintechapp.journey.wealth.activities.BankAssetDetailActivity
import com.brivarex.fintechapp.journey.wealth.activities.CarAssetDetailActivity
import com.brivarex.fintechapp.journey.wealth.activities.CrashAssetDetailActivity
import com.brivarex.fintechapp.journey.wealth.activities.EnterprisesAnnuityDetailActivity
import com.brivarex.fintechapp.journey.wealth.activities.FundAssetDetailActivity
import com.brivarex.fintechapp.journey.wealth.activities.HouseAssetDetailActivity
import com.brivarex.fintechapp.journey.wealth.activities.StockBondAssetDetailActivity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The text goes in as a plain-text clip labelled "fintech_text" and replaces whatever primary clip
 * was set before.
 */
fun Context.copyToClipboard(text: String) {
    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .setPrimaryClip(ClipData.newPlainText("fintech_text", text))
}

fun delayExecuteEx(
    delayTime: Long = 500L,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: () -> Unit
) {
    // Each call builds a fresh CoroutineScope that is not tied to any lifecycle, and the Job is
    // not returned. The block runs after delayTime milliseconds on the given dispatcher, which is
    // the main thread by default.
    CoroutineScope(dispatcher).launch {
        delay(delayTime)
        block.invoke()
    }
}


fun FragmentActivity.delayExecuteActivityEx(
    delayTime: Long = 500L,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: () -> Unit
) {
    CoroutineScope(dispatcher).launch {
        delay(delayTime)
        // The state check happens after the delay, not before it. If the activity finishes or is
        // destroyed during the 500 ms default wait, the block is skipped.
        if (!isFinishing && !isDestroyed) {
            block.invoke()
        }
    }
}

fun Context.findActivity(): Activity? {
    var context = this
    var depth = 0

    // depth++ is a post-increment, so depths 0 through 19 are checked: at most 20 contexts,
    // starting with this one. Reaching a context that is not a wrapper, or hitting the limit,
    // returns null.
    while (depth++ < 20 && context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }

    return null
}

/**
 * Validate [AppCompatActivity] and get it
 */
fun Context.getAppCompatActivity(): AppCompatActivity = when (this) {
    is AppCompatActivity -> this
    is ContextWrapper -> this.baseContext.getAppCompatActivity()
    else -> throw ClassCastException()
}

fun findFragmentManager(context: Context?): FragmentManager? {
    // The function unwraps baseContext recursively until it finds an AppCompatActivity.
    // ContextThemeWrapper and MutableContextWrapper are both ContextWrappers, so all three wrapper
    // branches do the same thing. A null context, or a chain that ends in a non-wrapper, gives
    // null.
    return when (context) {
        is AppCompatActivity -> context.supportFragmentManager
        is ContextThemeWrapper -> findFragmentManager(context.baseContext)
        is MutableContextWrapper -> findFragmentManager(context.baseContext)
        is ContextWrapper -> findFragmentManager(context.baseContext)
        else -> null
    }
}

/**
 * check if a context is an Activity context
 * which means it's context of an Activity or context of a ContextWrapper with an Activity
 */
fun Context.isActivityContext(): Boolean {
    // Only one level of wrapping is checked. A wrapper whose baseContext is itself a wrapper
    // around an Activity returns false.
    return when (this) {
        is Activity -> true
        is ContextWrapper -> this.baseContext is Activity
        else -> false
    }
}


/**
 * Provides a Login validation function that can perform certain actions when a user is logged in or not
 */
fun <T : Context> T.requireLoginThen(
    keyJumpUrl: String = "",
    keyJumpTitle: String = "",
    block: T.() -> Unit
) {
    // When the user is not logged in, the block does not run now. The login screen is launched
    // with the jump URL and title pairs, which are empty strings by default.
    if (!LoginGuard.isLoggedIn()) {
        LoginGuard.launchLogin(this, "key_jump_url" to keyJumpUrl, "key_jump_title" to keyJumpTitle)
    } else block.invoke(this)
}

/**
 * Provides a click jump function, such as jumping to webview, to internal native
 */
fun Context.judgeClick(
    urlPathType: Int?,
    urlPath: String?,
    targetLinkLoginFlag: Int,
    targetLinkInfo: TargetLinkInfo?,
    block: (() -> Unit)? = null
) {
    // The lambda below runs only when handleTargetLink does not consume the link (type "5" with an
    // id and no URL, or type "12").
    handleTargetLink(
        context = this,
        info = targetLinkInfo
    ) {
        // Login is required only when the flag equals 1; any other flag value proceeds without it.
        // The login screen receives only urlPath, not a title.
        if (!LoginGuard.isLoggedIn() && targetLinkLoginFlag == 1) {
            LoginGuard.launchLogin(this, "key_jump_url" to urlPath)
        } else {
            when (urlPathType) {
                // Type 1 hands the click to the native callback. Any other type, including null,
                // opens the web view, but only when urlPath is not null or empty.
                1 -> block?.invoke()

                else -> if (!urlPath.isNullOrEmpty()) {
                    Internals.internalStartActivity(
                        this,
                        CommonWebViewActivity::class.java,
                        arrayOf(
                            "key_web_url" to urlPath
                        ),
                        true
                    )
                }
            }
        }
    }
}

/**
 * Provides a click jump function that jumps to a WebView when the typeId is empty, otherwise hands the typeId to [blockId]
 */
fun <T : Context> T.judgeClickWithId(
    urlPathType: Int?,
    urlPath: String?,
    typeId: String?,
    targetLinkLoginFlag: Int,
    targetLinkInfo: TargetLinkInfo?,
    block: (T.() -> Unit)? = null,
    blockId: ((String) -> Unit)? = null
) {
    handleTargetLink(
        context = this,
        info = targetLinkInfo
    ) {
        // The login rule matches judgeClick: login is enforced only for a flag of 1, and the login
        // screen is passed urlPath alone.
        if (!LoginGuard.isLoggedIn() && targetLinkLoginFlag == 1) {
            LoginGuard.launchLogin(this, "key_jump_url" to urlPath)
        } else {
            when (urlPathType) {
                1 -> block?.invoke(this)

                else -> when {
                    // A null or empty typeId opens the web view with urlPath, which is not checked
                    // for emptiness here. A non-empty typeId goes to blockId and no screen is
                    // started. For example, typeId "42" results in blockId("42").
                    typeId.isNullOrEmpty() ->
                        Internals.internalStartActivity(
                            this,
                            CommonWebViewActivity::class.java,
                            arrayOf(
                                "key_web_url" to urlPath
                            ),
                            true
                        )

                    else -> blockId?.invoke(typeId)
                }
            }
        }
    }
}


/** Opens a target link (web URL or app route) like [judgeClickWithTitle], with no callback. */
fun Context.openTargetLink(targetLink: String?, title: String?, targetLinkLoginFlag: Int?, targetLinkInfo: TargetLinkInfo?) =
    judgeClickWithTitle(targetLink, title, targetLinkLoginFlag, targetLinkInfo)

/** The same as [openTargetLink], under the name the banner and buoy callers use. */
fun Context.openLink(targetLink: String?, title: String?, targetLinkLoginFlag: Int?, targetLinkInfo: TargetLinkInfo?) =
    openTargetLink(targetLink, title, targetLinkLoginFlag, targetLinkInfo)

/**
 * Opens [urlPath] with [title] in a WebView, asking for login first when the link requires it
 */
fun <T : Context> T.judgeClickWithTitle(
    urlPath: String?,
    title: String?,
    targetLinkLoginFlag: Int?,
    targetLinkInfo: TargetLinkInfo?,
    block: (T.() -> Unit)? = null
) {
    handleTargetLink(
        context = this,
        info = targetLinkInfo
    ) {
        // The flag is nullable here. A null flag counts as "no login needed", just like 0.
        if (!LoginGuard.isLoggedIn() && targetLinkLoginFlag == 1) {
            LoginGuard.launchLogin(
                this,
                "key_jump_url" to urlPath,
                "key_jump_title" to title
            )
        } else {
            // The title goes under "key_web_title_new", which is a different key from the
            // "key_jump_title" used for the login screen.
            Internals.internalStartActivity(
                this,
                CommonWebViewActivity::class.java,
                arrayOf(
                    "key_web_url" to urlPath,
                    "key_web_title_new" to title
                ),
                true
            )
            // The callback runs right after the start request returns, which is before the web
            // view is shown.
            block?.invoke(this)
        }
    }
}


/**
 * Handle raw "targetLink" jump.
 *
 * When the jump is handled, return true; if you need to continue using the original logic, return false.
 */
fun handleTargetLink(
    context: Context?,
    info: TargetLinkInfo?,
    block: (() -> Unit)? = null
): Boolean {

    // With a null context, the caller's block is also skipped and false is returned.
    if (context == null) return false

    // The type is compared as a String. The null-safe call makes a null info fail this test, so
    // info is non-null inside. Type "5" is consumed only when the id is non-blank and the URL is
    // blank. For example, id "A1" with URL "" goes to targetLinkIdEx, while id "A1" with a
    // non-blank URL falls through to the block.
    if (info?.targetLinkType == "5") {
        val targetId = info.targetLinkId
        if (!targetId.isNullOrBlank() && info.targetLinkUrl.isNullOrBlank()) {
            targetLinkIdEx(context, targetId)
            return true
        }
    }

    // Type "12" is always consumed, even if both URLs are null; openDownloadUrl receives them as
    // they are.
    if (info?.targetLinkType == "12") {
        openDownloadUrl(
            context,
            info.targetLinkUrl,
            info.androidDownloadUrl
        )
        return true
    }

    // The block runs and false is still returned, so the result says whether this function
    // consumed the link, not whether any navigation happened.
    block?.invoke()
    return false
}

/**
 * Handle [TargetLinkInfo.contentHref] / type: [TargetLinkInfo.contentHrefType] jump.
 *
 * When the jump is handled, return true; if you need to continue using the original logic, return false.
 */
fun handleContentHref(
    context: Context?,
    info: TargetLinkInfo?,
    block: (() -> Unit)? = null
): Boolean {
    // The logic mirrors handleTargetLink, but contentHrefType is an Int and contentHref replaces
    // targetLinkUrl. The id still comes from targetLinkId.
    if (context == null) return false

    if (info?.contentHrefType == 5) {
        val targetId = info.targetLinkId
        if (!targetId.isNullOrBlank() && info.contentHref.isNullOrBlank()) {
            targetLinkIdEx(context, targetId)
            return true
        }
    }

    if (info?.contentHrefType == 12) {
        openDownloadUrl(context, info.contentHref, info.androidDownloadUrl)
        return true
    }

    block?.invoke()
    return false
}

/**
 * Shows [msg] as a toast
 */
fun Context.showToast(msg: String) {
    // The toast is shown through ToastHelper.showRepeatableToast with this context.
    ToastHelper.showRepeatableToast(
        context = this,
        message = msg
    )
}

/**
 * Shows this text as a toast through the application context
 */
fun String.showToast() {
    // The application context is used, so this can be called where no Activity is at hand.
    ToastHelper.showRepeatableToast(MainApplication.getContext(), this)
}


/**
 * Open the activity by eventId
 */
/** Opens the list of events (no event chosen yet); [onOpened] runs once it is started. */
fun Context.openActiveEvent(onOpened: () -> Unit) {
    Internals.internalStartActivity(this, ActivityListActivity::class.java, arrayOf(), true)
    // This runs as soon as the start request is made, not after the list screen appears.
    onOpened()
}

fun Context.openActiveEvent(eventId: String?, entityCode: String?, isPrivate: Boolean? = false) {
    // A null or empty eventId does nothing. isPrivate is nullable, and a null value is passed
    // through as the extra.
    if (!eventId.isNullOrEmpty()) {
        Internals.internalStartActivity(
            this,
            ActiveActivity::class.java,
            arrayOf(
                "event_id" to eventId,
                "entity_code" to entityCode,
                "event_private" to isPrivate
            ),
            true
        )
    }
}


/**
 * Open the wealth activity by assetId
 */
fun Context.openAssetDetail(assetType: Int, assetId: String, assetSubType: Int) {
    // An assetType not listed below does nothing. The id key differs by branch: "assetId" for
    // most, "asset_id" for 101 and 111.
    when (assetType) {
        102 -> Internals.internalStartActivity(
            this,
            StockBondAssetDetailActivity::class.java,
            arrayOf(
                "assetId" to assetId,
                "key_source_type" to 102
            ),
            true
        )

        // For funds, subtype 10101 maps to key_fund 2 and 10102 maps to key_fund 1. Any other
        // subtype hits a return inside the argument expressions, which exits openAssetDetail
        // itself before any activity is started.
        101 -> Internals.internalStartActivity(
            this,
            when (assetSubType) {
                10101 -> {
                    FundAssetDetailActivity::class.java
                }

                10102 -> FundAssetDetailActivity::class.java
                else -> return
            },
            arrayOf(
                "asset_id" to assetId,
                "key_fund" to when (assetSubType) {
                    10101 -> {
                        2
                    }

                    10102 -> 1
                    else -> return
                }
            ),
            true
        )

        // All three bank subtypes open the same screen and differ only in bankType: 10301 gives 2,
        // 10302 gives 1, and 10303 gives 3. Other subtypes return without starting anything.
        103 -> Internals.internalStartActivity(
            this,
            when (assetSubType) {
                10301 -> BankAssetDetailActivity::class.java
                10302 -> BankAssetDetailActivity::class.java
                10303 -> BankAssetDetailActivity::class.java
                else -> return
            },
            arrayOf(
                "assetId" to assetId,
                "bankType" to when (assetSubType) {
                    10301 -> 2
                    10302 -> 1
                    10303 -> 3
                    else -> return
                }
            ),
            true
        )

        // Types 102, 110 and 140 share StockBondAssetDetailActivity. Only key_source_type, set to
        // the asset type itself, tells them apart.
        110 -> Internals.internalStartActivity(
            this,
            StockBondAssetDetailActivity::class.java,
            arrayOf(
                "assetId" to assetId,
                "key_source_type" to 110
            ),
            true
        )

        111 -> Internals.internalStartActivity(
            this,
            EnterprisesAnnuityDetailActivity::class.java,
            arrayOf(
                "asset_id" to assetId
            ),
            true
        )

        140 -> Internals.internalStartActivity(
            this,
            StockBondAssetDetailActivity::class.java,
            arrayOf(
                "assetId" to assetId,
                "key_source_type" to 140
            ),
            true
        )

        // 10601 and 10602 are matched as assetType values, not as subtypes; assetSubType is
        // ignored for them.
        10601 -> Internals.internalStartActivity(
            this,
            HouseAssetDetailActivity::class.java,
            arrayOf(
                "assetId" to assetId
            ),
            true
        )

        10602 -> Internals.internalStartActivity(
            this,
            CarAssetDetailActivity::class.java,
            arrayOf(
                "assetId" to assetId
            ),
            true
        )

        104 -> Internals.internalStartActivity(
            this,
            CrashAssetDetailActivity::class.java,
            arrayOf(
                "assetId" to assetId
            ),
            true
        )
    }
}

/**
 * This works like the event opener above, but starts NewActiveDetailActivity and sends no private
 * flag. A null or empty eventId does nothing.
 */
fun Context.openNewActiveDetail(eventId: String?, entityCode: String?) {
    if (!eventId.isNullOrEmpty()) {
        Internals.internalStartActivity(
            this,
            NewActiveDetailActivity::class.java,
            arrayOf(
                "event_id" to eventId,
                "entity_code" to entityCode,
            ),
            true
        )
    }
}
