/*
 * Holds typed references into the activity_common_webview layout: a FullScreenLinearLayout root
 * with a BridgeWebView, a progress bar, navigation icons, title text and two included sub-layouts
 * wrapped in their own bindings. inflate builds the tree and passes it to bind. bind runs eighteen
 * lookups over fifteen distinct ids, wraps both includes through their bind methods, and throws
 * NullPointerException naming the first id it does not find. Because several fields share an id,
 * there are fewer distinct views than fields.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.FullScreenLinearLayout;
import com.brivarex.fintechapp.journey.jsbridge.BridgeWebView;

public final class ActivityCommonWebviewBinding implements ViewBinding {
  @NonNull
  private final FullScreenLinearLayout root;

  /**
   * back is the same view as ivBack, since both come from the iv_back id.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivClose;

  /**
   * more is the same view as ivMore, since both come from the iv_more id.
   */
  @NonNull
  public final ImageView more;

  /**
   * rightItem comes from iv_right_item and ivRight comes from iv_right, so these are two separate
   * views.
   */
  @NonNull
  public final ImageView rightItem;

  /**
   * Despite the name, this is a child found by the ll_parent id, not the ViewGroup passed to
   * inflate.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvBackHome;

  /**
   * title is the same view as tvTitle, since both come from the tv_title id.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final View mainView;

  @NonNull
  public final View background;

  @NonNull
  public final BridgeWebView webView;

  @NonNull
  public final View backHomeDivider;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRight;

  /**
   * This field wraps the view with id progress_bar in a DialogLoadingSmallBinding, not a
   * ProgressBar. The ProgressBar widget is the progress field, found by pb_progress.
   */
  @NonNull
  public final DialogLoadingSmallBinding progressBar;

  /**
   * The titleBar include is reached through its own binding, so its inner views are accessed
   * through this object.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding titleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match the argument list in bind. The order in which fields are
   * assigned has no effect.
   */
  private ActivityCommonWebviewBinding(@NonNull FullScreenLinearLayout root,
      @NonNull ImageView back, @NonNull ImageView ivClose, @NonNull ImageView more,
      @NonNull ImageView rightItem, @NonNull LinearLayout parent, @NonNull ProgressBar progress,
      @NonNull TextView tvBackHome, @NonNull TextView title, @NonNull View mainView,
      @NonNull View background, @NonNull BridgeWebView webView,
      @NonNull View backHomeDivider,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivMore,
      @NonNull ImageView ivRight,
      @NonNull DialogLoadingSmallBinding progressBar,
      @NonNull LayoutCommonTitleBarBinding titleBar,
      @NonNull TextView tvTitle) {
    this.backHomeDivider = backHomeDivider;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivRight = ivRight;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.root = root;
    this.back = back;
    this.ivClose = ivClose;
    this.more = more;
    this.rightItem = rightItem;
    this.parent = parent;
    this.progress = progress;
    this.tvBackHome = tvBackHome;
    this.title = title;
    this.mainView = mainView;
    this.background = background;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FullScreenLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added manually. attachToParent set to true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_common_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before every search, so on a break it names the view that came back null. The
    // code after the block reports that name.
    missingId: {
      id = R.id.iv_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.iv_right_item;
      ImageView rightItem = ViewBindings.findChildViewById(rootView, id);
      if (rightItem == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_back_home;
      TextView tvBackHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

      // Whichever view the search reaches first with tv_title is returned here and again for
      // tvTitle further down, so the two fields cannot diverge.
      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.web_view;
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.back_home_divider;
      View backHomeDivider = ViewBindings.findChildViewById(rootView, id);
      if (backHomeDivider == null) {
        break missingId;
      }

      // This repeats the iv_back lookup from the start of the block and yields the same ImageView
      // held in back. The iv_more lookup below does the same for more.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // The include is found as a plain View and only then wrapped. A missing include is reported
      // here as progress_bar, while its inner views are resolved by
      // DialogLoadingSmallBinding.bind, not by this method.
      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      DialogLoadingSmallBinding binding_progressBar = DialogLoadingSmallBinding.bind(progressBar);

      // The titleBar include is handled the same way: it is found as a View, then wrapped by
      // LayoutCommonTitleBarBinding.bind.
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_titleBar = LayoutCommonTitleBarBinding.bind(titleBar);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FullScreenLinearLayout. The
      // arguments must keep the constructor's order, because several of them share a type.
      return new ActivityCommonWebviewBinding((FullScreenLinearLayout) rootView, back, ivClose, more,
          rightItem, parent, progress, tvBackHome, title, mainView, background, webView, backHomeDivider, ivBack, ivMore, ivRight, binding_progressBar, binding_titleBar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
