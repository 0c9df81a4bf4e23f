package apiserver

/** The API server stand-in's endpoints for community, help, messages, settings, web, mini-program, WeChat, push and platform (groups J, O, P, Q, R-W). */
object CommunityEndpoints {
    fun register(r: Routes) = with(r) {
        MineEndpoints.register(r)
        SnsEndpoints.register(r)
        PlatformEndpoints.register(r)
    }
}
