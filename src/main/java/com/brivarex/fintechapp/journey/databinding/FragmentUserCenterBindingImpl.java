/*
 * Concrete data binding for fragment_user_center. A static table maps view ids to slot indexes.
 * The public constructor calls mapBindings to fill a 52-slot array from the inflated tree, and the
 * private constructor casts each slot and passes it by position to the parent constructor. No
 * values are set on views, so a rebind pass (invalidateAll, then requestRebind, then
 * executeBindings) only clears the dirty flag and forwards to the empty-page stub's binding once
 * that stub is inflated. mDirtyFlags is the only shared state, and every read or write of it here
 * happens under the object's lock.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public class FragmentUserCenterBindingImpl extends FragmentUserCenterBinding  {

    /**
     * There is no included-layout table: the title bar is found through the id table and bound
     * separately in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings reads this id-to-slot table. For example, R.id.cl_head_info maps to 5, so
        // the view with that id lands in bindings[5] and is passed on as clHeadInfo. Slots 0 and 1
        // have no entry here: slot 0 holds the root and slot 1 the toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.coordinator, 3);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.cl_head_info, 5);
        sViewsWithIds.put(R.id.title_bar_space, 6);
        sViewsWithIds.put(R.id.iv_header_bg, 7);
        sViewsWithIds.put(R.id.location_space, 8);
        sViewsWithIds.put(R.id.cl_user_info, 9);
        sViewsWithIds.put(R.id.avatar_margin_top_space, 10);
        sViewsWithIds.put(R.id.iv_user_avatar_border, 11);
        sViewsWithIds.put(R.id.iv_user_avatar, 12);
        sViewsWithIds.put(R.id.ll_user_count_container, 13);
        sViewsWithIds.put(R.id.tv_idea_count, 14);
        sViewsWithIds.put(R.id.tv_follow_discuss_count, 15);
        sViewsWithIds.put(R.id.tv_like_count, 16);
        sViewsWithIds.put(R.id.tv_user_name, 17);
        sViewsWithIds.put(R.id.barrier_avatar_and_name_bottom, 18);
        sViewsWithIds.put(R.id.flow_user_flag_container, 19);
        sViewsWithIds.put(R.id.flow_user_tag, 20);
        sViewsWithIds.put(R.id.tv_user_flag, 21);
        sViewsWithIds.put(R.id.tv_user_flag1, 22);
        sViewsWithIds.put(R.id.tv_user_flag2, 23);
        sViewsWithIds.put(R.id.tv_user_flag3, 24);
        sViewsWithIds.put(R.id.tv_user_desc, 25);
        sViewsWithIds.put(R.id.flow_medal_parent_container, 26);
        sViewsWithIds.put(R.id.tv_get_medal_tips, 27);
        sViewsWithIds.put(R.id.flow_medal_container, 28);
        sViewsWithIds.put(R.id.iv_avatar_box_animation_container, 29);
        sViewsWithIds.put(R.id.tv_live_ing, 30);
        sViewsWithIds.put(R.id.cl_ip_user_tool, 31);
        sViewsWithIds.put(R.id.recycler_ip_user_tool, 32);
        sViewsWithIds.put(R.id.ip_user_banner, 33);
        sViewsWithIds.put(R.id.v_toolbar_place, 34);
        sViewsWithIds.put(R.id.tabLayout, 35);
        sViewsWithIds.put(R.id.view_pager, 36);
        sViewsWithIds.put(R.id.page_empty_view, 37);
        sViewsWithIds.put(R.id.app_bar_layout, 38);
        sViewsWithIds.put(R.id.avatar_layout, 39);
        sViewsWithIds.put(R.id.flow_medal, 40);
        sViewsWithIds.put(R.id.header_container, 41);
        sViewsWithIds.put(R.id.iv_avatar, 42);
        sViewsWithIds.put(R.id.rv_tools, 43);
        sViewsWithIds.put(R.id.stats_container, 44);
        sViewsWithIds.put(R.id.tools_container, 45);
        sViewsWithIds.put(R.id.tv_first_count, 46);
        sViewsWithIds.put(R.id.tv_medal_title, 47);
        sViewsWithIds.put(R.id.tv_second_count, 48);
        sViewsWithIds.put(R.id.tv_third_count, 49);
        sViewsWithIds.put(R.id.user_flag_container, 50);
        sViewsWithIds.put(R.id.user_info_layout, 51);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 52 is one more than the highest slot index, 51 (user_info_layout). Adding a view therefore
     * means adding a table entry and raising this count.
     */
    public FragmentUserCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private FragmentUserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // bindings[28] (the medal FlowLayout) is the eighth view argument, ahead of bindings[33]
        // (the banner). Slot 2 is bound as its own LayoutCommonTitleBarBinding, or passed as null
        // when the slot is empty. The ViewStub in slot 37 is wrapped in a new ViewStubProxy.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.legacy.widget.Space) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.brivarex.fintechapp.journey.common.widget.FlowLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[20]
            , (com.brivarex.fintechapp.journey.sns.module.widget.Banner) bindings[33]
            , (android.widget.ImageView) bindings[29]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.brivarex.fintechapp.journey.sns.module.widget.UserAvatarView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.legacy.widget.Space) bindings[8]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[37])
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.google.android.material.tabs.TabLayout) bindings[35]
            , bindings[2] != null ? com.brivarex.fintechapp.journey.databinding.LayoutCommonTitleBarBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.legacy.widget.Space) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[34]
            , (androidx.viewpager2.widget.ViewPager2) bindings[36]
            , (com.google.android.material.appbar.AppBarLayout) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.view.View) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[51]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Once mapBindings has read the tags, the root's tag is cleared and the next line replaces
        // the toolbar's tag with the string "toolbar".
        this.mboundView0.setTag(null);
        // Links the proxy to this binding, so that the stub's child binding, once inflated, is
        // tied to this binding and can be reached in executeBindings.
        this.pageEmptyView.setContainingBinding(this);
        this.toolbar.setTag("toolbar");
        // Records this binding on the root view, which is how DataBindingUtil.getBinding finds it
        // later.
        setRootTag(root);
        // Schedules the first pass. The field initializer has already run by now, so the flag goes
        // from all bits set to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write ordered with executeBindings, which clears the flag under the
        // same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is due: it is 1 after invalidateAll and 0 after
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (the local field count is 0), so no field change ever
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the forwarding below, so an invalidateAll that arrives
            // during the pass leaves a nonzero flag and triggers another pass.
            mDirtyFlags = 0;
        }
        // The stub's binding exists only after the stub has been inflated; until then there is
        // nothing to forward to.
        if (this.pageEmptyView.getBinding() != null) {
            executeBindingsOn(this.pageEmptyView.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
