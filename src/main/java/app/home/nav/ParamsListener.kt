/*
 * Receives routed params from MainRouter.dispatchParams when a view delegate implements this
 * interface.
 */
package app.home.nav

import com.brivarex.fintechapp.journey.home.listener.MainRouterParams

interface ParamsListener {
    fun onRouterParams(params: MainRouterParams)
}
