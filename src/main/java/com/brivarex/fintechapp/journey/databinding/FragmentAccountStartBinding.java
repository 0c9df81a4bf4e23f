/*
 * Declares the typed view holder for the fragment_account_start layout. It holds four account
 * views (long, bo, reserve and special), a FrameLayout and a LinearLayout container, and a
 * subclass constructor assigns each of them once. Every static inflate and bind method resolves to
 * this layout id and casts the result to this type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.wealth.view.AccountBoView;
import com.brivarex.fintechapp.journey.wealth.view.AccountLongView;
import com.brivarex.fintechapp.journey.wealth.view.AccountReserveView;
import com.brivarex.fintechapp.journey.wealth.view.AccountSpecialView;

public abstract class FragmentAccountStartBinding extends ViewDataBinding {
    @NonNull
    public final AccountLongView accountLongView;

    @NonNull
    public final AccountBoView accountBoView;

    @NonNull
    public final AccountReserveView accountReserveView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final AccountSpecialView accountSpecialView;

    /**
     * Written with its full class name because LinearLayout is not imported here.
     */
    @NonNull
    public final android.widget.LinearLayout startContainer;

    /**
     * The parameter order must match the order in which the concrete subclass passes its slots.
     * Assignment order does not matter, because each final field is set exactly once.
     */
    protected FragmentAccountStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AccountLongView accountLongView, AccountBoView accountBoView, AccountReserveView accountReserveView,
        FrameLayout frameLayout, AccountSpecialView accountSpecialView,
        android.widget.LinearLayout startContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startContainer = startContainer;
        this.accountLongView = accountLongView;
        this.accountBoView = accountBoView;
        this.accountReserveView = accountReserveView;
        this.frameLayout = frameLayout;
        this.accountSpecialView = accountSpecialView;
    }

    @NonNull
    public static FragmentAccountStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToParent true adds the root to viewGroup; false uses viewGroup only for layout
     * parameters, and null is allowed.
     */
    @NonNull
    public static FragmentAccountStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
        boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAccountStartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, with no parent container.
        return (FragmentAccountStartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_start, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAccountStartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (FragmentAccountStartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_start, viewGroup, attachToParent, component);
    }

    /**
     * For a view that was already inflated from fragment_account_start; it inflates nothing
     * itself.
     */
    public static FragmentAccountStartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountStartBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAccountStartBinding)bind(component, view, R.layout.fragment_account_start);
    }
}
