/*
 * Builds the concrete binding for fragment_sns_event_detail. A static table maps each view id to a
 * slot, and mapBindings walks the inflated tree once to fill a 24-slot array. The private
 * constructor then hands those slots to the parent's fields in parameter order. The layout has no
 * variables or observed fields, so the dirty flag only runs the cycle in which invalidateAll sets
 * a bit, requestRebind is scheduled and executeBindings clears the bit. The only work in that
 * cycle is forwarding to the empty-page stub's binding once the stub has been inflated.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.brivarex.fintechapp.journey.R;

public class FragmentSnsEventDetailBindingImpl extends FragmentSnsEventDetailBinding {

    /**
     * Null means no included layout is bound through this table; every view is found by its own
     * id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 23; slot 0 is kept for the root, which is why the array below has 24
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.coordinator, 2);
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.iv_event_bg, 4);
        sViewsWithIds.put(R.id.iv_event_bg_mask, 5);
        sViewsWithIds.put(R.id.location_space, 6);
        sViewsWithIds.put(R.id.cl_event_info, 7);
        sViewsWithIds.put(R.id.tv_event_title, 8);
        sViewsWithIds.put(R.id.tv_event_status, 9);
        sViewsWithIds.put(R.id.tv_event_time, 10);
        sViewsWithIds.put(R.id.barrier_status_and_time_bottom, 11);
        sViewsWithIds.put(R.id.tv_event_desc, 12);
        sViewsWithIds.put(R.id.tv_btn_complete, 13);
        sViewsWithIds.put(R.id.tv_btn_tip, 14);
        sViewsWithIds.put(R.id.group_combine_event_btn, 15);
        sViewsWithIds.put(R.id.v_toolbar_place, 16);
        sViewsWithIds.put(R.id.recycler_event, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.titleBar, 19);
        sViewsWithIds.put(R.id.v_title_status_bar_placeholder, 20);
        sViewsWithIds.put(R.id.iv_left_back, 21);
        sViewsWithIds.put(R.id.tv_right, 22);
        sViewsWithIds.put(R.id.page_empty_view, 23);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentSnsEventDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 must exceed the highest slot in sViewsWithIds; adding an id at slot 24 without
        // raising it would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentSnsEventDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is registered, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (androidx.legacy.widget.Space) bindings[6]
            , new ViewStubProxy((android.view.ViewStub) bindings[23])
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.brivarex.fintechapp.journey.sns.module.widget.EllipsizedTextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[16]
            );
        // After the views are mapped, the root's layout tag is cleared, and setRootTag then marks
        // the root with this binding so a later lookup on the same view finds it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The proxy needs its containing binding so that, when the stub inflates, the new child
        // binding is tied to this one.
        pageEmptyView.setContainingBinding(this);
        setRootTag(root);
        // Forces one binding pass even though no variable exists, which is what lets
        // executeBindings reach the stub's binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. The lock guards mDirtyFlags, which executeBindings clears
                // under the same monitor.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flag, then false
            // until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the work means an invalidateAll made during this pass sets the flag
            // again and schedules another pass.
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, so the empty-page binding is only
        // executed once it exists.
        if (pageEmptyView.getBinding() != null) {
            executeBindingsOn(pageEmptyView.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
