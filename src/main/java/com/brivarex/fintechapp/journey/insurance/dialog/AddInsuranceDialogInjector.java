/*
 * Contract through which a component injects dependencies into an AddInsuranceDialog.
 */
package com.brivarex.fintechapp.journey.insurance.dialog;

public interface AddInsuranceDialogInjector {

  void inject(AddInsuranceDialog addInsuranceDialog);
}
