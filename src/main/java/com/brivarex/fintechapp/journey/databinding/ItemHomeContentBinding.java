/*
 * Binds the views of layout item_home_content to typed fields so callers can reach them without
 * repeated lookups. inflate builds the view tree and hands its root to bind. bind looks up each
 * required child by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. Otherwise bind passes every found view to the private
 * constructor, which keeps only part of them as public fields and drops the rest after the
 * presence check. The root must be a ConstraintLayout, because bind casts it.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.tools.IndicatorView;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

/**
 * Instances come only from bind, either directly or through inflate, so every public field holds a
 * view found under the same root.
 */
public final class ItemHomeContentBinding implements ViewBinding {
  /**
   * This is the root of the inflated item and the value getRoot returns; it is the same object
   * bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGif;

  @NonNull
  public final LinearLayout llChildEdu;

  @NonNull
  public final LinearLayout llColumn;

  @NonNull
  public final LinearLayout llDynamicAdd;

  @NonNull
  public final LinearLayout llRetirementPlanning;

  /**
   * bind assigns the view found under ll_vp_home_indicator to this IndicatorView field, so a view
   * of another class under that id fails with ClassCastException.
   */
  @NonNull
  public final IndicatorView llVpHomeIndicator;

  @NonNull
  public final RelativeLayout rlGreetings;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlVpHome;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvKnowSee;

  @NonNull
  public final TextView tvRecentActivities;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final ViewPager vpHome;

  /**
   * Receives every view bind found, including clParent, imgDay, llFamilySecurity, llToolsIcon,
   * llWealth and tvGreetings. It stores only the root and the fourteen public fields; the other
   * six are not kept.
   */
  private ItemHomeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull RoundCornerImageView imgDay,
      @NonNull ImageView imgGif, @NonNull LinearLayout llChildEdu, @NonNull LinearLayout llColumn,
      @NonNull LinearLayout llDynamicAdd, @NonNull LinearLayout llFamilySecurity,
      @NonNull LinearLayout llRetirementPlanning, @NonNull LinearLayout llToolsIcon,
      @NonNull IndicatorView llVpHomeIndicator, @NonNull LinearLayout llWealth,
      @NonNull RelativeLayout rlGreetings, @NonNull RelativeLayout rlMore,
      @NonNull RelativeLayout rlVpHome, @NonNull TextView tvData, @NonNull TextView tvGreetings,
      @NonNull TextView tvKnowSee, @NonNull TextView tvRecentActivities, @NonNull TextView tvWeek,
      @NonNull ViewPager vpHome) {
    this.rootView = rootView;
    this.imgGif = imgGif;
    this.llChildEdu = llChildEdu;
    this.llColumn = llColumn;
    this.llDynamicAdd = llDynamicAdd;
    this.llRetirementPlanning = llRetirementPlanning;
    this.llVpHomeIndicator = llVpHomeIndicator;
    this.rlGreetings = rlGreetings;
    this.rlMore = rlMore;
    this.rlVpHome = rlVpHome;
    this.tvData = tvData;
    this.tvKnowSee = tvKnowSee;
    this.tvRecentActivities = tvRecentActivities;
    this.tvWeek = tvWeek;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned view is detached and no parent LayoutParams are
   * generated for its root; the caller adds it to a container itself.
   */
  @NonNull
  public static ItemHomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, since the view is then added with
   * parent.addView.
   */
  @NonNull
  public static ItemHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can shape the root's LayoutParams, but attaching is false and
    // done explicitly below. Because of that, bind always receives the item's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_home_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when a required child is missing, and ClassCastException when the
   * root or a found view has an unexpected class; it never returns null.
   */
  @NonNull
  public static ItemHomeContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Any break leaves this block with id still holding the failed lookup's id and skips the
    // return, so reaching the lines after the block always means a view was missing.
    missingId: {
      // clParent is the root itself rather than a child lookup, so it cannot be missing; if the
      // layout's root is another type, this cast fails before any lookup.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // Lookups run in this order and the first absent view decides the error. For example, if
      // img_day exists but img_gif does not, id holds R.id.img_gif at the break and only that name
      // is reported.
      id = R.id.img_day;
      RoundCornerImageView imgDay = rootView.findViewById(id);
      if (imgDay == null) {
        break missingId;
      }

      id = R.id.img_gif;
      ImageView imgGif = rootView.findViewById(id);
      if (imgGif == null) {
        break missingId;
      }

      id = R.id.ll_child_edu;
      LinearLayout llChildEdu = rootView.findViewById(id);
      if (llChildEdu == null) {
        break missingId;
      }

      id = R.id.ll_column;
      LinearLayout llColumn = rootView.findViewById(id);
      if (llColumn == null) {
        break missingId;
      }

      id = R.id.ll_dynamic_add;
      LinearLayout llDynamicAdd = rootView.findViewById(id);
      if (llDynamicAdd == null) {
        break missingId;
      }

      id = R.id.ll_family_security;
      LinearLayout llFamilySecurity = rootView.findViewById(id);
      if (llFamilySecurity == null) {
        break missingId;
      }

      id = R.id.ll_retirement_planning;
      LinearLayout llRetirementPlanning = rootView.findViewById(id);
      if (llRetirementPlanning == null) {
        break missingId;
      }

      id = R.id.ll_tools_icon;
      LinearLayout llToolsIcon = rootView.findViewById(id);
      if (llToolsIcon == null) {
        break missingId;
      }

      id = R.id.ll_vp_home_indicator;
      IndicatorView llVpHomeIndicator = rootView.findViewById(id);
      if (llVpHomeIndicator == null) {
        break missingId;
      }

      id = R.id.ll_wealth;
      LinearLayout llWealth = rootView.findViewById(id);
      if (llWealth == null) {
        break missingId;
      }

      id = R.id.rl_greetings;
      RelativeLayout rlGreetings = rootView.findViewById(id);
      if (rlGreetings == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = rootView.findViewById(id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rl_vp_home;
      RelativeLayout rlVpHome = rootView.findViewById(id);
      if (rlVpHome == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_greetings;
      TextView tvGreetings = rootView.findViewById(id);
      if (tvGreetings == null) {
        break missingId;
      }

      id = R.id.tv_know_see;
      TextView tvKnowSee = rootView.findViewById(id);
      if (tvKnowSee == null) {
        break missingId;
      }

      id = R.id.tv_recent_activities;
      TextView tvRecentActivities = rootView.findViewById(id);
      if (tvRecentActivities == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.vp_home;
      ViewPager vpHome = rootView.findViewById(id);
      if (vpHome == null) {
        break missingId;
      }

      // The arguments are positional and many share a type, so their order must match the
      // constructor's parameter list exactly; a swap still compiles but wires the wrong view.
      return new ItemHomeContentBinding((ConstraintLayout) rootView, clParent, imgDay, imgGif,
          llChildEdu, llColumn, llDynamicAdd, llFamilySecurity, llRetirementPlanning, llToolsIcon,
          llVpHomeIndicator, llWealth, rlGreetings, rlMore, rlVpHome, tvData, tvGreetings, tvKnowSee,
          tvRecentActivities, tvWeek, vpHome);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
