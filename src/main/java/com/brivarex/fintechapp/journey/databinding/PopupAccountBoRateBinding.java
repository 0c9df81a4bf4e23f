/*
 * Binds popup_account_bo_rate, whose root is the app's ShadowContainer view holding four
 * TextViews, tv_title1 to tv_title4. bind resolves them in numeric order and stores them with the
 * root in public final fields; the inflate overloads inflate the layout first and then call bind.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.engine.view.ShadowContainer;

public final class PopupAccountBoRateBinding implements ViewBinding {
  /**
   * Typed as ShadowContainer so getRoot returns that type directly, without a caller-side cast.
   */
  @NonNull
  private final ShadowContainer rootView;

  @NonNull
  public final TextView title1Text;

  @NonNull
  public final TextView title2Text;

  @NonNull
  public final TextView title3Text;

  @NonNull
  public final TextView title4Text;

  private PopupAccountBoRateBinding(@NonNull ShadowContainer rootView,
      @NonNull TextView title1Text, @NonNull TextView title2Text, @NonNull TextView title3Text,
      @NonNull TextView title4Text) {
    this.rootView = rootView;
    this.title1Text = title1Text;
    this.title2Text = title2Text;
    this.title3Text = title3Text;
    this.title4Text = title4Text;
  }

  @Override
  @NonNull
  public ShadowContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAccountBoRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAccountBoRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.popup_account_bo_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAccountBoRateBinding bind(@NonNull View rootView) {
    int id;
    // The first title that is not found ends the block with id set to it; if tv_title3 is missing,
    // tv_title4 is never looked up and the error names tv_title3.
    missingId: {
      id = R.id.tv_title1;
      TextView title1Text = ViewBindings.findChildViewById(rootView, id);
      if (title1Text == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView title2Text = ViewBindings.findChildViewById(rootView, id);
      if (title2Text == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView title3Text = ViewBindings.findChildViewById(rootView, id);
      if (title3Text == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView title4Text = ViewBindings.findChildViewById(rootView, id);
      if (title4Text == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ShadowContainer, otherwise it throws
      // ClassCastException.
      return new PopupAccountBoRateBinding((ShadowContainer) rootView, title1Text, title2Text,
          title3Text, title4Text);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
