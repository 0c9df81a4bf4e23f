/*
 * Keeps a paged list for a screen: loadMore and refresh set the page and the mode, then loadData
 * runs the subclass's fetchPage in viewModelScope. On success, a page replaces the list on refresh
 * and is appended otherwise, and a PageResult goes to resultLiveData. On failure, the page number
 * is rolled back. loadingState is true while a fetch runs. Callers should go through loadMore or
 * refresh, because those set the flags that loadData reads.
 */
package com.brivarex.fintechapp.journey.sns

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

abstract class BaseListViewModel<T> : SnsBaseViewModel() {
    // The list screens and subclasses read these as properties too; only this class moves them.
    open val pageSize = 15
    private var page = 1
    /**
     * Holds the page the list had reached when refresh was called, or 0 if the list was empty
     * then, so that a failed refresh can restore it.
     */
    private var pageBeforeRefresh = 0
    /**
     * The JvmName getters stop these properties' generated accessors from clashing on the JVM with
     * the hand-written isRefresh, getLastSize and getLastTotal below.
     */
    @get:JvmName("isRefreshState") var isRefresh = true
        private set
    @get:JvmName("lastSizeValue") var lastSize = 0L
        private set
    @get:JvmName("lastTotalValue") var lastTotal = 0L
        private set
    private val loadingState = MutableStateFlow(false)
    @get:JvmName("itemList") val items = mutableListOf<T>()

    @get:JvmName("resultData") val resultLiveData: MutableLiveData<PageResult<T>> = MutableLiveData<PageResult<T>>()

    /** The paging cursor sent with the next page; 0 unless a subclass says otherwise. */
    open val total: Long
        get() = 0

    fun getLastTotal(): Long {
        return lastTotal
    }

    fun getItems(): MutableList<T> {
        return items
    }

    open fun getItemCount(): Long {
        return items.size.toLong()
    }

    fun getLastSize(): Long {
        return lastSize
    }

    fun getPage(): Int {
        return page
    }

    /**
     * 加载的数据
     */
    fun getResultLiveData(): MutableLiveData<PageResult<T>> {
        return resultLiveData
    }

    fun getLoadingState(): MutableStateFlow<Boolean> {
        return loadingState
    }

    fun isRefresh(): Boolean {
        return isRefresh
    }

    open fun loadData() {
        viewModelScope.launch {
            loadingState.value = true
            when (val result = fetchPage()) {
                is LoadResult.Success -> {
                    // A null page counts as empty for merging and for the size, but the posted
                    // result still carries result.data as it came, which may be null.
                    val data = result.data ?: mutableListOf()
                    if (isRefresh) {
                        items.clear()
                        items.addAll(data)
                    } else {
                        items.addAll(data)
                    }
                    resultLiveData.value = PageResult.Success(data.size, result.data)
                }

                is LoadResult.Error -> {
                    // the requested page failed, so step back to the previous one; a failed refresh
                    // returns to the page the kept list had reached
                    if (isRefresh) setPage(pageBeforeRefresh) else setPage(getPage() - 1)
                    resultLiveData.value = PageResult.Error(result.exception.message)
                }
            }
            // Reset after either branch, so observers see that the fetch has ended.
            loadingState.value = false
        }
    }

    fun loadMore() {
        isRefresh = false
        // Records the item count before this page is appended, taken through the overridable
        // getItemCount.
        lastSize = getItemCount()
        // For example, page 3 becomes 4 here; if that fetch fails, loadData sets it back to 3 and
        // the list is unchanged.
        page++
        lastTotal = total
        loadData()
    }

    fun refresh() {
        isRefresh = true
        lastSize = 0L
        lastTotal = 0L
        // For example, from page 4 with items, a failed refresh restores page 4 and keeps the
        // items, since they are cleared only on success. From an empty list it leaves page 0, so
        // the next loadMore asks for page 1.
        pageBeforeRefresh = if (items.isEmpty()) 0 else page
        page = 1
        loadData()
    }

    fun setPage(pageNum: Int) {
        this.page = pageNum
    }

    abstract suspend fun fetchPage(): LoadResult<List<T>?>

    sealed class PageResult<T> {

        class Success<T>(@get:JvmName("size") val pageSize: Int, @get:JvmName("data") val pageData: List<T>?) :
            PageResult<T>() {
            fun getPageData(): List<T>? {
                return pageData
            }

            fun getMessageLiveData(): Int {
                return pageSize
            }
        }

        class Error<T>(private val msg: String?) : PageResult<T>()
    }
}
