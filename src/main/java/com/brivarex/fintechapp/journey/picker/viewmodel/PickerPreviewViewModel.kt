/*
 * Keeps the ordered list of media in the preview and which entry carries indicatorChecked. Each
 * mutation copies mediaList, edits the copy and stores it through updateItems. Lookups use
 * indexOf, so they match the first equal bean.
 */
package com.brivarex.fintechapp.journey.picker.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.picker.bean.PickerMediaBean
import java.util.Collections

class PickerPreviewViewModel(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    private val isOnlyPreviewSelected by lazy {
        savedStateHandle.get<Boolean>("is_only_preview_selected") ?: true
    }

    var mediaList: List<PickerMediaBean> = emptyList(); private set
    private val mutableMediaList = MutableLiveData<List<PickerMediaBean>>()
    val mediaListLiveData: LiveData<List<PickerMediaBean>> = mutableMediaList

    /**
     * mediaList always changes, but observers see the update only when notify is true; assigning
     * value directly means callers must be on the main thread.
     */
    private fun updateItems(items: List<PickerMediaBean>, notify: Boolean = true) {
        mediaList = items
        if (notify) mutableMediaList.value = items
    }

    fun addItemAndSelect(mediaBean: PickerMediaBean) {
        val list = mediaList.toMutableList()
        // Only the first checked item is cleared before the new bean is appended as checked.
        val oldSelectIndex = list.indexOfFirst { it.indicatorChecked }
        if (oldSelectIndex > -1) {
            list[oldSelectIndex] = list[oldSelectIndex].copy(indicatorChecked = false)
        }
        list += mediaBean.copy(indicatorChecked = true)
        updateItems(list)
    }

    fun selectItem(mediaBean: PickerMediaBean): Boolean {
        var selectedChange = false
        val selectIndex = mediaList.indexOf(mediaBean)
        val list = mediaList.toMutableList()
        val oldSelectIndex = list.indexOfFirst { it.indicatorChecked }
        if (oldSelectIndex > -1) {
            list[oldSelectIndex] = list[oldSelectIndex].copy(indicatorChecked = false)
            selectedChange = true
        }
        // A bean that is not found still returns true if another item was unchecked, which leaves
        // nothing checked.
        if (selectIndex > -1) {
            list[selectIndex] = list[selectIndex].copy(indicatorChecked = true)
            selectedChange = true
        }
        if (selectedChange) {
            updateItems(list)
        }
        return selectedChange
    }

    fun handleSelection(bean: PickerMediaBean?, beforeToggle: ((List<PickerMediaBean>) -> Boolean)?) {
        if (bean == null) return
        val list = mediaList.toMutableList()
        // A bean already in the list is removed. Otherwise beforeToggle receives the current copy
        // and can veto the add by returning true.
        if (list.indexOf(bean) > -1) {
            removeItem(bean)
            return
        }
        if (beforeToggle?.invoke(list) == true) return
        addItemAndSelect(bean)
    }

    fun setSelectedIndex(selected: List<PickerMediaBean>, index: Int) {
        // The copy is shallow, so the flags are set on the caller's own beans, and an index
        // outside 0 until size leaves them all unchecked. Example: index 1 over A, B, C checks
        // only B.
        selected.toMutableList().forEachIndexed { i, bean ->
            bean.indicatorChecked = index == i
        }
        updateItems(selected)
    }

    fun moveItem(fromIndex: Int, toIndex: Int) {
        val list = mediaList.toMutableList()
        val fromItem = list.getOrNull(fromIndex)
        val toItem = list.getOrNull(toIndex)
        if (fromItem == null || toItem == null || fromItem == toItem) return
        // Repeated adjacent swaps shift the item along: moving 0 to 2 in A, B, C yields B, C, A,
        // and moving 2 to 0 yields C, A, B.
        if (fromIndex < toIndex) {
            for (i in fromIndex until toIndex) {
                Collections.swap(list, i, i + 1)
            }
        } else {
            for (i in fromIndex downTo toIndex + 1) {
                Collections.swap(list, i, i - 1)
            }
        }
        // Observers are notified only when the moved item is the checked one; otherwise only
        // mediaList changes.
        updateItems(list, fromItem.indicatorChecked)
    }

    fun removeItem(mediaBean: PickerMediaBean) {
        val removeIndex = mediaList.indexOf(mediaBean)
        if (removeIndex < 0) return
        val list = mediaList.toMutableList().also {
            it.removeAt(removeIndex)
        }
        updateItems(list)
    }
}
