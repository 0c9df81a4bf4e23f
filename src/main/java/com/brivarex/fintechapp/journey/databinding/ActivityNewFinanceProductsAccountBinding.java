/*
 * Holds typed references to the views of the activity_new_finance_products_account layout.
 * Inflation goes through either inflate overload, and both end in bind. bind resolves six required
 * children in a fixed order, including the ll_line_title row. An instance exists only if all six
 * are found; otherwise a NullPointerException names the first missing id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;

/**
 * Fields are final and filled once by the constructor, so a binding always refers to the views of
 * the single root it was bound to.
 */
public final class ActivityNewFinanceProductsAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayoutCompat ivMakeANote;

  /**
   * Required like the other views: if the layout has no ll_line_title, bind fails here before it
   * reaches recycler_view.
   */
  @NonNull
  public final LinearLayout llLineTitle;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvSubMainTitle;

  /**
   * Private. bind is its only caller and passes the views in exactly this order.
   */
  private ActivityNewFinanceProductsAccountBinding(@NonNull LinearLayout root,
      @NonNull ImageView imgBack, @NonNull LinearLayoutCompat ivMakeANote,
      @NonNull LinearLayout llLineTitle, @NonNull SwipeRecyclerView recyclerView,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvSubMainTitle) {
    this.root = root;
    this.imgBack = imgBack;
    this.ivMakeANote = ivMakeANote;
    this.llLineTitle = llLineTitle;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.tvSubMainTitle = tvSubMainTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNewFinanceProductsAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFinanceProductsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params. Attaching happens below, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_finance_products_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFinanceProductsAccountBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the code after the block can report the one that
    // failed.
    int id;
    missingId: {
      id = R.id.img_back;
      // Each lookup searches rootView's descendants. A null result breaks out at once, and later
      // ids are never tried.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_make_a_note;
      LinearLayoutCompat ivMakeANote = ViewBindings.findChildViewById(rootView, id);
      if (ivMakeANote == null) {
        break missingId;
      }

      id = R.id.ll_line_title;
      LinearLayout llLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (llLineTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_main_title;
      TextView tvSubMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMainTitle == null) {
        break missingId;
      }

      // Reached only when all six views were found. The root must itself be a LinearLayout for
      // this cast to succeed.
      return new ActivityNewFinanceProductsAccountBinding((LinearLayout) rootView, imgBack,
          ivMakeANote, llLineTitle, recyclerView, rlTitle, tvSubMainTitle);
    }
    // Example: if ll_line_title is absent, id still holds R.id.ll_line_title. getResourceName
    // gives a name ending in id/ll_line_title, and the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
