/*
 * Binds the view_my_plan layout: inflate builds the tree from that resource and passes its root to
 * bind, which looks up every required child in a fixed sequence and stops with a
 * NullPointerException at the first one missing. When all lookups succeed, bind hands the views to
 * the private constructor, which copies them into final public fields alongside the RelativeLayout
 * root. Callers read those fields and getRoot; the binding holds no other state and does no
 * further lookups.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

public final class ViewMyPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnSubscribeImg;

  @NonNull
  public final Button btnSubscribeText;

  @NonNull
  public final ImageView ivHead;

  /**
   * RoundCornerImageView comes from the app's widget package. bind casts to it, so the layout
   * element with iv_plan must be that class or a subclass.
   */
  @NonNull
  public final RoundCornerImageView ivPlan;

  @NonNull
  public final LinearLayout llMyPlanBottomText;

  /**
   * Declared as a NestedScrollView, so the layout element with ll_my_plan_img must be one for the
   * cast in bind to succeed.
   */
  @NonNull
  public final NestedScrollView llMyPlanImg;

  @NonNull
  public final RelativeLayout llMyPlanText;

  @NonNull
  public final LinearLayout llNotPersonalProfile;

  @NonNull
  public final LinearLayout llPersonalProfile;

  /**
   * Set from the root view without a lookup, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView tvPersonalProfile;

  @NonNull
  public final TextView tvPlanId;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanNumber;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Written with its full package name because ConstraintLayout is not imported here.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout imageLayout;

  @NonNull
  public final ImageView planImage;

  @NonNull
  public final TextView planNameText;

  @NonNull
  public final Button resubscribeButton;

  @NonNull
  public final Button subscribeButton;

  @NonNull
  public final TextView textLayout;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ViewMyPlanBinding(@NonNull RelativeLayout root, @NonNull Button btnSubscribeImg,
      @NonNull Button btnSubscribeText, @NonNull ImageView ivHead,
      @NonNull ImageView ivNotPersonalProfile, @NonNull RoundCornerImageView ivPlan,
      @NonNull LinearLayout llMyPlan, @NonNull LinearLayout llMyPlanBottomText,
      @NonNull NestedScrollView llMyPlanImg, @NonNull RelativeLayout llMyPlanText,
      @NonNull LinearLayout llNotPersonalProfile, @NonNull LinearLayout llPersonalProfile,
      @NonNull RelativeLayout rootContainer, @NonNull TextView tvPersonalProfile,
      @NonNull TextView tvPlanId, @NonNull TextView tvPlanName, @NonNull TextView tvPlanNumber,
      @NonNull TextView tvPlanOrganization,
      @NonNull LinearLayout contentLayout,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout imageLayout,
      @NonNull ImageView planImage,
      @NonNull TextView planNameText,
      @NonNull Button resubscribeButton,
      @NonNull Button subscribeButton,
      @NonNull TextView textLayout) {
    this.root = root;
    this.btnSubscribeImg = btnSubscribeImg;
    this.btnSubscribeText = btnSubscribeText;
    this.ivHead = ivHead;
    this.ivPlan = ivPlan;
    this.llMyPlanBottomText = llMyPlanBottomText;
    this.llMyPlanImg = llMyPlanImg;
    this.llMyPlanText = llMyPlanText;
    this.llNotPersonalProfile = llNotPersonalProfile;
    this.llPersonalProfile = llPersonalProfile;
    this.rootContainer = rootContainer;
    this.tvPersonalProfile = tvPersonalProfile;
    this.tvPlanId = tvPlanId;
    this.tvPlanName = tvPlanName;
    this.tvPlanNumber = tvPlanNumber;
    this.contentLayout = contentLayout;
    this.imageLayout = imageLayout;
    this.planImage = planImage;
    this.planNameText = planNameText;
    this.resubscribeButton = resubscribeButton;
    this.subscribeButton = subscribeButton;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewMyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root has no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this layout's root, which bind casts to RelativeLayout.
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.view_my_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyPlanBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The first sixteen lookups use findViewById with explicit casts. Each one either yields a
      // non-null view or breaks out with id naming it.
      id = R.id.btn_subscribe_img;
      Button btnSubscribeImg = (Button) rootView.findViewById(id);
      if (btnSubscribeImg == null) {
        break missingId;
      }

      id = R.id.btn_subscribe_text;
      Button btnSubscribeText = (Button) rootView.findViewById(id);
      if (btnSubscribeText == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // Lookups stop at the first null, so when several views are missing only the earliest in
      // this sequence is reported.
      id = R.id.iv_not_personal_profile;
      ImageView ivNotPersonalProfile = (ImageView) rootView.findViewById(id);
      if (ivNotPersonalProfile == null) {
        break missingId;
      }

      id = R.id.iv_plan;
      // A view with this id but of another class makes this cast throw ClassCastException, not
      // NullPointerException.
      RoundCornerImageView ivPlan = (RoundCornerImageView) rootView.findViewById(id);
      if (ivPlan == null) {
        break missingId;
      }

      id = R.id.ll_my_plan;
      LinearLayout llMyPlan = (LinearLayout) rootView.findViewById(id);
      if (llMyPlan == null) {
        break missingId;
      }

      id = R.id.ll_my_plan_bottom_text;
      LinearLayout llMyPlanBottomText = (LinearLayout) rootView.findViewById(id);
      if (llMyPlanBottomText == null) {
        break missingId;
      }

      id = R.id.ll_my_plan_img;
      NestedScrollView llMyPlanImg = (NestedScrollView) rootView.findViewById(id);
      if (llMyPlanImg == null) {
        break missingId;
      }

      id = R.id.ll_my_plan_text;
      RelativeLayout llMyPlanText = (RelativeLayout) rootView.findViewById(id);
      if (llMyPlanText == null) {
        break missingId;
      }

      id = R.id.ll_not_personal_profile;
      LinearLayout llNotPersonalProfile = (LinearLayout) rootView.findViewById(id);
      if (llNotPersonalProfile == null) {
        break missingId;
      }

      id = R.id.ll_personal_profile;
      LinearLayout llPersonalProfile = (LinearLayout) rootView.findViewById(id);
      if (llPersonalProfile == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the root cast cannot yield null because
      // rootView is required to be non-null.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.tv_personal_profile;
      TextView tvPersonalProfile = (TextView) rootView.findViewById(id);
      if (tvPersonalProfile == null) {
        break missingId;
      }

      id = R.id.tv_plan_id;
      TextView tvPlanId = (TextView) rootView.findViewById(id);
      if (tvPlanId == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = (TextView) rootView.findViewById(id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_plan_number;
      TextView tvPlanNumber = (TextView) rootView.findViewById(id);
      if (tvPlanNumber == null) {
        break missingId;
      }

      id = R.id.tv_plan_organization;
      TextView tvPlanOrganization = (TextView) rootView.findViewById(id);
      if (tvPlanOrganization == null) {
        break missingId;
      }

      // The remaining seven lookups use ViewBindings.findChildViewById, which searches the root's
      // children and infers the target class from the variable type, so no cast is written.
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.image_layout;
      // The element with image_layout must be a ConstraintLayout for this assignment to succeed.
      androidx.constraintlayout.widget.ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.plan_image;
      ImageView planImage = ViewBindings.findChildViewById(rootView, id);
      if (planImage == null) {
        break missingId;
      }

      id = R.id.plan_name_text;
      TextView planNameText = ViewBindings.findChildViewById(rootView, id);
      if (planNameText == null) {
        break missingId;
      }

      id = R.id.resubscribe_button;
      Button resubscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (resubscribeButton == null) {
        break missingId;
      }

      id = R.id.subscribe_button;
      Button subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      // text_layout is looked up as a TextView, so the element with that id must be a TextView or
      // a subclass.
      id = R.id.text_layout;
      TextView textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbours share a type,
      // such as the Buttons and the TextViews, so a swap would still compile but put views into
      // the wrong fields.
      return new ViewMyPlanBinding((RelativeLayout) rootView, btnSubscribeImg, btnSubscribeText,
          ivHead, ivNotPersonalProfile, ivPlan, llMyPlan, llMyPlanBottomText, llMyPlanImg,
          llMyPlanText, llNotPersonalProfile, llPersonalProfile, rootContainer, tvPersonalProfile,
          tvPlanId, tvPlanName, tvPlanNumber, tvPlanOrganization, contentLayout, imageLayout, planImage, planNameText, resubscribeButton, subscribeButton, textLayout);
    }
    // Example: if tv_plan_id is absent but everything before it exists, id equals R.id.tv_plan_id
    // at the break and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
