/*
 * Holds a single enum constant that carries its own string key.
 */
package com.brivarex.fintechapp.journey.common.enum_

enum class ConfigColor(val value: String) {
    MOURNING_THEME_FLAG("mourning_theme_flag"),
}
