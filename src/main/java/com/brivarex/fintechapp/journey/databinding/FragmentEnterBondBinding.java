/*
 * View binding for the fragment_enter_bond layout: a RelativeLayout root holding 17 required child
 * views, including two NumberEditText fields, an auto-complete text field and several LinearLayout
 * containers. inflate inflates the view unattached, adds it to the parent when asked, and passes
 * it to bind. bind looks up each child by id in a fixed order inside a labeled block, and the
 * private constructor only stores what bind found. A binding therefore exists only when every
 * field is non-null.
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
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.view.InvestNoteView;
import com.brivarex.fintechapp.journey.common.widget.FlowLayout;
import com.brivarex.fintechapp.journey.common.widget.MyScrollView;
import com.brivarex.fintechapp.journey.common.widget.NumberEditText;
import com.brivarex.fintechapp.journey.common.widget.ToggleImage;

public final class FragmentEnterBondBinding implements ViewBinding {

    /**
     * Exposed through getRoot, the one method ViewBinding requires.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Found through R.id.confirm.
     */
    @NonNull
    public final TextView confirmText;

    @NonNull
    public final NumberEditText etEarning;

    @NonNull
    public final NumberEditText etHasMoney;

    @NonNull
    public final FlowLayout flowLayout;

    /**
     * Found through R.id.inv_note.
     */
    @NonNull
    public final InvestNoteView investNoteView;

    /**
     * Found through R.id.iv; earningsImage below comes from R.id.iv_earnings.
     */
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ToggleImage earningsImage;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout byPlatformLayout;

    @NonNull
    public final LinearLayout platformCodeLayout;

    @NonNull
    public final LinearLayout yinkuiLayout;

    /**
     * Found through R.id.sv_platform.
     */
    @NonNull
    public final MyScrollView platformScrollView;

    @NonNull
    public final AppCompatTextView bondPlatformCodeText;

    /**
     * Found through R.id.tv_complete_auto.
     */
    @NonNull
    public final AppCompatAutoCompleteTextView completeAutoText;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final TextView platformNameText;

    @NonNull
    public final TextView resetText;

    /**
     * Private, so the only way to build an instance is bind, which passes each view only after
     * finding it. The argument order must match bind's call: several neighbouring parameters share
     * a type, such as the two NumberEditText and four LinearLayout arguments, so a swap would
     * still compile.
     */
    private FragmentEnterBondBinding(@NonNull RelativeLayout rootView, @NonNull TextView confirmText,
                                     @NonNull NumberEditText etEarning, @NonNull NumberEditText etHasMoney,
                                     @NonNull FlowLayout flowLayout, @NonNull InvestNoteView investNoteView,
                                     @NonNull AppCompatImageView imageView, @NonNull ToggleImage earningsImage,
                                     @NonNull LinearLayout bottomLayout, @NonNull LinearLayout byPlatformLayout,
                                     @NonNull LinearLayout platformCodeLayout, @NonNull LinearLayout yinkuiLayout,
                                     @NonNull MyScrollView platformScrollView,
                                     @NonNull AppCompatTextView bondPlatformCodeText,
                                     @NonNull AppCompatAutoCompleteTextView completeAutoText,
                                     @NonNull AppCompatTextView nameText, @NonNull TextView platformNameText,
                                     @NonNull TextView resetText) {
        this.rootLayout = rootView;
        this.confirmText = confirmText;
        this.etEarning = etEarning;
        this.etHasMoney = etHasMoney;
        this.flowLayout = flowLayout;
        this.investNoteView = investNoteView;
        this.imageView = imageView;
        this.earningsImage = earningsImage;
        this.bottomLayout = bottomLayout;
        this.byPlatformLayout = byPlatformLayout;
        this.platformCodeLayout = platformCodeLayout;
        this.yinkuiLayout = yinkuiLayout;
        this.platformScrollView = platformScrollView;
        this.bondPlatformCodeText = bondPlatformCodeText;
        this.completeAutoText = completeAutoText;
        this.nameText = nameText;
        this.platformNameText = platformNameText;
        this.resetText = resetText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * No parent is given, so the root's layout attributes are not turned into layout parameters.
     */
    @NonNull
    public static FragmentEnterBondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEnterBondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The view is inflated unattached even when attachToParent is true. A non-null parent is
        // still used to build the root's layout parameters, and the next step adds the view. A
        // true flag with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_enter_bond, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEnterBondBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so when a lookup fails the break
        // leaves it naming the missing view.
        int id;
        missingId: {
            id = R.id.confirm;
            // findChildViewById searches the views under the root, so an id set on the root itself
            // is not matched.
            TextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            // Lookups stop at the first failure. For example, if confirm and et_earning are found
            // but et_has_money is not, id is R.id.et_has_money at the break and the later views
            // are never searched.
            id = R.id.et_earning;
            NumberEditText etEarning = ViewBindings.findChildViewById(rootView, id);
            if (etEarning == null) {
                break missingId;
            }

            id = R.id.et_has_money;
            NumberEditText etHasMoney = ViewBindings.findChildViewById(rootView, id);
            if (etHasMoney == null) {
                break missingId;
            }

            id = R.id.flow_layout;
            FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
            if (flowLayout == null) {
                break missingId;
            }

            id = R.id.inv_note;
            InvestNoteView investNoteView = ViewBindings.findChildViewById(rootView, id);
            if (investNoteView == null) {
                break missingId;
            }

            id = R.id.iv;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.iv_earnings;
            ToggleImage earningsImage = ViewBindings.findChildViewById(rootView, id);
            if (earningsImage == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.ll_by_platform;
            LinearLayout byPlatformLayout = ViewBindings.findChildViewById(rootView, id);
            if (byPlatformLayout == null) {
                break missingId;
            }

            id = R.id.ll_platform_code;
            LinearLayout platformCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (platformCodeLayout == null) {
                break missingId;
            }

            id = R.id.ll_yinkui;
            LinearLayout yinkuiLayout = ViewBindings.findChildViewById(rootView, id);
            if (yinkuiLayout == null) {
                break missingId;
            }

            id = R.id.sv_platform;
            MyScrollView platformScrollView = ViewBindings.findChildViewById(rootView, id);
            if (platformScrollView == null) {
                break missingId;
            }

            id = R.id.tv_bond_platform_code;
            AppCompatTextView bondPlatformCodeText = ViewBindings.findChildViewById(rootView, id);
            if (bondPlatformCodeText == null) {
                break missingId;
            }

            id = R.id.tv_complete_auto;
            AppCompatAutoCompleteTextView completeAutoText = ViewBindings.findChildViewById(rootView, id);
            if (completeAutoText == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_platform_name;
            TextView platformNameText = ViewBindings.findChildViewById(rootView, id);
            if (platformNameText == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            TextView resetText = ViewBindings.findChildViewById(rootView, id);
            if (resetText == null) {
                break missingId;
            }

            // The root is cast only after all 17 lookups succeed, so a wrong root type shows up as
            // a ClassCastException rather than the missing-view message.
            return new FragmentEnterBondBinding((RelativeLayout) rootView, confirmText, etEarning, etHasMoney,
                    flowLayout, investNoteView, imageView, earningsImage, bottomLayout, byPlatformLayout,
                    platformCodeLayout, yinkuiLayout, platformScrollView, bondPlatformCodeText, completeAutoText,
                    nameText, platformNameText, resetText);
        }
        // getResourceName gives the full package:type/entry form, so a failure at the last lookup
        // yields a name ending in id/tv_reset.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
