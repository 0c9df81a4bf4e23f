/*
 * Holds typed references to the views of the wealth-analyze fragment layout and provides the
 * static entry points that create or attach them through the AndroidX data binding runtime. The
 * inflate overloads load R.layout.fragment_wealth_analyze, and the bind overloads wrap a view that
 * is already inflated. Both paths go through ViewDataBinding, which chooses the concrete subclass
 * that fills the fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so a default component set app-wide applies to them.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.wealthprogress.WealthBar;

public abstract class FragmentWealthAnalyzeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llBar;

    @NonNull
    public final RecyclerView rvAnalyze;

    @NonNull
    public final TextView tvSetting;

    @NonNull
    public final TextView tvSettingTips;

    @NonNull
    public final WealthBar wealthBar;

    /**
     * Only subclasses call this, passing views they have already looked up; _localFieldCount tells
     * the base class how many observable fields it must track.
     */
    protected FragmentWealthAnalyzeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llBar, RecyclerView rvAnalyze, TextView tvSetting, TextView tvSettingTips,
            WealthBar wealthBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBar = llBar;
        this.rvAnalyze = rvAnalyze;
        this.tvSetting = tvSetting;
        this.tvSettingTips = tvSettingTips;
        this.wealthBar = wealthBar;
    }

    @NonNull
    public static FragmentWealthAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, so the default component is read at call time
        // rather than cached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWealthAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached hierarchy, which the caller must
        // add to a parent itself.
        return ViewDataBinding.<FragmentWealthAnalyzeBinding>inflateInternal(inflater, R.layout.fragment_wealth_analyze, null, false, component);
    }

    @NonNull
    public static FragmentWealthAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same delegation pattern as the single-argument inflate, with the default component
        // supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWealthAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWealthAnalyzeBinding>inflateInternal(inflater, R.layout.fragment_wealth_analyze, root, attachToRoot, component);
    }

    public static FragmentWealthAnalyzeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWealthAnalyzeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the data binding mapper pick the matching subclass, and the result is
        // cast to this abstract type.
        return (FragmentWealthAnalyzeBinding)bind(component, view, R.layout.fragment_wealth_analyze);
    }
}
