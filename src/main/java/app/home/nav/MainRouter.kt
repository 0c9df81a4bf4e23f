/*
 * Turns route strings and page names into tab positions and starts the main activity with them as
 * MainRouterParams. openExternal parses a query into a key map, resolves name through the level-1
 * table and type through the level-2 table, and passes the whole map on as extras. openPage does
 * the same from a single page key, using pageTabs for the top level. openTab instead sends a fixed
 * URI with a position extra. dispatchParams hands received params to a view delegate that
 * implements ParamsListener.
 */
package app.home.nav

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.home.listener.MainRouterParams
import com.brivarex.fintechapp.journey.insurance.enigne.insurance.WealthInsuranceActivity

/**
 * 导航管理
 */
object MainRouter {
    /** The object itself, for callers that read it as `MainRouter.instance`. */
    val instance: MainRouter get() = this

    /**
     * Key shared by pageTabs and level2Tabs, so openPage("myCollection") gives top-level 1 and
     * second-level 1.
     */
    val myCollectionKey = "myCollection"

    /**
     * Top-level positions for the name parameter; an unknown name falls back to 2 in tabIndex.
     */
    private val level1Tabs = hashMapOf(
            "homepage" to 2,
            "financial" to 0,
            "benefit" to 3,
            "plan" to 1,
            "my" to 4
    )
    /**
     * Read only by openPage. In a hashMapOf literal a repeated key keeps its last pair, so "plan"
     * maps to 1, not 2.
     */
    private val pageTabs = hashMapOf(
            "home" to 1, //投资
            myCollectionKey to 1,
            "manager" to 2, //资产
            "book" to 2,
            "account" to 2,
            "insurance" to 2, //保险
            "retirement" to 2, //退休储蓄
            "plan" to 2,
            "headlines" to 3, //资讯
            "video" to 3,
            "column" to 3,
            "calendar" to 3,
            "ideaHome" to 3,
            "homepage" to 2,
            "financial" to 0,
            "benefit" to 3,
            "plan" to 1,
            "my" to 4
    )
    /**
     * Second-level positions, looked up with the type value in openExternal and with the page key
     * in openPage; a missing key gives 0.
     */
    private val level2Tabs = hashMapOf(
            "home" to 0,
            myCollectionKey to 1,
            "manager" to 0,
            "book" to 1,
            "account" to 2,
            "headlines" to 1,
            "video" to 2,
            "column" to 3,
            "calendar" to 5,
            "ideaHome" to 0
    )
    /**
     * Third-level positions read by tabIndex(3, …); the keys match the accotid values that
     * LedgerRouter builds.
     */
    private val level3Tabs = hashMapOf(
            "special" to 1,
            "spare" to 2,
            "earning" to 3,
            "longterm" to 4
    )

    /**
     * The fixed URI given to openTab carries no tab choice; the position extra supplies it.
     */
    private fun defaultUri(): Uri {
        return Uri.parse("openriver://www.app.example/app?link=app://home/tab")
    }

    /**
     * The target is named by a class-name string resolved in the package of context.
     * FLAG_ACTIVITY_CLEAR_TOP reuses a running instance and removes the activities above it.
     */
    private fun startMainActivity(context: Context, params: MainRouterParams) {
        val intent = Intent()
        intent.setClassName(context, "com.cyrorix.fintechapp.MainActivity")
        intent.putExtra("router", true)
        intent.putExtra("router_params", params)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
    }

