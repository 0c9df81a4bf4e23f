/*
 * Binds the item_enter_root_dq layout, whose root is a LinearLayoutCompat, into eight required
 * children. Its shape matches item_enter_root, except that iv must be a RoundImageView rather than
 * a plain ImageView. inflate always passes the new view tree to bind. bind looks up each child by
 * id in a fixed order and builds the holder only after all are found. A missing id ends the call
 * with a NullPointerException that carries the resource name. The RecyclerView is only exposed; no
 * adapter or layout manager is set here.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundImageView;

public final class ItemEnterRootDqBinding implements ViewBinding {
  /**
   * Returned by getRoot; itemRootLl is a separate LinearLayoutCompat located below it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat itemRootLl;

  /**
   * Typed as RoundImageView, so the layout must declare that class, or a subclass of it, under
   * this id.
   */
  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEndTitle;

  @NonNull
  public final TextView tvMiddleTitle;

  @NonNull
  public final TextView tvStartTitle;

  @NonNull
  public final TextView tvType;

  private ItemEnterRootDqBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat itemRootLl, @NonNull RoundImageView iv,
      @NonNull ImageView ivRight, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvEndTitle, @NonNull TextView tvMiddleTitle,
      @NonNull TextView tvStartTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.itemRootLl = itemRootLl;
    this.iv = iv;
    this.ivRight = ivRight;
    this.recyclerView = recyclerView;
    this.tvEndTitle = tvEndTitle;
    this.tvMiddleTitle = tvMiddleTitle;
    this.tvStartTitle = tvStartTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterRootDqBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterRootDqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached during inflation. The later addView needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_enter_root_dq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterRootDqBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id of the child that is absent.
    int id;
    missingId: {
      id = R.id.item_root_ll;
      LinearLayoutCompat itemRootLl = ViewBindings.findChildViewById(rootView, id);
      if (itemRootLl == null) {
        break missingId;
      }

      id = R.id.iv;
      // The generic lookup is cast to RoundImageView here, so a plain ImageView under this id
      // throws ClassCastException.
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The holder only exposes this list; an adapter and layout manager must be set elsewhere
      // before it shows items.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_end_title;
      TextView tvEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTitle == null) {
        break missingId;
      }

      id = R.id.tv_middle_title;
      TextView tvMiddleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_title;
      TextView tvStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached when all eight lookups succeed. The cast assumes the layout root is a
      // LinearLayoutCompat.
      return new ItemEnterRootDqBinding((LinearLayoutCompat) rootView, itemRootLl, iv, ivRight,
          recyclerView, tvEndTitle, tvMiddleTitle, tvStartTitle, tvType);
    }
    // Uses the full resource name of the missing id in the message, making the failing view easy
    // to identify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
