/*
 * Binds the item_know_and_see layout, a RelativeLayout root with eight required views: two
 * RoundCornerImageViews, a RecyclerView, a TabLayout, two TextViews, a plain View and a ViewPager.
 * Callers get it from inflate, or from bind when the tree already exists. bind checks the eight
 * ids in a fixed order and throws a NullPointerException naming the first one missing; otherwise
 * it builds the binding with every view set. The class only holds references: nothing here
 * connects the TabLayout to the ViewPager or gives the RecyclerView an adapter.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

public final class ItemKnowAndSeeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundCornerImageView imgAuthor;

    @NonNull
    public final RoundCornerImageView imgPic;

    @NonNull
    public final RecyclerView rvBottom;

    /**
     * tabLayout and viewPagerTab are looked up independently, and nothing in this class links
     * them.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvColumnIntro;

    @NonNull
    public final TextView tvInnerTitle;

    /**
     * viewLine is held as a plain View, so bind accepts any view class under the view_line id.
     */
    @NonNull
    public final View viewLine;

    /**
     * This is the androidx.viewpager ViewPager class; a ViewPager2 at this id would fail the cast
     * in bind, because it does not extend ViewPager.
     */
    @NonNull
    public final ViewPager viewPagerTab;

    private ItemKnowAndSeeBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundCornerImageView imgAuthor, @NonNull RoundCornerImageView imgPic,
            @NonNull RecyclerView rvBottom, @NonNull TabLayout tabLayout,
            @NonNull TextView tvColumnIntro, @NonNull TextView tvInnerTitle,
            @NonNull View viewLine, @NonNull ViewPager viewPagerTab) {
        this.rootView = rootView;
        this.imgAuthor = imgAuthor;
        this.imgPic = imgPic;
        this.rvBottom = rvBottom;
        this.tabLayout = tabLayout;
        this.tvColumnIntro = tvColumnIntro;
        this.tvInnerTitle = tvInnerTitle;
        this.viewLine = viewLine;
        this.viewPagerTab = viewPagerTab;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemKnowAndSeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKnowAndSeeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; addView below does the attaching, so bind
        // always gets the item root, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_know_and_see, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKnowAndSeeBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // An example of the order: with img_author, img_pic and rv_bottom present but tab_layout
        // absent, the block is left at tab_layout, and the remaining four ids are never searched.
        missingId: {
            id = R.id.img_author;
            RoundCornerImageView imgAuthor = ViewBindings.findChildViewById(rootView, id);
            if (imgAuthor == null) {
                break missingId;
            }

            id = R.id.img_pic;
            RoundCornerImageView imgPic = ViewBindings.findChildViewById(rootView, id);
            if (imgPic == null) {
                break missingId;
            }

            id = R.id.rv_bottom;
            // rvBottom is declared as RecyclerView, so any RecyclerView subclass at this id is
            // also accepted.
            RecyclerView rvBottom = ViewBindings.findChildViewById(rootView, id);
            if (rvBottom == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_column_intro;
            TextView tvColumnIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvColumnIntro == null) {
                break missingId;
            }

            id = R.id.tv_inner_title;
            TextView tvInnerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInnerTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_pager_tab;
            ViewPager viewPagerTab = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerTab == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other layout type throws ClassCastException
            // here, after the child lookups succeed.
            return new ItemKnowAndSeeBinding((RelativeLayout) rootView, imgAuthor, imgPic, rvBottom,
                    tabLayout, tvColumnIntro, tvInnerTitle, viewLine, viewPagerTab);
        }
        // id holds the first id whose lookup returned null, and its resource name goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
