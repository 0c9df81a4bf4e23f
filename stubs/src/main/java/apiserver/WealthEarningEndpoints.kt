package apiserver

import com.google.gson.JsonObject
import java.math.BigDecimal

/**
 * The high-yield ("博收益") accounts (E5) on the API server stand-in: each is kept per user (kind
 * "earningAccount"); its holdings are assets (see [WealthAssetEndpoints]) that carry its id, and
 * the amounts invested, the income and the count shown are computed from them.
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
    }

    private fun Call.copy(acc: JsonObject) {
        listOf("accountName", "targetIncome", "mostInvest", "accountRemark", "accountStrategy", "accountTagId", "targetRor",
            "measurementStandard", "topDate").forEach { k -> str(k)?.let { acc.addProperty(k, it) } }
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
            "targetRor" to acc.text("targetRor"), "assetCount" to assets.size)
    }
}
