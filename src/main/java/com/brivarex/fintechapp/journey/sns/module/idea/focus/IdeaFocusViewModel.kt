/*
 * Loads pages of the focus list from IdeaService for the shared list view model and publishes the
 * cover string from the first page. fetchPage chooses the paging arguments from isRefresh and the
 * loaded items, then maps each response to its list. A refresh also updates cover before returning
 * the list.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.focus

import androidx.lifecycle.MutableLiveData
import app.sns.api.IdeaService
import com.brivarex.fintechapp.journey.sns.BaseListViewModel
import com.brivarex.fintechapp.journey.sns.callMapped
import com.brivarex.fintechapp.journey.sns.data.bean.idea.DiscussFocusBean
import kotlinx.coroutines.Dispatchers
import app.network2.PinnedApiClient

class IdeaFocusViewModel : BaseListViewModel<DiscussFocusBean>() {

    val cover = MutableLiveData<String>()

    private val ideaService: IdeaService by lazy {
        PinnedApiClient.getInstance().createService(IdeaService::class.java)
    }

    override val pageSize: Int = 10

    override suspend fun fetchPage() =
        callMapped(Dispatchers.Default, {
            // On refresh the request sends no lastId and isAsc 1. A later page sends the id of the
            // last loaded item, or null if nothing is loaded, and leaves isAsc null.
            ideaService.fetchFocusList(
                lastId = if (isRefresh) null else items.lastOrNull()?.id,
                pageSize = pageSize,
                isAsc = if (isRefresh) {
                    1
                } else null
            )
        }) {
            // Only the first page carries the cover shown above the list
            if (isRefresh) {
                cover.value = it.cover
            }
            it.list
        }

    /**
     * Calls setSelectionListener with its null default, then refresh.
     */
    fun refresh2(){
        setSelectionListener()
        refresh()
    }

    fun setSelectionListener(listener: ((msg: String, total: Int) -> Any?)? = null) {

    }

}
