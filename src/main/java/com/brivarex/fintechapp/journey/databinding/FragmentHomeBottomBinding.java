/*
 * Holds references to the views of the fragment_home_bottom layout, whose root is itself a
 * LinearLayout. The inflate overloads build that layout and pass its root to bind. bind looks up
 * seven views by id, uses the root itself for contentLayout, and throws a NullPointerException
 * naming the first missing id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class FragmentHomeBottomBinding implements ViewBinding {
  /**
   * This is the root, and it is also exposed as contentLayout, so both fields hold the same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llList;

  /**
   * Not looked up by id: bind assigns the root itself here, so changes made through contentLayout
   * act on the whole layout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout rvBottom;

  @NonNull
  public final TextView tvCopywriting;

  @NonNull
  public final TextView tvDesCopywriting;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvIntroduce;

  /**
   * Several TextView and LinearLayout parameters sit side by side, so the argument order in bind
   * must match this list exactly or fields get the wrong views without any compile error.
   */
  private FragmentHomeBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llList, @NonNull LinearLayout contentLayout,
      @NonNull RelativeLayout rvBottom, @NonNull TextView tvCopywriting,
      @NonNull TextView tvDesCopywriting,
      @NonNull LinearLayout itemLayout,
      @NonNull TextView tvDescription,
      @NonNull TextView tvIntroduce) {
    this.rootView = rootView;
    this.llList = llList;
    this.contentLayout = contentLayout;
    this.rvBottom = rvBottom;
    this.tvCopywriting = tvCopywriting;
    this.tvDesCopywriting = tvDesCopywriting;
    this.itemLayout = itemLayout;
    this.tvDescription = tvDescription;
    this.tvIntroduce = tvIntroduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own LinearLayout root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_home_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      // The root itself serves as contentLayout and is cast without an id check. A root that is
      // not a LinearLayout throws ClassCastException here rather than the missing-id error.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.rv_bottom;
      RelativeLayout rvBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.tv_copywriting;
      TextView tvCopywriting = ViewBindings.findChildViewById(rootView, id);
      if (tvCopywriting == null) {
        break missingId;
      }

      id = R.id.tv_des_copywriting;
      TextView tvDesCopywriting = ViewBindings.findChildViewById(rootView, id);
      if (tvDesCopywriting == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      // contentLayout is passed twice, once as the root and once as the field, which is why
      // getRoot() and contentLayout return the same view.
      return new FragmentHomeBottomBinding(contentLayout, llList, contentLayout,
          rvBottom, tvCopywriting, tvDesCopywriting, itemLayout, tvDescription, tvIntroduce);
    }
    // Only reached through a break, with id set to the lookup that failed. For example, a root
    // lacking rv_bottom reports that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
