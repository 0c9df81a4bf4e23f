/*
 * Loads telegraph articles in pages of five for the current pageIndex, formats each item's publish
 * date, and exposes the list, paging, loading and error state through LiveData. refreshPage sets
 * the index, clears the cursor and reloads. getTelegraphList cancels a still-running request
 * before starting a new one. The requesting flag is raised before each call and lowered in the
 * success or failure callback. Share reporting is independent, and selectedTelegraph only holds
 * the current choice.
 */
package com.brivarex.fintechapp.journey.financing.vm

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.home.beans.OperationRequest
import com.brivarex.fintechapp.journey.home.beans.Telegraph
import com.brivarex.fintechapp.journey.home.beans.TelegraphData
import com.brivarex.fintechapp.journey.home.net.HomeApiManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job

class WealthTelegraphViewModel : BaseViewModel(){
    companion object {
        private const val PAGE_SIZE = 5
    }

    /**
     * Cursor for load-more. It holds the articleId of the last item of the last non-empty page
     * and is cleared when pageIndex changes.
     */
    private var lastTelegraphId: Int? = null
    private var job: Job? = null

    val selectedTelegraph = MutableLiveData<Telegraph?>(null)
    val pageIndex = MutableLiveData(1)
    val hasMore = MutableLiveData(false)
    val loading = MutableLiveData(false)
    /**
     * The second element is the refresh flag of the request that produced the page, so observers
     * can tell a refresh result from a load-more result.
     */
    val listResult = MutableLiveData<Pair<TelegraphData, Boolean>?>(null)
    val errorMessage = MutableLiveData<String?>(null)

    val requesting = AtomicBoolean(false)
    /**
     * The date patterns are built once from localized month, day and year resource strings and are
     * reused for every item formatted in onSuccess.
     */
    private val monthDayFormat =
        SimpleDateFormat(
            "MM" + AppContextHolder.context.getString(R.string.month) +
                "dd" + AppContextHolder.context.getString(R.string.day)
        )
    private val yearMonthDayFormat =
        SimpleDateFormat(
            "yyyy" + AppContextHolder.context.getString(R.string.year) +
                "MM" + AppContextHolder.context.getString(R.string.month) +
                "dd" + AppContextHolder.context.getString(R.string.day)
        )

    fun refreshPage(page: Int) {
        pageIndex.value = page
        lastTelegraphId = null
        getTelegraphList(true)
    }

    /**
     * With refresh true, the request asks for the page with no cursor and clears hasMore at once.
     * With refresh false, it sends lastTelegraphId so the server returns the items after it.
     */
    fun getTelegraphList(refresh: Boolean) {
        if (refresh) {
            hasMore.postValue(false)
        }
        // Only an active job is cancelled. A finished job is simply replaced by the new launch
        // below.
        job?.let {
            if (it.isActive) {
                it.cancel()
                job = null
            }
        }
        // The flag stays true while the request is in flight and is cleared only by the callbacks.
        requesting.set(true)
        // The loading indicator is raised for load-more requests only. A refresh leaves it false.
        loading.value = !refresh
        job = launch(
            {
                val lastId = if (refresh) {
                    null
                } else {
                    lastTelegraphId
                }
                HomeApiManager.getService().getTelegraphList(
                    PAGE_SIZE,
                    lastId,
                    pageIndex.value
                )
            },
            failOrError = { msg, _ ->
                errorMessage.postValue(msg)
                loading.postValue(false)
                requesting.set(false)
            },
            showError = false,
            onSuccess = {
                if (it.telegraphList.isNotEmpty()) {
                    // The cursor moves only on a non-empty page. hasMore becomes true only for a
                    // full page: five items give true and four give false. After a final page of
                    // exactly five, hasMore stays true until a later request returns fewer items.
                    lastTelegraphId = it.telegraphList.last().articleId
                }
                it.telegraphList.forEach { telegraph ->
                    val date = Date(DateUtils.toMillis(telegraph.publishTime))
                    // Items published today get month and day plus the weekday from DateUtils. All
                    // other items get the full year, month and day.
                    telegraph.isToday = DateUtils.isToday(date)
                    if (telegraph.isToday) {
                        telegraph.publishDate =
                            monthDayFormat.format(date) + " " + DateUtils.getChineseWeekday(date)
                    } else {
                        telegraph.publishDate = yearMonthDayFormat.format(date)
                    }
                }

                hasMore.postValue(it.telegraphList.size >= PAGE_SIZE)
                loading.postValue(false)
                listResult.postValue(Pair(it, refresh))
                requesting.set(false)
            }
        )
    }

    fun reportTelegraphShareOption(telegraph: Telegraph) {
        val operationRequest =
            OperationRequest(7, 6, telegraph.articleId.toString())
        // The report shows a loading indicator and suppresses errors. Its response is not stored
        // in any field.
        launch({
            HomeApiManager.getService().reportOperation(operationRequest)
        }, showLoading = true, showError = false)
    }

    fun selectTelegraph(telegraph: Telegraph?) {
        selectedTelegraph.value = telegraph
    }
}
