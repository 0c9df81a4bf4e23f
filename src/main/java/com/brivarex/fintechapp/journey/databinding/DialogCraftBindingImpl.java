/*
 * Builds the concrete dialog_craft binding: mapBindings walks the inflated view tree once and
 * fills a 42-slot array, placing views by the ID-to-slot table in the static block, and the
 * private constructor turns each slot into a typed field or nested binding. The binding handles no
 * variables and observes no fields, so after construction it only keeps a dirty-flag word:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivarex.fintechapp.journey.R;

public class DialogCraftBindingImpl extends DialogCraftBinding {

    /**
     * Null, so mapBindings treats each included row's root like any other view with an ID, and the
     * constructor binds the rows itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array; slots 0 to 3 are not listed because the
     * four LinearLayout sections are found through their tags, which the constructor clears
     * afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: a view with R.id.include_money lands in slot 13, which the constructor binds as
        // IncludeCraftNumTvBinding and stores as moneyBinding.
        sViewsWithIds.put(R.id.include_insurance_type, 4);
        sViewsWithIds.put(R.id.include_produce_name, 5);
        sViewsWithIds.put(R.id.include_start_time, 6);
        sViewsWithIds.put(R.id.include_end_time, 7);
        sViewsWithIds.put(R.id.include_insurance_deadline, 8);
        sViewsWithIds.put(R.id.include_repayment, 9);
        sViewsWithIds.put(R.id.include_cash_cost, 10);
        sViewsWithIds.put(R.id.include_account_cost, 11);
        sViewsWithIds.put(R.id.include_premium, 12);
        sViewsWithIds.put(R.id.include_money, 13);
        sViewsWithIds.put(R.id.include_annuity_time, 14);
        sViewsWithIds.put(R.id.include_annuity_num, 15);
        sViewsWithIds.put(R.id.include_rate, 16);
        sViewsWithIds.put(R.id.include_insurance_company, 17);
        sViewsWithIds.put(R.id.include_warranty_number, 18);
        sViewsWithIds.put(R.id.include_person, 19);
        sViewsWithIds.put(R.id.include_date, 20);
        sViewsWithIds.put(R.id.include_relation, 21);
        sViewsWithIds.put(R.id.include_in_hospital, 22);
        sViewsWithIds.put(R.id.include_clinc, 23);
        sViewsWithIds.put(R.id.include_surgery, 24);
        sViewsWithIds.put(R.id.include_overseas, 25);
        sViewsWithIds.put(R.id.include_emergency_services, 26);
        sViewsWithIds.put(R.id.include_health_care, 27);
        sViewsWithIds.put(R.id.include_severe_illness, 28);
        sViewsWithIds.put(R.id.include_severe_illness_num, 29);
        sViewsWithIds.put(R.id.include_the_disease, 30);
        sViewsWithIds.put(R.id.include_the_disease_num, 31);
        sViewsWithIds.put(R.id.include_the_disease_insurance_waiver, 32);
        sViewsWithIds.put(R.id.include_light_disease, 33);
        sViewsWithIds.put(R.id.include_light_disease_num, 34);
        sViewsWithIds.put(R.id.include_light_disease_insurance_waiver, 35);
        // Slots 36 to 40 hold the top and bottom containers and the three header texts, which are
        // cast directly rather than bound as includes.
        sViewsWithIds.put(R.id.cl_top, 36);
        sViewsWithIds.put(R.id.tv_cancel, 37);
        sViewsWithIds.put(R.id.tv_title, 38);
        sViewsWithIds.put(R.id.tv_sure, 39);
        sViewsWithIds.put(R.id.cl_bottom, 40);
    }
    @NonNull
    private final android.widget.LinearLayout topSection;
    @NonNull
    private final android.widget.LinearLayout secondSection;
    @NonNull
    private final android.widget.LinearLayout thirdSection;
    @NonNull
    private final android.widget.LinearLayout fourthSection;

    public DialogCraftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must finish before the private constructor runs, since every field is read
        // from the array it returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order in the super call follows the base constructor's parameters, not slot number; for
     * instance accountCostBinding is slot 11 and annuityNumBinding slot 15. Slot 40 is passed
     * twice, so bottomLayout and clBottom end up as the same view, while topLayout takes slot 36.
     */
    private DialogCraftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Included layouts arrive as plain views and are bound here; absent ones stay null.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , bindings[11] != null ? IncludeCraftTvBinding.bind((View) bindings[11]) : null
            , bindings[15] != null ? IncludeCraftTvBinding.bind((View) bindings[15]) : null
            , bindings[14] != null ? IncludeCraftSelectBinding.bind((View) bindings[14]) : null
            , bindings[10] != null ? IncludeCraftTvBinding.bind((View) bindings[10]) : null
            , bindings[23] != null ? IncludeCraftSelectBinding.bind((View) bindings[23]) : null
            , bindings[20] != null ? IncludeCraftSelectBinding.bind((View) bindings[20]) : null
            , bindings[26] != null ? IncludeCraftSelectBinding.bind((View) bindings[26]) : null
            , bindings[7] != null ? IncludeCraftSelectBinding.bind((View) bindings[7]) : null
            , bindings[27] != null ? IncludeCraftSelectBinding.bind((View) bindings[27]) : null
            , bindings[22] != null ? IncludeCraftSelectBinding.bind((View) bindings[22]) : null
            , bindings[17] != null ? IncludeCraftStrTvBinding.bind((View) bindings[17]) : null
            , bindings[8] != null ? IncludeCraftSelectTvBinding.bind((View) bindings[8]) : null
            , bindings[4] != null ? IncludeCraftSelectBinding.bind((View) bindings[4]) : null
            , bindings[33] != null ? IncludeCraftSelectBinding.bind((View) bindings[33]) : null
            , bindings[35] != null ? IncludeCraftSelectBinding.bind((View) bindings[35]) : null
            , bindings[34] != null ? IncludeCraftTvBinding.bind((View) bindings[34]) : null
            , bindings[13] != null ? IncludeCraftNumTvBinding.bind((View) bindings[13]) : null
            , bindings[25] != null ? IncludeCraftSelectBinding.bind((View) bindings[25]) : null
            , bindings[19] != null ? IncludeCraftStrTvBinding.bind((View) bindings[19]) : null
            , bindings[12] != null ? IncludeCraftTvBinding.bind((View) bindings[12]) : null
            , bindings[5] != null ? IncludeCraftStrTvBinding.bind((View) bindings[5]) : null
            , bindings[16] != null ? IncludeCraftTvBinding.bind((View) bindings[16]) : null
            , bindings[21] != null ? IncludeCraftSelectBinding.bind((View) bindings[21]) : null
            , bindings[9] != null ? IncludeCraftSelectBinding.bind((View) bindings[9]) : null
            , bindings[28] != null ? IncludeCraftSelectBinding.bind((View) bindings[28]) : null
            , bindings[29] != null ? IncludeCraftTvBinding.bind((View) bindings[29]) : null
            , bindings[6] != null ? IncludeCraftSelectBinding.bind((View) bindings[6]) : null
            , bindings[24] != null ? IncludeCraftSelectBinding.bind((View) bindings[24]) : null
            , bindings[30] != null ? IncludeCraftSelectBinding.bind((View) bindings[30]) : null
            , bindings[32] != null ? IncludeCraftSelectBinding.bind((View) bindings[32]) : null
            , bindings[31] != null ? IncludeCraftTvBinding.bind((View) bindings[31]) : null
            , bindings[18] != null ? IncludeCraftStrTvBinding.bind((View) bindings[18]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            );
        // Slots 0 to 3 are cast to LinearLayout and their tags cleared once mapping no longer
        // needs them.
        this.topSection = (android.widget.LinearLayout) bindings[0];
        this.topSection.setTag(null);
        this.secondSection = (android.widget.LinearLayout) bindings[1];
        this.secondSection.setTag(null);
        this.thirdSection = (android.widget.LinearLayout) bindings[2];
        this.thirdSection.setTag(null);
        this.fourthSection = (android.widget.LinearLayout) bindings[3];
        this.fourthSection.setTag(null);
        // Stores this binding on the root so the library can later find it from that view.
        setRootTag(root);
        // Marks the binding dirty so a rebind is scheduled right after construction.
        invalidateAll();
    }

    /**
     * Replaces whatever flags were set with the single bit 0x1, then schedules a rebind; the lock
     * keeps this write from racing hasPendingBindings and executeBindings on other threads.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers run before the constructor body, so the all-ones start value
                // is overwritten here during construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock; true after construction or invalidateAll until
     * executeBindings has run.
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
     * No variable is stored; every id is reported as handled, so setVariable has no effect on the
     * views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Returning false means no field change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags: there is nothing to write to the views here, so a rebind simply
     * clears the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
