/*
 * Declares the MainActivity inject method, which ActivitySubcomponent implements through its
 * injector interfaces.
 */
package com.cyrorix.fintechapp;

/**
 * MainActivity的注入器
 */
public interface MainActivityInjector {
  void injectMainActivity(MainActivity mainActivity);
}
