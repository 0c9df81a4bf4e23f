/*
 * Shows a bottom sheet that creates, edits or deletes a dated event and reports the outcome
 * through DateEventListener. The fragment keeps one mutable EventVO, taken from the "key_event"
 * argument or created empty, and every widget writes straight into it: the remind switch, the two
 * DatePickAdapter calendar grids, the repeat-unit wheel, the name and note fields and the
 * suggested-name chips. DateEventEditorVM supplies several streams: calendar sections, scroll
 * positions, suggested names, and the add, edit and delete results. onViewCreated must assign
 * binding and viewModel before bindListeners and initData, because both use them. On confirm, a
 * TaskChain checks the name and a copy of the event is sent to the view model.
 */
package com.brivarex.fintechapp.journey.wealth.money.manager.event

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.list.BaseViewHolder
import com.brivarex.fintechapp.journey.common.arch.list.DatePickAdapter
import com.brivarex.fintechapp.journey.common.arch.list.ListComponent
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.databinding.DatePickEventNameItemLayoutBinding
import com.brivarex.fintechapp.journey.databinding.MoneyDateEventEditorDialogFragmentBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.CustomEventNameInfo
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.task.ContentTask
import app.task.TaskChain
import app.tracking.MoneyManagerTracker
import com.brivarex.fintechapp.journey.common.widget.LoadingDialog
import com.brivarex.fintechapp.journey.common.wheelview.view.WheelView
import com.brivarex.fintechapp.journey.common.wheelview.view.WheelView.OnItemSelectedListener
import java.util.Date

class DateEventEditorDialogFragment : BottomSheetDialogFragment() {

