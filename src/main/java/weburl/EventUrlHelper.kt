package weburl

import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager

/** Web pages of the events (activities) module, on the H5 server the settings name. */
object EventUrlHelper {

    /**
     * The H5 registration page of an online-registration ("Online_Reg") event, in the form of the
     * other multi-apps pages (module folder, query, then the hash route).
     */
    fun getRegistrationUrl(eventId: String, entityCode: String): String =
        "${SharedPrefsManager.baseUrl}multi-apps/events/?hideNavigation=1&eid=$eventId" +
            "&entityCode=$entityCode#/registration?isTopPage=1"
}
