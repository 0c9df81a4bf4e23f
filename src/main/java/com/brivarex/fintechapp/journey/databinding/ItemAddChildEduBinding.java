package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ItemAddChildEduBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button addChildButton;

  @NonNull
  public final LinearLayout container;

  private ItemAddChildEduBinding(@NonNull LinearLayout root, @NonNull Button addChildButton,
      @NonNull LinearLayout container) {
    this.root = root;
    this.addChildButton = addChildButton;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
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
  public static ItemAddChildEduBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemAddChildEduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets the new root. When attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_add_child_edu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root view to corresponding id in the layout.
   *
   * @param rootView The <code>android.widget.LinearLayout<code> in the layout.
   * @return The binding result.
   */
  @NonNull
  public static ItemAddChildEduBinding bind(@NonNull View rootView) {
    // After a break, id holds R.id.btn_add_child, the only required child.
    int id;
    missingId: {
      id = R.id.btn_add_child;
      // The assignment requires a Button. Any other view type under btn_add_child throws
      // ClassCastException.
      Button addChildButton = ViewBindings.findChildViewById(rootView, id);
      if (addChildButton == null) {
        break missingId;
      }

      // container is the root itself, not a child, and holds the same instance as root. The cast
      // runs only after the button lookup succeeds.
      LinearLayout container = (LinearLayout) rootView;

      return new ItemAddChildEduBinding((LinearLayout) rootView, addChildButton, container);
    }
    // This is reached only when btn_add_child is absent. The message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
