/*
 * Returns a lambda that reads the activity's own view model store on each call.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.target

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

fun ComponentActivity.thirdViewModelStore(): () -> ViewModelStore = {
    viewModelStore
}
