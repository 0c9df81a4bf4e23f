/*
 * Returns true when DateUtils.getCurrentHour() is 15 or more.
 */
package wealth.account

import com.brivarex.fintechapp.journey.common.utils.DateUtils

object OsVersionCheck {
    fun isSupportedVersion(): Boolean =
        DateUtils.getCurrentHour() >= 15
}
