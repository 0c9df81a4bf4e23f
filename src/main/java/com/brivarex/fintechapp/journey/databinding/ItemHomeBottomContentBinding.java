package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;

/**
 * Binds item_home_bottom_content: four button TextViews and a ViewPager2 under a LinearLayout
 * root, all required.
 */
public final class ItemHomeBottomContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvButtonFour;

  @NonNull
  public final TextView tvButtonOne;

  @NonNull
  public final TextView tvButtonThree;

  @NonNull
  public final TextView tvButtonTwo;

  @NonNull
  public final ViewPager2 vpHomeBottom;

  private ItemHomeBottomContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvButtonFour, @NonNull TextView tvButtonOne,
      @NonNull TextView tvButtonThree, @NonNull TextView tvButtonTwo,
      @NonNull ViewPager2 vpHomeBottom) {
    this.rootView = rootView;
    this.tvButtonFour = tvButtonFour;
    this.tvButtonOne = tvButtonOne;
    this.tvButtonThree = tvButtonThree;
    this.tvButtonTwo = tvButtonTwo;
    this.vpHomeBottom = vpHomeBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBottomContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it after
   * inflation rather than by the inflater.
   */
  @NonNull
  public static ItemHomeBottomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_bottom_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBottomContentBinding bind(@NonNull View rootView) {
    // The lookups below run in this order, and the first null breaks out with id set to that
    // view's ID.
    int id;
    missingId: {
      id = R.id.tv_button_four;
      TextView tvButtonFour = (TextView) rootView.findViewById(id);
      if (tvButtonFour == null) {
        break missingId;
      }

      id = R.id.tv_button_one;
      TextView tvButtonOne = (TextView) rootView.findViewById(id);
      if (tvButtonOne == null) {
        break missingId;
      }

      id = R.id.tv_button_three;
      TextView tvButtonThree = (TextView) rootView.findViewById(id);
      if (tvButtonThree == null) {
        break missingId;
      }

      id = R.id.tv_button_two;
      TextView tvButtonTwo = (TextView) rootView.findViewById(id);
      if (tvButtonTwo == null) {
        break missingId;
      }

      id = R.id.vp_home_bottom;
      // A view with this ID that is not a ViewPager2 throws ClassCastException here.
      ViewPager2 vpHomeBottom = (ViewPager2) rootView.findViewById(id);
      if (vpHomeBottom == null) {
        break missingId;
      }

      return new ItemHomeBottomContentBinding((LinearLayout) rootView, tvButtonFour, tvButtonOne,
          tvButtonThree, tvButtonTwo, vpHomeBottom);
    }
    // Missing views are reported as a NullPointerException carrying the resource name, so callers
    // never receive a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
