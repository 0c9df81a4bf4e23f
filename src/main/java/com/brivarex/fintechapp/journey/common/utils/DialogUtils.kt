/*
 * DialogUtils is a singleton that builds and shows the app's dialogs: the add/edit platform-name
 * dialog, the target dialog, a two-button confirm, an error alert and an asset notice, plus wheel
 * pickers hosted in CommonSelectDialogFragment. A single shared listener slot receives every save
 * and picker callback, so a screen calls setListener before opening a dialog. The context and
 * activity are held only through weak references. The `dialog` field tracks the open target
 * dialog, which lets SelectListener write a picked horizon back into it. In the target dialog, the
 * horizon field opens showSelectDialog, and the picker's confirm comes back through SelectListener
 * to both the listener and the dialog.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.GridBean
import com.brivarex.fintechapp.journey.common.buryingpoint.NewRecordFlowTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.widget.CommonSelectDialogFragment
import com.brivarex.fintechapp.journey.common.widget.FadeDialog
import com.brivarex.fintechapp.journey.common.widget.picker.model.OneSelect
import com.brivarex.fintechapp.journey.common.widget.picker.model.TwoSelect
import java.lang.ref.WeakReference

object DialogUtils {
    /**
     * Each show call overwrites this; the confirm handlers read the context through it when they
     * need to toast.
     */
    private var contextRef: WeakReference<out Context>? = null
    /**
     * Only showTargetDialog sets this, and that dialog's dismiss listener clears it;
     * SelectListener.onConfirm writes into it while it is non-null.
     */
    private var dialog: FadeDialog? = null
    /**
     * One slot for the whole app, so the last screen to call setListener receives every callback.
     */
    private var listener: ClickListener? = null
    private var text = ""

    //添加平台监听
    fun setListener(onDialogClickListener: ClickListener) {
        // If the listener is also a LifecycleOwner, it is cleared on ON_DESTROY, but only while it
        // is still the current one, so a listener set later by another screen survives.
        listener = onDialogClickListener
        (onDialogClickListener as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && listener === onDialogClickListener) listener = null
        })
    }

    // Clears the slot only while it still holds this listener, so a screen that set it since stays.
    fun clearListener(onDialogClickListener: ClickListener) {
        if (listener === onDialogClickListener) listener = null
    }

    /**
     * Replaced by a new fragment on each showSelectDialog call.
     */
    private var pickerFragment: CommonSelectDialogFragment? = null
    private var activityRef: WeakReference<out FragmentActivity>? = null

    /**
     * Opens the platform-name dialog; [list] holds the names already taken, compared against
     * customTagName.
     */
    fun showAddPlatform(
        context: Context,
        title: String = "",
        name: String = "",
        id: String = "",
        list: ArrayList<GridBean>,
        isEdit: Boolean = false,
        comeType: String = "",
        comeWhere: String = "",
        isMark: Boolean = false,
    ) {
        contextRef = WeakReference(context)
        val dialog = FadeDialog(context, R.style.DialogTheme)
        val view = View.inflate(context, R.layout.dialog_add_platform, null)
        dialog.setContentView(view)
        // A blank title or name keeps whatever text the layout already has.
        if (title.isNotEmpty()) {
            dialog.findViewById<TextView>(R.id.tv_title)!!.text = title
        }
        if (name.isNotEmpty()) {
            dialog.findViewById<EditText>(R.id.et_platform)!!.setText(name)
        }
        val dialogWindow = dialog.window
        dialogWindow?.setGravity(Gravity.CENTER)
        dialogWindow?.setLayout(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        dialog.show()
        dialog.findViewById<TextView>(R.id.tv_cancel)!!.setClickWithTrigger {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        dialog.findViewById<TextView>(R.id.tv_sure)!!.setClickWithTrigger {
            var isEq = false
            val editText = dialog.findViewById<EditText>(R.id.et_platform)!!.text
            var editName = editText.toString()
                .trim()
            // The scan does not stop at the first match; isEq only records whether any entry
            // equals the trimmed, non-empty input.
            for (gridBean in list) {
                if (editName.isNotEmpty() && editName == gridBean.customTagName) {
                    isEq = true
                }
            }
            //当编辑页面 用户未改动名字时 不toast相同  直接关闭弹窗
            if (isEq) {
                // Editing with the name unchanged counts as no conflict: no toast and no
                // onPlatformSaved; the flow goes straight to tracking and dismiss. For example,
                // editing "A" with "A" in the list just closes the dialog, while a new "A" shows
                // same_name.
                if (name == editName && isEdit) {

                } else {
                    ToastHelper.instance.showRepeatableToast(
                        contextRef!!.get()!!,
                        contextRef!!.get()!!.resources.getString(R.string.same_name)
                    )
                    return@setClickWithTrigger
                }
            } else {
                // An empty input never sets isEq because of the isNotEmpty check, so it lands here
                // and gets qualified_name instead.
                if (editName.isEmpty()) {
                    ToastHelper.instance.showRepeatableToast(
                        contextRef!!.get()!!,
                        contextRef!!.get()!!.getString(R.string.qualified_name)
                    )
                    return@setClickWithTrigger
                }
                // Only a new, non-empty, non-duplicate name reaches the listener, together with
                // the caller's id.
                listener?.onPlatformSaved(
                    editName,
                    id
                )

            }

            //埋点
            if (comeType == "记一笔" || isMark) {
                // Reached only for the "记一笔" comeType or when isMark is set, and only after a save
                // or an unchanged edit; a toasted rejection returns before this point. isEdit
                // decides which of the two events is tracked.
                if (isEdit) {
                    NewRecordFlowTracker.instance.trackPlatformEditConfirm()
                } else {
                    NewRecordFlowTracker.instance.trackNewPlatformConfirm()
                }
            }
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    //选择控件

    /**
     * @param mOneList 第一个picker数据源
     *
     */
    fun showSelectDialog(
        activity: FragmentActivity,
        mOneList: ArrayList<OneSelect>,
        isShowTwo: Boolean = false,
        selectNum: Int = 100,
        twoSelectNum: Int = 100,
        extra: Boolean = false,
        selectType: String = "",
        maxLength: Int = 7
    ) {

        // The activity is kept weakly. The extra and selectType arguments are not put into the
        // bundle.
        activityRef = WeakReference(activity)
        // Hides the soft keyboard first so it does not stay over the picker.
        ViewHelper.hideKeyboard(activity)
        pickerFragment = CommonSelectDialogFragment()
        val bundle = Bundle()
        bundle.putBoolean("isShowTwo", isShowTwo)
        bundle.putInt("maxLength", maxLength)
        // The first-level list goes to the fragment as a Serializable argument, so its
        // OneSelect/TwoSelect items travel inside the Bundle.
        bundle.putSerializable("mOneList", mOneList)
        // In the chain that follows, selectNum 100 (the default) becomes index 0, and any other
        // value such as 3 is passed as is. twoSelectNum is passed unchanged, so its default 100
        // reaches the fragment. A fresh SelectListener receives the picker's events.
        pickerFragment?.arguments = bundle
        pickerFragment
            ?.setFragmentManager(activity.supportFragmentManager)
            //设置默认选中项
            ?.setSelectNum(if (selectNum == 100) 0 else selectNum)
            ?.setTwoSelectNum(twoSelectNum)
            ?.setOnDialogClickListener(SelectListener())
        pickerFragment?.show()
    }

    /**
     * The add/edit dialog of an investment objective (target) over dialog_investment_objective:
     * name (et_middler), expected annual % (et_just_num_middler), investment horizon (tv_middler,
     * picked from create_target_time with [showSelectDialog]; [SelectListener] writes the choice
     * back) and remark (et_remark). The prefills come in the callers' order: [remark] the name,
     * [inputChecked] the annual %, [editView] the horizon text, [id] the remark text; [calendarid]
     * is the target id handed back. A name already in [valiatePlatforms] (customTagName) is refused
     * unless it is the edited target's own; an empty name or horizon is refused too. The result
     * goes to [ClickListener.onTargetSaved].
     */
    fun showTargetDialog(
        context: Context,
        activity: FragmentActivity,
        valiatePlatforms: ArrayList<GridBean> = arrayListOf(),
        remark: String = "",
        inputChecked: String = "",
        editView: String = "",
        id: String = "",
        calendarid: String = "",
        edit: Boolean = false,
        assetType: String = "",
        isMark: Boolean = false,
    ) {
        contextRef = WeakReference(context)
        val targetDialog = FadeDialog(context, R.style.DialogTheme)
        targetDialog.setContentView(View.inflate(context, R.layout.dialog_investment_objective, null))
        // Registered so that SelectListener.onConfirm can put the picked horizon into this
        // dialog's tv_middler.
        dialog = targetDialog
        targetDialog.findViewById<TextView>(R.id.tv_title)?.setText(if (edit) R.string.edit_target else R.string.create_target)
        val nameEt = targetDialog.findViewById<EditText>(R.id.et_middler)!!
        val annualEt = targetDialog.findViewById<EditText>(R.id.et_just_num_middler)!!
        val horizonTv = targetDialog.findViewById<TextView>(R.id.tv_middler)!!
        val remarkEt = targetDialog.findViewById<EditText>(R.id.et_remark)!!
        nameEt.setText(remark)
        if (inputChecked.isNotEmpty() && inputChecked != "null") annualEt.setText(inputChecked)
        horizonTv.text = editView
        if (id != "null") remarkEt.setText(id)
        targetDialog.window?.setGravity(Gravity.CENTER)
        targetDialog.window?.setLayout(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Clears the shared field only while it still points at this dialog, so a target dialog
        // opened afterwards keeps its registration.
        targetDialog.setOnDismissListener { if (dialog === targetDialog) dialog = null }
        targetDialog.show()
        // Preselects the current horizon in the picker. If the text is not among
        // create_target_time (for example an empty field), indexOf gives -1, which is raised to 0.
        val pickHorizon: (View) -> Unit = {
            val times = context.resources.getStringArray(R.array.create_target_time)
            val list = ArrayList(times.map { OneSelect(it, emptyList()) })
            showSelectDialog(activity, list, selectNum = times.indexOf(horizonTv.text.toString()).coerceAtLeast(0))
        }
        // The horizon text and the iv_right arrow, when present, share the same handler.
        horizonTv.setClickWithTrigger(block = pickHorizon)
        targetDialog.findViewById<View>(R.id.iv_right)?.setClickWithTrigger(block = pickHorizon)
        targetDialog.findViewById<TextView>(R.id.tv_cancel)!!.setClickWithTrigger {
            if (targetDialog.isShowing) targetDialog.dismiss()
        }
        targetDialog.findViewById<TextView>(R.id.tv_sure)!!.setClickWithTrigger {
            // The tap does nothing if the context behind the weak reference is gone.
            val ctx = contextRef?.get() ?: return@setClickWithTrigger
            val name = nameEt.text.toString().trim()
            if (name.isEmpty()) {
                ToastHelper.instance.showRepeatableToast(ctx, ctx.getString(R.string.qualified_name))
                return@setClickWithTrigger
            }
            // A duplicate is refused unless this is an edit keeping its own name. With edit set
            // and remark "Gold", the name "Gold" passes even though it is listed, while a listed
            // "Silver" is refused.
            if (valiatePlatforms.any { it.customTagName == name } && !(edit && name == remark)) {
                ToastHelper.instance.showRepeatableToast(ctx, ctx.getString(R.string.same_name))
                return@setClickWithTrigger
            }
            val horizon = horizonTv.text.toString()
            // A missing horizon blocks the save without any toast.
            if (horizon.isEmpty()) return@setClickWithTrigger
            // The annual % and remark are trimmed, and calendarid is returned as the id; the
            // dialog closes only after the callback.
            listener?.onTargetSaved(name, annualEt.text.toString().trim(), horizon, remarkEt.text.toString().trim(), calendarid)
            if (targetDialog.isShowing) targetDialog.dismiss()
        }
    }

    /**
     * A two-button confirm dialog over item_costerm_dialog: [title], [content], the left
     * (bt_button_left, [leftText]) and right (bt_button_right, [rightText]) buttons; a tap on
     * either calls [onClick] with the dialog and the button's id, which decides whether to dismiss.
     */
    fun showConfirmDialog(
        context: Context,
        title: String,
        content: String,
        leftText: String,
        rightText: String,
        onClick: (dialog: FadeDialog, which: Int) -> Unit
    ): FadeDialog {
        val confirm = FadeDialog(context, R.style.DialogTheme)
        confirm.setContentView(View.inflate(context, R.layout.item_costerm_dialog, null))
        confirm.findViewById<TextView>(R.id.tv_title)?.text = title
        confirm.findViewById<TextView>(R.id.tv_context)?.text = content
        // Each button's click passes its own layout id (R.id.bt_button_left or
        // R.id.bt_button_right) to onClick. The dialog is not dismissed here, and a button missing
        // from the layout is skipped.
        listOf(R.id.bt_button_left to leftText, R.id.bt_button_right to rightText).forEach { (id, label) ->
            confirm.findViewById<Button>(id)?.apply {
                text = label
                setOnClickListener { onClick(confirm, id) }
            }
        }
        confirm.window?.setGravity(Gravity.CENTER)
        confirm.show()
        // Returned so the caller can keep and dismiss it.
        return confirm
    }

    /** The alert shown when saving a target failed (save_failed, one confirm button). */
    fun showErrorDialog(context: Context) {
        // Uses a framework AlertDialog instead of FadeDialog. The OK button has no handler, so a
        // tap only closes the alert.
        android.app.AlertDialog.Builder(context)
            .setMessage(R.string.save_failed)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * A one-button notice; a null content leaves tv_content showing no text.
     */
    fun showHaveAsset(context: Context, content: String?) {
        contextRef = WeakReference(context)
        val dialog = FadeDialog(context, R.style.DialogTheme)
        val view = View.inflate(context, R.layout.dialog_have_asset, null)
        // The lookup runs on the inflated view, because the dialog has no content view yet at this
        // point.
        val tvContent = view.findViewById<TextView>(R.id.tv_content)!!
        tvContent.text = content
        dialog.setContentView(view)
        dialog.window?.let {
            it.setGravity(Gravity.CENTER)
            it.setLayout(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        }
        dialog.show()
        dialog.findViewById<Button>(R.id.btn_sure)!!.setClickWithTrigger {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    /**
     * @param oneStr 重复/每月
     * @param twoStr 重复/每月具体时间
     */
    fun showRepeatPicker(
        activity: FragmentActivity, isShowTwo: Boolean,
        oneStr: String = "",
        twoStr: String = "",
    ) {
        activityRef = WeakReference(activity)
        // Three first-level options in a fixed order, which the index mapping below depends on.
        // Weekly has five weekdays (indices 0 to 4), per month has 28 entries built as number plus
        // the sunday string, and everyday has no second level.
        val oneList = arrayListOf(
            OneSelect(
                activity.resources.getString(R.string.weekly),
                arrayListOf<TwoSelect>().apply {
                    add(TwoSelect(activity.resources.getString(R.string.monday_week)))
                    add(TwoSelect(activity.resources.getString(R.string.tuesday_week)))
                    add(TwoSelect(activity.resources.getString(R.string.wednesday_week)))
                    add(TwoSelect(activity.resources.getString(R.string.thursday_week)))
                    add(TwoSelect(activity.resources.getString(R.string.friday_week)))
                }),

            OneSelect(
                activity.resources.getString(R.string.per_month),
                arrayListOf<TwoSelect>().apply {
                    for (i in 1..28) {
                        add(TwoSelect("$i" + activity.resources.getString(R.string.sunday)))
                    }
                }),
            OneSelect(
                activity.resources.getString(R.string.everyday),
                arrayListOf<TwoSelect>()
            ),
        )

        var selectNum = 0//默认是周
        var twoSelectNum = 0//每周哪一天
        // With no previous choice, the picker opens with defaults: selectNum 100, which becomes 0,
        // and twoSelectNum 100.
        if (oneStr.isEmpty() && twoStr.isEmpty()) {
            showSelectDialog(activity, oneList, isShowTwo)
        } else {
            //根据遍历返回的时间 就是当前文档上次编辑选择的重复模式 高亮对应选中的记录  上面代码拿的就是select的index
            //遍历list 所有时间的重复模式 返回对应的index
            when (oneStr) {
                // Any oneStr that is neither weekly nor per month, including an unknown one, falls
                // through to index 2 (everyday).
                activity.resources.getString(R.string.weekly) -> {
                    selectNum = 0
                }
                activity.resources.getString(R.string.per_month) -> {
                    selectNum = 1
                }
                else -> {
                    //每天
                    selectNum = 2
                }
            }
            when (selectNum) {
                0 -> {
                    // An unrecognised weekday falls through to 4, the Friday entry.
                    when (twoStr) {
                        activity.resources.getString(R.string.monday_week) -> {
                            twoSelectNum = 0
                        }
                        activity.resources.getString(R.string.tuesday_week) -> {
                            twoSelectNum = 1
                        }
                        activity.resources.getString(R.string.wednesday_week) -> {
                            twoSelectNum = 2
                        }
                        activity.resources.getString(R.string.thursday_week) -> {
                            twoSelectNum = 3
                        }
                        else -> {
                            //周五
                            twoSelectNum = 4
                        }
                    }
                }
                1 -> {
                    // A twoStr equal to i plus the sunday string gives index i - 1, so "5" plus
                    // the suffix gives 4. With no match, the index stays 0.
                    for (i in 1..31) {
                        if (twoStr == "$i" + activity.resources.getString(R.string.sunday)) {
                            twoSelectNum = i - 1
                        }
                    }
                }
                // Everyday has an empty second list, but it still passes the fixed index 2.
                2 -> {
                    //每天 给一个固定index
                    twoSelectNum = 2
                }
            }

            // Index 0 here is a real choice: only the value 100 is turned into 0 by
            // showSelectDialog.
            showSelectDialog(activity, oneList, isShowTwo, selectNum, twoSelectNum)
        }
    }

    /**
     * onPlatformSaved comes from showAddPlatform, onSelect from a picker confirm, and
     * onPartialSelect from the picker's own onSelect. onTargetSaved has an empty default body, so
     * implementers may leave it out.
     */
    interface ClickListener {
        fun onPlatformSaved(name: String, id: String)

        /**
         * 确认选择
         */
        fun onSelect(view: View?, oneSelect: String, twoSelect: String)

        fun onPartialSelect(view: View?, oneSelect: String, twoSelect: String)

        /** A target saved in [showTargetDialog]: its name, expected annual %, horizon text, remark and id. */
        fun onTargetSaved(name: String, expectedAnnual: String, investmentHorizon: String, remark: String, id: String) {}
    }

    /**
     * Forwards picker events to whatever listener is current when each event arrives, not the one
     * current when the picker opened.
     */
    class SelectListener :
        CommonSelectDialogFragment.OnDialogClickListener {
        override fun onConfirm(view: View, oneSelect: String, twoSelect: String) {
            listener?.onSelect(view, oneSelect, twoSelect)
            // With no target dialog open (for example, from showRepeatPicker), the choice is only
            // forwarded. Otherwise oneSelect also becomes the target dialog's horizon text.
            if (dialog != null) {
                dialog!!.findViewById<TextView>(R.id.tv_middler)!!.text = oneSelect
            }
        }

        override fun onSelect(view: View, one: String, twoSelect: String) {
            listener?.onPartialSelect(view, one, twoSelect)
        }
    }

}
