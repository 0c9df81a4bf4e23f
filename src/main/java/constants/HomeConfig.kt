package constants

/** Fixed codes of the home page. */
object HomeConfig {

    /** The home page's layout div code: its floors (deformation, main/minor king-kong ...) are queried under it. */
    fun layoutCode(): String = "HOMEPAGE"
}
