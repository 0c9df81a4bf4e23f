/*
 * Injection entry point that Hilt_RecommendDiscussListFragment casts its component to.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss.recommend;

public interface RecommendDiscussListFragmentInjector {
    void inject(RecommendDiscussListFragment fragment);
}
