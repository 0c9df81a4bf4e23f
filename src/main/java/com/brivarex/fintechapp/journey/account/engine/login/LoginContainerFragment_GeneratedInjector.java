/*
 * Entry point that fills a LoginContainerFragment's dependencies from its Hilt component.
 */
package com.brivarex.fintechapp.journey.account.engine.login;

public interface LoginContainerFragment_GeneratedInjector {
  void injectLoginContainerFragment(LoginContainerFragment unsafeCasted);
}
