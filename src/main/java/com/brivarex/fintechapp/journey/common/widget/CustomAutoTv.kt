/*
 * An autocomplete field for insurance companies whose suggestions come from the caller. Typing
 * goes to a DebouncedTextWatcher whose listener the caller sets; the caller fetches companies and
 * passes them to setData, which fills the InsuranceCompanyAdapter and opens the dropdown. setClick
 * suppresses the watcher's next update and drops the next setData, so filling in a chosen item
 * does not reopen the suggestions. bindAdapter has to run before setData, because the adapter is
 * lateinit.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.insurance.adapter.InsuranceCompanyAdapter
import com.brivarex.fintechapp.journey.insurance.beans.Company

class CustomAutoTv(mContext: Context, attrSet: AttributeSet): AppCompatAutoCompleteTextView(mContext, attrSet) {
    private lateinit var mAddInsuranceAdapter: InsuranceCompanyAdapter
    private var ignoreNextData = false


    // 初始化 TextWatcher
    private var textWatcher = DebouncedTextWatcher()

    init {
        this.let { view ->
            // 设置 dropdown 的宽度，比如屏幕宽度的75%
            view.dropDownWidth = getScreenWidth() / 4  * 3
            // 设置水平偏移
            view.dropDownHorizontalOffset = getScreenWidth() / 12
        }

        // The watcher is already attached here, so attachTextWatcher without an earlier detach
        // adds the same watcher a second time.
        this.addTextChangedListener(textWatcher)
    }

    fun attachTextWatcher() {
        this.addTextChangedListener(textWatcher)
    }

    fun detachTextWatcher() {
        this.removeTextChangedListener(textWatcher)
    }

    fun bindAdapter( activity: Activity): CustomAutoTv{
        mAddInsuranceAdapter = InsuranceCompanyAdapter(null, activity)
        this.setAdapter(mAddInsuranceAdapter)
        return this
    }

    fun setOnTextChangedListener(listener: DebouncedTextWatcher.InputListener): CustomAutoTv{
        textWatcher.setListener(listener)
        return this
    }

    /** 点击item不需要请求请求列表*/
    fun setClick() {
        textWatcher.suppressNextUpdate()
        ignoreNextData = true
    }

    /**
     * 更新adapter数据
     */
    fun setData(list: ArrayList<Company>){
        // The skip flag is used up by exactly one call, even when that list is empty.
        if (ignoreNextData) {
            // Skip this data update
            ignoreNextData = false
            return
        }
        // An empty list leaves the previous suggestions and the dropdown as they were.
        if (list.isEmpty()) return
        mAddInsuranceAdapter.updateCompanies(list)
        this.showDropDown()
    }

    /**
     * Clears a pending skip so the next setData is shown.
     */
    fun setRequestClick() {
        ignoreNextData = false
    }
}
