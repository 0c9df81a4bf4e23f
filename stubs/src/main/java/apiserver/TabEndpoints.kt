package apiserver

/**
 * The API server stand-in's endpoints for the content of the home, wealth, plan and benefit tabs
 * (group C): the floors and their cards, and what each tab loads when it opens.
 */
object TabEndpoints {
    fun register(r: Routes) = with(r) {
    }
}
