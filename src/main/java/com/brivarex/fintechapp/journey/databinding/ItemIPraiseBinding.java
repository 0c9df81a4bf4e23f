/*
 * Declares the abstract data-binding holder for the item_i_praise layout. It keeps final
 * references to the barrier, the root constraint layout, the rounded image and the two text views,
 * and a subclass constructor supplies each of them once. Every static entry point ends in one of
 * ViewDataBinding's shared helpers, bind or inflateInternal, always with R.layout.item_i_praise,
 * and casts the result to this type. The non-deprecated bind and inflate overloads differ from the
 * deprecated component variants only in that they supply DataBindingUtil.getDefaultComponent() as
 * the component.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

public abstract class ItemIPraiseBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundCornerImageView roundImage;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvTitle;

  protected ItemIPraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout rootLayout, RoundCornerImageView roundImage,
      TextView tvReadNum, TextView tvTitle) {
    // The super call registers the root view and the number of observable local fields before any
    // view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.rootLayout = rootLayout;
    this.roundImage = roundImage;
    this.tvReadNum = tvReadNum;
    this.tvTitle = tvTitle;
  }

  @Deprecated
  public static ItemIPraiseBinding bindWithComponent(@NonNull View root,
      @Nullable Object component) {
    // The cast only succeeds when the binding the library creates for item_i_praise is this class
    // or a subclass of it; any other binding throws ClassCastException.
    return (ItemIPraiseBinding)bind(component, root, R.layout.item_i_praise);
  }

  @Deprecated
  @NonNull
  public static ItemIPraiseBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemIPraiseBinding)inflateInternal(inflater, R.layout.item_i_praise, root, attachToRoot, component);
  }

  public static ItemIPraiseBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIPraiseBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the inflated row detached, with no layout params
    // taken from a parent.
    return (ItemIPraiseBinding)inflateInternal(inflater, R.layout.item_i_praise, null, false, component);
  }

  @NonNull
  public static ItemIPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
