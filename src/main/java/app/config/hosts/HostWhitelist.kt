/*
 * Holds one shared, mutable list of host names; getHosts returns that same list, so caller edits
 * persist.
 */
package app.config.hosts

object HostWhitelist {

    private val hosts = arrayListOf(
        "m.prod.app.example",
        "mobile.uat.app.example",
        "mobile.dev.app.example",
        "mobile.sit.app.example",
        "mobile.oat.app.example",
        "about",
        "tel",
    )

    fun getHosts(): ArrayList<String> {
        return hosts
    }
}
