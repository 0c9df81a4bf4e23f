/*
 * Data binding for the discuss detail fragment layout, with no bound variables and no observed
 * fields. The public constructor has mapBindings gather the layout's views into a 44-slot array,
 * placing views by id through sViewsWithIds. The private constructor then hands those slots to the
 * superclass as typed fields or nested bindings, tags the root and schedules a first pass.
 * mDirtyFlags, guarded by the instance lock, records whether a pass is pending: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it and runs the pending bindings of the two
 * stub layouts once they are inflated.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public class FragmentDiscussDetailBindingImpl extends FragmentDiscussDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0, 1 and 2 have no entry here,
     * and slot 0 is later read as the root layout. Slots 29, 37, 38 and 42 are not mapped, and the
     * constructor never reads them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.include_bind_info, 3);
        sViewsWithIds.put(R.id.include_bind_pk, 4);
        sViewsWithIds.put(R.id.include_bind_vote, 5);
        sViewsWithIds.put(R.id.titleBar, 6);
        sViewsWithIds.put(R.id.coordinator, 7);
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.iv_cover, 9);
        sViewsWithIds.put(R.id.space_60, 10);
        sViewsWithIds.put(R.id.cl_discuss_info, 11);
        sViewsWithIds.put(R.id.tv_discuss_title, 12);
        sViewsWithIds.put(R.id.flowLayout_discuss_flag, 13);
        sViewsWithIds.put(R.id.tv_discuss_flag, 14);
        sViewsWithIds.put(R.id.web_discuss_desc, 15);
        sViewsWithIds.put(R.id.v_desc_mask, 16);
        sViewsWithIds.put(R.id.tv_desc_show_all, 17);
        sViewsWithIds.put(R.id.tv_btn_follow, 18);
        sViewsWithIds.put(R.id.tv_discuss_follow_and_idea_count, 19);
        sViewsWithIds.put(R.id.banner, 20);
        sViewsWithIds.put(R.id.refresh_layout, 21);
        sViewsWithIds.put(R.id.fl_content_container, 22);
        sViewsWithIds.put(R.id.recycler_idea_list, 23);
        sViewsWithIds.put(R.id.recycler_empty_view, 24);
        sViewsWithIds.put(R.id.rl_btn_publish_idea, 25);
        sViewsWithIds.put(R.id.ll_btn_publish_idea, 26);
        sViewsWithIds.put(R.id.tv_btn_publish_idea, 27);
        sViewsWithIds.put(R.id.page_empty_view, 28);
        sViewsWithIds.put(R.id.layout_bind_pk, 30);
        sViewsWithIds.put(R.id.layout_description, 31);
        sViewsWithIds.put(R.id.layout_detail, 32);
        sViewsWithIds.put(R.id.layout_header, 33);
        sViewsWithIds.put(R.id.layout_related_infos, 34);
        sViewsWithIds.put(R.id.layout_title_bar, 35);
        sViewsWithIds.put(R.id.layout_toolbar, 36);
        sViewsWithIds.put(R.id.recycler_ideas, 39);
        sViewsWithIds.put(R.id.tv_open_all, 40);
        sViewsWithIds.put(R.id.view_desc_mask, 41);
        sViewsWithIds.put(R.id.layout_bind_vote, 43);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentDiscussDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 44 must exceed the largest slot number; the highest index in the table is
        // 43, so slots 0 through 43 all fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument turns one slot into a superclass field. Plain views are cast, nested layouts
     * are wrapped with their binding's bind only when the slot is non-null, and stubs become
     * ViewStubProxy instances. A slot read as two types goes through instanceof, so a mismatch
     * gives null rather than a ClassCastException: slot 9 feeds both a ShapeableImageView and an
     * ImageView parameter, and slot 15 feeds both a BridgeWebView and a WebView parameter.
     */
    private FragmentDiscussDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the count of observed local fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.brivarex.fintechapp.journey.sns.module.widget.Banner) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[22]
            , (com.brivarex.fintechapp.journey.common.widget.FlowLayout) bindings[13]
            , bindings[3] != null ? LayoutDiscussBindInfosBinding.bind((android.view.View) bindings[3]) : null
            , bindings[4] != null ? LayoutDiscussBindPkBinding.bind((android.view.View) bindings[4]) : null
            , bindings[5] != null ? LayoutDiscussBindVoteBinding.bind((android.view.View) bindings[5]) : null
            , (bindings[9] instanceof com.google.android.material.imageview.ShapeableImageView ? (com.google.android.material.imageview.ShapeableImageView) bindings[9] : null)
            , (android.widget.LinearLayout) bindings[26]
            , stubProxy(bindings, 28)
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[24])
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.Space) bindings[10]
            , bindings[6] != null ? LayoutCommonTitleBarBinding.bind((android.view.View) bindings[6]) : null
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[16]
            , (bindings[15] instanceof com.brivarex.fintechapp.journey.jsbridge.BridgeWebView ? (com.brivarex.fintechapp.journey.jsbridge.BridgeWebView) bindings[15] : null)
            , (bindings[9] instanceof android.widget.ImageView ? (android.widget.ImageView) bindings[9] : null)
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            , (bindings[35] != null) ? com.brivarex.fintechapp.journey.databinding.LayoutCommonTitleBarBinding.bind((android.view.View) bindings[35]) : null
            , (android.view.View) bindings[36]
            , stubProxy(bindings, 28)
            , (bindings[24] instanceof androidx.recyclerview.widget.RecyclerView ? (androidx.recyclerview.widget.RecyclerView) bindings[24] : null)
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.view.View) bindings[41]
            , (bindings[15] instanceof android.webkit.WebView ? (android.webkit.WebView) bindings[15] : null)
            , (bindings[43] != null) ? com.brivarex.fintechapp.journey.databinding.LayoutDiscussBindVoteBinding.bind((android.view.View) bindings[43]) : null
            );
        this.topLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding with each stub proxy for when its stub inflates; executeBindings
        // later reaches the inflated layout's binding through getBinding.
        this.emptyViewStub.setContainingBinding(this);

        this.errorViewStub.setContainingBinding(this);

        this.toolbar.setTag("toolbar");
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 under the lock before requesting a rebind, so
     * hasPendingBindings reports true until executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero dirty bit counts as pending, and the check runs under the same lock as the
     * writers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The layout declares no variables: both arguments are ignored and the method returns true for
     * every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The dirty flags are reset under the lock before any work is done, and the nested bindings
     * are then run outside the lock.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding is null until the stub has been inflated, so a stub that was never shown is
        // skipped; the error stub below follows the same rule.
        if (emptyViewStub.getBinding() != null) {
            executeBindingsOn(emptyViewStub.getBinding());
        }
        if (errorViewStub.getBinding() != null) {
            executeBindingsOn(errorViewStub.getBinding());
        }
    }
    // Returns one shared proxy per stub slot, so every field over the same stub uses it.
    private static androidx.databinding.ViewStubProxy stubProxy(Object[] bindings, int index) {
        // A slot that was already converted is returned unchanged. Otherwise it must hold a
        // ViewStub, which is replaced in the array by its proxy, so the second call for slot 28
        // finds the proxy made by the first.
        if (!(bindings[index] instanceof androidx.databinding.ViewStubProxy)) {
            bindings[index] = new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[index]);
        }
        return (androidx.databinding.ViewStubProxy) bindings[index];
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
