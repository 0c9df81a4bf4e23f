/*
 * Binds the fund reminder range layout to typed fields: a range flow layout, a number input, a
 * switch and three text views under a LinearLayoutCompat root. inflate creates the view tree,
 * attaches it when asked and passes it to bind. bind resolves six ids in a fixed order and throws
 * at the first one missing. Field names differ from both the ids and the constructor parameters,
 * so the constructor is where each found view is matched to its public field.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.NumberEditText;
import com.brivarex.fintechapp.journey.fund.view.FundRangeFlowLayout;

public final class LayoutFundReminderRangeBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat root;

    @NonNull
    public final FundRangeFlowLayout rangeFlowLayout;

    @NonNull
    public final NumberEditText numberInput;

    @NonNull
    public final SwitchCompat rangeSwitch;

    @NonNull
    public final TextView inputRangeText;

    @NonNull
    public final TextView rangeText;

    @NonNull
    public final TextView reminderText;

    /**
     * Matches parameters to fields: flRange to rangeFlowLayout, numEditInputRange to numberInput,
     * switchCompat to rangeSwitch, tvInputRange to inputRangeText, tvRange to rangeText and
     * tvReminder to reminderText. The three TextViews share a type, so swapping them would compile
     * but bind the wrong view.
     */
    private LayoutFundReminderRangeBinding(@NonNull LinearLayoutCompat rootView, @NonNull FundRangeFlowLayout flRange, @NonNull NumberEditText numEditInputRange, @NonNull SwitchCompat switchCompat, @NonNull TextView tvInputRange, @NonNull TextView tvRange, @NonNull TextView tvReminder) {
        this.root = rootView;
        this.rangeFlowLayout = flRange;
        this.numberInput = numEditInputRange;
        this.rangeSwitch = switchCompat;
        this.inputRangeText = tvInputRange;
        this.rangeText = tvRange;
        this.reminderText = tvReminder;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static LayoutFundReminderRangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFundReminderRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation keeps the returned view as the layout root, which bind casts to
        // LinearLayoutCompat.
        View view = inflater.inflate(R.layout.layout_fund_reminder_range, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutFundReminderRangeBinding bind(@NonNull View view) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Leaves for the throw at the first null lookup; if fl_range is missing, id is still
        // R.id.fl_range and the message names it.
        missingId: {

            // Lookups follow the constructor's parameter order, so the first missing view in this
            // list is the one reported.
            id = R.id.fl_range;
            FundRangeFlowLayout flRange = ViewBindings.findChildViewById(view, id);
            if (flRange == null) {
                break missingId;
            }

            id = R.id.num_edit_input_range;
            NumberEditText numEditInputRange = ViewBindings.findChildViewById(view, id);
            if (numEditInputRange == null) {
                break missingId;
            }

            id = R.id.switch_compat;
            SwitchCompat switchCompat = ViewBindings.findChildViewById(view, id);
            if (switchCompat == null) {
                break missingId;
            }

            id = R.id.tv_input_range;
            TextView tvInputRange = ViewBindings.findChildViewById(view, id);
            if (tvInputRange == null) {
                break missingId;
            }

            id = R.id.tv_range;
            TextView tvRange = ViewBindings.findChildViewById(view, id);
            if (tvRange == null) {
                break missingId;
            }

            id = R.id.tv_reminder;
            TextView tvReminder = ViewBindings.findChildViewById(view, id);
            if (tvReminder == null) {
                break missingId;
            }

            // The cast to LinearLayoutCompat runs only after all six lookups succeed.
            return new LayoutFundReminderRangeBinding((LinearLayoutCompat) view, flRange, numEditInputRange, switchCompat, tvInputRange, tvRange, tvReminder);
        }
        // id here is always one of the six R.id values above, so getResourceName receives a
        // defined resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
