/*
 * Factory object that creates a new HomeMessageScrollPresenter on each call, so no instance is
 * reused.
 */
package com.brivarex.fintechapp.journey.home.fragments

import com.brivarex.fintechapp.journey.home.presenter.HomeMessageScrollPresenter

internal object HomeMessageScrollPresenterFactory : () -> HomeMessageScrollPresenter {
    override fun invoke(): HomeMessageScrollPresenter = HomeMessageScrollPresenter()
}
