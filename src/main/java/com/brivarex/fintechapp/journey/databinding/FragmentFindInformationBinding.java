/*
 * Binds the fragment_find_information layout, a RelativeLayout root with an app bar, a refresh
 * layout, a swipe-capable recycler view and two included sub-layouts. bind looks up each required
 * view by id in a fixed order. The two included views are first found as plain Views and then
 * wrapped in their own binding types. If any lookup finds nothing, bind throws a
 * NullPointerException that names that id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFindInformationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Holds the binding of the view found at include_banner, not the raw view, so its children are
     * reached through this object.
     */
    @NonNull
    public final ViewFindBannerBinding includeBanner;

    /**
     * Also a nested binding, built from the view found at include_skeleton_diagram.
     */
    @NonNull
    public final IncludeSkeletonDiagramBinding includeSkeletonDiagram;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final SwipeRecyclerView rvContent;

    private FragmentFindInformationBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ViewFindBannerBinding includeBanner,
            @NonNull IncludeSkeletonDiagramBinding includeSkeletonDiagram,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull SwipeRecyclerView rvContent) {
        this.root = rootView;
        this.appBarLayout = appBarLayout;
        this.includeBanner = includeBanner;
        this.includeSkeletonDiagram = includeSkeletonDiagram;
        this.refreshLayout = refreshLayout;
        this.rvContent = rvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentFindInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFindInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the layout's own root as the returned view; attaching to the parent happens
        // by hand afterwards.
        View root = inflater.inflate(R.layout.fragment_find_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFindInformationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.include_banner;
            // Found as a plain View because only its id on the including tag is known here; its
            // typed children come from the nested bind below.
            View includeBanner = ViewBindings.findChildViewById(rootView, id);
            if (includeBanner == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind always receives a real view; any
            // failure inside it arises before the later lookups run.
            ViewFindBannerBinding binding_includeBanner = ViewFindBannerBinding.bind(includeBanner);

            id = R.id.include_skeleton_diagram;
            View includeSkeletonDiagram = ViewBindings.findChildViewById(rootView, id);
            if (includeSkeletonDiagram == null) {
                break missingId;
            }
            // Built the same way as the banner binding, immediately after its own null check.
            IncludeSkeletonDiagramBinding binding_includeSkeletonDiagram = IncludeSkeletonDiagramBinding.bind(includeSkeletonDiagram);

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_content;
            SwipeRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            // The nested bindings are passed in place of the raw included views. A root that is
            // not a RelativeLayout fails this cast.
            return new FragmentFindInformationBinding((RelativeLayout) rootView, appBarLayout,
                    binding_includeBanner, binding_includeSkeletonDiagram, refreshLayout, rvContent);
        }
        // id still holds the last id tried, so the message names the first required view that was
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
