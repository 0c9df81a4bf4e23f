/*
 * Binds the fragment_insurance_footer layout. bind looks up an image, the bottom LinearLayout and
 * a content text in that order and stops at the first one missing. Otherwise it builds a binding
 * holding the root and bottomLayout. inflate creates the view tree from the layout resource and
 * routes it through the same bind step, adding it to a parent afterwards only when asked.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class FragmentInsuranceFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bottom container found under ll_inventory_bottom, a separate view from the root LinearLayout.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  private FragmentInsuranceFooterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull LinearLayout bottomLayout,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; attachToParent true then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_insurance_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceFooterBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The image is checked first, so a layout lacking both iv and ll_inventory_bottom reports iv
      // in the error.
      id = R.id.iv;
      AppCompatImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_inventory_bottom;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.tv_inventory_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentInsuranceFooterBinding((LinearLayout) rootView, iv, bottomLayout,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
