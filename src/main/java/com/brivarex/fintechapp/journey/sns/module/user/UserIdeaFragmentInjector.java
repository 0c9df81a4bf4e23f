/*
 * Hook through which the component injects a UserIdeaFragment's members.
 */
package com.brivarex.fintechapp.journey.sns.module.user;

public interface UserIdeaFragmentInjector {
  void inject(UserIdeaFragment fragment);
}
