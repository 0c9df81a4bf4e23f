package bootstrap

import android.app.Application
import com.brivarex.fintechapp.journey.common.bean.response.ThemeColorLiveData
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager

/**
 * The start-up step of MainApplication that needs no user consent: the first screens show the
 * stored grey (mourning) theme flag at once, before MainApplication.initSdk (which runs only after
 * consent) asks the server for the current one.
 */
class ApplicationBootstrap {
    fun start(app: Application) {
        ThemeColorLiveData.value = SharedPrefsManager.isGreyTheme()
    }
}
