/*
 * Injection entry point that Hilt_PublishIdeaFragment casts its component to.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.publish;

public interface PublishIdeaFragmentInjector {
    void inject(PublishIdeaFragment fragment);
}
