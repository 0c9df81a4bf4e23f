/*
 * Implemented by the component that Hilt_CollectIdeaListFragment casts to when it injects
 * CollectIdeaListFragment.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.collect;

public interface CollectIdeaListFragmentInjector {

    void injectFragment(CollectIdeaListFragment fragment);

}
