/*
 * Binds the view_fund_track layout and exposes twenty-three child views: one RecyclerView, two
 * SmallLoadingView widgets, three FundWatchView views, two ConstraintLayouts, two LinearLayouts,
 * three ImageViews and ten TextViews. inflate puts the layout's contents into the supplied parent
 * and binds against it, so getRoot returns that parent. bind walks the ids one by one; the first
 * id it cannot find ends the walk and is named in the thrown exception. The binding is built only
 * when all twenty-three ids resolve.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.loading.SmallLoadingView;

public final class ViewFundTrackBinding implements ViewBinding {
  /**
   * The root is typed as plain View because it is either the parent passed to inflate or whatever
   * view bind received; this class never creates it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnTips;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final ImageView imgSmartTrack;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final RecyclerView list;

  /**
   * Bound to the id loading. loadingView below is a second SmallLoadingView bound to loading_view,
   * so the two names must not be mixed up.
   */
  @NonNull
  public final SmallLoadingView loading;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvFoot;

  @NonNull
  public final TextView tvSelf;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView fundName;

  /**
   * fwvDown, fwvIncome and fwvPop share a type, so only their ids in bind and their positions in
   * the constructor tell them apart.
   */
  @NonNull
  public final com.brivarex.fintechapp.journey.fund.view.FundWatchView fwvDown;

  @NonNull
  public final com.brivarex.fintechapp.journey.fund.view.FundWatchView fwvIncome;

  @NonNull
  public final com.brivarex.fintechapp.journey.fund.view.FundWatchView fwvPop;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ImageView ivAbnormal;

  @NonNull
  public final ImageView ivAbnormalStatic;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final SmallLoadingView loadingView;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final TextView tvAbnormal;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvEmptyTips;

  /**
   * Parameters are positional, and many neighbouring ones share a type; with ten TextView
   * parameters, a misordered argument still compiles but silently binds the wrong view. The order
   * puts list before llLogin, unlike the field declarations, and bind's argument list must follow
   * this order exactly.
   */
  private ViewFundTrackBinding(@NonNull View rootView, @NonNull TextView btnTips,
      @NonNull ConstraintLayout clTab, @NonNull ImageView imgSmartTrack,
      @NonNull RecyclerView list, @NonNull LinearLayout llLogin, @NonNull SmallLoadingView loading,
      @NonNull TextView tvAccount, @NonNull TextView tvFoot, @NonNull TextView tvSelf,
      @NonNull TextView tvTips,
      @NonNull TextView fundName,
      @NonNull com.brivarex.fintechapp.journey.fund.view.FundWatchView fwvDown,
      @NonNull com.brivarex.fintechapp.journey.fund.view.FundWatchView fwvIncome,
      @NonNull com.brivarex.fintechapp.journey.fund.view.FundWatchView fwvPop,
      @NonNull ConstraintLayout itemRoot,
      @NonNull ImageView ivAbnormal,
      @NonNull ImageView ivAbnormalStatic,
      @NonNull LinearLayout llAction,
      @NonNull SmallLoadingView loadingView,
      @NonNull TextView positionText,
      @NonNull TextView tvAbnormal,
      @NonNull TextView tvAction,
      @NonNull TextView tvEmptyTips) {
    this.rootView = rootView;
    this.btnTips = btnTips;
    this.clTab = clTab;
    this.imgSmartTrack = imgSmartTrack;
    this.llLogin = llLogin;
    this.list = list;
    this.loading = loading;
    this.tvAccount = tvAccount;
    this.tvFoot = tvFoot;
    this.tvSelf = tvSelf;
    this.tvTips = tvTips;
    this.fundName = fundName;
    this.fwvDown = fwvDown;
    this.fwvIncome = fwvIncome;
    this.fwvPop = fwvPop;
    this.itemRoot = itemRoot;
    this.ivAbnormal = ivAbnormal;
    this.ivAbnormalStatic = ivAbnormalStatic;
    this.llAction = llAction;
    this.loadingView = loadingView;
    this.positionText = positionText;
    this.tvAbnormal = tvAbnormal;
    this.tvAction = tvAction;
    this.tvEmptyTips = tvEmptyTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFundTrackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so a null parent is rejected here with the message
    // "parent" before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflater attaches the layout to the parent.
    // The lookups that follow therefore search the parent's subtree.
    inflater.inflate(R.layout.view_fund_track, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFundTrackBinding bind(@NonNull View rootView) {
    // id holds the id of the current lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent. If tv_tips and
      // tv_empty_tips are both missing, only tv_tips is named, because its lookup comes first and
      // ends the block.
      id = R.id.btn_tips;
      TextView btnTips = ViewBindings.findChildViewById(rootView, id);
      if (btnTips == null) {
        break missingId;
      }

      id = R.id.cl_tab;
      ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.img_smart_track;
      ImageView imgSmartTrack = ViewBindings.findChildViewById(rootView, id);
      if (imgSmartTrack == null) {
        break missingId;
      }

      // list is looked up before ll_login, matching the constructor's parameter order and not the
      // order of the field declarations.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.loading;
      SmallLoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_foot;
      TextView tvFoot = ViewBindings.findChildViewById(rootView, id);
      if (tvFoot == null) {
        break missingId;
      }

      id = R.id.tv_self;
      TextView tvSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvSelf == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The remaining thirteen lookups work the same way. Each one is required, so a layout
      // lacking any of them, fwv_pop for example, cannot be bound by this class at all.
      id = R.id.fund_name;
      TextView fundName = ViewBindings.findChildViewById(rootView, id);
      if (fundName == null) {
        break missingId;
      }

      id = R.id.fwv_down;
      // The fully qualified type sets the generic return type of findChildViewById, so a view with
      // this id but another class throws ClassCastException here.
      com.brivarex.fintechapp.journey.fund.view.FundWatchView fwvDown = ViewBindings.findChildViewById(rootView, id);
      if (fwvDown == null) {
        break missingId;
      }

      id = R.id.fwv_income;
      com.brivarex.fintechapp.journey.fund.view.FundWatchView fwvIncome = ViewBindings.findChildViewById(rootView, id);
      if (fwvIncome == null) {
        break missingId;
      }

      id = R.id.fwv_pop;
      com.brivarex.fintechapp.journey.fund.view.FundWatchView fwvPop = ViewBindings.findChildViewById(rootView, id);
      if (fwvPop == null) {
        break missingId;
      }

      id = R.id.item_root;
      ConstraintLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.iv_abnormal;
      ImageView ivAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (ivAbnormal == null) {
        break missingId;
      }

      id = R.id.iv_abnormal_static;
      ImageView ivAbnormalStatic = ViewBindings.findChildViewById(rootView, id);
      if (ivAbnormalStatic == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.loading_view;
      SmallLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.position_text;
      TextView positionText = ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.tv_abnormal;
      TextView tvAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormal == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_empty_tips;
      TextView tvEmptyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTips == null) {
        break missingId;
      }

      // The twenty-three arguments must stay in constructor order; compare each position against
      // the parameter list whenever a view is added or removed.
      return new ViewFundTrackBinding(rootView, btnTips, clTab, imgSmartTrack, list, llLogin,
          loading, tvAccount, tvFoot, tvSelf, tvTips, fundName, fwvDown, fwvIncome, fwvPop, itemRoot, ivAbnormal, ivAbnormalStatic, llAction, loadingView, positionText, tvAbnormal, tvAction, tvEmptyTips);
    }
    // getResourceName turns the numeric id left in id into its full resource name, one ending in
    // id/tv_action for example, so the message points to the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
