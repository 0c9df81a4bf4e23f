package apiserver

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.math.BigDecimal

/**
 * The high-yield ("博收益") accounts on the API server stand-in: each is kept per user (kind
 * "earningAccount"); its holdings are assets (see [WealthAssetEndpoints]) that carry its id, and
 * the amounts invested, the income and the count shown are computed from them. The investment
 * strategies an account follows (kind "accountTag") start from the seed's `wealth.accountTags`.
 */
object WealthEarningEndpoints {
    fun register(r: Routes) = with(r) {
        on("sapp/wealth/account/highincome/addaccountinfo") {
            val me = me()
            val name = str("accountName")?.trim()
            if (name.isNullOrEmpty()) throw ApiError(60101, "请输入账户名称")
            if (me.list("earningAccount").any { it.text("accountName") == name }) throw ApiError(60102, "账户名称已存在")
            val acc = JsonObject().apply {
                addProperty("highIncomeAccountId", "hi" + state.nextId())
                addProperty("createTime", System.currentTimeMillis())
            }
            copy(acc)
            me.list("earningAccount").add(acc)
            obj().getAsJsonObject("quickAddAssetList")?.getAsJsonArray("assetInfoList")?.objects()?.forEach {
                with(WealthAssetEndpoints) { addAsset(me, it) }.addProperty("earningAccountId", acc.text("highIncomeAccountId"))
            }
            jsonOf("highIncomeAccountId" to acc.text("highIncomeAccountId"))
        }
        on("sapp/wealth/account/highincome/editaccountinfo") {
            val me = me()
            val acc = account(me, str("highIncomeAccountId"))
            val name = str("accountName")?.trim()
            if (name != null && me.list("earningAccount").any { it !== acc && it.text("accountName") == name }) {
                throw ApiError(60102, "账户名称已存在")
            }
            copy(acc)
            true
        }
        on("sapp/wealth/account/highincome/delete") {
            val me = me()
            val acc = account(me, str("highIncomeAccountId"))
            if (me.list("asset").any { it.text("earningAccountId") == acc.text("highIncomeAccountId") }) {
                throw ApiError(60103, "账户下还有资产，请先移出资产")
            }
            me.list("earningAccount").remove(acc)
            true
        }
        on("sapp/wealth/account/highincome/queryaccountlist") {
            val me = me()
            jsonOf("accountType" to int("accountType", 2), "investmentIndexDate" to System.currentTimeMillis(),
                "highIncomeAccountDetailList" to me.list("earningAccount").map { detail(me, it) })
        }
        on("sapp/wealth/account/asset/addquickassets") {
            val me = me()
            val acc = account(me, str("accountId"))
            val items = obj().getAsJsonArray("assetInfoList")?.objects().orEmpty()
            if (items.isEmpty()) throw ApiError(11502, "请至少添加一笔资产")
            items.forEach { with(WealthAssetEndpoints) { addAsset(me, it) }.addProperty("earningAccountId", acc.text("highIncomeAccountId")) }
            true
        }
        // the investment strategies an account may follow: the seed's offered ones, then those the user
        // named; the user's list (kind "accountTag") starts as a copy of the seed's, so each of them can
        // be renamed or deleted too
        on("sapp/wealth/account/querytaglist") {
            jsonOf("accountTagInfoList" to tags(me()))
        }
        // a name alone adds a strategy; with its accountTagId it renames that one
        on("sapp/wealth/account/saveorupdatetag") {
            val tags = tags(me())
            val name = str("accountTagName")?.trim()
            if (name.isNullOrEmpty()) throw ApiError(60111, "请输入策略名称")
            val id = str("accountTagId")?.takeIf { it.isNotEmpty() }
            val tag = id?.let { tagOf(tags, it) }
            if (tags.any { it !== tag && it.text("accountTagName") == name }) throw ApiError(60112, "策略名称已存在")
            (tag ?: jsonOf("accountTagId" to "at" + state.nextId(), "accountTagType" to 2, "accountTagCode" to "CUSTOM").also { tags.add(it) })
                .apply { addProperty("accountTagName", name) }
        }
        on("sapp/wealth/account/deletetag") {
            val tags = tags(me())
            tags.remove(tagOf(tags, str("accountTagId")))
            true
        }
        // the journey page (投资历程): the account's holdings by kind (no id: those of all the user's accounts), then
        // their flows, narrowed by kind (0 all), move (1 all, 5 buy, 6 sell, 7 dividend), range and order
        on("sapp/wealth/account/highincome/queryunderlyingassetinfo") {
            val me = me()
            WealthAssetEndpoints.ledgerAssets(me, earningAssets(me, str("highIncomeAccountId"))) { false }
        }
        on("sapp/wealth/account/highincome/investmentjourneylist") {
            val me = me()
            val ids = obj().getAsJsonArray("assetIdList")?.map { it.asString }?.takeIf { it.isNotEmpty() }
                ?: earningAssets(me, str("highIncomeAccountId")).map { it.text("assetId") }
            val ledger = int("ledgerType", 0)
            val op = when (int("parentOperationType", 1)) { 5 -> setOf(40); 6 -> setOf(50); 7 -> setOf(60); else -> null }
            val days = when (int("dateRange", 6)) { 2 -> 30L; 3 -> 91L; 4 -> 182L; else -> null }
            val since = days?.let { System.currentTimeMillis() - it * 86_400_000L } ?: 0L
            val list = me.list("flow").filter { f -> f.text("assetId") in ids && (ledger == 0 || f.num("ledgerType").toInt() == ledger) &&
                (op == null || f.num("operateType").toInt() in op) && f.num("operationDate").toLong() >= since }
                .sortedBy { it.num("operationDate").toLong() }.let { if (int("sortType", 2) == 1) it else it.reversed() }
                .map { f -> f.deepCopy().apply { addProperty("operationType", f.num("operateType").toInt()); addProperty("remark", f.text("investmentNote")) } }
            jsonOf("flowCount" to list.size, "assetFlowList" to page(list, int("pageNum", 1), int("pageSize", 20)))
        }
    }

