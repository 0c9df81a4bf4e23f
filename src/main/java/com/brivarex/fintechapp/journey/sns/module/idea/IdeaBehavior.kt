package com.brivarex.fintechapp.journey.sns.module.idea

/**
 * sealed class of idea behaviors, should be paired with unique idea id
 * [pathType] is the name of the behavior
 */
sealed class IdeaBehavior(val pathType: String) {

    /**
     * The pathType strings are passed to the service as the behavior. Note that the report
     * behavior uses "reports", in the plural.
     */
    object UncollectBehavior : IdeaBehavior("uncollect")
    object CollectBehavior : IdeaBehavior("collect")
    object DeleteBehavior : IdeaBehavior("delete")
    object LikeBehavior : IdeaBehavior("like")
    object ReportBehavior : IdeaBehavior("reports")
    object UnlikeBehavior : IdeaBehavior("unlike")
}
