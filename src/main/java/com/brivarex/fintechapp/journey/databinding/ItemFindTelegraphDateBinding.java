/*
 * Declares the data-binding type for the item_find_telegraph_date layout. It holds typed
 * references to its six views and a bindable date-header variable. It is abstract and extends
 * ViewDataBinding. Its inflate and bind overloads pass the layout ID to the data-binding library
 * and cast the binding it returns to this type. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take an explicit
 * component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.ToggleImage;
import com.brivarex.fintechapp.journey.find.engine.telegraph.FindTelegraphFragment;

/** Binding 电报日期item **/
public abstract class ItemFindTelegraphDateBinding extends ViewDataBinding
{
    @NonNull
    public final ToggleImage toggleImage;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvWeekday;

    @Bindable
    protected FindTelegraphFragment.DateHeader mDateItem;

    /**
     * Subclasses pass the views resolved from the layout; _localFieldCount sizes the base class's
     * table of observed local fields.
     */
    protected ItemFindTelegraphDateBinding(Object _bindingComponent, View _root, int
            _localFieldCount, ToggleImage toggleImage, ImageView ivArrow, ImageView ivIcon,
            LinearLayout llContainer, TextView tvDate, TextView tvWeekday)
    {
        // The base class keeps the binding component and root view before the view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleImage = toggleImage;
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.llContainer = llContainer;
        this.tvDate = tvDate;
        this.tvWeekday = tvWeekday;
    }

    @NonNull
    public static ItemFindTelegraphDateBinding inflate(@NonNull LayoutInflater inflater)
    {
        // No parent and the default component, so the view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFindTelegraphDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot)
    {
        // Adds the default component and delegates to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFindTelegraphDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
    {
        // inflateInternal handles attachToRoot itself rather than inflating detached and calling
        // addView.
        return ViewDataBinding.<ItemFindTelegraphDateBinding>inflateInternal(inflater,
                R.layout.item_find_telegraph_date,root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemFindTelegraphDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component)
    {
        // Same as the overload above with a null parent and attachToRoot false.
        return ViewDataBinding.<ItemFindTelegraphDateBinding>inflateInternal(inflater,
                R.layout.item_find_telegraph_date, null, false, component);
    }

    public static ItemFindTelegraphDateBinding bind(@NonNull View view)
    {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFindTelegraphDateBinding bind(@NonNull View view, @Nullable Object component)
    {
        // The layout ID selects the binding registered for item_find_telegraph_date; the cast
        // narrows the library's ViewDataBinding result.
        return (ItemFindTelegraphDateBinding)bind(component, view, R.layout
                .item_find_telegraph_date);
    }
}