    private fun Call.tags(me: User): MutableList<JsonObject> {
        if (me.values.putIfAbsent("accountTagsCopied", JsonPrimitive(true)) == null) {
            state.seedList("wealth", "accountTags").forEach { me.list("accountTag").add(it.deepCopy()) }
        }
        return me.list("accountTag")
    }

    private fun tagOf(tags: List<JsonObject>, id: String?) =
        tags.firstOrNull { it.text("accountTagId") == id } ?: throw ApiError(60113, "策略不存在或已删除")

    private fun Call.copy(acc: JsonObject) {
        listOf("accountName", "targetIncome", "mostInvest", "accountRemark", "accountStrategy", "accountTagId", "targetRor",
            "measurementStandard", "topDate").forEach { k -> str(k)?.let { acc.addProperty(k, it) } }
    }

    private fun earningAssets(me: User, id: String?) = me.list("asset").filter {
        val acc = it.text("earningAccountId")
        !acc.isNullOrEmpty() && (id.isNullOrEmpty() || acc == id)
    }

    private fun account(me: User, id: String?) =
        me.list("earningAccount").firstOrNull { it.text("highIncomeAccountId") == id } ?: throw ApiError(60404, "账户不存在或已删除")

    private fun detail(me: User, acc: JsonObject): JsonObject {
        val assets = me.list("asset").filter { it.text("earningAccountId") == acc.text("highIncomeAccountId") }
        val invested = WealthAssetEndpoints.total(assets)
        val income = assets.fold(BigDecimal.ZERO) { a, x -> a + x.dec("totalIncome") }
        return jsonOf("highIncomeAccountId" to acc.text("highIncomeAccountId"), "highIncomeAccountName" to acc.text("accountName"),
            "accountName" to acc.text("accountName"), "accountId" to acc.text("highIncomeAccountId"),
            "mostInvest" to acc.text("mostInvest"), "currentInvest" to invested.money(), "targetIncome" to acc.text("targetIncome"),
            "totalIncome" to income.money(), "accountRemark" to acc.text("accountRemark"), "accountStrategy" to acc.text("accountStrategy"),
            "targetRor" to acc.text("targetRor"), "assetCount" to assets.size, "accountTagId" to acc.text("accountTagId"),
            "accountTagName" to me.list("accountTag").firstOrNull { it.text("accountTagId") == acc.text("accountTagId") }?.text("accountTagName"))
    }
}
