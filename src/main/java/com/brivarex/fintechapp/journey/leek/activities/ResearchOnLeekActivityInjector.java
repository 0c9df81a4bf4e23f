/*
 * Contract the generated component implements to inject a ResearchOnLeekActivity.
 */
package com.brivarex.fintechapp.journey.leek.activities;

public interface ResearchOnLeekActivityInjector {
    public void injectResearchOnLeekActivity(ResearchOnLeekActivity activity);

}
