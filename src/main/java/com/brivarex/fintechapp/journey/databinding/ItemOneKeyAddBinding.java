/*
 * Binds an inflated item_one_key_add tree, keeping its root LinearLayout and seven id-bearing
 * children: an ImageView, a plain View and five TextViews. inflate builds the tree, attaches it to
 * the parent only through an explicit addView, and delegates to bind. bind resolves the children
 * in a fixed order and either constructs the binding with all of them or throws with the first
 * missing id's name. No field changes after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for item_one_key_add: the views of that layout that the code reaches, by id.
 */
public final class ItemOneKeyAddBinding implements ViewBinding {
  /**
   * Private root, reachable only via getRoot. It is distinct from rootViewAlias, which is a
   * descendant found by its own id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  /**
   * Typed as View, so any widget class under root_view_alias passes the lookup, and callers get
   * only the View API without a cast.
   */
  @NonNull
  public final View rootViewAlias;

  @NonNull
  public final TextView tvOneKeyAdd;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvReturnTypeDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWindCode;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private ItemOneKeyAddBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSelect,
      @NonNull View rootViewAlias,
      @NonNull TextView tvOneKeyAdd,
      @NonNull TextView tvRate,
      @NonNull TextView tvReturnTypeDesc,
      @NonNull TextView tvTitle,
      @NonNull TextView tvWindCode) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.rootViewAlias = rootViewAlias;
    this.tvOneKeyAdd = tvOneKeyAdd;
    this.tvRate = tvRate;
    this.tvReturnTypeDesc = tvReturnTypeDesc;
    this.tvTitle = tvTitle;
    this.tvWindCode = tvWindCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneKeyAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no container-built layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneKeyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if present, only informs layout params here. Attaching is left to the addView call
    // so that bind receives the item root.
    View root = inflater.inflate(R.layout.item_one_key_add, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneKeyAddBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves id at the failing lookup. For example, with tv_rate and tv_title both absent,
    // id stays R.id.tv_rate because it is checked first.
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.root_view_alias;
      // Because the local is typed View, this lookup can fail only on absence, never on the view's
      // class.
      View rootViewAlias = ViewBindings.findChildViewById(rootView, id);
      if (rootViewAlias == null) {
        break missingId;
      }

      id = R.id.tv_one_key_add;
      TextView tvOneKeyAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvOneKeyAdd == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_return_type_desc;
      TextView tvReturnTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTypeDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wind_code;
      TextView tvWindCode = ViewBindings.findChildViewById(rootView, id);
      if (tvWindCode == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new ItemOneKeyAddBinding((LinearLayout) rootView, imgSelect, rootViewAlias, tvOneKeyAdd, tvRate, tvReturnTypeDesc, tvTitle, tvWindCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the failing id, such as one ending in
    // id/tv_wind_code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