    /**
     * 跳转
     *
     * @param context 上下文
     * @param path    跳转路径
     */
    fun openExternal(context: Context, path: String?) {
        // A null or empty path starts nothing.
        if (TextUtils.isEmpty(path))
            return
        // Only text before the first "?" is parsed; an "app://home/tab?" route (what PagerRouter and
        // LedgerRouter pass) is parsed from its query. Pairs without "=" are skipped, "a=b=c" keeps
        // a→b, and a repeated key keeps its last value. Example: "openpage&name=my&type=video"
        // gives name→4 at level 1 and type→2 at level 2.
        val keyPairs = path!!.substringAfter("app://home/tab?").substringBefore("?").split("&")
        // split always returns at least one element, so this holds even for a path with no pairs.
        // Such a path still opens the main activity, with positions 2 and 2.
        if (keyPairs.isNotEmpty()) {
            val params = HashMap<String, String>()
            for (keyPair in keyPairs) {
                if (keyPair.isNotEmpty() && keyPair.contains("=")) {
                    val keyPairArray = keyPair.split("=")
                    if (keyPairArray.size >= 2) {
                        params[keyPairArray[0]] = keyPairArray[1]
                    }
                }
            }
            val pageKey = params["name"]
            // Both a missing name and an unknown name give 2.
            val p1 = tabIndex(1, pageKey)
            val pageType = params["type"]
            // A missing type gives 2, because tabIndex checks for emptiness before it checks the
            // level. An unknown non-empty type gives 0.
            val p2 = tabIndex(2, pageType)
            val intentParams = MainRouterParams(p1, p2, pageType)
            // The fresh extra is emptied and then replaced by the parsed map, so name and type are
            // also sent as extras.
            intentParams.extra.clear()
            intentParams.extra = params
            startMainActivity(context, intentParams)
        }
    }

    /**
     * 获取Tab索引
     */
    fun tabIndex(level: Int, page: String?): Int {
        // An empty or null page returns 2 at every level. Otherwise level 1 falls back to 2,
        // levels 2 and 3 fall back to 0, and any other level returns 0. For example, tabIndex(3,
        // "spare") is 2.
        when {
            TextUtils.isEmpty(page) -> return 2
            level == 1 -> {
                //openpage&name=xxx&type=xxx&subTabId=xxx?userName=xxx&userToken=xxx#sign
                return level1Tabs[page] ?: 2
            }
            level == 2 -> {
                //openpage&name=xxx&type=xxx&subTabId=xxx?userName=xxx&userToken=xxx#sign
                return level2Tabs[page] ?: 0
            }
            level == 3 -> {
                //openpage&name=xxx&type=xxx&subTabId=xxx?userName=xxx&userToken=xxx#sign
                return level3Tabs[page] ?: 0
            }
        }
        return 0
    }

    /**
     * 资产中心入口
     */
    fun openPage(context: Context, page: String, pageParams: HashMap<String, String>? = null) {
        // Insurance skips the tab router and opens its own activity.
        if ("insurance" == page) {
            Internals.startActivity(context, WealthInsuranceActivity::class.java, arrayOf(), true)
        } else {
            // An unknown page falls back to top-level 0. The same key also picks the second level,
            // so openPage("headlines") gives 3 and 1.
            val p1 = pageTabs[page]
            val p2 = tabIndex(2, page)
            val intentParams = MainRouterParams(p1 ?: 0, p2, page)
            // Extras are replaced only when pageParams is non-empty; otherwise MainRouterParams
            // keeps its own extra.
            if (!CollectionUtils.isMapEmpty(pageParams))
                intentParams.extra = pageParams!!
            startMainActivity(context, intentParams)
        }
    }

    /**
     * 跳转主页
     */
    fun openTab(context: Context, position: Int = 2, intent: Intent? = null) {
        // A caller's intent is reused, so its existing extras and component stay, while position
        // and data are set on top.
        val tabIntent = intent ?: Intent()
        tabIntent.putExtra("position", position)
        tabIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Starting an activity from a non-Activity context needs a new task.
        if (context !is Activity) {
            tabIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        tabIntent.data = defaultUri()
        context.startActivity(tabIntent)
    }

    /**
     * 进行路由入参分发处理
     */
    fun dispatchParams(viewDelegate: Any?, params: MainRouterParams) {
        // Params are dropped when the delegate is null or is not a ParamsListener.
        if (viewDelegate == null) {
            return
        }
        if (viewDelegate is ParamsListener) {
            viewDelegate.onRouterParams(params)
        }
    }

    /**
     * 使用H5打开
     */
    fun openWebView(context: Context, routerPath: String) {
        // The route reaches the web view activity under the key key_web_url.
        val params = arrayOf("key_web_url" to routerPath)
        Internals.startActivity(context, CommonWebViewActivity::class.java, params, true)
    }

}
