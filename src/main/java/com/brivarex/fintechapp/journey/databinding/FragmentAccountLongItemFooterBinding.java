/*
 * Binds a footer row layout whose root LinearLayout has one required child, the view with id
 * m_banner_view, exposed as mBannerView. Both inflate overloads end in bind, which finds that
 * child or throws, and then wraps it together with the root.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for fragment_account_long_item_footer: the views of that layout that the code reaches, by id.
 */
public final class FragmentAccountLongItemFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View; bind does not check its subclass.
   */
  @NonNull
  public final View mBannerView;

  private FragmentAccountLongItemFooterBinding(@NonNull LinearLayout rootView,
      @NonNull View mBannerView) {
    this.rootView = rootView;
    this.mBannerView = mBannerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountLongItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLongItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds to parent separately, so bind always gets the layout
    // root rather than parent.
    View root = inflater.inflate(R.layout.fragment_account_long_item_footer, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLongItemFooterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.m_banner_view;
      View mBannerView = ViewBindings.findChildViewById(rootView, id);
      if (mBannerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentAccountLongItemFooterBinding((LinearLayout) rootView, mBannerView);
    }
    // Reached only when m_banner_view is absent. The message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
