/*
 * View binding for the fragment_enter_cash layout: a RelativeLayout root with a confirm text, a
 * reset text and a NumberEditText. bind finds each child by id inside a labeled block and throws,
 * naming the first id that is not found. inflate always inflates the view unattached, adds it to
 * the parent itself when asked, and then passes it to bind.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.NumberEditText;

public final class FragmentEnterCashBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final NumberEditText hasMoneyEdit;

    @NonNull
    public final TextView resetText;

    /**
     * Looked up by R.id.et_has_money, the same id as hasMoneyEdit, so both fields refer to the
     * same view.
     */
    @NonNull
    public final NumberEditText etHasMoney;

    /**
     * Private, so instances come only from bind, with every argument already found non-null.
     */
    private FragmentEnterCashBinding(@NonNull RelativeLayout rootView, @NonNull TextView confirmText,
                                     @NonNull NumberEditText hasMoneyEdit, @NonNull TextView resetText,
        @NonNull NumberEditText etHasMoney) {
        this.etHasMoney = etHasMoney;
        this.rootLayout = rootView;
        this.confirmText = confirmText;
        this.hasMoneyEdit = hasMoneyEdit;
        this.resetText = resetText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentEnterCashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEnterCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_enter_cash, parent, false);
        // A true attachToParent with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEnterCashBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.confirm;
            TextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.et_has_money;
            NumberEditText hasMoneyEdit = ViewBindings.findChildViewById(rootView, id);
            if (hasMoneyEdit == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            TextView resetText = ViewBindings.findChildViewById(rootView, id);
            if (resetText == null) {
                break missingId;
            }

      // This id was already found by the second lookup, so on the same tree this check cannot fail
      // and returns that same view.
      id = R.id.et_has_money;
      NumberEditText etHasMoney = ViewBindings.findChildViewById(rootView, id);
      if (etHasMoney == null) {
        break missingId;
      }

            // The root is cast to RelativeLayout only after the lookups, so another root type
            // fails with ClassCastException.
            return new FragmentEnterCashBinding((RelativeLayout) rootView, confirmText, hasMoneyEdit, resetText, etHasMoney);
        }
        // id still holds the failed lookup's id, so the message names that view in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
