/*
 * Declares typed references to the views of the activity_add_insuarnce layout on top of the
 * data-binding base class ViewDataBinding. The class is abstract and its constructor protected, so
 * instances exist only as subclasses; the static factories pass the layout id to
 * ViewDataBinding.inflateInternal or the base bind, which produce the binding. Every
 * non-deprecated factory fills in DataBindingUtil.getDefaultComponent() and forwards to a
 * deprecated overload that takes the component explicitly. All view references are final and set
 * once in the constructor, and included layouts such as top and three of the customLayout fields
 * are held as binding objects rather than views.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.CustomAutoTv;
import com.brivarex.fintechapp.journey.common.widget.CustomConstraintLayout;
import com.brivarex.fintechapp.journey.common.widget.HeaderBar;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;
import com.brivarex.fintechapp.journey.insurance.view.InsuranceAddOtherView;

public abstract class ActivityAddInsuarnceBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout helper, not a drawn widget: views constrained to it follow the outermost
   * edge of the views it references, so it moves when their size or visibility changes.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton button;

  /**
   * constraintLayout and constraintLayout2 through constraintLayout13 are all typed as the app's
   * CustomConstraintLayout, unlike the constraintLayout_insurance_* fields below; code written
   * against the custom type's API works only on this numbered group.
   */
  @NonNull
  public final CustomConstraintLayout constraintLayout;

  @NonNull
  public final CustomConstraintLayout constraintLayout10;

  @NonNull
  public final CustomConstraintLayout constraintLayout11;

  @NonNull
  public final CustomConstraintLayout constraintLayout12;

  @NonNull
  public final CustomConstraintLayout constraintLayout13;

  @NonNull
  public final CustomConstraintLayout constraintLayout2;

  @NonNull
  public final CustomConstraintLayout constraintLayout3;

  @NonNull
  public final CustomConstraintLayout constraintLayout4;

  @NonNull
  public final CustomConstraintLayout constraintLayout5;

  @NonNull
  public final CustomConstraintLayout constraintLayout6;

  @NonNull
  public final CustomConstraintLayout constraintLayout7;

  @NonNull
  public final CustomConstraintLayout constraintLayout8;

  @NonNull
  public final CustomConstraintLayout constraintLayout9;

  /**
   * The seven constraintLayout_insurance_* sections are plain library ConstraintLayout references,
   * so any method CustomConstraintLayout adds is unavailable on them without a cast.
   */
  @NonNull
  public final ConstraintLayout constraintLayout_insurance_activity_attention1_section;

  @NonNull
  public final ConstraintLayout constraintLayout_insurance_activity_attention2_section;

  @NonNull
  public final ConstraintLayout constraintLayout_insurance_activity_attention_section;

  @NonNull
  public final ConstraintLayout constraintLayout_insurance_activity_bottom;

  @NonNull
  public final ConstraintLayout constraintLayout_insurance_activity_receiving_method_section;

  @NonNull
  public final ConstraintLayout constraintLayout_insurance_activity_timepayment_margin;

  @NonNull
  public final ConstraintLayout constraintLayout_insurance_content_section;

  /**
   * The edit_* fields are AppCompatEditText, the AppCompat variant of EditText; their current
   * input is read through getText(), which returns an Editable.
   */
  @NonNull
  public final AppCompatEditText edit_name;

  @NonNull
  public final AppCompatEditText edit_phone;

  @NonNull
  public final AppCompatEditText edit_scope_payment;

  /**
   * imageView_bank, imageView_Immediate_deposit and imageView_IncomeDay are AppCompatImageView,
   * unlike imageView1 and imageView2 further down, which are framework ImageView.
   */
  @NonNull
  public final AppCompatImageView imageView_bank;

  @NonNull
  public final AppCompatImageView imageView_Immediate_deposit;

  @NonNull
  public final AppCompatImageView imageView_IncomeDay;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Declared as ConstraintLayout, unlike the other linearLayout fields, so layout params set on
   * its children must be ConstraintLayout.LayoutParams rather than LinearLayout.LayoutParams.
   */
  @NonNull
  public final ConstraintLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout linearLayout_insurance_activity_add_the_receiving_account;

  @NonNull
  public final LinearLayout linearLayout_insurance_activity_read_insurance_terms;

  /**
   * Typed as InsuranceAddOtherView from the insurance view package, not as a checkbox widget, so
   * only that class's API applies to it.
   */
  @NonNull
  public final InsuranceAddOtherView mCompatCheckBox;

  @NonNull
  public final LinearLayout mContent;

  @NonNull
  public final LinearLayout mContent1;

  @NonNull
  public final LinearLayout mContent2;

  @NonNull
  public final RelativeLayout mRelativeLayout2;

  /**
   * One of two SwipeRecyclerView references, the other being swipeRecyclerView2; both come from
   * the app's swiperecycler widget package.
   */
  @NonNull
  public final SwipeRecyclerView mSwipeRecyclerView;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView2;

  /**
   * A NestedScrollView accepts only one direct child, so the scrolling part of the layout sits
   * inside a single container under it.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The app's HeaderBar widget, held separately from the top navigation binding in top.
   */
  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView24;

  /**
   * textView3 is the only field typed CustomAutoTv; every other textView field is either an
   * AppCompatTextView or a framework TextView.
   */
  @NonNull
  public final CustomAutoTv textView3;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView40;

  @NonNull
  public final AppCompatTextView textView41;

  @NonNull
  public final AppCompatTextView textView42;

  @NonNull
  public final AppCompatTextView textView43;

  @NonNull
  public final AppCompatTextView textView44;

  @NonNull
  public final AppCompatTextView textView45;

  @NonNull
  public final AppCompatTextView textView46;

  @NonNull
  public final AppCompatTextView textView47;

  @NonNull
  public final AppCompatTextView textView48;

  @NonNull
  public final AppCompatTextView textView49;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView textView50;

  @NonNull
  public final AppCompatTextView textView51;

  @NonNull
  public final AppCompatTextView textView52;

  @NonNull
  public final AppCompatTextView textView53;

  @NonNull
  public final AppCompatTextView textView54;

  @NonNull
  public final AppCompatTextView textView55;

  @NonNull
  public final AppCompatTextView textView56;

  @NonNull
  public final AppCompatTextView textView57;

  @NonNull
  public final AppCompatTextView textView58;

  @NonNull
  public final AppCompatTextView textView59;

  @NonNull
  public final AppCompatTextView textView6;

  @NonNull
  public final AppCompatTextView textView60;

  @NonNull
  public final AppCompatTextView textView61;

  @NonNull
  public final AppCompatTextView textView7;

  @NonNull
  public final AppCompatTextView textView8;

  @NonNull
  public final AppCompatTextView textView9;

  /**
   * From autoTextView down to top, types are spelled with full package names, and the constructor
   * assigns this group first.
   */
  @NonNull
  public final android.widget.TextView autoTextView;

  @NonNull
  public final AppCompatButton btnSure;

  /**
   * cclAccountValue, cclCashValue, cclFeeAccount and cclPayAccount are framework TextView
   * references, while cclRate below is a CustomConstraintLayout; the shared prefix does not imply
   * a shared type.
   */
  @NonNull
  public final android.widget.TextView cclAccountValue;

  @NonNull
  public final android.widget.TextView cclCashValue;

  @NonNull
  public final android.widget.TextView cclFeeAccount;

  @NonNull
  public final android.widget.TextView cclPayAccount;

  @NonNull
  public final CustomConstraintLayout cclRate;

  @NonNull
  public final ConstraintLayout clAdditionalRisk;

  @NonNull
  public final ConstraintLayout clAuto;

  /**
   * customLayout1, customLayout12 and customLayout2 hold CustomCommonConstraintBinding objects for
   * included layouts, so the views inside them are reached through those bindings' fields rather
   * than directly on this class.
   */
  @NonNull
  public final CustomCommonConstraintBinding customLayout1;

  @NonNull
  public final CustomCommonConstraintBinding customLayout12;

  @NonNull
  public final CustomCommonConstraintBinding customLayout2;

  @NonNull
  public final CustomConstraintLayout customLayout4;

  /**
   * Declared only as View, so any type-specific method needs a cast; its siblings customLayout4
   * and customLayout7 are CustomConstraintLayout.
   */
  @NonNull
  public final View customLayout6;

  @NonNull
  public final CustomConstraintLayout customLayout7;

  @NonNull
  public final android.widget.EditText editText1;

  @NonNull
  public final android.widget.EditText editText2;

  @NonNull
  public final android.widget.EditText editText3;

  @NonNull
  public final android.widget.EditText etPayDurationTime;

  /**
   * etRemark uses the app's LimitStrNoPhizEt, while editText1 to editText3, etPayDurationTime and
   * etTime are framework EditText.
   */
  @NonNull
  public final com.brivarex.fintechapp.journey.common.widget.LimitStrNoPhizEt etRemark;

  @NonNull
  public final android.widget.EditText etTime;

  @NonNull
  public final android.widget.ImageView imageView1;

  @NonNull
  public final android.widget.ImageView imageView2;

  /**
   * llAdditionalRisk is a LinearLayout, whereas clAdditionalRisk above is a ConstraintLayout; they
   * are two distinct views.
   */
  @NonNull
  public final LinearLayout llAdditionalRisk;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMarkApplicant;

  @NonNull
  public final LinearLayout llMarkRemark;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llOtherInfomation;

  /**
   * Despite the ll prefix, llOtherMore is a RecyclerView, so it shows nothing until an adapter and
   * a layout manager are set on it; rvInsuranceInfomation below has the same requirement.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView llOtherMore;

  @NonNull
  public final LinearLayout llRootBg;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvInsuranceInfomation;

  @NonNull
  public final android.widget.TextView textView17;

  @NonNull
  public final android.widget.TextView textView19;

  @NonNull
  public final android.widget.TextView textView20;

  @NonNull
  public final android.widget.TextView textView21;

  @NonNull
  public final android.widget.TextView textView22;

  @NonNull
  public final android.widget.TextView textView23;

  @NonNull
  public final android.widget.TextView textView31;

  /**
   * The same IncludeTopNavigationBinding type that the add-family binding holds, so code that
   * configures the top bar through that type works with either screen.
   */
  @NonNull
  public final IncludeTopNavigationBinding top;

  /**
   * Only a subclass can call this, passing every view plus the three base arguments. Many adjacent
   * parameters share a type, such as the long run of AppCompatTextView, so arguments passed out of
   * order still compile and silently bind the wrong views.
   */
  protected ActivityAddInsuarnceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, AppCompatButton button, CustomConstraintLayout constraintLayout,
      CustomConstraintLayout constraintLayout10, CustomConstraintLayout constraintLayout11,
      CustomConstraintLayout constraintLayout12, CustomConstraintLayout constraintLayout13,
      CustomConstraintLayout constraintLayout2, CustomConstraintLayout constraintLayout3,
      CustomConstraintLayout constraintLayout4, CustomConstraintLayout constraintLayout5,
      CustomConstraintLayout constraintLayout6, CustomConstraintLayout constraintLayout7,
      CustomConstraintLayout constraintLayout8, CustomConstraintLayout constraintLayout9,
      ConstraintLayout constraintLayout_insurance_activity_attention1_section,
      ConstraintLayout constraintLayout_insurance_activity_attention2_section,
      ConstraintLayout constraintLayout_insurance_activity_attention_section,
      ConstraintLayout constraintLayout_insurance_activity_bottom,
      ConstraintLayout constraintLayout_insurance_activity_receiving_method_section,
      ConstraintLayout constraintLayout_insurance_activity_timepayment_margin,
      ConstraintLayout constraintLayout_insurance_content_section, AppCompatEditText edit_name,
      AppCompatEditText edit_phone, AppCompatEditText edit_scope_payment,
      AppCompatImageView imageView_bank, AppCompatImageView imageView_Immediate_deposit,
      AppCompatImageView imageView_IncomeDay, LinearLayout linearLayout,
      ConstraintLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3,
      LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6,
      LinearLayout linearLayout7, LinearLayout linearLayout8, LinearLayout linearLayout9,
      LinearLayout linearLayout_insurance_activity_add_the_receiving_account,
      LinearLayout linearLayout_insurance_activity_read_insurance_terms,
      InsuranceAddOtherView mCompatCheckBox, LinearLayout mContent, LinearLayout mContent1,
      LinearLayout mContent2, RelativeLayout mRelativeLayout2, SwipeRecyclerView mSwipeRecyclerView,
      SwipeRecyclerView swipeRecyclerView2, NestedScrollView nestedScrollView, HeaderBar headerBar,
      AppCompatTextView textView, AppCompatTextView textView2, AppCompatTextView textView24,
      CustomAutoTv textView3, AppCompatTextView textView4, AppCompatTextView textView40,
      AppCompatTextView textView41, AppCompatTextView textView42, AppCompatTextView textView43,
      AppCompatTextView textView44, AppCompatTextView textView45, AppCompatTextView textView46,
      AppCompatTextView textView47, AppCompatTextView textView48, AppCompatTextView textView49,
      AppCompatTextView textView5, AppCompatTextView textView50, AppCompatTextView textView51,
      AppCompatTextView textView52,
      AppCompatTextView textView53, AppCompatTextView textView54, AppCompatTextView textView55,
      AppCompatTextView textView56, AppCompatTextView textView57, AppCompatTextView textView58,
      AppCompatTextView textView59, AppCompatTextView textView6, AppCompatTextView textView60,
      AppCompatTextView textView61,
      AppCompatTextView textView7, AppCompatTextView textView8, AppCompatTextView textView9,
      android.widget.TextView autoTextView,
      AppCompatButton btnSure,
      android.widget.TextView cclAccountValue,
      android.widget.TextView cclCashValue,
      android.widget.TextView cclFeeAccount,
      android.widget.TextView cclPayAccount,
      CustomConstraintLayout cclRate,
      ConstraintLayout clAdditionalRisk,
      ConstraintLayout clAuto,
      CustomCommonConstraintBinding customLayout1,
      CustomCommonConstraintBinding customLayout12,
      CustomCommonConstraintBinding customLayout2,
      CustomConstraintLayout customLayout4,
      View customLayout6,
      CustomConstraintLayout customLayout7,
      android.widget.EditText editText1,
      android.widget.EditText editText2,
      android.widget.EditText editText3,
      android.widget.EditText etPayDurationTime,
      com.brivarex.fintechapp.journey.common.widget.LimitStrNoPhizEt etRemark,
      android.widget.EditText etTime,
      android.widget.ImageView imageView1,
      android.widget.ImageView imageView2,
      LinearLayout llAdditionalRisk,
      LinearLayout llBottom,
      LinearLayout llMarkApplicant,
      LinearLayout llMarkRemark,
      LinearLayout llOther,
      LinearLayout llOtherInfomation,
      androidx.recyclerview.widget.RecyclerView llOtherMore,
      LinearLayout llRootBg,
      androidx.recyclerview.widget.RecyclerView rvInsuranceInfomation,
      android.widget.TextView textView17,
      android.widget.TextView textView19,
      android.widget.TextView textView20,
      android.widget.TextView textView21,
      android.widget.TextView textView22,
      android.widget.TextView textView23,
      android.widget.TextView textView31,
      IncludeTopNavigationBinding top) {
    // _bindingComponent, _root and _localFieldCount go to ViewDataBinding, which keeps the root
    // view and sizes its tracking of observed fields from the count; the view references play no
    // part in that call.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment order differs from parameter order, which does not matter because each final
    // field is assigned exactly once and nothing reads them during construction.
    this.autoTextView = autoTextView;
    this.btnSure = btnSure;
    this.cclAccountValue = cclAccountValue;
    this.cclCashValue = cclCashValue;
    this.cclFeeAccount = cclFeeAccount;
    this.cclPayAccount = cclPayAccount;
    this.cclRate = cclRate;
    this.clAdditionalRisk = clAdditionalRisk;
    this.clAuto = clAuto;
    this.customLayout1 = customLayout1;
    this.customLayout12 = customLayout12;
    this.customLayout2 = customLayout2;
    this.customLayout4 = customLayout4;
    this.customLayout6 = customLayout6;
    this.customLayout7 = customLayout7;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.etPayDurationTime = etPayDurationTime;
    this.etRemark = etRemark;
    this.etTime = etTime;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.llAdditionalRisk = llAdditionalRisk;
    this.llBottom = llBottom;
    this.llMarkApplicant = llMarkApplicant;
    this.llMarkRemark = llMarkRemark;
    this.llOther = llOther;
    this.llOtherInfomation = llOtherInfomation;
    this.llOtherMore = llOtherMore;
    this.llRootBg = llRootBg;
    this.rvInsuranceInfomation = rvInsuranceInfomation;
    this.textView17 = textView17;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView31 = textView31;
    this.top = top;
    this.barrier = barrier;
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout13 = constraintLayout13;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayout9 = constraintLayout9;
    this.constraintLayout_insurance_activity_attention1_section = constraintLayout_insurance_activity_attention1_section;
    this.constraintLayout_insurance_activity_attention2_section = constraintLayout_insurance_activity_attention2_section;
    this.constraintLayout_insurance_activity_attention_section = constraintLayout_insurance_activity_attention_section;
    this.constraintLayout_insurance_activity_bottom = constraintLayout_insurance_activity_bottom;
    this.constraintLayout_insurance_activity_receiving_method_section = constraintLayout_insurance_activity_receiving_method_section;
    this.constraintLayout_insurance_activity_timepayment_margin = constraintLayout_insurance_activity_timepayment_margin;
    this.constraintLayout_insurance_content_section = constraintLayout_insurance_content_section;
    this.edit_name = edit_name;
    this.edit_phone = edit_phone;
    this.edit_scope_payment = edit_scope_payment;
    this.imageView_bank = imageView_bank;
    this.imageView_Immediate_deposit = imageView_Immediate_deposit;
    this.imageView_IncomeDay = imageView_IncomeDay;
    this.linearLayout =linearLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.linearLayout_insurance_activity_add_the_receiving_account = linearLayout_insurance_activity_add_the_receiving_account;
    this.linearLayout_insurance_activity_read_insurance_terms = linearLayout_insurance_activity_read_insurance_terms;
    this.mCompatCheckBox = mCompatCheckBox;
    this.mContent = mContent;
    this.mContent1 = mContent1;
    this.mContent2 = mContent2;
    this.mRelativeLayout2 = mRelativeLayout2;
    this.mSwipeRecyclerView = mSwipeRecyclerView;
    this.swipeRecyclerView2 = swipeRecyclerView2;
    this.nestedScrollView = nestedScrollView;
    this.headerBar = headerBar;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView24 = textView24;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.textView5 = textView5;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView6 = textView6;
    this.textView60 = textView60;
    this.textView61 = textView61;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * Traced: inflate(inflater) calls inflate(inflater, getDefaultComponent()), which calls
   * inflateInternal with a null parent and attach false, so the root comes back detached and
   * without layout params from any parent.
   */
  @NonNull
  public static ActivityAddInsuarnceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload with the default component; when root is given but
   * attachToRoot is false, root only supplies layout params for the inflated view.
   */
  @NonNull
  public static ActivityAddInsuarnceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddInsuarnceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this class's layout id to inflateInternal, which inflates it and returns the binding
    // created for that layout; root, attachToRoot and component are handed on unchanged.
    return ViewDataBinding.<ActivityAddInsuarnceBinding>inflateInternal(inflater, R.layout.activity_add_insuarnce, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddInsuarnceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Shorthand for the four-argument form with no parent and no attachment.
    return ViewDataBinding.<ActivityAddInsuarnceBinding>inflateInternal(inflater, R.layout.activity_add_insuarnce, null, false, component);
  }

  public static ActivityAddInsuarnceBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddInsuarnceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding; the layout id
    // tells it which binding to build for activity_add_insuarnce.
    return (ActivityAddInsuarnceBinding)bind(component, view, R.layout.activity_add_insuarnce);
  }
}
