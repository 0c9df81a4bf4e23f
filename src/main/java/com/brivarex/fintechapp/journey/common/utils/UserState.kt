/*
 * Three user states, each carrying a fixed Int code from 0 to 2.
 */
package com.brivarex.fintechapp.journey.common.utils

enum class UserState(val state: Int) {
    StateUnLogin(0),
    StateOldUser(1),
    StateNewUser(2),
}
