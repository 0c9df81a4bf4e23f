/*
 * Checks the fragment_find_calendar_top_guide layout and exposes two buttons and eight calendar
 * item bindings. The LinearLayout root is searched for the buttons, one plain view and eight item
 * views, and each item is wrapped by ItemCalendarViewBinding.bind so callers reach its inner views
 * through a typed binding. Lookups run in a fixed order, and the first missing ID is reported in a
 * NullPointerException. Four items and btn_i_know are found with findViewById; the other four
 * items and know_button are found with ViewBindings.findChildViewById.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class FragmentFindCalendarTopGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnIKnow;

  /**
   * firstCalendarItem to fourthCalendarItem wrap item_calendar_1 to item_calendar_4, while
   * itemCalendar1 to itemCalendar4 wrap the distinct IDs without the underscore.
   */
  @NonNull
  public final ItemCalendarViewBinding firstCalendarItem;

  @NonNull
  public final ItemCalendarViewBinding fourthCalendarItem;

  @NonNull
  public final ItemCalendarViewBinding secondCalendarItem;

  @NonNull
  public final ItemCalendarViewBinding thirdCalendarItem;

  @NonNull
  public final ItemCalendarViewBinding itemCalendar1;

  @NonNull
  public final ItemCalendarViewBinding itemCalendar2;

  @NonNull
  public final ItemCalendarViewBinding itemCalendar3;

  @NonNull
  public final ItemCalendarViewBinding itemCalendar4;

  @NonNull
  public final Button knowButton;

  /**
   * The items are passed in first-to-fourth order, which is the order bind uses; the different
   * order of the field declarations has no effect.
   */
  private FragmentFindCalendarTopGuideBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnIKnow, @NonNull View fragmentFindMarcoGuideTop,
      @NonNull ItemCalendarViewBinding firstCalendarItem,
      @NonNull ItemCalendarViewBinding secondCalendarItem,
      @NonNull ItemCalendarViewBinding thirdCalendarItem,
      @NonNull ItemCalendarViewBinding fourthCalendarItem,
      @NonNull ItemCalendarViewBinding itemCalendar1,
      @NonNull ItemCalendarViewBinding itemCalendar2,
      @NonNull ItemCalendarViewBinding itemCalendar3,
      @NonNull ItemCalendarViewBinding itemCalendar4,
      @NonNull Button knowButton) {
    this.rootView = rootView;
    this.btnIKnow = btnIKnow;
    this.firstCalendarItem = firstCalendarItem;
    this.fourthCalendarItem = fourthCalendarItem;
    this.secondCalendarItem = secondCalendarItem;
    this.thirdCalendarItem = thirdCalendarItem;
    this.itemCalendar1 = itemCalendar1;
    this.itemCalendar2 = itemCalendar2;
    this.itemCalendar3 = itemCalendar3;
    this.itemCalendar4 = itemCalendar4;
    this.knowButton = knowButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindCalendarTopGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindCalendarTopGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true, addView attaches the
    // root and the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_find_calendar_top_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindCalendarTopGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_i_know;
      Button btnIKnow = rootView.findViewById(id);
      if (btnIKnow == null) {
        break missingId;
      }

      id = R.id.fragment_find_marco_guide_top;
      // Only the presence of this view is checked; it is passed on as an untyped View.
      View fragmentFindMarcoGuideTop = rootView.findViewById(id);
      if (fragmentFindMarcoGuideTop == null) {
        break missingId;
      }

      id = R.id.item_calendar_1;
      // The item is fetched as a plain View so the null check happens before
      // ItemCalendarViewBinding.bind receives it.
      View firstCalendarItem = rootView.findViewById(id);
      if (firstCalendarItem == null) {
        break missingId;
      }
      ItemCalendarViewBinding binding_firstCalendarItem = ItemCalendarViewBinding.bind(firstCalendarItem);

      id = R.id.item_calendar_2;
      View secondCalendarItem = rootView.findViewById(id);
      if (secondCalendarItem == null) {
        break missingId;
      }
      ItemCalendarViewBinding binding_secondCalendarItem = ItemCalendarViewBinding.bind(secondCalendarItem);

      id = R.id.item_calendar_3;
      View thirdCalendarItem = rootView.findViewById(id);
      if (thirdCalendarItem == null) {
        break missingId;
      }
      ItemCalendarViewBinding binding_thirdCalendarItem = ItemCalendarViewBinding.bind(thirdCalendarItem);

      id = R.id.item_calendar_4;
      View fourthCalendarItem = rootView.findViewById(id);
      if (fourthCalendarItem == null) {
        break missingId;
      }
      ItemCalendarViewBinding binding_fourthCalendarItem = ItemCalendarViewBinding.bind(fourthCalendarItem);

      id = R.id.item_calendar1;
      // findChildViewById skips the root itself and returns null when the root is not a ViewGroup,
      // so these IDs must sit below the root.
      View itemCalendar1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCalendar1 == null) {
        break missingId;
      }
      ItemCalendarViewBinding binding_itemCalendar1 = ItemCalendarViewBinding.bind(itemCalendar1);

      id = R.id.item_calendar2;
      View itemCalendar2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCalendar2 == null) {
        break missingId;
      }
      ItemCalendarViewBinding binding_itemCalendar2 = ItemCalendarViewBinding.bind(itemCalendar2);

      id = R.id.item_calendar3;
      View itemCalendar3 = ViewBindings.findChildViewById(rootView, id);
      if (itemCalendar3 == null) {
        break missingId;
      }
      ItemCalendarViewBinding binding_itemCalendar3 = ItemCalendarViewBinding.bind(itemCalendar3);

      id = R.id.item_calendar4;
      View itemCalendar4 = ViewBindings.findChildViewById(rootView, id);
      if (itemCalendar4 == null) {
        break missingId;
      }
      ItemCalendarViewBinding binding_itemCalendar4 = ItemCalendarViewBinding.bind(itemCalendar4);

      id = R.id.know_button;
      // A missing know_button still fails binding even though all eight items were already bound.
      Button knowButton = ViewBindings.findChildViewById(rootView, id);
      if (knowButton == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; the four underscore-ID bindings fill the first to
      // fourth slots, and the other four fill itemCalendar1 to itemCalendar4.
      return new FragmentFindCalendarTopGuideBinding((LinearLayout) rootView, btnIKnow,
          fragmentFindMarcoGuideTop, binding_firstCalendarItem, binding_secondCalendarItem,
          binding_thirdCalendarItem, binding_fourthCalendarItem, binding_itemCalendar1, binding_itemCalendar2, binding_itemCalendar3, binding_itemCalendar4, knowButton);
    }
    // For example, with item_calendar_3 absent, items 1 and 2 are already bound when the search
    // stops, and the message names item_calendar_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
