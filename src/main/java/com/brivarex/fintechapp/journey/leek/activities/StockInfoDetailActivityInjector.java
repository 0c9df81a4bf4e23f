/*
 * Contract the generated component implements to inject a StockInfoDetailActivity.
 */
package com.brivarex.fintechapp.journey.leek.activities;

public interface StockInfoDetailActivityInjector {
    void injectStockInfoDetailActivity(StockInfoDetailActivity stockInfoDetailActivity);
}
