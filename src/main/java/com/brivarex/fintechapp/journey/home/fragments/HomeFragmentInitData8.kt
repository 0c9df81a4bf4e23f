/*
 * An extension that expands the HomeFragment app bar as one data-initialisation step.
 */
package com.brivarex.fintechapp.journey.home.fragments

internal fun HomeFragment.initData8() {
    expandAppBar()
}
