package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

/**
 * Typed references for fragment_share_dialog, with a LinearLayout root. includeViewLine is the
 * binding of the included layout, not a View.
 */
public final class FragmentShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ViewLineCommonBinding includeViewLine;

  @NonNull
  public final ImageView ivContentRedundancy;

  @NonNull
  public final ImageView ivScreenshot;

  @NonNull
  public final ImageView ivTelegraph1;

  @NonNull
  public final ImageView ivTelegraph2;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final ImageView ivVendorIcon;

  @NonNull
  public final LinearLayout llTelegraphShare;

  @NonNull
  public final LinearLayout llWebBottom;

  @NonNull
  public final LinearLayout llWebShare;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvShareFriend;

  @NonNull
  public final TextView tvSharePyq;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVendorCenter;

  @NonNull
  public final TextView tvVendorName;

  @NonNull
  public final TextView tvWebDisclaimer;

  /**
   * Every parameter is stored. Many share the ImageView, LinearLayout or TextView types, so
   * arguments swapped in bind's call still compile but bind the wrong views.
   */
  private FragmentShareDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull CardView cardView, @NonNull ViewLineCommonBinding includeViewLine,
      @NonNull ImageView ivContentRedundancy, @NonNull ImageView ivScreenshot,
      @NonNull ImageView ivTelegraph1, @NonNull ImageView ivTelegraph2, @NonNull ImageView ivTopImg,
      @NonNull ImageView ivVendorIcon, @NonNull LinearLayout llTelegraphShare,
      @NonNull LinearLayout llWebBottom, @NonNull LinearLayout llWebShare,
      @NonNull TextView tvContent, @NonNull TextView tvShareFriend, @NonNull TextView tvSharePyq,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvVendorCenter,
      @NonNull TextView tvVendorName, @NonNull TextView tvWebDisclaimer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cardView = cardView;
    this.includeViewLine = includeViewLine;
    this.ivContentRedundancy = ivContentRedundancy;
    this.ivScreenshot = ivScreenshot;
    this.ivTelegraph1 = ivTelegraph1;
    this.ivTelegraph2 = ivTelegraph2;
    this.ivTopImg = ivTopImg;
    this.ivVendorIcon = ivVendorIcon;
    this.llTelegraphShare = llTelegraphShare;
    this.llWebBottom = llWebBottom;
    this.llWebShare = llWebShare;
    this.tvContent = tvContent;
    this.tvShareFriend = tvShareFriend;
    this.tvSharePyq = tvSharePyq;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVendorCenter = tvVendorCenter;
    this.tvVendorName = tvVendorName;
    this.tvWebDisclaimer = tvWebDisclaimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent only for layout params and added by hand afterwards, so a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so a missing view throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentShareDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Ids are checked in the order below, and bind stops at the first one absent. Views found
    // before it are dropped.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.include_view_line;
      // Found as a plain View, then wrapped by ViewLineCommonBinding.bind, so its own children are
      // reached through that binding.
      View includeViewLine = rootView.findViewById(id);
      if (includeViewLine == null) {
        break missingId;
      }
      ViewLineCommonBinding binding_includeViewLine = ViewLineCommonBinding.bind(includeViewLine);

      id = R.id.iv_content_redundancy;
      ImageView ivContentRedundancy = rootView.findViewById(id);
      if (ivContentRedundancy == null) {
        break missingId;
      }

      id = R.id.iv_screenshot;
      ImageView ivScreenshot = rootView.findViewById(id);
      if (ivScreenshot == null) {
        break missingId;
      }

      id = R.id.iv_telegraph1;
      ImageView ivTelegraph1 = rootView.findViewById(id);
      if (ivTelegraph1 == null) {
        break missingId;
      }

      id = R.id.iv_telegraph2;
      ImageView ivTelegraph2 = rootView.findViewById(id);
      if (ivTelegraph2 == null) {
        break missingId;
      }

      id = R.id.iv_top_img;
      ImageView ivTopImg = rootView.findViewById(id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.iv_vendor_icon;
      ImageView ivVendorIcon = rootView.findViewById(id);
      if (ivVendorIcon == null) {
        break missingId;
      }

      id = R.id.ll_telegraph_share;
      LinearLayout llTelegraphShare = rootView.findViewById(id);
      if (llTelegraphShare == null) {
        break missingId;
      }

      id = R.id.ll_web_bottom;
      LinearLayout llWebBottom = rootView.findViewById(id);
      if (llWebBottom == null) {
        break missingId;
      }

      id = R.id.ll_web_share;
      LinearLayout llWebShare = rootView.findViewById(id);
      if (llWebShare == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_share_friend;
      TextView tvShareFriend = rootView.findViewById(id);
      if (tvShareFriend == null) {
        break missingId;
      }

      id = R.id.tv_share_pyq;
      TextView tvSharePyq = rootView.findViewById(id);
      if (tvSharePyq == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // R.id.tv_title is the same constant that other layouts' bindings use. The lookup stays
      // confined to rootView's subtree, but a second tv_title inside this tree would give
      // whichever comes first.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vendor_center;
      TextView tvVendorCenter = rootView.findViewById(id);
      if (tvVendorCenter == null) {
        break missingId;
      }

      id = R.id.tv_vendor_name;
      TextView tvVendorName = rootView.findViewById(id);
      if (tvVendorName == null) {
        break missingId;
      }

      id = R.id.tv_web_disclaimer;
      TextView tvWebDisclaimer = rootView.findViewById(id);
      if (tvWebDisclaimer == null) {
        break missingId;
      }

      // The root cast comes after all lookups. A root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view error.
      return new FragmentShareDialogBinding((LinearLayout) rootView, btnClose, cardView,
          binding_includeViewLine, ivContentRedundancy, ivScreenshot, ivTelegraph1, ivTelegraph2,
          ivTopImg, ivVendorIcon, llTelegraphShare, llWebBottom, llWebShare, tvContent,
          tvShareFriend, tvSharePyq, tvTime, tvTitle, tvVendorCenter, tvVendorName,
          tvWebDisclaimer);
    }
    // getResourceName gives the full resource name of the id that failed, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
