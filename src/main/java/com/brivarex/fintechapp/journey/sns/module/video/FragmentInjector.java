/*
 * Contract through which a component fills a VideoListFragment's dependencies.
 */
package com.brivarex.fintechapp.journey.sns.module.video;

public interface FragmentInjector {
  void injectFragment(VideoListFragment fragment);
}
