/*
 * Provider that returns the VipAuthViewModel class name from the module's static method, passed
 * through checkNotNullFromProvides, which throws if it is null; get delegates to getClassName.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class VipAuthViewModelClassNameProvider implements Provider<String> {

    public static String getClassName() {
        return Preconditions.checkNotNullFromProvides(VipAuthViewModelClassNameModule.provideClassName());
    }

    @Override
    public String get() {
        return VipAuthViewModelClassNameProvider.getClassName();
    }
}
