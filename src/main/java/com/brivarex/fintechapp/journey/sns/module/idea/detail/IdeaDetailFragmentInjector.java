/*
 * Implemented by the component that Hilt_IdeaDetailFragment casts to when it injects
 * IdeaDetailFragment.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.detail;

public interface IdeaDetailFragmentInjector {

    void injectFragment(IdeaDetailFragment fragment);

}
