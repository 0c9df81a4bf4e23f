/*
 * Binds the popup_find_filter layout and exposes all fourteen of its checked children as public
 * final fields: eight popupArea TextViews, four popupImportance TextViews, and the reset and sure
 * Buttons. inflate creates the tree and delegates to bind, which looks up each child in turn,
 * stops at the first one that is missing and throws a NullPointerException naming it. Only a fully
 * resolved tree yields a binding, so every field is non-null once construction succeeds.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class PopupFindFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eight popupArea fields come from the popup_area_ ids, with each suffix mapped to camel
   * case, such as popup_area_middleeast to popupAreaMiddleeast.
   */
  @NonNull
  public final TextView popupAreaAll;

  @NonNull
  public final TextView popupAreaAmerica;

  @NonNull
  public final TextView popupAreaAsia;

  @NonNull
  public final TextView popupAreaChina;

  @NonNull
  public final TextView popupAreaEurope;

  @NonNull
  public final TextView popupAreaMiddleeast;

  @NonNull
  public final TextView popupAreaOther;

  @NonNull
  public final TextView popupAreaUsa;

  /**
   * The four popupImportance fields map the popup_importance_ ids other, start1, start2 and
   * start3.
   */
  @NonNull
  public final TextView popupImportanceOther;

  @NonNull
  public final TextView popupImportanceStart1;

  @NonNull
  public final TextView popupImportanceStart2;

  @NonNull
  public final TextView popupImportanceStart3;

  /**
   * The field name drops the id's prefix: reset is bound from popup_reset and sure from
   * popup_sure.
   */
  @NonNull
  public final Button reset;

  @NonNull
  public final Button sure;

  /**
   * The parameters follow the same order as the lookups in bind, and each is stored in the field
   * of the same name, so adding a view means updating the field, the parameter list and the call
   * in bind together.
   */
  private PopupFindFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView popupAreaAll,
      @NonNull TextView popupAreaAmerica, @NonNull TextView popupAreaAsia, @NonNull TextView popupAreaChina,
      @NonNull TextView popupAreaEurope, @NonNull TextView popupAreaMiddleeast, @NonNull TextView popupAreaOther,
      @NonNull TextView popupAreaUsa, @NonNull TextView popupImportanceOther,
      @NonNull TextView popupImportanceStart1, @NonNull TextView popupImportanceStart2,
      @NonNull TextView popupImportanceStart3, @NonNull Button reset, @NonNull Button sure) {
    this.rootView = rootView;
    this.popupAreaAll = popupAreaAll;
    this.popupAreaAmerica = popupAreaAmerica;
    this.popupAreaAsia = popupAreaAsia;
    this.popupAreaChina = popupAreaChina;
    this.popupAreaEurope = popupAreaEurope;
    this.popupAreaMiddleeast = popupAreaMiddleeast;
    this.popupAreaOther = popupAreaOther;
    this.popupAreaUsa = popupAreaUsa;
    this.popupImportanceOther = popupImportanceOther;
    this.popupImportanceStart1 = popupImportanceStart1;
    this.popupImportanceStart2 = popupImportanceStart2;
    this.popupImportanceStart3 = popupImportanceStart3;
    this.reset = reset;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFindFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFindFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can produce matching layout params; attaching is done
    // afterwards and fails with a NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.popup_find_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFindFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so breaking out leaves it set to the first missing id;
    // if popup_area_asia and popup_sure are both missing, the message names popup_area_asia.
    missingId: {
      id = R.id.popup_area_all;
      TextView popupAreaAll = (TextView) rootView.findViewById(id);
      if (popupAreaAll == null) {
        break missingId;
      }

      id = R.id.popup_area_america;
      TextView popupAreaAmerica = (TextView) rootView.findViewById(id);
      if (popupAreaAmerica == null) {
        break missingId;
      }

      id = R.id.popup_area_asia;
      TextView popupAreaAsia = (TextView) rootView.findViewById(id);
      if (popupAreaAsia == null) {
        break missingId;
      }

      id = R.id.popup_area_china;
      TextView popupAreaChina = (TextView) rootView.findViewById(id);
      if (popupAreaChina == null) {
        break missingId;
      }

      id = R.id.popup_area_europe;
      TextView popupAreaEurope = (TextView) rootView.findViewById(id);
      if (popupAreaEurope == null) {
        break missingId;
      }

      id = R.id.popup_area_middleeast;
      TextView popupAreaMiddleeast = (TextView) rootView.findViewById(id);
      if (popupAreaMiddleeast == null) {
        break missingId;
      }

      id = R.id.popup_area_other;
      TextView popupAreaOther = (TextView) rootView.findViewById(id);
      if (popupAreaOther == null) {
        break missingId;
      }

      id = R.id.popup_area_usa;
      TextView popupAreaUsa = (TextView) rootView.findViewById(id);
      if (popupAreaUsa == null) {
        break missingId;
      }

      id = R.id.popup_importance_other;
      TextView popupImportanceOther = (TextView) rootView.findViewById(id);
      if (popupImportanceOther == null) {
        break missingId;
      }

      id = R.id.popup_importance_start1;
      TextView popupImportanceStart1 = (TextView) rootView.findViewById(id);
      if (popupImportanceStart1 == null) {
        break missingId;
      }

      id = R.id.popup_importance_start2;
      TextView popupImportanceStart2 = (TextView) rootView.findViewById(id);
      if (popupImportanceStart2 == null) {
        break missingId;
      }

      id = R.id.popup_importance_start3;
      TextView popupImportanceStart3 = (TextView) rootView.findViewById(id);
      if (popupImportanceStart3 == null) {
        break missingId;
      }

      id = R.id.popup_reset;
      Button reset = (Button) rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.popup_sure;
      Button sure = (Button) rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException; each child cast
      // above likewise requires the matching widget type.
      return new PopupFindFilterBinding((LinearLayout) rootView, popupAreaAll, popupAreaAmerica, popupAreaAsia,
          popupAreaChina, popupAreaEurope, popupAreaMiddleeast, popupAreaOther, popupAreaUsa, popupImportanceOther,
          popupImportanceStart1, popupImportanceStart2, popupImportanceStart3, reset, sure);
    }
    // getResourceName turns the integer id into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
