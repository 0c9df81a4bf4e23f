package com.brivarex.fintechapp.journey.sns.module.idea

/**
 * sealed class of discussion follow behaviors, should be paired with unique discussion id
 * [pathType] is the name of the behavior
 */
sealed class RelationBehavior(val pathType: String) {

    /**
     * The pathType strings are passed to the service, so renaming them changes the request.
     */
    object UnfollowBehavior : RelationBehavior("unfollow")
    object FollowBehavior : RelationBehavior("follow")
}
