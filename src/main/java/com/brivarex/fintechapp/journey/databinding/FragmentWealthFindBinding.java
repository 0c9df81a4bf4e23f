/*
 * Wraps the views of the wealth-find fragment layout in a view-binding holder whose root is a
 * SmartRefreshLayout. inflate loads R.layout.fragment_wealth_find and hands the root to bind. bind
 * looks up each required child by id and builds the holder only when every lookup succeeds. The
 * first id that is not found is reported by name in a NullPointerException. The data binding
 * runtime is not involved, so the fields are fixed once construction returns.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentWealthFindBinding implements ViewBinding {
    /**
     * The inflated root; refreshLayout refers to the same object.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final ImageView ivBuyHouse;

    @NonNull
    public final ImageView ivEdu;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final LinearLayout llTools;

    @NonNull
    public final NestedScrollView nsvFind;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvRecommend;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout tableLayout;

    @NonNull
    public final TextView tvToolTitle;

    /**
     * Called only from bind, after all lookups have succeeded; the order in which fields are
     * assigned here has no effect.
     */
    private FragmentWealthFindBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull ImageView ivBuyHouse, @NonNull ImageView ivEdu, @NonNull ImageView ivHead,
            @NonNull LinearLayout llMore, @NonNull LinearLayout llTools,
            @NonNull NestedScrollView nsvFind, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView tvMore, @NonNull TextView tvRecommend,
        @NonNull NestedScrollView scrollView,
        @NonNull LinearLayout tableLayout,
        @NonNull TextView tvToolTitle) {
        this.scrollView = scrollView;
        this.tableLayout = tableLayout;
        this.tvToolTitle = tvToolTitle;
        this.rootView = rootView;
        this.ivBuyHouse = ivBuyHouse;
        this.ivEdu = ivEdu;
        this.ivHead = ivHead;
        this.llMore = llMore;
        this.llTools = llTools;
        this.nsvFind = nsvFind;
        this.refreshLayout = refreshLayout;
        this.tvMore = tvMore;
        this.tvRecommend = tvRecommend;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWealthFindBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWealthFindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets the parent supply layout params, while
        // keeping the inflated view as the root that bind receives; attaching is done by hand
        // below. Precondition: parent must be non-null when attachToParent is true, because
        // addView is called on it.
        View root = inflater.inflate(R.layout.fragment_wealth_find, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind validates the children here, so a layout that lacks a required id fails at
        // inflation rather than at first use.
        return bind(root);
    }

    @NonNull
    public static FragmentWealthFindBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so that after a break out of the labeled block
        // it still names the view that was not found.
        int id;
        missingId: {
            id = R.id.iv_buy_house;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when nothing matches.
            ImageView ivBuyHouse = ViewBindings.findChildViewById(rootView, id);
            if (ivBuyHouse == null) {
                break missingId;
            }

            id = R.id.iv_edu;
            ImageView ivEdu = ViewBindings.findChildViewById(rootView, id);
            if (ivEdu == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ll_more;
            LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
            if (llMore == null) {
                break missingId;
            }

            id = R.id.ll_tools;
            LinearLayout llTools = ViewBindings.findChildViewById(rootView, id);
            if (llTools == null) {
                break missingId;
            }

            id = R.id.nsv_find;
            NestedScrollView nsvFind = ViewBindings.findChildViewById(rootView, id);
            if (nsvFind == null) {
                break missingId;
            }

            // The root itself serves as the refresh layout, so no lookup is done; a root of any
            // other type fails this cast with a ClassCastException.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_recommend;
            TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommend == null) {
                break missingId;
            }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.table_layout;
      LinearLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tv_tool_title;
      TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

            // Reached only when every lookup above returned a view; the root is cast again for the
            // private rootView field.
            return new FragmentWealthFindBinding((SmartRefreshLayout) rootView, ivBuyHouse, ivEdu,
                    ivHead, llMore, llTools, nsvFind, refreshLayout, tvMore, tvRecommend, scrollView, tableLayout, tvToolTitle);
        }
        // Example: if tv_more is absent, id still equals R.id.tv_more when the block exits, so
        // getResourceName yields a package-qualified name ending in id/tv_more and the message
        // names that view. Checks stop at the first miss, so at most one missing id is reported,
        // even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
