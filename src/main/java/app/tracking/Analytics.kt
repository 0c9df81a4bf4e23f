package app.tracking

/**
 * Clicks on the home page (首页) modules: the login prompt, the telegraph (快讯) block, the
 * marketing slider, the video block and the activity floor.
 */
object Analytics {
    private const val HOME = "首页"

    /** The login prompt: closed, or [login] tapped. */
    fun trackLoginPrompt(login: Boolean = false) = PageEvents.click(HOME, "", "登录引导", if (login) "去登录" else "关闭")

    fun trackRefresh() = PageEvents.click(HOME, "", "快讯", "刷新")
    fun trackExpand() = PageEvents.click(HOME, "", "快讯", "展开")
    fun trackContentClick(content: String?) = PageEvents.click(HOME, "", "快讯", content.orEmpty())

    fun clickMarketingItem(title: String?) = PageEvents.click(HOME, "", "营销位", title.orEmpty())

    fun trackVideoItemClick(floor: String?, title: String?) = PageEvents.click(HOME, "", floor.orEmpty(), title.orEmpty())
    fun trackVideoMoreClick(floor: String?) = PageEvents.click(HOME, "", floor.orEmpty(), "更多")
    /** [horizontal] tells the horizontal list from the vertical one. */
    fun trackVideoJumpClick(floor: String?, horizontal: Boolean) =
        PageEvents.click(HOME, "", floor.orEmpty(), if (horizontal) "横版跳转" else "竖版跳转")

    fun clickViewAll(floor: String?) = PageEvents.click(HOME, "", floor.orEmpty(), "查看全部")
    fun clickBanner(floor: String?, title: String?) = PageEvents.click(HOME, "", floor.orEmpty(), title.orEmpty())
    fun clickEvent(floor: String?, title: String?) = PageEvents.click(HOME, "", "${floor.orEmpty()}-活动", title.orEmpty())
    fun clickBannerItem(floor: String?, title: String?) = PageEvents.click(HOME, "", "${floor.orEmpty()}-banner", title.orEmpty())
    /** An activity of the list at [position]; [more] for the entry to the full list. */
    fun trackClick(title: String?, position: Int, more: Boolean) =
        PageEvents.click(HOME, "", "活动", if (more) "更多" else "${position + 1}:${title.orEmpty()}")
}
