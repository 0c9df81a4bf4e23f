/*
 * Gives typed access to the views of the activity_activity_list layout so callers do not look up
 * ids by hand. The inflate methods inflate the layout and pass its root to bind; bind can also be
 * called directly on a root that is already inflated. bind looks up each required child by id in a
 * fixed order and wraps the two included headers in their own binding classes. It then passes
 * everything to the private constructor, and the first missing id ends the call with a
 * NullPointerException naming that id. An instance holds only these final references, and getRoot
 * hands back the RelativeLayout root.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.CustomClassicsFooter;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Immutable once built: every field is final and set exactly once by the private constructor,
 * which only bind calls after each lookup has succeeded.
 */
public final class ActivityActivityListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts it to
   * RelativeLayout, so binding a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgKeyContainerBottom;

  @NonNull
  public final CheckBox cbTicket;

  @NonNull
  public final ConstraintLayout clRootActiveKey;

  @NonNull
  public final CustomClassicsFooter classicsFooter;

  @NonNull
  public final AppCompatEditText etActiveKey;

  @NonNull
  public final FrameLayout flFilter;

  @NonNull
  public final HorizontalScrollView hscView;

  /**
   * Holds a binding object rather than a raw View; bind builds it by passing the view found under
   * include_active_header_first_stick to IncludeActiveHeaderFirstStickBinding.bind.
   */
  @NonNull
  public final IncludeActiveHeaderFirstStickBinding includeActiveHeaderFirstStick;

  /**
   * Declared with type IncludeActiveHeaderSecondBinding while the field and layout id say
   * second_stick; it is built the same way as the first header, from the view under
   * include_active_header_second_stick.
   */
  @NonNull
  public final IncludeActiveHeaderSecondBinding includeActiveHeaderSecondStick;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageFilterView ivClear;

  @NonNull
  public final LinearLayoutCompat llTicket;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRecyclerView rvEvent;

  @NonNull
  public final View split1;

  @NonNull
  public final View split2;

  @NonNull
  public final View split3;

  @NonNull
  public final TextView tvActivityCity;

  @NonNull
  public final TextView tvActivityTheme;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEventMode;

  @NonNull
  public final TextView tvKeyLabel;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvPrivateActiveKey;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerticalLinear;

  /**
   * Declared as TextView despite the vw prefix. The view found under vw_key_container_end is
   * assigned to a TextView variable in bind, so a view of another class under that id fails there
   * with ClassCastException.
   */
  @NonNull
  public final TextView vwKeyContainerEnd;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * is non-null before calling it.
   */
  private ActivityActivityListBinding(@NonNull RelativeLayout rootView,
      @NonNull View bgKeyContainerBottom, @NonNull CheckBox cbTicket,
      @NonNull ConstraintLayout clRootActiveKey, @NonNull CustomClassicsFooter classicsFooter,
      @NonNull AppCompatEditText etActiveKey, @NonNull FrameLayout flFilter,
      @NonNull HorizontalScrollView hscView,
      @NonNull IncludeActiveHeaderFirstStickBinding includeActiveHeaderFirstStick,
      @NonNull IncludeActiveHeaderSecondBinding includeActiveHeaderSecondStick,
      @NonNull ImageView ivBack, @NonNull ImageView ivCalendar, @NonNull ImageFilterView ivClear,
      @NonNull LinearLayoutCompat llTicket, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SwipeRecyclerView rvEvent, @NonNull View split1, @NonNull View split2,
      @NonNull View split3, @NonNull TextView tvActivityCity, @NonNull TextView tvActivityTheme,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvEventMode,
      @NonNull TextView tvKeyLabel, @NonNull TextView tvMine,
      @NonNull TextView tvPrivateActiveKey, @NonNull TextView tvTitle,
      @NonNull TextView tvVerticalLinear, @NonNull TextView vwKeyContainerEnd) {
    this.rootView = rootView;
    this.bgKeyContainerBottom = bgKeyContainerBottom;
    this.cbTicket = cbTicket;
    this.clRootActiveKey = clRootActiveKey;
    this.classicsFooter = classicsFooter;
    this.etActiveKey = etActiveKey;
    this.flFilter = flFilter;
    this.hscView = hscView;
    this.includeActiveHeaderFirstStick = includeActiveHeaderFirstStick;
    this.includeActiveHeaderSecondStick = includeActiveHeaderSecondStick;
    this.ivBack = ivBack;
    this.ivCalendar = ivCalendar;
    this.ivClear = ivClear;
    this.llTicket = llTicket;
    this.refreshLayout = refreshLayout;
    this.rvEvent = rvEvent;
    this.split1 = split1;
    this.split2 = split2;
    this.split3 = split3;
    this.tvActivityCity = tvActivityCity;
    this.tvActivityTheme = tvActivityTheme;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvEventMode = tvEventMode;
    this.tvKeyLabel = tvKeyLabel;
    this.tvMine = tvMine;
    this.tvPrivateActiveKey = tvPrivateActiveKey;
    this.tvTitle = tvTitle;
    this.tvVerticalLinear = tvVerticalLinear;
    this.vwKeyContainerEnd = vwKeyContainerEnd;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the concrete root
   * class without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root receives no layout params from a parent
   * and the caller must place getRoot in a view hierarchy itself.
   */
  @NonNull
  public static ActivityActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With attachToRoot true,
    // LayoutInflater returns the parent instead of the layout root, and bind would then search the
    // wrong view. The parent still supplies layout params, and the view is attached explicitly
    // below.
    View root = inflater.inflate(R.layout.activity_activity_list, parent, false);
    // attachToParent true requires a non-null parent. With a null parent, addView is called on
    // null and throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of activity_activity_list itself, not a parent of it, because each
   * lookup searches beneath rootView and the final step casts rootView to RelativeLayout.
   */
  @NonNull
  public static ActivityActivityListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The labeled block works as a forward jump: break missingId skips the return and lands on the
    // exception code with id still set. Example: if cb_ticket is absent, id equals R.id.cb_ticket
    // on exit, the check for bg_key_container_bottom has already passed, and the message names
    // cb_ticket.
    missingId: {
      id = R.id.bg_key_container_bottom;
      View bgKeyContainerBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgKeyContainerBottom == null) {
        break missingId;
      }

      id = R.id.cb_ticket;
      CheckBox cbTicket = ViewBindings.findChildViewById(rootView, id);
      if (cbTicket == null) {
        break missingId;
      }

      id = R.id.cl_root_active_key;
      ConstraintLayout clRootActiveKey = ViewBindings.findChildViewById(rootView, id);
      if (clRootActiveKey == null) {
        break missingId;
      }

      id = R.id.classics_footer;
      CustomClassicsFooter classicsFooter = ViewBindings.findChildViewById(rootView, id);
      if (classicsFooter == null) {
        break missingId;
      }

      id = R.id.et_active_key;
      AppCompatEditText etActiveKey = ViewBindings.findChildViewById(rootView, id);
      if (etActiveKey == null) {
        break missingId;
      }

      id = R.id.fl_filter;
      FrameLayout flFilter = ViewBindings.findChildViewById(rootView, id);
      if (flFilter == null) {
        break missingId;
      }

      id = R.id.hsc_view;
      HorizontalScrollView hscView = ViewBindings.findChildViewById(rootView, id);
      if (hscView == null) {
        break missingId;
      }

      id = R.id.include_active_header_first_stick;
      View includeActiveHeaderFirstStick = ViewBindings.findChildViewById(rootView, id);
      if (includeActiveHeaderFirstStick == null) {
        break missingId;
      }
      // Wraps the included root in its own binding straight after the lookup. Any exception from
      // this call propagates out of bind before the later ids, from
      // include_active_header_second_stick on, are checked.
      IncludeActiveHeaderFirstStickBinding binding_includeActiveHeaderFirstStick = IncludeActiveHeaderFirstStickBinding.bind(includeActiveHeaderFirstStick);

      id = R.id.include_active_header_second_stick;
      View includeActiveHeaderSecondStick = ViewBindings.findChildViewById(rootView, id);
      if (includeActiveHeaderSecondStick == null) {
        break missingId;
      }
      // Same wrapping for the second included header; it runs only once the first header's binding
      // has been built.
      IncludeActiveHeaderSecondBinding binding_includeActiveHeaderSecondStick = IncludeActiveHeaderSecondBinding.bind(includeActiveHeaderSecondStick);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageFilterView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_ticket;
      LinearLayoutCompat llTicket = ViewBindings.findChildViewById(rootView, id);
      if (llTicket == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_event;
      SwipeRecyclerView rvEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.split1;
      View split1 = ViewBindings.findChildViewById(rootView, id);
      if (split1 == null) {
        break missingId;
      }

      id = R.id.split2;
      View split2 = ViewBindings.findChildViewById(rootView, id);
      if (split2 == null) {
        break missingId;
      }

      id = R.id.split3;
      View split3 = ViewBindings.findChildViewById(rootView, id);
      if (split3 == null) {
        break missingId;
      }

      id = R.id.tv_activity_city;
      TextView tvActivityCity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityCity == null) {
        break missingId;
      }

      id = R.id.tv_activity_theme;
      TextView tvActivityTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTheme == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_event_mode;
      TextView tvEventMode = ViewBindings.findChildViewById(rootView, id);
      if (tvEventMode == null) {
        break missingId;
      }

      id = R.id.tv_key_label;
      TextView tvKeyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyLabel == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_private_active_key;
      TextView tvPrivateActiveKey = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateActiveKey == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vertical_linear;
      TextView tvVerticalLinear = ViewBindings.findChildViewById(rootView, id);
      if (tvVerticalLinear == null) {
        break missingId;
      }

      id = R.id.vw_key_container_end;
      TextView vwKeyContainerEnd = ViewBindings.findChildViewById(rootView, id);
      if (vwKeyContainerEnd == null) {
        break missingId;
      }

      // Reached only when all lookups above returned non-null; the cast to RelativeLayout throws
      // ClassCastException if rootView has a different class.
      return new ActivityActivityListBinding((RelativeLayout) rootView, bgKeyContainerBottom,
          cbTicket, clRootActiveKey, classicsFooter, etActiveKey, flFilter, hscView,
          binding_includeActiveHeaderFirstStick, binding_includeActiveHeaderSecondStick, ivBack,
          ivCalendar, ivClear, llTicket, refreshLayout, rvEvent, split1, split2, split3,
          tvActivityCity, tvActivityTheme, tvCancel, tvConfirm, tvEventMode, tvKeyLabel, tvMine,
          tvPrivateActiveKey, tvTitle, tvVerticalLinear, vwKeyContainerEnd);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name, so the
    // message identifies the layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a single missing child makes the whole bind call fail,
    // and callers see it as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
