package app.audio

/**
 * Both values stay empty strings until assigned elsewhere.
 */
object ChannelConfig {
    /** The object itself, for callers that read it as `ChannelConfig.instance`. */
    val instance: ChannelConfig get() = this

    /**
     * 品牌/卖方公司名称
     */
    var channelName = ""

    /**
     * 品牌/卖方编码
     */
    var channelCode = ""
}
