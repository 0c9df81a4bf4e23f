/*
 * Builds account-route strings for the ledger tab and opens them through MainRouter.openExternal.
 * That method parses the query into tab positions and extras for the main activity. The *Url
 * builders only return text, while the open* methods launch the route.
 */
package app.home.nav

import android.content.Context
import android.text.TextUtils

/**
 * 账户页面跳转
 */
object LedgerRouter {
    /**
     * Gives the isOpen query value: true is 1 and false is 0.
     */
    private fun toFlag(isOpen: Boolean): Int {
        return if (isOpen) 1 else 0
    }

    /**
     * Returns the route without opening it. For example, earningUrl(true) ends with
     * accotid=earning&isOpen=1.
     */
    fun earningUrl(isOpen: Boolean) =
        "app://home/tab?name=ledger&type=account&accotid=earning&isOpen=${toFlag(isOpen)}"
    fun longtermUrl(isOpen: Boolean) =
        "app://home/tab?name=ledger&type=account&accotid=longterm&isOpen=${toFlag(isOpen)}"
    fun spareUrl(isOpen: Boolean) =
        "app://home/tab?name=ledger&type=account&accotid=spare&isOpen=${toFlag(isOpen)}"
    fun specialUrl(isOpen: Boolean) =
        "app://home/tab?name=ledger&type=account&accotid=special&isOpen=${toFlag(isOpen)}"

    /**
     * MainRouter.openExternal reads name=ledger, which is not in its level-1 table, so it falls
     * back to 2. It reads type=account as 2, and every pair, accotid included, travels along as
     * extra.
     */
    fun openUrl(ctx: Context, url: String) {
        MainRouter.openExternal(ctx, url)
    }

    /**
     * An empty or null subId leaves out subEarningId. Otherwise the value is appended as is and
     * reaches the main activity as the subEarningId extra.
     */
    fun openEarning(ctx: Context, subId: String?) = if (TextUtils.isEmpty(subId))
        openUrl(ctx, "app://home/tab?name=ledger&type=account&accotid=earning")
    else
        openUrl(ctx, "app://home/tab?name=ledger&type=account&accotid=earning&subEarningId=$subId")

    fun openLongterm(ctx: Context, subId: String?) =
        openUrl(ctx, "app://home/tab?name=ledger&type=account&accotid=longterm")
    fun openSpare(ctx: Context, subId: String?) =
        openUrl(ctx, "app://home/tab?name=ledger&type=account&accotid=spare")
    fun openSpecial(ctx: Context, subId: String?) = if (TextUtils.isEmpty(subId))
        openUrl(ctx, "app://home/tab?name=ledger&type=account&accotid=special")
    else
        openUrl(ctx, "app://home/tab?name=ledger&type=account&accotid=special&subEarningId=$subId")

}
