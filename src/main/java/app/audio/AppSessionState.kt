/*
 * Holds mutable session-wide values in one shared object, starting from defaults such as false
 * flags, empty strings, zero and a retry count of 3, which any caller may read or overwrite.
 */
package app.audio

object AppSessionState {
    /**
     * 演示账号
     */
    var demoMode = false

    /**
     * 调试模式
     */
    var debugMode = false

    /**
     * 接口最多调用次数
     */
    var retryCount = 3

    /**
     * 手机号
     */
    var phoneNumber = ""

    /**
     * 用户id
     */
    var userId = ""

    /**
     * token
     */
    var accessToken = ""

    /**
     * 设备id
     */
    var deviceId = ""

    /**
     * 是否已经登录
     */
    var loggedIn = false

    /**
     * 版本号
     */
    var versionCode = 0

    /**
     * 首页晨讯最近展示的文章id
     */
    var currentArticleId = ""

    /**
     * 晨讯播放器播放的文章id
     */
    var morningArticleId = ""

    /**
     * 悬浮窗播放的文章id
     */
    var overlayArticleId = ""
}
