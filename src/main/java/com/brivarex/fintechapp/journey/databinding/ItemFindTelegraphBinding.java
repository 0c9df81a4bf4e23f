/*
 * Declares the data-binding type for the item_find_telegraph layout. It holds typed references to
 * 24 child views and a bindable Telegraph variable. Unlike the plain ViewBinding classes, it
 * extends ViewDataBinding and is abstract, so it never finds views itself. The inflate and bind
 * overloads hand the layout ID to the data-binding library, which returns a binding for that
 * layout that is cast to this type. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 * Subclasses supply every view through the protected constructor.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.DashLine;
import com.brivarex.fintechapp.journey.common.widget.FlowLayout;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;
import com.brivarex.fintechapp.journey.home.beans.Telegraph;

/** Binding 电报 item **/
public abstract class ItemFindTelegraphBinding extends ViewDataBinding
{
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final DashLine dashLine;

    @NonNull
    public final DashLine dashTopLine;

    /**
     * Typed ConstraintLayout although its ID begins with fl; callers must treat it as a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout flImg;

    @NonNull
    public final FrameLayout flSmall3;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final RoundCornerImageView ivBig;

    @NonNull
    public final ImageView ivImportant;

    @NonNull
    public final RoundCornerImageView ivSmall1;

    @NonNull
    public final RoundCornerImageView ivSmall2;

    @NonNull
    public final RoundCornerImageView ivSmall3;

    @NonNull
    public final RoundCornerImageView ivSmall4;

    @NonNull
    public final ImageView ivYuan;

    @NonNull
    public final LinearLayout llLeft;

    @NonNull
    public final LinearLayout llShare;

    /**
     * A ConstraintLayout Group, which changes visibility for all the views it references together,
     * not a LinearLayout as the name suggests.
     */
    @NonNull
    public final Group llSmall;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvExpand;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvShare;

    /**
     * A FlowLayout, not a TextView, despite the tv prefix.
     */
    @NonNull
    public final FlowLayout tvTag;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTopDate;

    @NonNull
    public final View viewLine;

    @Bindable
    protected Telegraph mTelegraph;

    /**
     * Every view argument is filled by the subclass from the slots that mapBindings resolves;
     * _localFieldCount sets how many observable local fields the base class tracks.
     */
    protected ItemFindTelegraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ConstraintLayout clContent, DashLine dashLine, DashLine dashTopLine,
                                       ConstraintLayout flImg, FrameLayout flSmall3, ImageView ivBg,
                                       RoundCornerImageView ivBig, ImageView ivImportant,
                                       RoundCornerImageView ivSmall1, RoundCornerImageView ivSmall2,
                                       RoundCornerImageView ivSmall3, RoundCornerImageView ivSmall4,
                                       ImageView ivYuan, LinearLayout llLeft, LinearLayout llShare, Group llSmall,
                                       TextView tvContent, TextView tvExpand, TextView tvMore, TextView tvShare,
                                       FlowLayout tvTag, TextView tvTime, TextView tvTitle, TextView tvTopDate,
                                       View viewLine)
    {
        // The base class keeps the component and root and sizes its local-field listener table
        // from _localFieldCount, which is 0 for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.dashLine = dashLine;
        this.dashTopLine = dashTopLine;
        this.flImg = flImg;
        this.flSmall3 = flSmall3;
        this.ivBg = ivBg;
        this.ivBig = ivBig;
        this.ivImportant = ivImportant;
        this.ivSmall1 = ivSmall1;
        this.ivSmall2 = ivSmall2;
        this.ivSmall3 = ivSmall3;
        this.ivSmall4 = ivSmall4;
        this.ivYuan = ivYuan;
        this.llLeft = llLeft;
        this.llShare = llShare;
        this.llSmall = llSmall;
        this.tvContent = tvContent;
        this.tvExpand = tvExpand;
        this.tvMore = tvMore;
        this.tvShare = tvShare;
        this.tvTag = tvTag;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTopDate = tvTopDate;
        this.viewLine = viewLine;
    }

    @NonNull
    public static ItemFindTelegraphBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Inflates with no parent and the default component, leaving the view detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFindTelegraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot)
    {
        // Fills in the default component and delegates to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFindTelegraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot, @Nullable Object component)
    {
        // inflateInternal inflates the layout and honors attachToRoot itself; the ViewBinding
        // classes instead always inflate detached and call addView.
        return ViewDataBinding.<ItemFindTelegraphBinding>inflateInternal(inflater,
                R.layout.item_find_telegraph,root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemFindTelegraphBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component)
    {
        return ViewDataBinding.<ItemFindTelegraphBinding>inflateInternal(inflater,
                R.layout.item_find_telegraph, null, false, component);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static ItemFindTelegraphBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFindTelegraphBinding bind(@NonNull View view, @Nullable Object component)
    {
        // Passes the layout ID so the library produces the binding registered for
        // item_find_telegraph; the cast narrows its general ViewDataBinding result.
        return (ItemFindTelegraphBinding)bind(component, view, R.layout.item_find_telegraph);
    }
}
