// Stand-in for the AppDynamics mobile agent (com.appdynamics.eumagent.runtime): reports nothing.
package com.appdynamics.eumagent.runtime;

/** The build-id flag that instrumented classes set once. */
public class BuildInfo {
  public static boolean appdynamicsGeneratedBuildId_87d05d67_77f1_4afe_8019_28388797c5ed;

  private BuildInfo() {
  }
}
