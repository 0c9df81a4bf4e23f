/*
 * Implemented by the component that Hilt_IdeaDetailActivity casts to when it injects
 * IdeaDetailActivity.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.detail;

public interface IdeaDetailActivityInjector {

    void injectActivity(IdeaDetailActivity activity);

}
