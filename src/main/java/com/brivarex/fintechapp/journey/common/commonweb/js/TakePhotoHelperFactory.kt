/*
 * Supplies a new TakePhotoHelper each time it is invoked, as a function object.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import com.brivarex.fintechapp.journey.common.utils.androidutils.TakePhotoHelper

object TakePhotoHelperFactory : () -> TakePhotoHelper {
    override fun invoke() = TakePhotoHelper()
}
