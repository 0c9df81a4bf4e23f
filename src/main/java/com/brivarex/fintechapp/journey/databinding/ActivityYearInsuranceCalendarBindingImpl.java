/*
 * Concrete binding for the yearly insurance calendar layout, which declares no variables or
 * expressions. At construction, mapBindings walks the inflated tree and fills an array in which
 * slot 0 is the root and slots 1 to 30 come from the id table below. The private constructor casts
 * each slot to the type the base class expects. A dirty-flag word records whether a rebind is
 * pending, and because nothing is bound, executeBindings only clears it.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public class ActivityYearInsuranceCalendarBindingImpl extends ActivityYearInsuranceCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrolling, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.coll, 3);
        sViewsWithIds.put(R.id.cl_insurance_amount, 4);
        sViewsWithIds.put(R.id.tv_year, 5);
        sViewsWithIds.put(R.id.tv_yuan, 6);
        sViewsWithIds.put(R.id.tv_amount, 7);
        sViewsWithIds.put(R.id.tv_valid, 8);
        sViewsWithIds.put(R.id.cl_per, 9);
        sViewsWithIds.put(R.id.tv_per_title, 10);
        sViewsWithIds.put(R.id.pie, 11);
        sViewsWithIds.put(R.id.rv_pie, 12);
        sViewsWithIds.put(R.id.iv_empty_per, 13);
        sViewsWithIds.put(R.id.tv_empty_per, 14);
        sViewsWithIds.put(R.id.cl_column, 15);
        sViewsWithIds.put(R.id.tv_monthly, 16);
        sViewsWithIds.put(R.id.tv_monthly_year, 17);
        sViewsWithIds.put(R.id.column, 18);
        sViewsWithIds.put(R.id.iv_empty_column, 19);
        sViewsWithIds.put(R.id.tv_empty_column, 20);
        sViewsWithIds.put(R.id.rv_insurance, 21);
        sViewsWithIds.put(R.id.header, 22);
        sViewsWithIds.put(R.id.cl_circle, 23);
        sViewsWithIds.put(R.id.iv_circle, 24);
        sViewsWithIds.put(R.id.tv_month_value, 25);
        sViewsWithIds.put(R.id.fl_start, 26);
        sViewsWithIds.put(R.id.tv_start_notify, 27);
        sViewsWithIds.put(R.id.btn_add, 28);
        sViewsWithIds.put(R.id.iv_new_hand, 29);
        sViewsWithIds.put(R.id.btn_new_hand, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityYearInsuranceCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 32 slots, filled by id lookup with the root at slot 0,
        // and the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityYearInsuranceCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no observable fields, which matches the empty onFieldChange.
        // Slot 21 feeds both recycler parameters: each instanceof check passes null when the view
        // is not of that type, instead of throwing ClassCastException as the plain casts do.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (com.brivarex.fintechapp.journey.insurance.view.InsuranceColumn) bindings[18]
            , (android.widget.FrameLayout) bindings[26]
            , (com.brivarex.fintechapp.journey.common.widget.HeaderBar) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[29]
            , (com.brivarex.fintechapp.journey.common.widget.IncomeExpendPieView) bindings[11]
            , (bindings[21] instanceof com.brivarex.fintechapp.journey.insurance.view.TouchRecyclerView ? (com.brivarex.fintechapp.journey.insurance.view.TouchRecyclerView) bindings[21] : null)
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[8]
            , (com.brivarex.fintechapp.journey.common.widget.MoneyTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (bindings[21] instanceof androidx.recyclerview.widget.RecyclerView ? (androidx.recyclerview.widget.RecyclerView) bindings[21] : null)
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag now that mapBindings has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so looking up the binding for that view returns
        // this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used here; setting it replaces the all-ones starting
                // value.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in this layout, any id is accepted, the value is dropped and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind; clearing the flags under the lock makes hasPendingBindings
        // report false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
