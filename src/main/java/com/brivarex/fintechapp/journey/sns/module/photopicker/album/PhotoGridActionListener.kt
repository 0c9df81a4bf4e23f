/*
 * Callbacks a photo grid raises for cell taps, for a check before each selection toggle, and after
 * each toggle attempt.
 */
package com.brivarex.fintechapp.journey.sns.module.photopicker.album

import android.view.View
import com.brivarex.fintechapp.journey.sns.module.photopicker.data.Photo

interface PhotoGridActionListener {

    fun onItemClick(
        view: View,
        position: Int,
        isCameraItem: Boolean
    )

    /**
     * Returning false stops the toggle. selectedItemCount is the count the selection would have
     * after the toggle.
     */
    fun onPreSelect(position: Int, photo: Photo, selectedItemCount: Int): Boolean

    fun onSelectionChanged(displayPosition: Int, photo: Photo, selectedItemCount: Int)

}
