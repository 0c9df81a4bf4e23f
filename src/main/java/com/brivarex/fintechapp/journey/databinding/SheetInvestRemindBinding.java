/*
 * Gives typed access to the views of the sheet_invest_remind layout, whose root must be a
 * RelativeLayout. The inflate overloads inflate that layout and hand the root to bind, which can
 * also be called on an existing view tree. bind resolves forty-eight descendant views by id, one
 * after another, and throws naming the first one absent. It takes rlRoot from the root itself
 * rather than from a lookup. Only after every view is found does the private constructor store all
 * forty-nine views in final public fields, with getRoot returning the root.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.wheelview.view.WheelView;
import com.brivarex.fintechapp.journey.common.widget.InRecyclerView;
import com.brivarex.fintechapp.journey.common.widget.ToggleImage;
import com.brivarex.fintechapp.journey.common.widget.ToggleTextView;

public final class SheetInvestRemindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * InRecyclerView is a custom widget type; bind accepts only a view of that type under
   * custom_date.
   */
  @NonNull
  public final InRecyclerView customDate;

  /**
   * The three ToggleImage fields pair with the ImageView fields nextIcon, tomorrowIcon and
   * weekendIcon further down. All six come from distinct ids, so the layout must contain each of
   * them.
   */
  @NonNull
  public final ToggleImage ivNext;

  @NonNull
  public final ToggleImage ivTomorrow;

  @NonNull
  public final ToggleImage ivWeekend;

  /**
   * Both line and vLine are plain View fields, found under the separate ids line and v_line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final LinearLayout llWheel;

  @NonNull
  public final RelativeLayout rlNext;

  /**
   * Not looked up by id: bind assigns the cast root itself to this field, so rlRoot and getRoot()
   * always return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTomorrow;

  @NonNull
  public final RelativeLayout rlWeekend;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCustom;

  /**
   * These ToggleTextView fields sit alongside plain TextView fields such as dateToggle and
   * hourToggle. Each has its own id, so changing the type of a view in the layout requires the
   * matching field type here to change too.
   */
  @NonNull
  public final ToggleTextView tvDate;

  @NonNull
  public final ToggleTextView tvHour;

  @NonNull
  public final ToggleTextView tvNext;

  @NonNull
  public final TextView tvNextTime;

  @NonNull
  public final TextView tvPlease;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ToggleTextView tvTomorrow;

  @NonNull
  public final TextView tvTomorrowTime;

  @NonNull
  public final ToggleTextView tvWeekend;

  @NonNull
  public final TextView tvWeekendTime;

  @NonNull
  public final View vLine;

  /**
   * wheelHour and wheelMin are WheelView widgets. wheelMinute below is a third WheelView found
   * under the separate id wheel_minute.
   */
  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMin;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  /**
   * A plain TextView under date_toggle, independent of the ToggleTextView tvDate found under
   * tv_date.
   */
  @NonNull
  public final TextView dateToggle;

  @NonNull
  public final TextView hourToggle;

  @NonNull
  public final android.widget.ImageView nextIcon;

  @NonNull
  public final LinearLayout nextLayout;

  @NonNull
  public final TextView nextTimeText;

  /**
   * Typed only as View, so any widget under next_toggle satisfies the lookup. The same holds for
   * tomorrowToggle and weekendToggle.
   */
  @NonNull
  public final View nextToggle;

  /**
   * A ConstraintLayout found among the root's descendants. It is not the root, which is the
   * RelativeLayout held by rootView and rlRoot.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.ImageView tomorrowIcon;

  @NonNull
  public final LinearLayout tomorrowLayout;

  @NonNull
  public final TextView tomorrowTimeText;

  @NonNull
  public final View tomorrowToggle;

  @NonNull
  public final LinearLayout weekLayout;

  @NonNull
  public final android.widget.ImageView weekendIcon;

  @NonNull
  public final LinearLayout weekendLayout;

  @NonNull
  public final TextView weekendTimeText;

  @NonNull
  public final View weekendToggle;

  @NonNull
  public final LinearLayout wheelLayout;

  /**
   * Distinct from wheelMin. The two fields are filled from different ids and may be different
   * views.
   */
  @NonNull
  public final WheelView wheelMinute;

  /**
   * Private, so the only way to get an instance is bind, and only after all forty-eight lookups
   * succeed. The parameter list is long and positional, so the call in bind must keep exactly this
   * order.
   */
  private SheetInvestRemindBinding(@NonNull RelativeLayout rootView,
      @NonNull InRecyclerView customDate, @NonNull ToggleImage ivNext,
      @NonNull ToggleImage ivTomorrow, @NonNull ToggleImage ivWeekend, @NonNull View line,
      @NonNull LinearLayout llSelect, @NonNull LinearLayout llWeek, @NonNull LinearLayout llWheel,
      @NonNull RelativeLayout rlNext, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout rlTomorrow, @NonNull RelativeLayout rlWeekend,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvCustom,
      @NonNull ToggleTextView tvDate, @NonNull ToggleTextView tvHour,
      @NonNull ToggleTextView tvNext, @NonNull TextView tvNextTime, @NonNull TextView tvPlease,
      @NonNull TextView tvSelect, @NonNull TextView tvTitle, @NonNull ToggleTextView tvTomorrow,
      @NonNull TextView tvTomorrowTime, @NonNull ToggleTextView tvWeekend,
      @NonNull TextView tvWeekendTime, @NonNull View vLine, @NonNull WheelView wheelHour,
      @NonNull WheelView wheelMin,
      @NonNull TextView cancelText,
      @NonNull TextView confirmText,
      @NonNull TextView dateToggle,
      @NonNull TextView hourToggle,
      @NonNull android.widget.ImageView nextIcon,
      @NonNull LinearLayout nextLayout,
      @NonNull TextView nextTimeText,
      @NonNull View nextToggle,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      @NonNull android.widget.ImageView tomorrowIcon,
      @NonNull LinearLayout tomorrowLayout,
      @NonNull TextView tomorrowTimeText,
      @NonNull View tomorrowToggle,
      @NonNull LinearLayout weekLayout,
      @NonNull android.widget.ImageView weekendIcon,
      @NonNull LinearLayout weekendLayout,
      @NonNull TextView weekendTimeText,
      @NonNull View weekendToggle,
      @NonNull LinearLayout wheelLayout,
      @NonNull WheelView wheelMinute) {
    // Each final field is assigned once; the order of these assignments has no effect on the
    // result.
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.dateToggle = dateToggle;
    this.hourToggle = hourToggle;
    this.nextIcon = nextIcon;
    this.nextLayout = nextLayout;
    this.nextTimeText = nextTimeText;
    this.nextToggle = nextToggle;
    this.rootLayout = rootLayout;
    this.tomorrowIcon = tomorrowIcon;
    this.tomorrowLayout = tomorrowLayout;
    this.tomorrowTimeText = tomorrowTimeText;
    this.tomorrowToggle = tomorrowToggle;
    this.weekLayout = weekLayout;
    this.weekendIcon = weekendIcon;
    this.weekendLayout = weekendLayout;
    this.weekendTimeText = weekendTimeText;
    this.weekendToggle = weekendToggle;
    this.wheelLayout = wheelLayout;
    this.wheelMinute = wheelMinute;
    this.rootView = rootView;
    this.customDate = customDate;
    this.ivNext = ivNext;
    this.ivTomorrow = ivTomorrow;
    this.ivWeekend = ivWeekend;
    this.line = line;
    this.llSelect = llSelect;
    this.llWeek = llWeek;
    this.llWheel = llWheel;
    this.rlNext = rlNext;
    this.rlRoot = rlRoot;
    this.rlTomorrow = rlTomorrow;
    this.rlWeekend = rlWeekend;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvCustom = tvCustom;
    this.tvDate = tvDate;
    this.tvHour = tvHour;
    this.tvNext = tvNext;
    this.tvNextTime = tvNextTime;
    this.tvPlease = tvPlease;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
    this.tvTomorrow = tvTomorrow;
    this.tvTomorrowTime = tvTomorrowTime;
    this.tvWeekend = tvWeekend;
    this.tvWeekendTime = tvWeekendTime;
    this.vLine = vLine;
    this.wheelHour = wheelHour;
    this.wheelMin = wheelMin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, which is the same object as the public field rlRoot.
    return rootView;
  }

  @NonNull
  public static SheetInvestRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachment off, so the returned root is detached and has no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetInvestRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater create LayoutParams from the
    // parent, yet still returns the layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.sheet_invest_remind, parent, false);
    // Attaching happens here, after inflation. A true flag therefore needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetInvestRemindBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so at the throw it names the view that was missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw. Since the checks run top
    // to bottom, a layout lacking both iv_next and wheel_minute reports iv_next.
    missingId: {
      id = R.id.custom_date;
      // findChildViewById searches the views beneath rootView and returns null when no view
      // carries the id.
      InRecyclerView customDate = ViewBindings.findChildViewById(rootView, id);
      if (customDate == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ToggleImage ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_tomorrow;
      ToggleImage ivTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTomorrow == null) {
        break missingId;
      }

      id = R.id.iv_weekend;
      ToggleImage ivWeekend = ViewBindings.findChildViewById(rootView, id);
      if (ivWeekend == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed only as View, so any widget under the id line is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_week;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.ll_wheel;
      LinearLayout llWheel = ViewBindings.findChildViewById(rootView, id);
      if (llWheel == null) {
        break missingId;
      }

      id = R.id.rl_next;
      RelativeLayout rlNext = ViewBindings.findChildViewById(rootView, id);
      if (rlNext == null) {
        break missingId;
      }

      // The root is cast here, after the first nine lookups. A non-RelativeLayout root throws
      // ClassCastException at this point only if those nine views were all found; otherwise the
      // missing-view exception is raised first.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // The lookups from here on resume after the cast, and id is reassigned before each one, so
      // the cast itself never leaves a stale id for the error message.
      id = R.id.rl_tomorrow;
      RelativeLayout rlTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (rlTomorrow == null) {
        break missingId;
      }

      id = R.id.rl_weekend;
      RelativeLayout rlWeekend = ViewBindings.findChildViewById(rootView, id);
      if (rlWeekend == null) {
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

      id = R.id.tv_custom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_date;
      ToggleTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      ToggleTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_next;
      ToggleTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_next_time;
      TextView tvNextTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTime == null) {
        break missingId;
      }

      id = R.id.tv_please;
      TextView tvPlease = ViewBindings.findChildViewById(rootView, id);
      if (tvPlease == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow;
      ToggleTextView tvTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrow == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow_time;
      TextView tvTomorrowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrowTime == null) {
        break missingId;
      }

      id = R.id.tv_weekend;
      ToggleTextView tvWeekend = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekend == null) {
        break missingId;
      }

      id = R.id.tv_weekend_time;
      TextView tvWeekendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekendTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.wheel_hour;
      WheelView wheelHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelHour == null) {
        break missingId;
      }

      id = R.id.wheel_min;
      WheelView wheelMin = ViewBindings.findChildViewById(rootView, id);
      if (wheelMin == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.date_toggle;
      TextView dateToggle = ViewBindings.findChildViewById(rootView, id);
      if (dateToggle == null) {
        break missingId;
      }

      id = R.id.hour_toggle;
      TextView hourToggle = ViewBindings.findChildViewById(rootView, id);
      if (hourToggle == null) {
        break missingId;
      }

      id = R.id.next_icon;
      android.widget.ImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.next_layout;
      LinearLayout nextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextLayout == null) {
        break missingId;
      }

      id = R.id.next_time_text;
      TextView nextTimeText = ViewBindings.findChildViewById(rootView, id);
      if (nextTimeText == null) {
        break missingId;
      }

      id = R.id.next_toggle;
      View nextToggle = ViewBindings.findChildViewById(rootView, id);
      if (nextToggle == null) {
        break missingId;
      }

      id = R.id.root_layout;
      // Found as a descendant under root_layout, so it must be a ConstraintLayout nested inside
      // the RelativeLayout root.
      androidx.constraintlayout.widget.ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tomorrow_icon;
      android.widget.ImageView tomorrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowIcon == null) {
        break missingId;
      }

      id = R.id.tomorrow_layout;
      LinearLayout tomorrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowLayout == null) {
        break missingId;
      }

      id = R.id.tomorrow_time_text;
      TextView tomorrowTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowTimeText == null) {
        break missingId;
      }

      id = R.id.tomorrow_toggle;
      View tomorrowToggle = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowToggle == null) {
        break missingId;
      }

      id = R.id.week_layout;
      LinearLayout weekLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout == null) {
        break missingId;
      }

      id = R.id.weekend_icon;
      android.widget.ImageView weekendIcon = ViewBindings.findChildViewById(rootView, id);
      if (weekendIcon == null) {
        break missingId;
      }

      id = R.id.weekend_layout;
      LinearLayout weekendLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekendLayout == null) {
        break missingId;
      }

      id = R.id.weekend_time_text;
      TextView weekendTimeText = ViewBindings.findChildViewById(rootView, id);
      if (weekendTimeText == null) {
        break missingId;
      }

      id = R.id.weekend_toggle;
      View weekendToggle = ViewBindings.findChildViewById(rootView, id);
      if (weekendToggle == null) {
        break missingId;
      }

      id = R.id.wheel_layout;
      LinearLayout wheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (wheelLayout == null) {
        break missingId;
      }

      id = R.id.wheel_minute;
      // This is the last lookup. Reaching the return means all forty-eight ids resolved.
      WheelView wheelMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelMinute == null) {
        break missingId;
      }

      // rlRoot is passed twice: first as the private root and again as the public rlRoot field.
      // That is how getRoot() and rlRoot come to share one instance.
      return new SheetInvestRemindBinding(rlRoot, customDate, ivNext, ivTomorrow, ivWeekend, line,
          llSelect, llWeek, llWheel, rlNext, rlRoot, rlTomorrow, rlWeekend, tvCancel, tvConfirm,
          tvCustom, tvDate, tvHour, tvNext, tvNextTime, tvPlease, tvSelect, tvTitle, tvTomorrow,
          tvTomorrowTime, tvWeekend, tvWeekendTime, vLine, wheelHour, wheelMin, cancelText, confirmText, dateToggle, hourToggle, nextIcon, nextLayout, nextTimeText, nextToggle, rootLayout, tomorrowIcon, tomorrowLayout, tomorrowTimeText, tomorrowToggle, weekLayout, weekendIcon, weekendLayout, weekendTimeText, weekendToggle, wheelLayout, wheelMinute);
    }
    // getResourceName maps the failing id to its full resource name, such as the package name
    // followed by :id/iv_next, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
