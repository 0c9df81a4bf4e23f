/*
 * Binds the item_vip_task_tab layout, which is a single TextView used both as the root and as the
 * text field. With no child lookups, bind can fail only on a null root or a root that is not a
 * TextView.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ItemVipTaskTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ItemVipTaskTabBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipTaskTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipTaskTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_task_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipTaskTabBinding bind(@NonNull View rootView) {
    // This check is needed because the casts below would let null through and produce a binding
    // with null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text and getRoot refer to one TextView, so setting text on either changes what the root
    // shows.
    TextView text = (TextView) rootView;

    return new ItemVipTaskTabBinding((TextView) rootView, text);
  }
}
