/*
 * Binds the view_one_key_login_custom layout: inflate builds the tree from that resource and
 * passes its root to bind, which looks up an ImageView and a TextView and returns them with the
 * RelativeLayout root in a holder with final fields. If either view is missing, bind ends with a
 * NullPointerException naming its id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ViewOneKeyLoginCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSlogan;

  private ViewOneKeyLoginCustomBinding(@NonNull RelativeLayout root, @NonNull ImageView ivClose,
      @NonNull TextView tvSlogan) {
    this.root = root;
    this.ivClose = ivClose;
    this.tvSlogan = tvSlogan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewOneKeyLoginCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOneKeyLoginCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root instead of parent; addView then
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_one_key_login_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOneKeyLoginCustomBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Checked after iv_close, so it is reported only when iv_close was found.
      id = R.id.tv_slogan;
      TextView tvSlogan = (TextView) rootView.findViewById(id);
      if (tvSlogan == null) {
        break missingId;
      }

      return new ViewOneKeyLoginCustomBinding((RelativeLayout) rootView, ivClose, tvSlogan);
    }
    // The message joins the fixed prefix with the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
