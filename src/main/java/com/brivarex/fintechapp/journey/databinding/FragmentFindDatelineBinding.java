/*
 * Inflates or wraps the fragment_find_dateline layout and exposes 56 required child views as final
 * fields, arranged in numbered sets. dayLabel, dayLayout, dayNumber and todayMark each run 1 to 7.
 * Seven further groups of four fields (DayTv, Ll, SubTv and TodayView) are numbered 1 to 6, plus
 * one group named Ri. Both inflate overloads end in bind, which resolves every id under the root
 * in alphabetical order and builds the binding only once all have been found; the first missing id
 * aborts with a NullPointerException. Because the numbered fields are separate members rather than
 * an array, code that walks a set must name each one.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for fragment_find_dateline: the views of that layout that the code reaches, by id.
 */
public final class FragmentFindDatelineBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to that class once every child has been found.
   * A layout with another top element class fails with ClassCastException instead.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * dayLabel1 to dayLabel7 are TextViews. The binding stores them independently of dayLayoutN,
   * dayNumberN and todayMarkN, so any pairing between fields with the same number must be kept by
   * the callers and the layout.
   */
  @NonNull
  public final TextView dayLabel1;

  @NonNull
  public final TextView dayLabel2;

  @NonNull
  public final TextView dayLabel3;

  @NonNull
  public final TextView dayLabel4;

  @NonNull
  public final TextView dayLabel5;

  @NonNull
  public final TextView dayLabel6;

  @NonNull
  public final TextView dayLabel7;

  /**
   * dayLayout1 to dayLayout7 are typed as plain View, so any widget class under day_layoutN passes
   * the lookup. A caller needing ViewGroup or TextView methods must cast the field itself.
   */
  @NonNull
  public final View dayLayout1;

  @NonNull
  public final View dayLayout2;

  @NonNull
  public final View dayLayout3;

  @NonNull
  public final View dayLayout4;

  @NonNull
  public final View dayLayout5;

  @NonNull
  public final View dayLayout6;

  @NonNull
  public final View dayLayout7;

  /**
   * dayNumber1 to dayNumber7 are TextViews, so a view of an unrelated class under day_numberN
   * fails the assignment cast in bind.
   */
  @NonNull
  public final TextView dayNumber1;

  @NonNull
  public final TextView dayNumber2;

  @NonNull
  public final TextView dayNumber3;

  @NonNull
  public final TextView dayNumber4;

  @NonNull
  public final TextView dayNumber5;

  @NonNull
  public final TextView dayNumber6;

  @NonNull
  public final TextView dayNumber7;

  /**
   * First of the four-field groups: DayTv and SubTv are TextViews, Ll is a LinearLayout and
   * TodayView is a plain View. Groups 2 to 6 and the Ri group repeat exactly this shape and type
   * mix.
   */
  @NonNull
  public final TextView fragmentFindDateline1DayTv;

  /**
   * The Ll field is the only LinearLayout in each group; it is the only group member on which
   * LinearLayout methods can be called without a cast.
   */
  @NonNull
  public final LinearLayout fragmentFindDateline1Ll;

  @NonNull
  public final TextView fragmentFindDateline1SubTv;

  /**
   * TodayView is a plain View, so only View methods such as visibility or background apply to it
   * without a cast.
   */
  @NonNull
  public final View fragmentFindDateline1TodayView;

  @NonNull
  public final TextView fragmentFindDateline2DayTv;

  @NonNull
  public final LinearLayout fragmentFindDateline2Ll;

  @NonNull
  public final TextView fragmentFindDateline2SubTv;

  @NonNull
  public final View fragmentFindDateline2TodayView;

  @NonNull
  public final TextView fragmentFindDateline3DayTv;

  @NonNull
  public final LinearLayout fragmentFindDateline3Ll;

  @NonNull
  public final TextView fragmentFindDateline3SubTv;

  @NonNull
  public final View fragmentFindDateline3TodayView;

  @NonNull
  public final TextView fragmentFindDateline4DayTv;

  @NonNull
  public final LinearLayout fragmentFindDateline4Ll;

  @NonNull
  public final TextView fragmentFindDateline4SubTv;

  @NonNull
  public final View fragmentFindDateline4TodayView;

  @NonNull
  public final TextView fragmentFindDateline5DayTv;

  @NonNull
  public final LinearLayout fragmentFindDateline5Ll;

  @NonNull
  public final TextView fragmentFindDateline5SubTv;

  @NonNull
  public final View fragmentFindDateline5TodayView;

  @NonNull
  public final TextView fragmentFindDateline6DayTv;

  @NonNull
  public final LinearLayout fragmentFindDateline6Ll;

  @NonNull
  public final TextView fragmentFindDateline6SubTv;

  @NonNull
  public final View fragmentFindDateline6TodayView;

  /**
   * The Ri group follows group 6 in field order and has the same four types. Its ids use
   * dateline_ri rather than a digit, so in name order they sort after dateline6, since the
   * underscore follows the digits in character order.
   */
  @NonNull
  public final TextView fragmentFindDatelineRiDayTv;

  @NonNull
  public final LinearLayout fragmentFindDatelineRiLl;

  @NonNull
  public final TextView fragmentFindDatelineRiSubTv;

  @NonNull
  public final View fragmentFindDatelineRiTodayView;

  /**
   * todayMark1 to todayMark7 are plain Views and are separate from the seven TodayView fields.
   * Nothing in the binding links the two sets, so updating one set leaves the other unchanged.
   */
  @NonNull
  public final View todayMark1;

  @NonNull
  public final View todayMark2;

  @NonNull
  public final View todayMark3;

  @NonNull
  public final View todayMark4;

  @NonNull
  public final View todayMark5;

  @NonNull
  public final View todayMark6;

  @NonNull
  public final View todayMark7;

  /**
   * Takes the root plus all 56 children in field order. It is private, so every instance comes
   * from bind with all arguments already checked for null.
   */
  private FragmentFindDatelineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayLabel1,
      @NonNull TextView dayLabel2,
      @NonNull TextView dayLabel3,
      @NonNull TextView dayLabel4,
      @NonNull TextView dayLabel5,
      @NonNull TextView dayLabel6,
      @NonNull TextView dayLabel7,
      @NonNull View dayLayout1,
      @NonNull View dayLayout2,
      @NonNull View dayLayout3,
      @NonNull View dayLayout4,
      @NonNull View dayLayout5,
      @NonNull View dayLayout6,
      @NonNull View dayLayout7,
      @NonNull TextView dayNumber1,
      @NonNull TextView dayNumber2,
      @NonNull TextView dayNumber3,
      @NonNull TextView dayNumber4,
      @NonNull TextView dayNumber5,
      @NonNull TextView dayNumber6,
      @NonNull TextView dayNumber7,
      @NonNull TextView fragmentFindDateline1DayTv,
      @NonNull LinearLayout fragmentFindDateline1Ll,
      @NonNull TextView fragmentFindDateline1SubTv,
      @NonNull View fragmentFindDateline1TodayView,
      @NonNull TextView fragmentFindDateline2DayTv,
      @NonNull LinearLayout fragmentFindDateline2Ll,
      @NonNull TextView fragmentFindDateline2SubTv,
      @NonNull View fragmentFindDateline2TodayView,
      @NonNull TextView fragmentFindDateline3DayTv,
      @NonNull LinearLayout fragmentFindDateline3Ll,
      @NonNull TextView fragmentFindDateline3SubTv,
      @NonNull View fragmentFindDateline3TodayView,
      @NonNull TextView fragmentFindDateline4DayTv,
      @NonNull LinearLayout fragmentFindDateline4Ll,
      @NonNull TextView fragmentFindDateline4SubTv,
      @NonNull View fragmentFindDateline4TodayView,
      @NonNull TextView fragmentFindDateline5DayTv,
      @NonNull LinearLayout fragmentFindDateline5Ll,
      @NonNull TextView fragmentFindDateline5SubTv,
      @NonNull View fragmentFindDateline5TodayView,
      @NonNull TextView fragmentFindDateline6DayTv,
      @NonNull LinearLayout fragmentFindDateline6Ll,
      @NonNull TextView fragmentFindDateline6SubTv,
      @NonNull View fragmentFindDateline6TodayView,
      @NonNull TextView fragmentFindDatelineRiDayTv,
      @NonNull LinearLayout fragmentFindDatelineRiLl,
      @NonNull TextView fragmentFindDatelineRiSubTv,
      @NonNull View fragmentFindDatelineRiTodayView,
      @NonNull View todayMark1,
      @NonNull View todayMark2,
      @NonNull View todayMark3,
      @NonNull View todayMark4,
      @NonNull View todayMark5,
      @NonNull View todayMark6,
      @NonNull View todayMark7) {
    // Only stores references. No view is read or changed, so creating the binding has no effect on
    // the tree.
    this.rootView = rootView;
    this.dayLabel1 = dayLabel1;
    this.dayLabel2 = dayLabel2;
    this.dayLabel3 = dayLabel3;
    this.dayLabel4 = dayLabel4;
    this.dayLabel5 = dayLabel5;
    this.dayLabel6 = dayLabel6;
    this.dayLabel7 = dayLabel7;
    this.dayLayout1 = dayLayout1;
    this.dayLayout2 = dayLayout2;
    this.dayLayout3 = dayLayout3;
    this.dayLayout4 = dayLayout4;
    this.dayLayout5 = dayLayout5;
    this.dayLayout6 = dayLayout6;
    this.dayLayout7 = dayLayout7;
    this.dayNumber1 = dayNumber1;
    this.dayNumber2 = dayNumber2;
    this.dayNumber3 = dayNumber3;
    this.dayNumber4 = dayNumber4;
    this.dayNumber5 = dayNumber5;
    this.dayNumber6 = dayNumber6;
    this.dayNumber7 = dayNumber7;
    this.fragmentFindDateline1DayTv = fragmentFindDateline1DayTv;
    this.fragmentFindDateline1Ll = fragmentFindDateline1Ll;
    this.fragmentFindDateline1SubTv = fragmentFindDateline1SubTv;
    this.fragmentFindDateline1TodayView = fragmentFindDateline1TodayView;
    this.fragmentFindDateline2DayTv = fragmentFindDateline2DayTv;
    this.fragmentFindDateline2Ll = fragmentFindDateline2Ll;
    this.fragmentFindDateline2SubTv = fragmentFindDateline2SubTv;
    this.fragmentFindDateline2TodayView = fragmentFindDateline2TodayView;
    this.fragmentFindDateline3DayTv = fragmentFindDateline3DayTv;
    this.fragmentFindDateline3Ll = fragmentFindDateline3Ll;
    this.fragmentFindDateline3SubTv = fragmentFindDateline3SubTv;
    this.fragmentFindDateline3TodayView = fragmentFindDateline3TodayView;
    this.fragmentFindDateline4DayTv = fragmentFindDateline4DayTv;
    this.fragmentFindDateline4Ll = fragmentFindDateline4Ll;
    this.fragmentFindDateline4SubTv = fragmentFindDateline4SubTv;
    this.fragmentFindDateline4TodayView = fragmentFindDateline4TodayView;
    this.fragmentFindDateline5DayTv = fragmentFindDateline5DayTv;
    this.fragmentFindDateline5Ll = fragmentFindDateline5Ll;
    this.fragmentFindDateline5SubTv = fragmentFindDateline5SubTv;
    this.fragmentFindDateline5TodayView = fragmentFindDateline5TodayView;
    this.fragmentFindDateline6DayTv = fragmentFindDateline6DayTv;
    this.fragmentFindDateline6Ll = fragmentFindDateline6Ll;
    this.fragmentFindDateline6SubTv = fragmentFindDateline6SubTv;
    this.fragmentFindDateline6TodayView = fragmentFindDateline6TodayView;
    this.fragmentFindDatelineRiDayTv = fragmentFindDatelineRiDayTv;
    this.fragmentFindDatelineRiLl = fragmentFindDatelineRiLl;
    this.fragmentFindDatelineRiSubTv = fragmentFindDatelineRiSubTv;
    this.fragmentFindDatelineRiTodayView = fragmentFindDatelineRiTodayView;
    this.todayMark1 = todayMark1;
    this.todayMark2 = todayMark2;
    this.todayMark3 = todayMark3;
    this.todayMark4 = todayMark4;
    this.todayMark5 = todayMark5;
    this.todayMark6 = todayMark6;
    this.todayMark7 = todayMark7;
  }

  /**
   * Returns the LinearLayout that was inflated or passed to bind. All 56 fields are descendants of
   * it, because every lookup searches beneath this view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes produce no LayoutParams; the
   * caller supplies them when it attaches the view.
   */
  @NonNull
  public static FragmentFindDatelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since addView is called on
   * it. With attachToParent false, parent may be null.
   */
  @NonNull
  public static FragmentFindDatelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because LayoutInflater returns the parent, not the new view, when it
    // attaches. Adding the view separately keeps root as the layout's own top view for bind.
    View root = inflater.inflate(R.layout.fragment_find_dateline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws with the view already attached to
    // parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, provided its top view is a LinearLayout and all 56
   * ids sit beneath it.
   */
  @NonNull
  public static FragmentFindDatelineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A failed check breaks out of this labeled block, skipping the return and leaving id set to
    // the id that was not found. If all 56 checks pass, the return at the end of the block runs
    // instead.
    missingId: {
      // Lookups run in alphabetical order of resource name. If both day_label2 and today_mark7
      // were absent, only day_label2 would be reported, because it is checked first.
      id = R.id.day_label1;
      TextView dayLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel1 == null) {
        break missingId;
      }

      id = R.id.day_label2;
      TextView dayLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel2 == null) {
        break missingId;
      }

      id = R.id.day_label3;
      TextView dayLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel3 == null) {
        break missingId;
      }

      id = R.id.day_label4;
      TextView dayLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel4 == null) {
        break missingId;
      }

      id = R.id.day_label5;
      TextView dayLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel5 == null) {
        break missingId;
      }

      id = R.id.day_label6;
      TextView dayLabel6 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel6 == null) {
        break missingId;
      }

      id = R.id.day_label7;
      TextView dayLabel7 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel7 == null) {
        break missingId;
      }

      // Each day_layoutN is accepted as any View, so the only failure here is a missing id, never
      // a wrong class.
      id = R.id.day_layout1;
      View dayLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (dayLayout1 == null) {
        break missingId;
      }

      id = R.id.day_layout2;
      View dayLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (dayLayout2 == null) {
        break missingId;
      }

      id = R.id.day_layout3;
      View dayLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (dayLayout3 == null) {
        break missingId;
      }

      id = R.id.day_layout4;
      View dayLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (dayLayout4 == null) {
        break missingId;
      }

      id = R.id.day_layout5;
      View dayLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (dayLayout5 == null) {
        break missingId;
      }

      id = R.id.day_layout6;
      View dayLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (dayLayout6 == null) {
        break missingId;
      }

      id = R.id.day_layout7;
      View dayLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (dayLayout7 == null) {
        break missingId;
      }

      // day_numberN ids sort after day_layoutN, since "n" follows "l". All seven day_number ids
      // are therefore checked only after every day_label and day_layout id has been found.
      id = R.id.day_number1;
      TextView dayNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (dayNumber1 == null) {
        break missingId;
      }

      id = R.id.day_number2;
      TextView dayNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (dayNumber2 == null) {
        break missingId;
      }

      id = R.id.day_number3;
      TextView dayNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (dayNumber3 == null) {
        break missingId;
      }

      id = R.id.day_number4;
      TextView dayNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (dayNumber4 == null) {
        break missingId;
      }

      id = R.id.day_number5;
      TextView dayNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (dayNumber5 == null) {
        break missingId;
      }

      id = R.id.day_number6;
      TextView dayNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (dayNumber6 == null) {
        break missingId;
      }

      id = R.id.day_number7;
      TextView dayNumber7 = ViewBindings.findChildViewById(rootView, id);
      if (dayNumber7 == null) {
        break missingId;
      }

      // The fragment_find_dateline ids come after day_number7 and before today_mark1 in name
      // order. Within each group the order is day_tv, ll, sub_tv, today_view, which is also
      // alphabetical.
      id = R.id.fragment_find_dateline1_day_tv;
      TextView fragmentFindDateline1DayTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFindDateline1DayTv == null) {
        break missingId;
      }

      // The Ll lookup is the only one in each group cast to LinearLayout. A different container
      // class under this id throws ClassCastException rather than the missing-view error.
      id = R.id.fragment_find_dateline1_ll;
      LinearLayout fragmentFindDateline1Ll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFindDateline1Ll == null) {
        break missingId;
      }

      id = R.id.fragment_find_dateline1_sub_tv;
      TextView fragmentFindDateline1SubTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFindDateline1SubTv == null) {
        break missingId;
      }

      // Accepted as any View, so only a missing fragment_find_dateline1_today_view can stop
      // binding at this step.
      id = R.id.fragment_find_dateline1_today_view;
      View fragmentFindDateline1TodayView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFindDateline1TodayView == null) {
        break missingId;
      }

      id = R.id.fragment_find_dateline2_day_tv;
      TextView fragmentFindDateline2DayTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFindDateline2DayTv == null) {
        break missingId;
      }

      id = R.id.fragment_find_dateline2_ll;
      LinearLayout fragmentFindDateline2Ll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFindDateline2Ll == null) {
        break missingId;
      }

      id = R.id.fragment_find_dateline2_sub_tv;
      TextView fragmentFindDateline2SubTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFindDateline2SubTv == null) {
        break missingId;
      }

      id = R.id.fragment_find_dateline2_today_view;
      View fragmentFindDateline2TodayView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFindDateline2TodayView == null) {
        break missingId;
      }

      id = R.id.fragment_find_dateline3_day_tv;
      TextView fragmentFindDateline3DayTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFindDateline3DayTv == null) {
        break missingId;
      }

      id = R.id.fragment_find_dateline3_ll;
      LinearLayout fragmentFindDateline3Ll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFindDateline3Ll == null) {
        break missingId;
      }

      id = R.id.fragment_find_dateline3_sub_tv;
      TextView fragmentFindDateline3SubTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFindDateline3SubTv == null) {
        break missingId;
      }

      id = R.id.fragment_find_dateline3_today_view;
      View fragmentFindDateline3TodayView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFindDateline3TodayView == null) {
        break missingId;
      }

      id = R.id.fragment_find_dateline4_day_tv;
      TextView fragmentFindDateline4DayTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFindDateline4DayTv == null) {
        break missingId;
      }

      id = R.id.fragment_find_dateline4_ll;
      LinearLayout fragmentFindDateline4Ll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFindDateline4Ll == null) {
        break missingId;
      }

      id = R.id.fragment_find_dateline4_sub_tv;
      TextView fragmentFindDateline4SubTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFindDateline4SubTv == null) {
        break missingId;
      }

      id = R.id.fragment_find_dateline4_today_view;
      View fragmentFindDateline4TodayView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFindDateline4TodayView == null) {
        break missingId;
      }

      id = R.id.fragment_find_dateline5_day_tv;
      TextView fragmentFindDateline5DayTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFindDateline5DayTv == null) {
        break missingId;
      }

      id = R.id.fragment_find_dateline5_ll;
      LinearLayout fragmentFindDateline5Ll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFindDateline5Ll == null) {
        break missingId;
      }

      id = R.id.fragment_find_dateline5_sub_tv;
      TextView fragmentFindDateline5SubTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFindDateline5SubTv == null) {
        break missingId;
      }

      id = R.id.fragment_find_dateline5_today_view;
      View fragmentFindDateline5TodayView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFindDateline5TodayView == null) {
        break missingId;
      }

      id = R.id.fragment_find_dateline6_day_tv;
      TextView fragmentFindDateline6DayTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFindDateline6DayTv == null) {
        break missingId;
      }

      id = R.id.fragment_find_dateline6_ll;
      LinearLayout fragmentFindDateline6Ll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFindDateline6Ll == null) {
        break missingId;
      }

      id = R.id.fragment_find_dateline6_sub_tv;
      TextView fragmentFindDateline6SubTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFindDateline6SubTv == null) {
        break missingId;
      }

      id = R.id.fragment_find_dateline6_today_view;
      View fragmentFindDateline6TodayView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFindDateline6TodayView == null) {
        break missingId;
      }

      // The Ri group is checked after group 6 because the underscore in dateline_ri sorts after
      // the digit 6. It repeats the same four lookups with the same types.
      id = R.id.fragment_find_dateline_ri_day_tv;
      TextView fragmentFindDatelineRiDayTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFindDatelineRiDayTv == null) {
        break missingId;
      }

      // As in the numbered groups, this Ll lookup is the only one in the Ri group whose result
      // must be a LinearLayout.
      id = R.id.fragment_find_dateline_ri_ll;
      LinearLayout fragmentFindDatelineRiLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFindDatelineRiLl == null) {
        break missingId;
      }

      id = R.id.fragment_find_dateline_ri_sub_tv;
      TextView fragmentFindDatelineRiSubTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFindDatelineRiSubTv == null) {
        break missingId;
      }

      id = R.id.fragment_find_dateline_ri_today_view;
      View fragmentFindDatelineRiTodayView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFindDatelineRiTodayView == null) {
        break missingId;
      }

      // today_mark ids sort last among all 56. A missing today_mark1 is reported only after every
      // other set has been resolved.
      id = R.id.today_mark1;
      View todayMark1 = ViewBindings.findChildViewById(rootView, id);
      if (todayMark1 == null) {
        break missingId;
      }

      id = R.id.today_mark2;
      View todayMark2 = ViewBindings.findChildViewById(rootView, id);
      if (todayMark2 == null) {
        break missingId;
      }

      id = R.id.today_mark3;
      View todayMark3 = ViewBindings.findChildViewById(rootView, id);
      if (todayMark3 == null) {
        break missingId;
      }

      id = R.id.today_mark4;
      View todayMark4 = ViewBindings.findChildViewById(rootView, id);
      if (todayMark4 == null) {
        break missingId;
      }

      id = R.id.today_mark5;
      View todayMark5 = ViewBindings.findChildViewById(rootView, id);
      if (todayMark5 == null) {
        break missingId;
      }

      id = R.id.today_mark6;
      View todayMark6 = ViewBindings.findChildViewById(rootView, id);
      if (todayMark6 == null) {
        break missingId;
      }

      // The last required lookup. Passing it means all 56 children were found and the binding can
      // be built.
      id = R.id.today_mark7;
      View todayMark7 = ViewBindings.findChildViewById(rootView, id);
      if (todayMark7 == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a missing child is reported before
      // a wrongly typed root. Many parameters share a type (21 TextViews, 21 plain Views and 7
      // LinearLayouts), so swapping two same-typed arguments here would still compile yet bind the
      // wrong views.
      return new FragmentFindDatelineBinding((LinearLayout) rootView, dayLabel1, dayLabel2, dayLabel3, dayLabel4, dayLabel5, dayLabel6, dayLabel7, dayLayout1, dayLayout2, dayLayout3, dayLayout4, dayLayout5, dayLayout6, dayLayout7, dayNumber1, dayNumber2, dayNumber3, dayNumber4, dayNumber5, dayNumber6, dayNumber7, fragmentFindDateline1DayTv, fragmentFindDateline1Ll, fragmentFindDateline1SubTv, fragmentFindDateline1TodayView, fragmentFindDateline2DayTv, fragmentFindDateline2Ll, fragmentFindDateline2SubTv, fragmentFindDateline2TodayView, fragmentFindDateline3DayTv, fragmentFindDateline3Ll, fragmentFindDateline3SubTv, fragmentFindDateline3TodayView, fragmentFindDateline4DayTv, fragmentFindDateline4Ll, fragmentFindDateline4SubTv, fragmentFindDateline4TodayView, fragmentFindDateline5DayTv, fragmentFindDateline5Ll, fragmentFindDateline5SubTv, fragmentFindDateline5TodayView, fragmentFindDateline6DayTv, fragmentFindDateline6Ll, fragmentFindDateline6SubTv, fragmentFindDateline6TodayView, fragmentFindDatelineRiDayTv, fragmentFindDatelineRiLl, fragmentFindDatelineRiSubTv, fragmentFindDatelineRiTodayView, todayMark1, todayMark2, todayMark3, todayMark4, todayMark5, todayMark6, todayMark7);
    }
    // Reached only through a break. getResourceName returns the package:type/entry form, so a
    // missing today_mark3 produces a name ending in id/today_mark3.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, and therefore also from both inflate overloads. Callers that inflate this
    // layout can see it whenever any of the 56 ids is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
