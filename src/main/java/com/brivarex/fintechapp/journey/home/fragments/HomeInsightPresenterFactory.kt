/*
 * Factory object that creates a new HomeInsightPresenter on each call, with no shared instance.
 */
package com.brivarex.fintechapp.journey.home.fragments

import com.brivarex.fintechapp.journey.home.presenter.HomeInsightPresenter

internal object HomeInsightPresenterFactory : () -> HomeInsightPresenter {
    override fun invoke(): HomeInsightPresenter = HomeInsightPresenter()
}
