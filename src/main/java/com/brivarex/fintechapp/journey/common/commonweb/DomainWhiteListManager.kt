package com.brivarex.fintechapp.journey.common.commonweb

import android.net.Uri

/**
 * The web domains the server has allowed during this run (see CommonWebClient.checkDomainWhiteList),
 * kept in memory by host so each is asked for only once.
 */
object DomainWhiteListManager {
    private val domains = HashSet<String>()

    private fun host(url: String): String? = Uri.parse(url).host?.lowercase()

    @Synchronized
    fun containsDomain(url: String): Boolean = host(url)?.let { it in domains } ?: false

    @Synchronized
    fun addDomain(url: String) {
        host(url)?.let { domains.add(it) }
    }
}
