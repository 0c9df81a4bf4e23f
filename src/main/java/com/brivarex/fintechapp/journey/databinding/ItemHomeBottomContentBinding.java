/*
 * Binds the item_home_bottom_content layout, a LinearLayout root holding four button text views, a
 * ViewPager2 and a home_bottom_pager view. Inflating goes through bind, which finds each view by
 * ID in a fixed order and throws NullPointerException naming the first one absent. The found views
 * are stored as public final fields.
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
import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;

public final class ItemHomeBottomContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from tv_button_four; the button fields drop the tv_ prefix and reorder the words of
   * their IDs.
   */
  @NonNull
  public final TextView buttonFour;

  @NonNull
  public final TextView buttonOne;

  @NonNull
  public final TextView buttonThree;

  @NonNull
  public final TextView buttonTwo;

  /**
   * Cast from vp_home_bottom, so the layout must declare a ViewPager2 there or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ViewPager2 vpHomeBottom;

  /**
   * Typed as plain View, so whatever view class sits under home_bottom_pager passes bind without a
   * cast.
   */
  @NonNull
  public final View homeBottomPager;

  private ItemHomeBottomContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonFour, @NonNull TextView buttonOne,
      @NonNull TextView buttonThree, @NonNull TextView buttonTwo,
      @NonNull ViewPager2 vpHomeBottom,
      @NonNull View homeBottomPager) {
    this.homeBottomPager = homeBottomPager;
    this.rootView = rootView;
    this.buttonFour = buttonFour;
    this.buttonOne = buttonOne;
    this.buttonThree = buttonThree;
    this.buttonTwo = buttonTwo;
    this.vpHomeBottom = vpHomeBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBottomContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBottomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_home_bottom_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBottomContentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the missing view. For example,
    // with tv_button_three absent, tv_button_four and tv_button_one pass and the message names
    // tv_button_three.
    missingId: {
      id = R.id.tv_button_four;
      TextView buttonFour = (TextView) rootView.findViewById(id);
      if (buttonFour == null) {
        break missingId;
      }

      id = R.id.tv_button_one;
      TextView buttonOne = (TextView) rootView.findViewById(id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.tv_button_three;
      TextView buttonThree = (TextView) rootView.findViewById(id);
      if (buttonThree == null) {
        break missingId;
      }

      id = R.id.tv_button_two;
      TextView buttonTwo = (TextView) rootView.findViewById(id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = R.id.vp_home_bottom;
      ViewPager2 vpHomeBottom = (ViewPager2) rootView.findViewById(id);
      if (vpHomeBottom == null) {
        break missingId;
      }

      id = R.id.home_bottom_pager;
      // Unlike the lookups above, this one uses ViewBindings.findChildViewById; a null result
      // still breaks to the same exception.
      View homeBottomPager = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemHomeBottomContentBinding((LinearLayout) rootView, buttonFour, buttonOne,
          buttonThree, buttonTwo, vpHomeBottom, homeBottomPager);
    }
    // getResourceName renders the numeric id left by the break as its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
