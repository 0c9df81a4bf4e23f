/*
 * Binds a LinearLayout-rooted detail screen to a back image, a list, a count label and a nested
 * binding made from an included view. Inflation always ends in bind, which checks each required id
 * in turn. bind throws on the first absent id and otherwise stores the found views in final
 * fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityHttpDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView detailList;

  @NonNull
  public final TextView mainCount;

  /**
   * Built from the view with id include by that binding's own bind, so its children are validated
   * there rather than here.
   */
  @NonNull
  public final ItemHttpMainBinding includedMain;

  private ActivityHttpDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull RecyclerView detailList, @NonNull TextView mainCount,
      @NonNull ItemHttpMainBinding includedMain) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.detailList = detailList;
    this.mainCount = mainCount;
    this.includedMain = includedMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHttpDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHttpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; the root is added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_http_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHttpDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then names it.
    int id;
    // A break carries id to the throw below, so the message names whichever view was missing
    // first.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Throws from the nested bind if the included layout lacks one of its own views, before
      // rv_detail is even checked.
      ItemHttpMainBinding binding_include = ItemHttpMainBinding.bind(include);

      id = R.id.rv_detail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.tv_main_count;
      TextView tvMainCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMainCount == null) {
        break missingId;
      }

      // rvDetail fills detailList and binding_include fills includedMain; names differ from ids,
      // so this call is where they are paired.
      return new ActivityHttpDetailsBinding((LinearLayout) rootView, imgBack, rvDetail, tvMainCount,
          binding_include);
    }
    // getResourceName converts the int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
