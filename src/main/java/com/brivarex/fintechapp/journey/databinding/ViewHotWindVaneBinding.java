/*
 * Binds the view_hot_wind_vane layout: seven TextViews, one title and three texts each for
 * Shanghai and Shenzhen. The layout is inflated directly into a parent that must be non-null. That
 * parent is both the search root for bind and the view getRoot returns. bind checks the seven ids
 * in order, stops at the first missing one, and throws with its resource name.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewHotWindVaneBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvHotTitle;

  @NonNull
  public final TextView tvShanghai;

  @NonNull
  public final TextView tvShanghaiValue;

  @NonNull
  public final TextView tvShanghaiValueChange;

  @NonNull
  public final TextView tvShenzhen;

  @NonNull
  public final TextView tvShenzhenChange;

  @NonNull
  public final TextView tvShenzhenValue;

  private ViewHotWindVaneBinding(@NonNull View rootView, @NonNull TextView tvHotTitle,
      @NonNull TextView tvShanghai, @NonNull TextView tvShanghaiValue,
      @NonNull TextView tvShanghaiValueChange, @NonNull TextView tvShenzhen,
      @NonNull TextView tvShenzhenChange, @NonNull TextView tvShenzhenValue) {
    this.rootView = rootView;
    this.tvHotTitle = tvHotTitle;
    this.tvShanghai = tvShanghai;
    this.tvShanghaiValue = tvShanghaiValue;
    this.tvShanghaiValueChange = tvShanghaiValueChange;
    this.tvShenzhen = tvShenzhen;
    this.tvShenzhenChange = tvShenzhenChange;
    this.tvShenzhenValue = tvShenzhenValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotWindVaneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating because the inflated views would have nowhere to
    // attach.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so its returned view is ignored
    // and parent is bound instead.
    inflater.inflate(R.layout.view_hot_wind_vane, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHotWindVaneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step records its id first, so a break leaves id naming the missing view. Later ids are
    // not checked once one fails.
    missingId: {
      id = R.id.tv_hot_title;
      TextView tvHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTitle == null) {
        break missingId;
      }

      id = R.id.tv_shanghai;
      TextView tvShanghai = ViewBindings.findChildViewById(rootView, id);
      if (tvShanghai == null) {
        break missingId;
      }

      id = R.id.tv_shanghai_value;
      TextView tvShanghaiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShanghaiValue == null) {
        break missingId;
      }

      id = R.id.tv_shanghai_value_change;
      TextView tvShanghaiValueChange = ViewBindings.findChildViewById(rootView, id);
      if (tvShanghaiValueChange == null) {
        break missingId;
      }

      id = R.id.tv_shenzhen;
      TextView tvShenzhen = ViewBindings.findChildViewById(rootView, id);
      if (tvShenzhen == null) {
        break missingId;
      }

      id = R.id.tv_shenzhen_change;
      TextView tvShenzhenChange = ViewBindings.findChildViewById(rootView, id);
      if (tvShenzhenChange == null) {
        break missingId;
      }

      id = R.id.tv_shenzhen_value;
      TextView tvShenzhenValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShenzhenValue == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View, including the parent from inflate, can
      // serve as the root.
      return new ViewHotWindVaneBinding(rootView, tvHotTitle, tvShanghai, tvShanghaiValue,
          tvShanghaiValueChange, tvShenzhen, tvShenzhenChange, tvShenzhenValue);
    }
    // getResourceName gives the full entry name, ending for example in id/tv_shenzhen_value, so
    // the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