    private lateinit var viewModel: DateEventEditorVM
    private lateinit var binding: MoneyDateEventEditorDialogFragmentBinding
    private lateinit var startDayAdapter: DatePickAdapter
    private lateinit var endDayAdapter: DatePickAdapter
    private lateinit var nameComponent: ListComponent<CustomEventNameInfo>
    /**
     * Start date from the passed-in event, kept apart from event.startDate so that submitEvent can
     * restore it when reminders are off. It is assigned only in initData, when an event argument
     * exists.
     */
    private lateinit var startDate: Date
    /**
     * Expanded state of the three collapsible pickers. Each header click flips one flag, and the
     * matching update method redraws from it. showEndPicker drives the repeat-unit wheel and
     * showNamePicker drives the end-date calendar.
     */
    private var showStartPicker = false
    private var showEndPicker = false
    private var showNamePicker = false
    private var listener: DateEventListener? = null
    /**
     * One list shared by the wheel adapter, findTimeUnitIndex and the wheel selection listener, so
     * an index means the same option in all three.
     */
    private val timeUnitOptions = TimeUnitOption.getRepeatOptions()
    /**
     * Working event that every listener edits in place; it stays this fresh EventVO when no
     * argument is passed.
     */
    private var event: EventVO = EventVO()
    /**
     * Created on first use, so requireActivity is only reached once the fragment is attached.
     */
    private val loadingHelper by lazy { LoadingDialog(requireActivity()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog, so that the dialog below receives it
        // through theme.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Returns the subclass below, so the sheet opens expanded at almost full screen height.
        return CustomBottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching; the view binding is made later from this view in
        // onViewCreated.
        return inflater.inflate(
            R.layout.money_date_event_editor_dialog_fragment, container,
            false
        )
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Forwards visibility changes to the Sensors analytics fragment tracker; onPause, onResume
        // and setUserVisibleHint follow the same pattern.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = MoneyDateEventEditorDialogFragmentBinding.bind(view)
        viewModel = ViewModelProvider(this).get(DateEventEditorVM::class.java)
        // Suggested names arrive asynchronously; only a successful response with a non-null list
        // is added to the chips.
        viewModel.eventNames.observe(this) { res ->
            if (res.isSuccessful) {
                setCustomEventNames(res.data?.customEventNameList)
            }
        }
        // Both calendars share one section list. After refilling, each adapter reselects the
        // event's date as a yyyy-MM-dd string, and the end grid selects nothing when endDate is
        // null. The adapters already exist when this runs, because initData creates them before
        // calling loadDate.
        viewModel.sections.observe(this) { sections ->
            startDayAdapter.sections.clear()
            startDayAdapter.sections.addAll(sections)
            startDayAdapter.selectDate(DateUtils.formatDate(event.startDate, "yyyy-MM-dd"))
            startDayAdapter.notifyDataSetChanged()

            endDayAdapter.sections.clear()
            endDayAdapter.sections.addAll(sections)
            if (event.endDate != null) {
                endDayAdapter.selectDate(DateUtils.formatDate(event.endDate!!, "yyyy-MM-dd"))
            }
            endDayAdapter.notifyDataSetChanged()
        }
        // Scrolls each grid to the position the view model reports; endPosition does the same for
        // the end grid below.
        viewModel.startPosition.observe(this) {
            (binding.datePickRecyclerView.layoutManager as GridLayoutManager).scrollToPosition(it)
        }
        viewModel.endPosition.observe(this) {
            (binding.endDatePickRecyclerView.layoutManager as GridLayoutManager).scrollToPosition(it)
        }
        bindListeners()
        initData()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    private fun submitEvent() {
        // Reads both fields again and trims them. The note watcher stores untrimmed text, so
        // trimming here changes what is sent.
        event.name = binding.mEventNameEdt.text.toString().trim()
        event.note = binding.mEventNoteEdt.text.toString().trim()
        // Logs each form value with a label for analytics. These calls run before the name check,
        // so they fire even when submission then stops.
        MoneyManagerTracker
            .trackNewFinancePlanPopup(event.name, "事件名")
        MoneyManagerTracker
            .trackNewFinancePlanPopup(event.note, "备注")
        MoneyManagerTracker
            .trackNewFinancePlanPopup(if (event.remind == 1) "开" else "关", "选择日期")
        MoneyManagerTracker
            .trackNewFinancePlanPopup(DateUtils.formatDate(event.startDate, "yyyy-MM-dd"), "选择日期")
        MoneyManagerTracker
            .trackNewFinancePlanPopup(binding.timeUnit.text.toString(), "选择重复周期")
        MoneyManagerTracker
            .trackNewFinancePlanPopup(binding.endDate.text.toString(), "选择结束重复周期")
        // Runs a single ContentTask on the name with its prompt text. onSuccess sends the request,
        // and onFailure shows the message the chain reports as a toast.
        TaskChain.build()
            .add(ContentTask(event.name, "请输入事件名称"))
            .run(object : TaskChain.ChainCallback {
                override fun onSuccess() {
                    // Works on a copy, so the reset below leaves the form's own event untouched if
                    // the request fails and the user keeps editing.
                    val eventCopy = event.copy()
                    // Without reminders the repeat settings are discarded: the start date goes
                    // back to the loaded one, the end date is cleared and timeUnit becomes 1.
                    if (eventCopy.remind != 1) {
                        eventCopy.startDate = startDate
                        eventCopy.endDate = null
                        eventCopy.timeUnit = 1
                    }
                    // isEditor on the original event picks the edit or add request; the results
                    // come back through editResult and addResult, observed in bindListeners.
                    if (event.isEditor()) {
                        viewModel.editEvent(eventCopy)
                    } else {
                        viewModel.addEvent(eventCopy)
                    }
                }

                override fun onFailure(code: Int, msg: String) {
                    ToastUtils.showRepeatableToast(requireContext(), msg)
                }
            })
    }

    private fun bindEventInfo() {
        // Redraws every summary field from event. It is called after any date pick or name-chip
        // tap, so the header texts follow the data.
        binding.datePick.text = DateUtils.formatDate(event.startDate, "yyyy-MM-dd")
        // Because findTimeUnitIndex falls back to 0, an unknown timeUnit shows the first option's
        // name instead of failing on the list lookup.
        binding.timeUnit.text = timeUnitOptions[findTimeUnitIndex(event.timeUnit)].name
        if (event.endDate == null) {
            binding.endDate.text = "永不"
        } else {
            binding.endDate.text = DateUtils.formatDate(event.endDate!!, "yyyy-MM-dd")
        }
        // setText fires the name TextWatcher, which writes the trimmed text back into event.name
        // and recolours the confirm button; the note field's watcher likewise rewrites event.note.
        binding.mEventNameEdt.setText(event.name)
        binding.mEventNoteEdt.setText(event.note)
        // Same counter format as the note watcher uses; 140 is only displayed here, not enforced.
        binding.noteProgress.text = "${event.note.length}/140"
    }

    private fun setCustomEventNames(customEventNameList: List<CustomEventNameInfo>?) {
        if (customEventNameList == null) {
            return
        }
        // Appends rather than replaces, so every successful load adds to the chips already shown.
        nameComponent.items.addAll(customEventNameList)
        nameComponent.adapter.notifyDataSetChanged()
    }

    private fun setRemindEnabled(enabled: Boolean) {
        // Setting isChecked fires the switch listener only when the state changes. That listener
        // stores remind and calls this method again, and on that second pass the state is the
        // same, so nothing fires.
        binding.notifySwitch.isChecked = enabled
        // Hides the repeat-unit and end-date rows when reminders are off, matching the reset
        // submitEvent applies.
        if (enabled) {
            binding.timeUnitLayout.visibility = View.VISIBLE
            binding.endDateLayout.visibility = View.VISIBLE
        } else {
            binding.timeUnitLayout.visibility = View.GONE
            binding.endDateLayout.visibility = View.GONE
        }
    }

    // Index of the last option with this code, or 0 when none matches
    private fun findTimeUnitIndex(code: Int): Int {
        var item: Int = 0
        // Example: with codes 1, 2, 3 and code 3 the loop ends with index 2; with code 9 it stays
        // 0.
        for ((index, timeUnitOption) in timeUnitOptions.withIndex()) {
            if (code == timeUnitOption.code) {
                item = index
            }
        }
        return item
    }

    private fun bindListeners() {
        // Stores remind as 1 or 0, the values that initData and submitEvent compare against.
        binding.notifySwitch.setOnCheckedChangeListener { button, isChecked ->
            event.remind = if (isChecked) 1 else 0
            setRemindEnabled(isChecked)
            SensorsDataAutoTrackHelper.trackViewOnClick(button)
        }
        // The three result observers share one shape. While loading they show the dialog. On
        // success they call a listener method, hide loading and close the sheet. On failure they
        // toast the message and leave the sheet open for another try.
        viewModel.editResult.observe(this) { res ->
            if (res.isLoading) {
                loadingHelper.show()
            } else if (res.isSuccessful) {
                listener?.onEventAdded()
                loadingHelper.dismiss()
                dismiss()
            } else if (res.isFail) {
                ToastUtils.showRepeatableToast(requireContext(), res.msg)
                loadingHelper.dismiss()
            }
        }
        viewModel.addResult.observe(this) { res ->
            if (res.isLoading) {
                loadingHelper.show()
            } else if (res.isSuccessful) {
                listener?.onEventEdited()
                loadingHelper.dismiss()
                dismiss()
            } else if (res.isFail) {
                ToastUtils.showRepeatableToast(requireContext(), res.msg)
                loadingHelper.dismiss()
            }
        }
        viewModel.deleteResult.observe(this) { res ->
            if (res.isLoading) {
                loadingHelper.show()
            } else if (res.isSuccessful) {
                listener?.onEventDeleted()
                loadingHelper.dismiss()
                dismiss()
            } else if (res.isFail) {
                ToastUtils.showRepeatableToast(requireContext(), res.msg)
                loadingHelper.dismiss()
            }
        }
        binding.cancelBtn.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.confirmBtn.setOnClickListener {
            submitEvent()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Each header flips only its own flag, so several pickers can be open at once.
        binding.datePick.setOnClickListener {
            showStartPicker = !showStartPicker
            updateStartPickerVisibility()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // This header toggles the repeat-unit wheel, through showEndPicker and
        // updateEndPickerVisibility.
        binding.timeUnitTitleLayout.setOnClickListener {
            showEndPicker = !showEndPicker
            updateEndPickerVisibility()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // This header toggles the end-date calendar, through showNamePicker and
        // updateNamePickerVisibility.
        binding.endDateTitleLayout.setOnClickListener {
            showNamePicker = !showNamePicker
            updateNamePickerVisibility()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The wheel index maps straight into timeUnitOptions, because timeUnitAdapter serves that
        // same list.
        binding.timeUnitWheelView.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                event.timeUnit = timeUnitOptions[index].code
                binding.timeUnit.text = timeUnitOptions[index].name
            }
        })
        binding.deleteBtn.setOnClickListener {
            // Deletes by eventId. initData makes the button visible only in edit mode and
            // INVISIBLE otherwise, and invisible views get no clicks.
            viewModel.deleteEvent(event.eventId)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.mEventNameEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            // Keeps event.name current while typing and colours the confirm button by whether the
            // trimmed name is empty; three spaces count as empty.
            override fun afterTextChanged(editable: Editable?) {
                event.name = editable.toString().trim()
                if (event.name.isEmpty()) {
                    binding.confirmBtn.setTextColor(Color.parseColor("#FF5C587A"))
                } else {
                    binding.confirmBtn.setTextColor(Color.parseColor("#FFE23341"))
                }
            }
        })
        binding.mEventNoteEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Stored untrimmed, so the counter includes spaces; submitEvent trims later.
                event.note = editable.toString()
                binding.noteProgress.text = "${event.note.length}/140"
            }
        })
    }

    private fun initData() {
        // Without the argument, the default EventVO from the field initializer is kept.
        var event = arguments?.getSerializable("key_event")
        if (event != null) {
            this.event = (event as EventVO)
            this.startDate = this.event.startDate
        }

        // Edit mode shows delete and hides the suggestions. Create mode requests suggested names,
        // which the eventNames observer adds later.
        if (this.event.isEditor()) {
            binding.deleteBtn.visibility = View.VISIBLE
            binding.title.text = "编辑事件"
            binding.eventNameRecyclerView.visibility = View.GONE
        } else {
            binding.title.text = "新建事件"
            binding.deleteBtn.visibility = View.INVISIBLE
            binding.eventNameRecyclerView.visibility = View.VISIBLE
            viewModel.loadEventNameList()
        }
        // The adapters and layout managers must exist before loadDate, whose sections and position
        // observers use them.
        setUpStartDayAdapter()
        setUpEndDayAdapter()
        setUpEventNameAdapter()
        setUpTimeUnitAdapter()
        setRemindEnabled(this.event.remind == 1)
        bindEventInfo()
        // All three pickers start collapsed, since their flags default to false.
        updateStartPickerVisibility()
        updateEndPickerVisibility()
        updateNamePickerVisibility()
        // Passes the event to the view model, whose sections, startPosition and endPosition
        // updates drive the observers set up in onViewCreated.
        viewModel.loadDate(this.event)
    }

    private fun applyEventName(customEventNameInfo: CustomEventNameInfo) {
        // A null suggestion name becomes an empty string, and bindEventInfo then writes it into
        // the name field.
        event.name = customEventNameInfo.name ?: ""
        bindEventInfo()
    }

    private fun updateStartPickerVisibility() {
        if (showStartPicker) {
            binding.datePickLayout.visibility = View.VISIBLE
            binding.datePick.setTextColor(Color.parseColor("#16142D"))
            binding.datePick.setBackgroundResource(R.drawable.shape_date_pick_seleted_bg)
        } else {
            binding.datePickLayout.visibility = View.GONE
            binding.datePick.setTextColor(Color.parseColor("#5C587A"))
            binding.datePick.setBackgroundResource(R.drawable.shape_date_pick_normal_bg)
        }
    }

    private fun updateNamePickerVisibility() {
        if (showNamePicker) {
            binding.endDateIcon.setImageResource(R.drawable.icon_up_arrow)
            binding.endDatePickLayout.visibility = View.VISIBLE
        } else {
            binding.endDateIcon.setImageResource(R.drawable.icon_bottom_arrow)
            binding.endDatePickLayout.visibility = View.GONE
        }
    }

    private fun updateEndPickerVisibility() {
        if (showEndPicker) {
            binding.timeUnitIcon.setImageResource(R.drawable.icon_up_arrow)
            binding.timeUnitWheelLayout.visibility = View.VISIBLE
        } else {
            binding.timeUnitIcon.setImageResource(R.drawable.icon_bottom_arrow)
            binding.timeUnitWheelLayout.visibility = View.GONE
        }
    }

    private fun setUpStartDayAdapter() {
        // The start and end grids differ only in selection mode (1 and 2) and their callbacks;
        // both use seven columns.
        startDayAdapter = DatePickAdapter(requireContext()).apply { setSelectionMode(1) }
        startDayAdapter.setDateListener(object : DatePickAdapter.DateSelectionListener {
            override fun onDateSelected(date: Date?) {
                binding.datePickRecyclerView.requestFocus()
                // The non-null assertion makes a null date from the start grid throw, whereas the
                // end grid below accepts null and clears the end date.
                event.startDate = date!!
                bindEventInfo()
            }
        })
        binding.datePickRecyclerView.layoutManager = startDayAdapter.createLayoutManager(7)
        binding.datePickRecyclerView.adapter = startDayAdapter
    }

    private fun setUpEndDayAdapter() {
        endDayAdapter = DatePickAdapter(requireContext()).apply { setSelectionMode(2) }
        endDayAdapter.setDateListener(object : DatePickAdapter.DateSelectionListener {
            override fun onDateSelected(date: Date?) {
                binding.endDatePickRecyclerView.requestFocus()
                event.endDate = date
                bindEventInfo()
            }
        })
        binding.endDatePickRecyclerView.layoutManager = endDayAdapter.createLayoutManager(7)
        binding.endDatePickRecyclerView.adapter = endDayAdapter
    }

    private fun setUpEventNameAdapter() {
        nameComponent = object : ListComponent<CustomEventNameInfo>(binding.eventNameRecyclerView) {
            // Chip highlight state lives inside the anonymous component; -1 means no chip is
            // selected.
            private var selectedIndex = -1
            inner class NameHolder(itemView: View) : BaseViewHolder(itemView) {
                private val binding = DatePickEventNameItemLayoutBinding.bind(itemView)
                private lateinit var item: CustomEventNameInfo

                init {
                    itemView.setOnClickListener {
                        // indexOf returns the first equal item, so with duplicate names the first
                        // copy is highlighted. The full refresh repaints both the old and the new
                        // highlight.
                        selectedIndex = items.indexOf(item)
                        adapter.notifyDataSetChanged()
                        applyEventName(item)

                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }

                override fun bind(position: Int) {
                    // item is reassigned on every bind, so the click handler set once in init
                    // always uses the row's current entry.
                    item = items.get(position)
                    binding.eventName.text = items.get(position).name
                    if (selectedIndex == position) {
                        binding.eventName.setBackgroundResource(R.drawable.shape_tag_selected_bg)
                        binding.eventName.setTextColor(Color.parseColor("#16142D"))
                    } else {
                        binding.eventName.setBackgroundResource(R.drawable.shape_tag_normal_bg)
                        binding.eventName.setTextColor(Color.parseColor("#5C587A"))
                    }
                }
            }

            override fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
                return NameHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.date_pick_event_name_item_layout, parent, false)
                )
            }
        }
        val flexboxLayoutManager = FlexboxLayoutManager(requireContext())
        // Chips wrap across lines, packed toward the end edge and centred vertically.
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_END
        flexboxLayoutManager.alignItems = AlignItems.CENTER
        nameComponent.setLayoutManager(flexboxLayoutManager)
    }

    /**
     * Each call reads timeUnitOptions, which is declared earlier and so is already set when this
     * property is initialised.
     */
    private val timeUnitAdapter = object : WheelView.WheelAdapter<TimeUnitOption> {
        override fun getItemsCount() = timeUnitOptions.size
        override fun getItem(index: Int) = timeUnitOptions[index]
        override fun indexOf(o: TimeUnitOption) = timeUnitOptions.indexOf(o)
    }

    private fun setUpTimeUnitAdapter() {
        binding.timeUnitWheelView.setAdapter(timeUnitAdapter)
        // Starts the wheel at the event's repeat unit, or at index 0 when its code matches no
        // option.
        binding.timeUnitWheelView.setCurrentItem(findTimeUnitIndex(event.timeUnit))
    }

    /**
     * Chainable setter. The listener is held only in this field, not in arguments, so a fragment
     * recreated by the system has none.
     */
    fun withListener(listener: DateEventListener): DateEventEditorDialogFragment {
        this.listener = listener
        return this
    }

    interface DateEventListener {
        fun onEventDeleted()
        fun onEventAdded()
        fun onEventEdited()
    }

    class CustomBottomSheetDialog(
        context: Context,
        theme: Int
    ) : BottomSheetDialog(context, theme) {
        override fun onStart() {
            super.onStart()
            // The peek height is the screen height minus 70dp. For example, a 2400px screen where
            // 70dp converts to 210px gives 2190px, and the window is sized to the same height.
            this.behavior.peekHeight =
                Resources.getSystem().displayMetrics.heightPixels - 70.dpToPxInt()
            if (this.window != null) {
                this.window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    this.behavior.peekHeight
                )
            }
            if (this.window != null) {
                this.window!!.setGravity(Gravity.BOTTOM)
            }
            // Opens fully expanded, skips the collapsed state and blocks dragging, so the sheet
            // cannot be swiped down.
            this.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            this.behavior.skipCollapsed = true
            this.behavior.isDraggable = false
        }
    }

    companion object {
        /**
         * A null event yields empty arguments, which initData treats as create mode.
         */
        fun newInstance(event: EventVO?): DateEventEditorDialogFragment {
            val fragment = DateEventEditorDialogFragment()
            val args = Bundle()
            if (event != null) {
                args.putSerializable("key_event", event)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
