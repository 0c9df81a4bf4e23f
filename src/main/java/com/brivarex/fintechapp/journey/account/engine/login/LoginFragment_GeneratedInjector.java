/*
 * Entry point that fills a LoginFragment's dependencies from its Hilt component.
 */
package com.brivarex.fintechapp.journey.account.engine.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment unsafeCasted);
}
