/*
 * Receives one scan's result: the combined "all" directory and the per-folder list, both null when
 * no cursor arrived.
 */
package com.brivarex.fintechapp.journey.picker.loader

import com.brivarex.fintechapp.journey.picker.bean.PickerDirectoryBean

interface MediaLoadCallback {
    /**
     * 按目录分组后的结果
     */
    fun onDirectoryLoaded(directoryBean: PickerDirectoryBean?, directories: MutableList<PickerDirectoryBean>?)
}
