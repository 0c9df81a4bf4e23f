/*
 * Inflates the fragment_app_update_dialog layout, a RelativeLayout root, and exposes its children
 * as typed, non-null fields: the download button, the close, top background and new-version icons,
 * the content LinearLayout, the MaxHeightScrollView, and the title, describe and version-name
 * texts. Both inflate overloads end in bind, which looks up each child by id in a fixed order and
 * passes them to the private constructor only when every lookup returned a view. The first null
 * lookup stops bind and is reported as a NullPointerException that carries the missing view's
 * resource name.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MaxHeightScrollView;

public final class FragmentAppUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDown;

  @NonNull
  public final ImageView appUpdateFindNewVersionIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView topBgImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MaxHeightScrollView scrollView;

  @NonNull
  public final TextView describeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView versionNameText;

  @NonNull
  public final TextView tvCommonDialogDescribe;

  private FragmentAppUpdateDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDown, @NonNull ImageView appUpdateFindNewVersionIcon,
      @NonNull ImageView closeIcon, @NonNull ImageView topBgImage,
      @NonNull LinearLayout contentLayout, @NonNull MaxHeightScrollView scrollView,
      @NonNull TextView describeText, @NonNull TextView titleText,
      @NonNull TextView versionNameText,
      @NonNull TextView tvCommonDialogDescribe) {
    this.tvCommonDialogDescribe = tvCommonDialogDescribe;
    this.rootView = rootView;
    this.btnDown = btnDown;
    this.appUpdateFindNewVersionIcon = appUpdateFindNewVersionIcon;
    this.closeIcon = closeIcon;
    this.topBgImage = topBgImage;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.describeText = describeText;
    this.titleText = titleText;
    this.versionNameText = versionNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated RelativeLayout as the return value so bind can cast it;
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_app_update_dialog, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppUpdateDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in the order the fields are declared, so the reported id depends on that order:
    // if both iv_close and tv_version_name are missing, bind breaks at iv_close and the message
    // names only iv_close.
    missingId: {
      id = R.id.btn_down;
      Button btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.iv_app_update_find_new_version;
      ImageView appUpdateFindNewVersionIcon = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateFindNewVersionIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView topBgImage = ViewBindings.findChildViewById(rootView, id);
      if (topBgImage == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The view with this id must be a MaxHeightScrollView, or the generic lookup's result fails
      // with a ClassCastException on assignment.
      id = R.id.scrollView;
      MaxHeightScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_common_dialog_describe;
      TextView describeText = ViewBindings.findChildViewById(rootView, id);
      if (describeText == null) {
        break missingId;
      }

      id = R.id.tv_common_dialog_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView versionNameText = ViewBindings.findChildViewById(rootView, id);
      if (versionNameText == null) {
        break missingId;
      }

      id = R.id.tv_common_dialog_describe;
      TextView tvCommonDialogDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogDescribe == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the layout root is a RelativeLayout.
      return new FragmentAppUpdateDialogBinding((RelativeLayout) rootView, btnDown,
          appUpdateFindNewVersionIcon, closeIcon, topBgImage, contentLayout, scrollView,
          describeText, titleText, versionNameText, tvCommonDialogDescribe);
    }
    // getResourceName expands the id that caused the break into its package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
