package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ItemAddFundOptionalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final RelativeLayout container;

  private ItemAddFundOptionalBinding(@NonNull RelativeLayout root, @NonNull ImageView addImage,
      @NonNull RelativeLayout container) {
    this.root = root;
    this.addImage = addImage;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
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
  public static ItemAddFundOptionalBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemAddFundOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the new root. A null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_add_fund_optional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root view to corresponding id in the layout.
   *
   * @param rootView The <code>android.widget.RelativeLayout<code> in the layout.
   * @return The binding result.
   */
  @NonNull
  public static ItemAddFundOptionalBinding bind(@NonNull View rootView) {
    // After a break, id holds R.id.img_add_optional, the only required child.
    int id;
    missingId: {
      id = R.id.img_add_optional;
      // The assignment requires an ImageView. A view of another type under img_add_optional throws
      // ClassCastException.
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      // container is the root itself and the same instance as root. It is cast only after the
      // image lookup succeeds, so a missing image is reported before a wrong root type.
      RelativeLayout container = (RelativeLayout) rootView;

      return new ItemAddFundOptionalBinding((RelativeLayout) rootView, addImage, container);
    }
    // This is reached only when img_add_optional is absent. The message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
