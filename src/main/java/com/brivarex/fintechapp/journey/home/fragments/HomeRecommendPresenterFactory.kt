/*
 * Factory object that creates a new HomeRecommendPresenter on each call, with no shared instance.
 */
package com.brivarex.fintechapp.journey.home.fragments

import com.brivarex.fintechapp.journey.home.presenter.HomeRecommendPresenter

internal object HomeRecommendPresenterFactory : () -> HomeRecommendPresenter {
    override fun invoke(): HomeRecommendPresenter = HomeRecommendPresenter()
}
