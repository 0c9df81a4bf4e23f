/*
 * Declares the data binding type for item_collect_event: an abstract ViewDataBinding that exposes
 * the root ConstraintLayout, two image views and four text views. A concrete subclass supplies the
 * view lookup and rebinding. The static inflate and bind methods hand the layout id to the data
 * binding library's inflateInternal and bind helpers and cast the result to this type. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public abstract class ItemCollectEventBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivCollectEvent;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final TextView tvCollectAddress;

  @NonNull
  public final TextView tvCollectContent;

  @NonNull
  public final TextView tvCollectTime;

  @NonNull
  public final TextView tvCollectTitle;

  /**
   * Takes every id'd view of the layout but keeps only seven as fields. The address, card and time
   * containers, the card, both guidelines, and the location and time icons are accepted and
   * dropped, so they are reachable only through the view tree.
   */
  protected ItemCollectEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddress, ConstraintLayout root, ConstraintLayout clCv,
      ConstraintLayout clTime, CardView cv, Guideline guideline, Guideline guideline9,
      ImageView ivCollectEvent, ImageView ivLocation, AppCompatImageView ivStatus, ImageView ivTime,
      TextView tvCollectAddress, TextView tvCollectContent, TextView tvCollectTime,
      TextView tvCollectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.ivCollectEvent = ivCollectEvent;
    this.ivStatus = ivStatus;
    this.tvCollectAddress = tvCollectAddress;
    this.tvCollectContent = tvCollectContent;
    this.tvCollectTime = tvCollectTime;
    this.tvCollectTitle = tvCollectTitle;
  }

  @NonNull
  public static ItemCollectEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and never attaches, so the caller must add the binding's root view
    // to a container itself.
    return (ItemCollectEventBinding)inflateInternal(inflater, R.layout.item_collect_event, null, false, bindingComponent);
  }

  public static ItemCollectEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectEventBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes the layout id so the library can return the binding for this layout, which is then
    // cast to this type.
    return (ItemCollectEventBinding)bind(bindingComponent, view, R.layout.item_collect_event);
  }
}
