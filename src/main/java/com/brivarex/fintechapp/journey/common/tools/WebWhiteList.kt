/*
 * Decides whether a URL's host is in a fixed set of allowed domains. isWhiteListed reduces the
 * input to a lower-case host through hostOf, then accepts it if it equals an entry or is a
 * subdomain of one. A URL whose host cannot be parsed is rejected.
 */
package com.brivarex.fintechapp.journey.common.tools

import java.net.URI
import java.util.Locale
import strings.StringTable

object WebWhiteList {
    /**
     * Built on first access. Entries are lower-cased when compared, so their case does not matter.
     */
    private val whiteList by lazy {
        arrayListOf(
            StringTable.lookup(770),
            "mobile.uat.app.wealthapp.example",
            "mobile.dev.app.wealthapp.example",
            "mobile.sit.app.wealthapp.example",
            "mobile.oat.app.wealthapp.example",
            "gp.dev.app.wealthapp.example",
            "gp.prod.app.wealthapp.example",
            "insh-wechat-mgw.bank.example",
            "sit-insh-wechat-mgw.bank.example",
            "www.wealthapp.example",
            "cfgh.cytx360.com",
            "gateway-sit.pinnacle-mobileapp.dev.bank.example",
            "gateway-dev.pinnacle-mobileapp.dev.bank.example",
            "t.ihaola.com.cn",
            "uat-adminportal.wellnessshop.cn",
            "ehealth-uat.health-partner.example",
            "uatpass2.wellnessshop.cn",
            "double-ceremony-uat.health-partner.example",
            "lifeservices.bank.example",
            "client1.campaign.agency.example",
            "ihaola.com.cn",
            "double-ceremony.health-partner.example",
            "img.cls.cn",
            //华尔街白名单
            "wpimg.wallstcn.com",
            //FT中文网白名单
            "ftchinese.com",
            "d2opsamlwndxr5.cloudfront.net"
        )
    }

    fun isWhiteListed(url: String): Boolean {
        val host = hostOf(url) ?: return false
        return whiteList.any {
            val entry = it.lowercase(Locale.ROOT)
            host == entry || host.endsWith(".$entry")
        }
    }

    private fun hostOf(url: String): String? {
        val trimmed = url.trim()
        val withScheme = if (trimmed.contains("://")) trimmed else "https://$trimmed"
        return try {
            // A trailing dot is dropped so "host.example." compares equal. A missing host or a
            // parse exception gives null, and the URL is refused.
            URI(withScheme).host?.lowercase(Locale.ROOT)?.trimEnd('.')
        } catch (e: Exception) {
            null
        }
    }
}
