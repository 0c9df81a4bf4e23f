/*
 * The outcome of a pick: Success with local media or a remote result, the single Cancel object, or
 * Fail with an error message.
 */
package com.brivarex.fintechapp.journey.picker.bean

sealed class PickerResultBean {

    class Success(
        val localMedias: ArrayList<PickerMediaBean>? = null,
        val isLocalSelected: Boolean = true,
        val remoteMedias: PickerJSResult? = null
    ) : PickerResultBean()

    object Cancel : PickerResultBean()

    class Fail(val error: String) : PickerResultBean()

}
