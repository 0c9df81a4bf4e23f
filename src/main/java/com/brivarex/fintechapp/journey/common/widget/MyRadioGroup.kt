/*
 * Lays out radio buttons in a grid and unchecks the previous selection whenever a child becomes
 * checked, for both MyRadioButton and platform RadioButton children. When a child is added, the
 * hierarchy listener gives it an id if it lacks one and attaches buttonListener or
 * radioCheckListener. Those listeners uncheck the previous button and store the new id through
 * setCheckedId, which notifies the group listener and autofill. checkedId is the shared selection.
 * ignoreChange is raised while the group itself unchecks a child, so that the child's callback
 * returns early instead of overwriting checkedId.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.view.autofill.AutofillManager
import android.view.autofill.AutofillValue
import android.widget.CompoundButton
import android.widget.GridLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.annotation.IdRes
import androidx.annotation.RequiresApi
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class MyRadioGroup(context: Context, attrs: AttributeSet) :
    GridLayout(context, attrs) {


    // holds the checked id; the selection is empty by default
    private var checkedId = View.NO_ID
    private var checkedListener: ((group: MyRadioGroup?, checkedId: Int) -> Unit)? =
        null


    /**
     * Read from android:gravity in init and only passed on to each MyRadioButton child in addView.
     */
    private var gravity = Gravity.CENTER

    /** Tracks whether we're in the middle of changing our own child checked change state. */
    private var ignoreChange = false

    /**
     * Example: with A selected, checking B calls this with (B, true). A is unchecked under
     * ignoreChange, so A's own (A, false) callback returns early, and then checkedId becomes B.
     * Unchecking the selected A itself gives (A, false), which clears the selection to NO_ID.
     */
    private val buttonListener: (MyRadioButton, Boolean) -> Unit = buttonListener@{ button, isChecked ->
        if (ignoreChange) {
            return@buttonListener
        }
        ignoreChange = true
        if (checkedId != View.NO_ID) {
            setCheckedStateForView(checkedId, false)
        }
        ignoreChange = false
        setCheckedId(if (isChecked) button.id else View.NO_ID)
    }
    /**
     * The same sequence as buttonListener, for platform RadioButton children, except that the
     * click is also reported to tracking when the callback is ignored.
     */
    private val radioCheckListener = object :CompoundButton.OnCheckedChangeListener{
        @RequiresApi(api = Build.VERSION_CODES.O)
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            if (ignoreChange) {
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
                return
            }
            ignoreChange = true
            if (checkedId != View.NO_ID) {
                setCheckedStateForView(checkedId, false)
            }
            ignoreChange = false
            setCheckedId(if (isChecked) buttonView.id else View.NO_ID)
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }

    }
    /**
     * Installed once in init through super, because the overridden setter only changes the
     * delegate.
     */
    private val hierarchyListener = HierarchyDelegateListener(this)

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.gravity))
        // Index 0 is the only requested attribute, android:gravity, with Gravity.CENTER as the
        // fallback.
        gravity = typedArray.getInt(0, Gravity.CENTER)
        typedArray.recycle()
        super.setOnHierarchyChangeListener(hierarchyListener)
    }

    /**
     * Children added without params are placed automatically in the next free cell.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams()
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return LayoutParams(context, attrs)
    }

    /**
     * Returning false makes ViewGroup pass every child's params through generateLayoutParams
     * before adding it, so each child ends up with GridLayout params.
     */
    override fun checkLayoutParams(params: ViewGroup.LayoutParams?): Boolean {
        return false
    }

    /**
     * <p>Sets a listener for RadioButton state changes.</p>
     *
     * @param listener the new listener
     */
    fun setOnCheckedChangeListener(listener: (group: MyRadioGroup?, checkedId: Int) -> Unit) {
        checkedListener = listener
    }

    /**
     * The internal listener stays installed, and the caller's listener runs after it on each add
     * and remove.
     */
    override fun setOnHierarchyChangeListener(listener: OnHierarchyChangeListener?) {
        // the user listener is delegated to our pass-through listener
        hierarchyListener.setDelegate(listener)
    }

    @get:IdRes
    val checkedRadioButtonId: Int
        /**
         *
         * Returns the identifier of the selected radio button in this group.
         * Upon empty selection, the returned value is -1.
         *
         * @return the unique id of the selected radio button in this group
         */
        get() =checkedId

    @RequiresApi(Build.VERSION_CODES.O)
    override fun getAutofillType(): Int {
        // A list type matches getAutofillValue and autofill, which both use the child index as the
        // value.
        return if (isEnabled) AUTOFILL_TYPE_LIST else AUTOFILL_TYPE_NONE
    }

    override fun getAccessibilityClassName(): CharSequence? {
        return RadioGroup::class.java.name
    }
    /**
     * Only platform RadioButton children count; MyRadioButton extends LinearLayout, so it is never
     * counted.
     */
    private fun getVisibleChildWithTextCount(): Int {
        val count = childCount
        var textCount = 0
        for (i in 0 until count) {
            val view = getChildAt(i)
            if (view is RadioButton) {
                if (isVisibleWithText(view)) {
                    textCount++
                }
            }
        }
        return textCount
    }
    private fun isVisibleWithText(radioButton: RadioButton): Boolean {
        return (radioButton.visibility == View.VISIBLE
            && !TextUtils.isEmpty(radioButton.text))
    }

    /**
     * Horizontal orientation reports one row with one column per counted button, and vertical
     * orientation reports the transpose, both with single selection.
     */
    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        if (orientation == HORIZONTAL) {
            val collectionInfo: AccessibilityNodeInfo.CollectionInfo =
                AccessibilityNodeInfo.CollectionInfo.obtain(
                    1,
                    getVisibleChildWithTextCount(),
                    false,
                    AccessibilityNodeInfo.CollectionInfo.SELECTION_MODE_SINGLE
                )
            info.collectionInfo = collectionInfo
        } else {
            val collectionInfo: AccessibilityNodeInfo.CollectionInfo =
                AccessibilityNodeInfo.CollectionInfo.obtain(
                    getVisibleChildWithTextCount(),
                    1,
                    false,
                    AccessibilityNodeInfo.CollectionInfo.SELECTION_MODE_SINGLE
                )
            info.collectionInfo = collectionInfo
        }
    }
    @RequiresApi(Build.VERSION_CODES.O)
    private fun setCheckedId(@IdRes id: Int) {
        // The group listener is invoked on every call, even when the id is unchanged, while
        // autofill is notified only on a real change.
        val changed = id != checkedId
        checkedId = id
        if (checkedListener != null) {
            checkedListener?.invoke(this@MyRadioGroup, checkedId)
        }
        if (changed) {
            val afm: AutofillManager? = context.getSystemService(
                AutofillManager::class.java
            )
            afm?.notifyValueChanged(this)
        }
    }

    /**
     * A MyRadioButton or platform RadioButton with that id is toggled; any other view with that id
     * is left as it is.
     */
    fun setCheckedStateForView(viewId: Int, checked: Boolean) {
        // findViewById searches this group and its descendants. Changing a child's state fires
        // that child's listener, so callers that must not record it set ignoreChange first.
        val checkedView = findViewById<View>(viewId)
        if (checkedView is MyRadioButton) {
            (checkedView as MyRadioButton).setChecked(checked)
        } else if (checkedView is RadioButton) {
            checkedView.isChecked = checked
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun addView(
        child: View?,
        index: Int,
        params: ViewGroup.LayoutParams?
    ) {
        var newCheckedId = View.NO_ID
        // Children are inspected before super.addView. A checked child replaces the previous
        // selection, and the old button is unchecked under the guard so its callback is ignored;
        // an unchecked child only gets the gravity.
        if (child is MyRadioButton) {
            (child as MyRadioButton).setGravity2(this@MyRadioGroup.gravity)
            val button = child as MyRadioButton
            if (button.isChecked()) {
                ignoreChange = true
                if (checkedId != View.NO_ID) {
                    setCheckedStateForView(checkedId, false)
                }
                ignoreChange = false
                newCheckedId = button.id
            }
        }
        if (child is RadioButton) {
            val button = child as RadioButton
            if (button.isChecked) {
                ignoreChange = true
                if (checkedId != View.NO_ID) {
                    setCheckedStateForView(checkedId, false)
                }
                ignoreChange = false
                newCheckedId = button.id
            }
        }
        // an unchecked child leaves the current selection untouched
        if (newCheckedId != View.NO_ID) {
            setCheckedId(newCheckedId)
        }
        super.addView(child, index, params)
    }

    /**
     * <p>Sets the selection to the radio button whose identifier is passed in
     * parameter. Using -1 as the selection identifier clears the selection.</p>
     *
     * @param id the unique id of the radio button to select in this group
     *
     * @see .getCheckedRadioButtonId
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun check(@IdRes id: Int) {
        // don't even bother
        if (id != View.NO_ID && id == checkedId) {
            return
        }
        // No ignoreChange guard is set here, so the children's listeners also run for both
        // changes, and the final setCheckedId leaves checkedId equal to id. Example: check(-1)
        // with B selected unchecks B and clears the selection.
        if (checkedId != View.NO_ID) {
            setCheckedStateForView(checkedId, false)
        }
        if (id != View.NO_ID) {
            setCheckedStateForView(id, true)
        }
        setCheckedId(id)
    }
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onFinishInflate() {
        super.onFinishInflate()

        // re-applies the checked state of the current selection
        if (checkedId != View.NO_ID) {
            // The guard stops the child's callback while its state is re-applied; setCheckedId
            // then reports the unchanged selection to the group listener only.
            ignoreChange = true
            setCheckedStateForView(checkedId, true)
            ignoreChange = false
            setCheckedId(checkedId)
        }
    }
    @RequiresApi(api = Build.VERSION_CODES.O)
    override fun getAutofillValue(): AutofillValue? {
        if (!isEnabled) return null
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.id == this.checkedId) {
                // The value is the index among all children, not only buttons, which matches what
                // autofill reads back with getChildAt.
                return AutofillValue.forList(i)
            }
        }
        return null
    }
    @RequiresApi(Build.VERSION_CODES.O)
    override fun autofill(value: AutofillValue) {
        if (!isEnabled) return
        if (!value.isList) {
            return
        }
        // getChildAt returns null for an index outside 0 until childCount, so an out-of-range
        // value is ignored.
        val child = getChildAt(value.listValue)
        if (child == null) return
        check(child.id)
    }

    /**
     * Wraps the caller's hierarchy listener so that the group hooks each button before the caller
     * sees it.
     */
    private class HierarchyDelegateListener(private val group: MyRadioGroup) : OnHierarchyChangeListener {
        private var delegate: OnHierarchyChangeListener? = null
        fun setDelegate(listener: OnHierarchyChangeListener?) {
            delegate = listener
        }

        override fun onChildViewAdded(
            parent: View,
            child: View
        ) {
            // The id is set before the listener is attached, because the listeners and checkedId
            // identify each button by its id.
            if (parent is MyRadioGroup && child is RadioButton) {
                // generates an id if it's missing
                if (child.getId() == View.NO_ID) {
                    child.setId(View.generateViewId())
                }
                (child as RadioButton).setOnCheckedChangeListener(group.radioCheckListener)
            } else  if (parent is MyRadioGroup && child is MyRadioButton) {
                // generates an id if it's missing
                if (child.getId() == View.NO_ID) {
                    child.setId(View.generateViewId())
                }
                (child as MyRadioButton).setOnCheckedChangeListener(group.buttonListener)
            }
            if (delegate != null) {
                delegate!!.onChildViewAdded(parent, child)
            }
        }

        override fun onChildViewRemoved(
            parent: View,
            child: View
        ) {
            // Detaching the listener means a removed button no longer changes the selection;
            // checkedId itself is not cleared here.
            if (parent is MyRadioGroup && child is RadioButton) {
                (child as RadioButton).setOnCheckedChangeListener(null)
            } else if (parent is MyRadioGroup && child is MyRadioButton) {
                // generates an id if it's missing
                if (child.getId() == View.NO_ID) {
                    child.setId(View.generateViewId())
                }
                (child as MyRadioButton).setOnCheckedChangeListener(null)
            }
            if (delegate != null) {
                delegate!!.onChildViewRemoved(parent, child)
            }
        }
    }
}
