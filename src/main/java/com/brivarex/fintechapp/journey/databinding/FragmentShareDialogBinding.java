/*
 * Binds fragment_share_dialog, whose root is a LinearLayout, to typed fields. inflate builds the
 * tree from the layout resource and passes its root to bind, which checks thirty-eight ids in
 * order and calls the private constructor only when all of them are found. The first twenty ids
 * are searched with findViewById over the root and its descendants, and the remaining eighteen
 * with ViewBindings.findChildViewById. One id resolves to an included layout that is wrapped in
 * its own binding. The first absent id is turned into its resource name for a
 * NullPointerException.
 */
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
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * Typed references for fragment_share_dialog, with a LinearLayout root. viewLine is the
 * binding of the included layout, not a View.
 */
public final class FragmentShareDialogBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts its argument to LinearLayout only after every lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under btn_close, the first id bind checks, so its absence is reported before any other.
   */
  @NonNull
  public final Button btnClose;

  /**
   * Typed as the androidx CardView, so its card-specific members are available without a cast.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Filled from the view found under include_view_line; the field name does not follow that id.
   */
  @NonNull
  public final ViewLineCommonBinding viewLine;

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

  /**
   * Found under iv_vendor_icon. vendorIconImage comes from a different id, vendor_icon_image, and
   * bind requires both ids to exist.
   */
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
   * Kept separately from btnClose: it comes from close_button through findChildViewById, and a
   * missing close_button fails bind even when btn_close exists.
   */
  @NonNull
  public final Button closeButton;

  @NonNull
  public final ImageView contentRedundancyImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView screenshotImage;

  @NonNull
  public final TextView shareFriendText;

  @NonNull
  public final TextView sharePyqText;

  @NonNull
  public final ImageView telegraph1Image;

  @NonNull
  public final ImageView telegraph2Image;

  @NonNull
  public final LinearLayout telegraphShareLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView vendorCenterText;

  @NonNull
  public final ImageView vendorIconImage;

  @NonNull
  public final TextView vendorNameText;

  /**
   * Typed as android.webkit.WebView. The generic lookup result is cast when assigned, so a view of
   * another class under web_bottom_layout throws ClassCastException inside bind.
   */
  @NonNull
  public final android.webkit.WebView webBottomLayout;

  /**
   * Comes from web_disclaimer_text as a WebView, while tvWebDisclaimer is a TextView from
   * tv_web_disclaimer; each id is checked on its own.
   */
  @NonNull
  public final android.webkit.WebView webDisclaimerText;

  @NonNull
  public final android.webkit.WebView webShareLayout;

  /**
   * Parameters follow bind's lookup order, with the included binding in third place. The
   * assignments below run in a different order, which has no effect, but the call at the end of
   * bind must match this list exactly.
   */
  private FragmentShareDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull CardView cardView, @NonNull ViewLineCommonBinding viewLine,
      @NonNull ImageView ivContentRedundancy, @NonNull ImageView ivScreenshot,
      @NonNull ImageView ivTelegraph1, @NonNull ImageView ivTelegraph2, @NonNull ImageView ivTopImg,
      @NonNull ImageView ivVendorIcon, @NonNull LinearLayout llTelegraphShare,
      @NonNull LinearLayout llWebBottom, @NonNull LinearLayout llWebShare,
      @NonNull TextView tvContent, @NonNull TextView tvShareFriend, @NonNull TextView tvSharePyq,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvVendorCenter,
      @NonNull TextView tvVendorName, @NonNull TextView tvWebDisclaimer,
      @NonNull Button closeButton,
      @NonNull ImageView contentRedundancyImage,
      @NonNull TextView contentText,
      @NonNull ImageView screenshotImage,
      @NonNull TextView shareFriendText,
      @NonNull TextView sharePyqText,
      @NonNull ImageView telegraph1Image,
      @NonNull ImageView telegraph2Image,
      @NonNull LinearLayout telegraphShareLayout,
      @NonNull TextView timeText,
      @NonNull TextView titleText,
      @NonNull ImageView topImage,
      @NonNull TextView vendorCenterText,
      @NonNull ImageView vendorIconImage,
      @NonNull TextView vendorNameText,
      @NonNull android.webkit.WebView webBottomLayout,
      @NonNull android.webkit.WebView webDisclaimerText,
      @NonNull android.webkit.WebView webShareLayout) {
    // Each assignment stores a reference to a live view in the tree, so changes through a field
    // appear in the shown dialog.
    this.closeButton = closeButton;
    this.contentRedundancyImage = contentRedundancyImage;
    this.contentText = contentText;
    this.screenshotImage = screenshotImage;
    this.shareFriendText = shareFriendText;
    this.sharePyqText = sharePyqText;
    this.telegraph1Image = telegraph1Image;
    this.telegraph2Image = telegraph2Image;
    this.telegraphShareLayout = telegraphShareLayout;
    this.timeText = timeText;
    this.titleText = titleText;
    this.topImage = topImage;
    this.vendorCenterText = vendorCenterText;
    this.vendorIconImage = vendorIconImage;
    this.vendorNameText = vendorNameText;
    this.webBottomLayout = webBottomLayout;
    this.webDisclaimerText = webDisclaimerText;
    this.webShareLayout = webShareLayout;
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cardView = cardView;
    this.viewLine = viewLine;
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
    // Passes no parent and no attach, so the root gets no parent layout params and the caller adds
    // it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_share_dialog, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // The only normal exit from this block is the return at its end; a break leaves the failing id
    // in id.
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
      // The include's view is found first, and then ViewLineCommonBinding.bind wraps it before the
      // next id is checked. The binding it returns, not the view, goes to the constructor.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }
      ViewLineCommonBinding binding_includeViewLine = ViewLineCommonBinding.bind(viewLine);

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

      // tv_title is searched over the whole tree, while title_text below is searched only within
      // the root's children; the two are distinct ids that are both required.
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

      // From here on, findChildViewById is used. It returns null when rootView is not a ViewGroup
      // and searches only inside the root's direct children, never matching the root itself.
      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content_redundancy_image;
      ImageView contentRedundancyImage = ViewBindings.findChildViewById(rootView, id);
      if (contentRedundancyImage == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.screenshot_image;
      ImageView screenshotImage = ViewBindings.findChildViewById(rootView, id);
      if (screenshotImage == null) {
        break missingId;
      }

      id = R.id.share_friend_text;
      TextView shareFriendText = ViewBindings.findChildViewById(rootView, id);
      if (shareFriendText == null) {
        break missingId;
      }

      id = R.id.share_pyq_text;
      TextView sharePyqText = ViewBindings.findChildViewById(rootView, id);
      if (sharePyqText == null) {
        break missingId;
      }

      id = R.id.telegraph1_image;
      ImageView telegraph1Image = ViewBindings.findChildViewById(rootView, id);
      if (telegraph1Image == null) {
        break missingId;
      }

      id = R.id.telegraph2_image;
      ImageView telegraph2Image = ViewBindings.findChildViewById(rootView, id);
      if (telegraph2Image == null) {
        break missingId;
      }

      id = R.id.telegraph_share_layout;
      LinearLayout telegraphShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (telegraphShareLayout == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.vendor_center_text;
      TextView vendorCenterText = ViewBindings.findChildViewById(rootView, id);
      if (vendorCenterText == null) {
        break missingId;
      }

      id = R.id.vendor_icon_image;
      ImageView vendorIconImage = ViewBindings.findChildViewById(rootView, id);
      if (vendorIconImage == null) {
        break missingId;
      }

      id = R.id.vendor_name_text;
      TextView vendorNameText = ViewBindings.findChildViewById(rootView, id);
      if (vendorNameText == null) {
        break missingId;
      }

      // The last three lookups assign to WebView variables, so the views under these ids must be
      // WebView instances or the assignment throws ClassCastException.
      id = R.id.web_bottom_layout;
      android.webkit.WebView webBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (webBottomLayout == null) {
        break missingId;
      }

      id = R.id.web_disclaimer_text;
      android.webkit.WebView webDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (webDisclaimerText == null) {
        break missingId;
      }

      id = R.id.web_share_layout;
      android.webkit.WebView webShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (webShareLayout == null) {
        break missingId;
      }

      // Reached only after all thirty-eight lookups succeed; the root cast to LinearLayout happens
      // here.
      return new FragmentShareDialogBinding((LinearLayout) rootView, btnClose, cardView,
          binding_includeViewLine, ivContentRedundancy, ivScreenshot, ivTelegraph1, ivTelegraph2,
          ivTopImg, ivVendorIcon, llTelegraphShare, llWebBottom, llWebShare, tvContent,
          tvShareFriend, tvSharePyq, tvTime, tvTitle, tvVendorCenter, tvVendorName,
          tvWebDisclaimer, closeButton, contentRedundancyImage, contentText, screenshotImage, shareFriendText, sharePyqText, telegraph1Image, telegraph2Image, telegraphShareLayout, timeText, titleText, topImage, vendorCenterText, vendorIconImage, vendorNameText, webBottomLayout, webDisclaimerText, webShareLayout);
    }
    // getResourceName converts the failing numeric id into its package:type/entry name, for
    // example one ending in id/web_share_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type covers every missing view and escapes through both inflate
    // overloads, after any attach to parent has already happened.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
