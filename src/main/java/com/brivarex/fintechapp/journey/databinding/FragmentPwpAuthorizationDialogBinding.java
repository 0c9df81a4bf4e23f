/*
 * Turns an inflated fragment_pwp_authorization_dialog layout into typed fields: a Button, two
 * TextViews and a NestedScrollView. inflate loads the layout unattached, optionally adds it to the
 * parent, and passes the root to bind. bind looks up each child by id and only builds the object
 * once all four are found. Otherwise it throws a NullPointerException that names the first id it
 * could not find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for fragment_pwp_authorization_dialog: the views of that layout that the code reaches, by id.
 */
public final class FragmentPwpAuthorizationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button authorizeButton;

  @NonNull
  public final TextView exitText;

  /**
   * Typed as NestedScrollView, so an id change to a plain ScrollView would fail the lookup's type.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  private FragmentPwpAuthorizationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button authorizeButton,
      @NonNull TextView exitText,
      @NonNull NestedScrollView scrollView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.authorizeButton = authorizeButton;
    this.exitText = exitText;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPwpAuthorizationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPwpAuthorizationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view, which bind
    // requires. The parent still lends layout params, and attaching happens separately through
    // addView.
    View root = inflater.inflate(R.layout.fragment_pwp_authorization_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPwpAuthorizationDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still naming that child. For example, if
    // authorize_button and exit_text exist but scroll_view does not, the error names scroll_view
    // and tv_content is never checked.
    missingId: {
      id = R.id.authorize_button;
      Button authorizeButton = ViewBindings.findChildViewById(rootView, id);
      if (authorizeButton == null) {
        break missingId;
      }

      id = R.id.exit_text;
      TextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different top-level type throws ClassCastException
      // here.
      return new FragmentPwpAuthorizationDialogBinding((LinearLayout) rootView, authorizeButton, exitText, scrollView, tvContent);
    }
    // The full resource name replaces the bare int id, so the exception message shows the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
