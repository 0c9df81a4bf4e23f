package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.CustomConstraintLayout;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ItemAddInsuranceAdditionnalRiskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CustomConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout container;

  private ItemAddInsuranceAdditionnalRiskBinding(@NonNull ConstraintLayout root,
      @NonNull CustomConstraintLayout contentLayout, @NonNull ConstraintLayout container) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates the corresponding layout.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views<br/>
   * in the layout.
   * @return The binding result.
   */
  @NonNull
  public static ItemAddInsuranceAdditionnalRiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the corresponding layout.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views<br/>
   * in the layout.
   * @param parent Optional view to be the parent of the generated hierarchy(if<br/>
   * <code>attachToParent</code> is true), or else simply an object that<br/>
   * provides a set of layout params values for root of the returned<br/>
   * hierarchy (optional, can be null).
   * @param attachToParent Whether the inflated hierarchy should be attached to the<br/>
   * parent parameter.  If false, parent is only used to create<br/>
   * the correct subclass of LayoutParams for the root view in the XML.
   * @return The binding result.
   */
  @NonNull
  public static ItemAddInsuranceAdditionnalRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the new root. When attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_add_insurance_additionnal_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root view to corresponding id in the layout.
   *
   * @param rootView The <code>androidx.constraintlayout.widget.ConstraintLayout<code> in the
   * layout.
   * @return The binding result.
   */
  @NonNull
  public static ItemAddInsuranceAdditionnalRiskBinding bind(@NonNull View rootView) {
    // After a break, id holds R.id.ccl_content, the only child this layout requires.
    int id;
    missingId: {
      id = R.id.ccl_content;
      // The assignment requires a CustomConstraintLayout. A plain ConstraintLayout or another type
      // under ccl_content throws ClassCastException.
      CustomConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // container is the root itself and the same instance as root. The cast runs only after
      // ccl_content is found, so a missing child is reported before a wrong root type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ItemAddInsuranceAdditionnalRiskBinding((ConstraintLayout) rootView, contentLayout,
          container);
    }
    // This is reached only when ccl_content is absent. The message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
