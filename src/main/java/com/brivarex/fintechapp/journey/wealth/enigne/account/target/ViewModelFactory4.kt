/*
 * Supplies the activity's default view model factory lazily, read each time the returned lambda
 * runs.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.target

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

fun ComponentActivity.secondViewModelFactory(): () -> ViewModelProvider.Factory = {
    defaultViewModelProviderFactory
}
