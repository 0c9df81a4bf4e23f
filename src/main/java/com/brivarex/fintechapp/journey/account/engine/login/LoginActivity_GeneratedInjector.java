/*
 * Entry point that fills a LoginActivity's dependencies from its Hilt component.
 */
package com.brivarex.fintechapp.journey.account.engine.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity unsafeCasted);
}
