/*
 * Contract through which a component fills a VideoListActivity's dependencies.
 */
package com.brivarex.fintechapp.journey.sns.module.video;

public interface ActivityInjector {
  void injectActivity(VideoListActivity activity);
}
