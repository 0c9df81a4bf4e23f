/*
 * Implemented by the component to inject AssetTransferActivity's members.
 */
package com.brivarex.fintechapp.journey.wealth.activities;

public interface AssetTransferActivityInjector {
  void injectAssetTransferActivity(AssetTransferActivity activity);
}
