/*
 * Binds the add-insurance screen's inflated view tree to typed views. A static table maps each
 * view id to a slot index, mapBindings fills an array of 121 slots from the root, and the private
 * constructor casts those slots into the superclass constructor's arguments. The layout declares
 * no variables or observed fields, so the update cycle tracks one dirty bit only: the constructor
 * ends with invalidateAll, which sets it and requests a rebind, and executeBindings clears it
 * without touching any view. mDirtyFlags is read and written inside blocks synchronized on this
 * instance, shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

/**
 * Every view reference is handed to the superclass in one constructor call; this class adds only
 * the id table, the casts and the single-bit rebind cycle.
 */
public class ActivityAddInsuarnceBindingImpl extends ActivityAddInsuarnceBinding {

    /**
     * Null, so mapBindings gets no included-layout table; the two nested binding types used in the
     * constructor are built by calling their own bind methods on a slot's view instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are R.id values and values are slot indices in the bindings array. The constructor
     * reads the same indices, so changing a number here must be matched there: for example,
     * R.id.btn_sure maps to slot 79, which the constructor reads twice as an AppCompatButton.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 gets no entry here; the constructor reads bindings[0] as the root
        // ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is read twice below: once as a HeaderBar, and once as the view given to
        // IncludeTopNavigationBinding.bind.
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.cl_top, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_dialog_title, 4);
        sViewsWithIds.put(R.id.tv_sure, 5);
        sViewsWithIds.put(R.id.barrier, 6);
        // Slot 7 is cast to NestedScrollView with a plain cast, so any other view type in that
        // slot throws ClassCastException when the binding is built.
        sViewsWithIds.put(R.id.sv_root, 7);
        sViewsWithIds.put(R.id.ll_root, 8);
        sViewsWithIds.put(R.id.ll_root_bg, 9);
        sViewsWithIds.put(R.id.ll_mark_recognizee, 10);
        sViewsWithIds.put(R.id.tv_mark_recognizee, 11);
        sViewsWithIds.put(R.id.tv_title_recognizee, 12);
        sViewsWithIds.put(R.id.ll_edit, 13);
        sViewsWithIds.put(R.id.cl_title_root, 14);
        // Slot 15 and the other CustomConstraintLayout slots use plain casts, apart from 52, 53,
        // 65 and 67, which the constructor checks with instanceof.
        sViewsWithIds.put(R.id.ccl_title, 15);
        sViewsWithIds.put(R.id.tv_relation, 16);
        sViewsWithIds.put(R.id.ll_mark_applicant, 17);
        sViewsWithIds.put(R.id.tv_mark, 18);
        sViewsWithIds.put(R.id.tv_title, 19);
        sViewsWithIds.put(R.id.ccl_name, 20);
        sViewsWithIds.put(R.id.ll_mark_base_infomation, 21);
        sViewsWithIds.put(R.id.tv_mark_base_infomotion, 22);
        sViewsWithIds.put(R.id.tv_title_base_infomotion, 23);
        sViewsWithIds.put(R.id.ll_base_infomation, 24);
        sViewsWithIds.put(R.id.cl_auto, 25);
        sViewsWithIds.put(R.id.tv_custom_left, 26);
        sViewsWithIds.put(R.id.tv_complete_auto, 27);
        sViewsWithIds.put(R.id.iv_search, 28);
        sViewsWithIds.put(R.id.ccl_product_name, 29);
        sViewsWithIds.put(R.id.ccl_protection_type, 30);
        sViewsWithIds.put(R.id.ccl_policy_date, 31);
        sViewsWithIds.put(R.id.cl_insurance_time, 32);
        sViewsWithIds.put(R.id.tv_time_left, 33);
        // Slot 34 is offered to the constructor as AppCompatEditText and as EditText, each through
        // instanceof, so each argument is null unless the view is of that type.
        sViewsWithIds.put(R.id.et_time, 34);
        sViewsWithIds.put(R.id.tv_year, 35);
        sViewsWithIds.put(R.id.tv_sky, 36);
        sViewsWithIds.put(R.id.tv_annum, 37);
        sViewsWithIds.put(R.id.tv_life_long, 38);
        sViewsWithIds.put(R.id.ccl_insurance_num, 39);
        sViewsWithIds.put(R.id.ll_mark_pay_infomation, 40);
        sViewsWithIds.put(R.id.tv_mark_pay_infomotion, 41);
        sViewsWithIds.put(R.id.tv_title_pay_infomotion, 42);
        sViewsWithIds.put(R.id.ll_pay_infomation, 43);
        sViewsWithIds.put(R.id.ccl_payment_mode, 44);
        sViewsWithIds.put(R.id.cl_pay_duration, 45);
        sViewsWithIds.put(R.id.tv_pay_duration_left, 46);
        sViewsWithIds.put(R.id.et_pay_duration_time, 47);
        sViewsWithIds.put(R.id.tv_pay_duration_year, 48);
        sViewsWithIds.put(R.id.tv_pay_duration_month, 49);
        sViewsWithIds.put(R.id.tv_pay_duration_annum, 50);
        sViewsWithIds.put(R.id.ccl_each_premium, 51);
        sViewsWithIds.put(R.id.ccl_fee_account, 52);
        sViewsWithIds.put(R.id.ccl_pay_account, 53);
        sViewsWithIds.put(R.id.ll_mark_infomation, 54);
        sViewsWithIds.put(R.id.tv_mark_infomotion, 55);
        sViewsWithIds.put(R.id.tv_title_infomotion, 56);
        sViewsWithIds.put(R.id.rl_insurance_infomation, 57);
        // Slot 58 is passed both as SwipeRecyclerView and as RecyclerView, each checked with
        // instanceof.
        sViewsWithIds.put(R.id.rv_insurance_infomation, 58);
        sViewsWithIds.put(R.id.iv_add_insurance, 59);
        sViewsWithIds.put(R.id.ll_other_infomation, 60);
        sViewsWithIds.put(R.id.tv_other_infomotion, 61);
        sViewsWithIds.put(R.id.tv_other_title_infomotion, 62);
        sViewsWithIds.put(R.id.tv_other_title_infomotion_mark, 63);
        sViewsWithIds.put(R.id.ll_other, 64);
        sViewsWithIds.put(R.id.ccl_cash_value, 65);
        sViewsWithIds.put(R.id.ccl_rate, 66);
        sViewsWithIds.put(R.id.ccl_account_value, 67);
        // Slot 68 is checked against InsuranceAddOtherView and RecyclerView; for each check that
        // fails, that argument is null.
        sViewsWithIds.put(R.id.ll_other_more, 68);
        sViewsWithIds.put(R.id.ll_additional_risk, 69);
        sViewsWithIds.put(R.id.tv_mark_additional_risk, 70);
        sViewsWithIds.put(R.id.tv_additional_risk, 71);
        sViewsWithIds.put(R.id.cl_additional_risk, 72);
        sViewsWithIds.put(R.id.rv_additional_risk, 73);
        sViewsWithIds.put(R.id.iv_additional_risk, 74);
        sViewsWithIds.put(R.id.ll_mark_remark, 75);
        sViewsWithIds.put(R.id.tv_mark_remark, 76);
        sViewsWithIds.put(R.id.tv_title_remark, 77);
        // Slot 78 is checked against AppCompatEditText and LimitStrNoPhizEt separately.
        sViewsWithIds.put(R.id.et_remark, 78);
        sViewsWithIds.put(R.id.btn_sure, 79);
        sViewsWithIds.put(R.id.ll_bottom, 80);
        // Slot 81 ends the consecutive block; numbering resumes at 90.
        sViewsWithIds.put(R.id.auto_text_view, 81);
        // Every index in this table must stay below the 121 passed to mapBindings, since the array
        // has exactly that many slots; the highest used here is 119.
        sViewsWithIds.put(R.id.custom_layout1, 90);
        // Slots 90 to 92 each go through CustomCommonConstraintBinding.bind only when the slot is
        // non-null; otherwise that argument is null.
        sViewsWithIds.put(R.id.custom_layout12, 91);
        sViewsWithIds.put(R.id.custom_layout2, 92);
        // Slot 93 is cast to CustomConstraintLayout, and slot 94 to plain View.
        sViewsWithIds.put(R.id.custom_layout4, 93);
        sViewsWithIds.put(R.id.custom_layout6, 94);
        sViewsWithIds.put(R.id.custom_layout7, 95);
        sViewsWithIds.put(R.id.edit_text1, 96);
        sViewsWithIds.put(R.id.edit_text2, 97);
        sViewsWithIds.put(R.id.edit_text3, 98);
        sViewsWithIds.put(R.id.imageView1, 102);
        sViewsWithIds.put(R.id.imageView2, 103);
        // Slots 113 to 119 are each cast to TextView with plain casts.
        sViewsWithIds.put(R.id.textView17, 113);
        sViewsWithIds.put(R.id.text_view19, 114);
        sViewsWithIds.put(R.id.textView20, 115);
        sViewsWithIds.put(R.id.text_view21, 116);
        sViewsWithIds.put(R.id.textView22, 117);
        sViewsWithIds.put(R.id.textView23, 118);
        sViewsWithIds.put(R.id.text_view31, 119);
    }

    /**
     * Public entry point: maps the tree into an array of 121 slots, indices 0 to 120, which covers
     * the highest index the private constructor reads, 120.
     */
    public ActivityAddInsuarnceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 121, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already-mapped array so that super, which must be the first statement, can receive
     * views computed by mapBindings in the public constructor's this call.
     */
    private ActivityAddInsuarnceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, consistent with onFieldChange always
        // returning false. Plain casts throw ClassCastException on a view of another type, while
        // the instanceof forms give null instead: if slot 67 holds a TextView, the
        // CustomConstraintLayout argument is null and the later TextView argument holds it. Slots
        // 79, 66, 72, 25, 69, 80, 17, 75, 64, 60 and 9 appear twice with plain casts, so two
        // superclass arguments share one view. The last argument tests slot 120 but passes slot
        // 1's view to IncludeTopNavigationBinding.bind.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[79]
            , (bindings[67] instanceof com.brivarex.fintechapp.journey.common.widget.CustomConstraintLayout ? (com.brivarex.fintechapp.journey.common.widget.CustomConstraintLayout) bindings[67] : null)
            , (bindings[65] instanceof com.brivarex.fintechapp.journey.common.widget.CustomConstraintLayout ? (com.brivarex.fintechapp.journey.common.widget.CustomConstraintLayout) bindings[65] : null)
            , (com.brivarex.fintechapp.journey.common.widget.CustomConstraintLayout) bindings[51]
            , (bindings[52] instanceof com.brivarex.fintechapp.journey.common.widget.CustomConstraintLayout ? (com.brivarex.fintechapp.journey.common.widget.CustomConstraintLayout) bindings[52] : null)
            , (com.brivarex.fintechapp.journey.common.widget.CustomConstraintLayout) bindings[39]
            , (com.brivarex.fintechapp.journey.common.widget.CustomConstraintLayout) bindings[20]
            , (bindings[53] instanceof com.brivarex.fintechapp.journey.common.widget.CustomConstraintLayout ? (com.brivarex.fintechapp.journey.common.widget.CustomConstraintLayout) bindings[53] : null)
            , (com.brivarex.fintechapp.journey.common.widget.CustomConstraintLayout) bindings[44]
            , (com.brivarex.fintechapp.journey.common.widget.CustomConstraintLayout) bindings[31]
            , (com.brivarex.fintechapp.journey.common.widget.CustomConstraintLayout) bindings[29]
            , (com.brivarex.fintechapp.journey.common.widget.CustomConstraintLayout) bindings[30]
            , (com.brivarex.fintechapp.journey.common.widget.CustomConstraintLayout) bindings[66]
            , (com.brivarex.fintechapp.journey.common.widget.CustomConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (bindings[47] instanceof androidx.appcompat.widget.AppCompatEditText ? (androidx.appcompat.widget.AppCompatEditText) bindings[47] : null)
            , (bindings[78] instanceof androidx.appcompat.widget.AppCompatEditText ? (androidx.appcompat.widget.AppCompatEditText) bindings[78] : null)
            , (bindings[34] instanceof androidx.appcompat.widget.AppCompatEditText ? (androidx.appcompat.widget.AppCompatEditText) bindings[34] : null)
            , (androidx.appcompat.widget.AppCompatImageView) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[74]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[60]
            , (bindings[68] instanceof com.brivarex.fintechapp.journey.insurance.view.InsuranceAddOtherView ? (com.brivarex.fintechapp.journey.insurance.view.InsuranceAddOtherView) bindings[68] : null)
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[57]
            , (com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView) bindings[73]
            , (bindings[58] instanceof com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView ? (com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView) bindings[58] : null)
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (bindings[1] instanceof com.brivarex.fintechapp.journey.common.widget.HeaderBar ? (com.brivarex.fintechapp.journey.common.widget.HeaderBar) bindings[1] : null)
            , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.brivarex.fintechapp.journey.common.widget.CustomAutoTv) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[76]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[77]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (android.widget.TextView) bindings[81]
            , (androidx.appcompat.widget.AppCompatButton) bindings[79]
            , (bindings[67] instanceof android.widget.TextView ? (android.widget.TextView) bindings[67] : null)
            , (bindings[65] instanceof android.widget.TextView ? (android.widget.TextView) bindings[65] : null)
            , (bindings[52] instanceof android.widget.TextView ? (android.widget.TextView) bindings[52] : null)
            , (bindings[53] instanceof android.widget.TextView ? (android.widget.TextView) bindings[53] : null)
            , (com.brivarex.fintechapp.journey.common.widget.CustomConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (bindings[90] != null) ? com.brivarex.fintechapp.journey.databinding.CustomCommonConstraintBinding.bind((android.view.View) bindings[90]) : null
            , (bindings[91] != null) ? com.brivarex.fintechapp.journey.databinding.CustomCommonConstraintBinding.bind((android.view.View) bindings[91]) : null
            , (bindings[92] != null) ? com.brivarex.fintechapp.journey.databinding.CustomCommonConstraintBinding.bind((android.view.View) bindings[92]) : null
            , (com.brivarex.fintechapp.journey.common.widget.CustomConstraintLayout) bindings[93]
            , (android.view.View) bindings[94]
            , (com.brivarex.fintechapp.journey.common.widget.CustomConstraintLayout) bindings[95]
            , (android.widget.EditText) bindings[96]
            , (android.widget.EditText) bindings[97]
            , (android.widget.EditText) bindings[98]
            , (bindings[47] instanceof android.widget.EditText ? (android.widget.EditText) bindings[47] : null)
            , (bindings[78] instanceof com.brivarex.fintechapp.journey.common.widget.LimitStrNoPhizEt ? (com.brivarex.fintechapp.journey.common.widget.LimitStrNoPhizEt) bindings[78] : null)
            , (bindings[34] instanceof android.widget.EditText ? (android.widget.EditText) bindings[34] : null)
            , (android.widget.ImageView) bindings[102]
            , (android.widget.ImageView) bindings[103]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[60]
            , (bindings[68] instanceof androidx.recyclerview.widget.RecyclerView ? (androidx.recyclerview.widget.RecyclerView) bindings[68] : null)
            , (android.widget.LinearLayout) bindings[9]
            , (bindings[58] instanceof androidx.recyclerview.widget.RecyclerView ? (androidx.recyclerview.widget.RecyclerView) bindings[58] : null)
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[119]
            , (bindings[120] != null) ? com.brivarex.fintechapp.journey.databinding.IncludeTopNavigationBinding.bind((bindings[1] instanceof android.view.View ? (android.view.View) bindings[1] : null)) : null
            );
        // Removes the tag this view carried for mapping, after the superclass has received the
        // views.
        this.constraintLayout_insurance_activity_receiving_method_section.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // root.
        setRootTag(root);
        // Must run after the field initializer, which sets mDirtyFlags to all ones once super
        // returns; invalidateAll replaces that value with the single bit 0x1.
        invalidateAll();
    }

    /**
     * Marks everything dirty with bit 0x1, the only flag this binding defines, then asks the base
     * class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        // Synchronized on this so the write cannot interleave with the read in hasPendingBindings
        // or the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released so the lock is not held while the rebind is requested.
        requestRebind();
    }

    /**
     * True from any invalidateAll until the next executeBindings resets the flags to 0; with no
     * variables, nothing else in this class sets them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variableId, including ids this layout never declares, and stores
     * nothing, because the class has no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every change, so no observed field can mark the binding dirty; with a
     * local field count of 0, nothing is registered to report one.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A rebind only resets the dirty flags: there are no binding expressions to evaluate, so no
     * view changes.
     */
    @Override
    protected void executeBindings() {
        // Reset under the lock, so a concurrent invalidateAll either finishes before and is
        // absorbed by this reset, or starts after and leaves the bit set for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
}
