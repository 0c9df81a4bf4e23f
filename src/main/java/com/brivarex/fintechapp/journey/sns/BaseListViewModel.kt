package com.brivarex.fintechapp.journey.sns

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Paged list state. Page numbers start at 1: loadMore requests the next page and appends it, while
 * refresh goes back to page 1 and replaces the items.
 */
abstract class BaseListViewModel<T> : SnsBaseViewModel() {
    private val pageSize = 15
    private var page = 1
    private var isRefresh = true
    private var lastSize = 0L
    private var lastTotal = 0L
    private val loadingState = MutableStateFlow(false)
    private val items = mutableListOf<T>()

    private val resultLiveData: MutableLiveData<PageResult<T>> = MutableLiveData<PageResult<T>>()

    open fun getTotal(): Long {
        return 0
    }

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

    open fun getPageSize(): Int {
        return pageSize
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
                    val data = result.data ?: mutableListOf()
                    // A refresh replaces the list and any other load appends to it. For example,
                    // after pages 1 and 2 with 15 rows each, items holds 30.
                    if (isRefresh) {
                        items.clear()
                        items.addAll(data)
                    } else {
                        items.addAll(data)
                    }
                    // Reports the size of this page only, not the running total. A null page
                    // counts as 0 rows.
                    resultLiveData.value = PageResult.Success(data.size, result.data)
                }

                is LoadResult.Error -> {
                    // the requested page failed, so step back to the previous one
                    setPage(getPage() - 1)
                    resultLiveData.value = PageResult.Error(result.exception.message)
                }
            }
            // Reset only after the result has been published, whichever branch ran.
            loadingState.value = false
        }
    }

    fun loadMore() {
        isRefresh = false
        // Taken before the page number moves, so it gives the index where the appended rows start,
        // e.g. 15 when page 2 arrives.
        lastSize = getItemCount()
        page++
        lastTotal = getTotal()
        loadData()
    }

    fun refresh() {
        isRefresh = true
        lastSize = 0L
        lastTotal = 0L
        page = 1
        loadData()
    }

    fun setPage(pageNum: Int) {
        this.page = pageNum
    }

    abstract suspend fun fetchPage(): LoadResult<List<T>?>

    sealed class PageResult<T> {

        class Success<T>(private val pageSize: Int, private val pageData: List<T>?) :
            PageResult<T>() {
            fun getPageData(): List<T>? {
                return pageData
            }

            /**
             * Returns the number of rows in this page.
             */
            fun getMessageLiveData(): Int {
                return pageSize
            }
        }

        class Error<T>(private val msg: String?) : PageResult<T>()
    }
}
