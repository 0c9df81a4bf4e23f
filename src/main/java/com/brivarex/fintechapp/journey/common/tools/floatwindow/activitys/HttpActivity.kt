/*
 * Lists the HTTP traffic held in the FloatViewModel singleton. At creation it copies the request,
 * response and time lists into local lists for HttpAdapter. It also copies the log records in
 * reverse order, so the store's last entry appears first. Typing in the search box rebuilds the
 * records from the store, keeping only those whose URL contains the text. The delete button clears
 * the store, then calls refreshData to bring the three parallel lists back in step.
 */
package com.brivarex.fintechapp.journey.common.tools.floatwindow.activitys

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.floatwindow.adapters.HttpAdapter
import com.brivarex.fintechapp.journey.common.tools.floatwindow.utils.FloatViewModel
import com.brivarex.fintechapp.journey.common.tools.floatwindow.utils.HttpRecord
import okhttp3.Response
import okhttp3.Request

/**
 * 网络日志 数据报文查看页面
 */
class HttpActivity : AppCompatActivity() {
    private var searchVisible = false
    /**
     * These three parallel lists are the objects given to HttpAdapter, so refreshData refills them
     * in place instead of replacing them.
     */
    private val requests = ArrayList<Request>()
    private val responses = ArrayList<Response>()
    private val times = ArrayList<Long>()
    /**
     * This is the working list of shown records; it is cleared and refilled before each
     * updateRecords call.
     */
    private val records = java.util.ArrayList<HttpRecord>()
    private val rvHttp by lazy { requireViewById<RecyclerView>(R.id.rv_http) }
    private val tvMainCount by lazy { requireViewById<TextView>(R.id.tv_main_count) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_http)
        val instance = FloatViewModel.instance
        requests.addAll(instance.requestDataList)
        responses.addAll(instance.responseDataList)
        times.addAll(instance.responseTimeList)
        records.addAll(instance.requestLogToolList)
        // Reversing puts the store's last record at the top, for example stored [a, b, c] shows as
        // c, b, a.
        records.reverse()
        val adapter = HttpAdapter(this, requests, responses, times)
        rvHttp.setLinearLayout().adapter = adapter
        adapter.updateRecords(records)
        // The count comes from the store's full record list, not from any filtered view.
        tvMainCount.text = instance.requestLogToolList.size.toString()
        requireViewById<ImageView>(R.id.img_back).setClickWithTrigger { finish() }
        requireViewById<ImageView>(R.id.img_delete).setClickWithTrigger {
            // The store is cleared first, so refreshData sees its empty lists differ in size from
            // the local copies and reloads them, for example 5 versus 0.
            FloatViewModel.instance.clear()
            records.clear()
            adapter.updateRecords(records)
            tvMainCount.text = "0"
            refreshData()
        }
        val rlSearch = requireViewById<RelativeLayout>(R.id.rl_search)
        val edtSearch = requireViewById<EditText>(R.id.edt_search)
        val ivClear = requireViewById<ImageView>(R.id.iv_clear)
        edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Every edit rebuilds records from scratch from the store, so narrowing or widening
            // the search never filters a previous result.
            override fun afterTextChanged(editable: Editable?) {
                val search = editable.toString()
                records.clear()
                if (TextUtils.isEmpty(search)) {
                    ivClear.setInvisible()
                    records.addAll(FloatViewModel.instance.requestLogToolList)
                    records.reverse()
                    adapter.updateRecords(records)
                } else {
                    ivClear.setVisible()
                    // Records with a null or empty URL are dropped, and matching ignores case, so
                    // "LOGIN" matches a URL ending in /api/login.
                    records.addAll(FloatViewModel.instance.requestLogToolList.filter {
                        return@filter !TextUtils.isEmpty(it.url) && it.url?.contains(
                            search,
                            true
                        ) ?: return@filter false
                    })
                    records.reverse()
                    adapter.updateRecords(records)
                }
            }

        })
        // Setting empty text fires afterTextChanged, which restores the full reversed list and
        // hides this icon.
        ivClear.setClickWithTrigger { edtSearch.setText("") }
        requireViewById<ImageView>(R.id.img_search).setClickWithTrigger {
            // Hiding the search bar leaves the current text and filter in place.
            searchVisible = !searchVisible
            if (searchVisible) {
                rlSearch.setVisible()
            } else {
                rlSearch.setGone()
            }
        }
    }

    private fun refreshData() {
        FloatViewModel.instance.apply {
            // A reload happens only when at least one size differs; lists of equal size are left
            // as they are.
            if (requestDataList.size != requests.size
                || responseDataList.size != responses.size
                || responseTimeList.size != times.size
            ) {
                requests.apply {
                    clear();addAll(requestDataList)
                }
                responses.apply {
                    clear();addAll(responseDataList)
                }
                times.apply {
                    clear();addAll(responseTimeList)
                }
                // Because all three lists were replaced wholesale, the whole adapter is refreshed
                // rather than individual items.
                rvHttp.adapter?.notifyDataSetChanged()
                tvMainCount.text = requestLogToolList.size.toString()
            }
        }
    }
}
