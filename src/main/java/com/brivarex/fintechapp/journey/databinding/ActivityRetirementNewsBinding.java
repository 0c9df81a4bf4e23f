/*
 * Declares the data-binding base type for the retirement news layout as public final view
 * references, which a subclass fills through the protected constructor. The static inflate and
 * bind overloads all end in ViewDataBinding: inflate reaches inflateInternal with this layout's
 * resource id, and bind maps an existing view to its binding. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.HeaderBar;
import com.brivarex.fintechapp.journey.wealth.view.NewsTopicView;

public abstract class ActivityRetirementNewsBinding extends ViewDataBinding {
    @NonNull
    public final HeaderBar header;
    @NonNull
    public final ImageView ivTopBg;
    @NonNull
    public final NewsTopicView listTab;
    @NonNull
    public final ViewPager2 vp2;

    @NonNull
    public final View newsTopicView;

    /**
     * vp2 and viewPager are distinct ViewPager2 fields, each filled from its own id slot by the
     * subclass.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameters are positional: the subclass passes its binding slots in exactly this order, so a
     * reorder here must be matched there.
     */
    protected ActivityRetirementNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HeaderBar header, ImageView ivTopBg, NewsTopicView listTab, ViewPager2 vp2,
        View newsTopicView,
        ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsTopicView = newsTopicView;
        this.viewPager = viewPager;
        this.header = header;
        this.ivTopBg = ivTopBg;
        this.listTab = listTab;
        this.vp2 = vp2;
    }

    @NonNull
    public static ActivityRetirementNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRetirementNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRetirementNewsBinding>inflateInternal(inflater, R.layout.activity_retirement_news, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRetirementNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRetirementNewsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout params
        // generated from a parent.
        return ViewDataBinding.<ActivityRetirementNewsBinding>inflateInternal(inflater, R.layout.activity_retirement_news, null, false, component);
    }

    public static ActivityRetirementNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRetirementNewsBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding created for this layout id from the existing view, cast to this
        // type.
        return (ActivityRetirementNewsBinding)bind(component, view, R.layout.activity_retirement_news);
    }
}
