/*
 * Wraps item_active_benefit: a LinearLayout root with one required TextView under tv_benefit.
 * inflate creates the view detached, optionally adds it to a parent and then calls bind. bind
 * looks up the child and throws with its resource name when it is absent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * A view binding class for the layout file res/layout/item_active_benefit.xml.
 * This class implements {@link ViewBinding}.
 */
public final class ItemActiveBenefitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView benefitText;

  private ItemActiveBenefitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView benefitText) {
    this.rootView = rootView;
    this.benefitText = benefitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches only through addView, so parent may be null unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_active_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveBenefitBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The sole required child, so the error path can only report tv_benefit.
      id = R.id.tv_benefit;
      TextView benefitText = ViewBindings.findChildViewById(rootView, id);
      if (benefitText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; another root type throws ClassCastException after
      // the lookup succeeds.
      return new ItemActiveBenefitBinding((LinearLayout) rootView, benefitText);
    }
    // Only reachable by the break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
