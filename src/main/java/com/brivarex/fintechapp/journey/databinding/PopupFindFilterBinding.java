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

/**
 * Binds popup_find_filter: eight area TextViews, four importance TextViews and the reset and sure
 * buttons, all exposed as public non-null fields.
 */
public final class PopupFindFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor, from a view that bind has already
   * checked for null.
   */
  @NonNull
  public final TextView areaAll;

  @NonNull
  public final TextView areaAmerica;

  @NonNull
  public final TextView areaAsia;

  @NonNull
  public final TextView areaChina;

  @NonNull
  public final TextView areaEurope;

  @NonNull
  public final TextView areaMiddleEast;

  @NonNull
  public final TextView areaOther;

  @NonNull
  public final TextView areaUsa;

  @NonNull
  public final TextView importanceOther;

  @NonNull
  public final TextView importanceStart1;

  @NonNull
  public final TextView importanceStart2;

  @NonNull
  public final TextView importanceStart3;

  @NonNull
  public final Button reset;

  @NonNull
  public final Button sure;

  /**
   * Only bind calls this, so every argument has already passed a null check.
   */
  private PopupFindFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView areaAll,
      @NonNull TextView areaAmerica, @NonNull TextView areaAsia, @NonNull TextView areaChina,
      @NonNull TextView areaEurope, @NonNull TextView areaMiddleEast, @NonNull TextView areaOther,
      @NonNull TextView areaUsa, @NonNull TextView importanceOther,
      @NonNull TextView importanceStart1, @NonNull TextView importanceStart2,
      @NonNull TextView importanceStart3, @NonNull Button reset, @NonNull Button sure) {
    this.rootView = rootView;
    this.areaAll = areaAll;
    this.areaAmerica = areaAmerica;
    this.areaAsia = areaAsia;
    this.areaChina = areaChina;
    this.areaEurope = areaEurope;
    this.areaMiddleEast = areaMiddleEast;
    this.areaOther = areaOther;
    this.areaUsa = areaUsa;
    this.importanceOther = importanceOther;
    this.importanceStart1 = importanceStart1;
    this.importanceStart2 = importanceStart2;
    this.importanceStart3 = importanceStart3;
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
    // The parent only supplies layout params here. Attaching happens separately below so the
    // method can return the layout root.
    View root = inflater.inflate(R.layout.popup_find_filter, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFindFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in declaration order, starting with popup_area_all. If several ids are
    // missing, the message names only the first.
    missingId: {
      id = R.id.popup_area_all;
      TextView areaAll = (TextView) rootView.findViewById(id);
      if (areaAll == null) {
        break missingId;
      }

      id = R.id.popup_area_america;
      TextView areaAmerica = (TextView) rootView.findViewById(id);
      if (areaAmerica == null) {
        break missingId;
      }

      id = R.id.popup_area_asia;
      TextView areaAsia = (TextView) rootView.findViewById(id);
      if (areaAsia == null) {
        break missingId;
      }

      id = R.id.popup_area_china;
      TextView areaChina = (TextView) rootView.findViewById(id);
      if (areaChina == null) {
        break missingId;
      }

      id = R.id.popup_area_europe;
      TextView areaEurope = (TextView) rootView.findViewById(id);
      if (areaEurope == null) {
        break missingId;
      }

      id = R.id.popup_area_middleeast;
      TextView areaMiddleEast = (TextView) rootView.findViewById(id);
      if (areaMiddleEast == null) {
        break missingId;
      }

      id = R.id.popup_area_other;
      TextView areaOther = (TextView) rootView.findViewById(id);
      if (areaOther == null) {
        break missingId;
      }

      id = R.id.popup_area_usa;
      TextView areaUsa = (TextView) rootView.findViewById(id);
      if (areaUsa == null) {
        break missingId;
      }

      id = R.id.popup_importance_other;
      TextView importanceOther = (TextView) rootView.findViewById(id);
      if (importanceOther == null) {
        break missingId;
      }

      id = R.id.popup_importance_start1;
      TextView importanceStart1 = (TextView) rootView.findViewById(id);
      if (importanceStart1 == null) {
        break missingId;
      }

      id = R.id.popup_importance_start2;
      TextView importanceStart2 = (TextView) rootView.findViewById(id);
      if (importanceStart2 == null) {
        break missingId;
      }

      id = R.id.popup_importance_start3;
      TextView importanceStart3 = (TextView) rootView.findViewById(id);
      if (importanceStart3 == null) {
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

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new PopupFindFilterBinding((LinearLayout) rootView, areaAll, areaAmerica, areaAsia,
          areaChina, areaEurope, areaMiddleEast, areaOther, areaUsa, importanceOther,
          importanceStart1, importanceStart2, importanceStart3, reset, sure);
    }
    // getResourceName returns the name in the form package:id/name, so the message shows the
    // layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
