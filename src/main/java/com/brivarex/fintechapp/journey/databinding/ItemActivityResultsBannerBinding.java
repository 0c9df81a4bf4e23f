package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ItemActivityResultsBannerBinding implements ViewBinding {
  /**
   * root and ivImg always hold the same view instance. The layout is a single
   * RoundCornerImageView, so bind passes rootView for both.
   */
  @NonNull
  private final RoundCornerImageView root;

  @NonNull
  public final RoundCornerImageView ivImg;

  private ItemActivityResultsBannerBinding(@NonNull RoundCornerImageView root,
      @NonNull RoundCornerImageView ivImg) {
    this.root = root;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public RoundCornerImageView getRoot() {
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
  public static ItemActivityResultsBannerBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemActivityResultsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards. Inflating with attach set to
    // true returns parent instead of the new root, and bind would then cast the wrong view. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_activity_results_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root view to corresponding id in the layout.
   *
   * @param rootView The <code>RoundCornerImageView<code> in the layout.
   * @return The binding result.
   */
  @NonNull
  public static ItemActivityResultsBannerBinding bind(@NonNull View rootView) {
    // A null argument fails here with a message naming rootView. Without this check, null would
    // pass the casts below and yield a binding whose views are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException when the root is not a RoundCornerImageView.
    RoundCornerImageView ivImg = (RoundCornerImageView) rootView;

    return new ItemActivityResultsBannerBinding((RoundCornerImageView) rootView, ivImg);
  }
}
