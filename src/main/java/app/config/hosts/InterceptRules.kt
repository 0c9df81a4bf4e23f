package app.config.hosts

/**
 * What the mini-program web view and the deep-link entry look for in a URL: the mini-program
 * loader page, the WeChat H5 pay and signing links, and the marker parameter that the app adds
 * to the Referer of mini-program requests and finds again on links coming back from them.
 */
object InterceptRules {

    /** The marker parameter (name and value) carried by requests made for a mini program. */
    private const val AUTH_KEY = "app_source"
    private const val AUTH_VALUE = "miniprogram_webview"

    fun authKey(): String = AUTH_KEY

    fun authValue(): String = AUTH_VALUE

    /** A deep link carrying the marker came from a mini program: same name and value. */
    fun getParamKey(): String = AUTH_KEY

    fun getParamValue(): String = AUTH_VALUE

    /** The mini-program loader page, which names the page to open in this parameter. */
    fun webRule(): String = "mini_program_path="

    /** WeChat H5 pay, which must be loaded with the merchant's Referer. */
    fun payRule(): String = "wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb"

    /** The link WeChat H5 pay hands over to the WeChat app. */
    fun signPayRule(): String = "weixin://wap/pay"

    /** The link that opens a WeChat business page, such as signing a payment contract. */
    fun signBusinessRule(): String = "weixin://dl/business"
}
