/*
 * Inflates the tool_date_week_tip_layout, a ConstraintLayout with one text view per weekday, and
 * binds all seven. Both inflate overloads end in bind, which looks the ids up one after another
 * and throws at the first missing one, so a binding always carries all seven views. Fields are
 * declared in alphabetical order, Friday first, not in calendar order, so code that walks the days
 * in sequence must pick them by name.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ToolDateWeekTipLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView friday;

    @NonNull
    public final TextView monday;

    @NonNull
    public final TextView saturday;

    @NonNull
    public final TextView sunday;

    @NonNull
    public final TextView thursday;

    @NonNull
    public final TextView tuesday;

    @NonNull
    public final TextView wednesday;

    /**
     * The constructor takes the days in the same alphabetical order as the fields; bind must pass
     * them in that order, since swapping two TextView arguments would compile and silently bind
     * the wrong labels.
     */
    private ToolDateWeekTipLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView friday,
                                         @NonNull TextView monday, @NonNull TextView saturday, @NonNull TextView sunday,
                                         @NonNull TextView thursday, @NonNull TextView tuesday,
                                         @NonNull TextView wednesday) {
        this.rootView = rootView;
        this.friday = friday;
        this.monday = monday;
        this.saturday = saturday;
        this.sunday = sunday;
        this.thursday = thursday;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The root type here is ConstraintLayout, so callers get it without a cast.
        return rootView;
    }

    @NonNull
    public static ToolDateWeekTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolDateWeekTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps parent's layout params while returning
        // the layout root for bind; attachToParent true needs a non-null parent.
        final View root = inflater.inflate(R.layout.tool_date_week_tip_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolDateWeekTipLayoutBinding bind(@NonNull View rootView) {
        // Lookups run in the same alphabetical order, Friday through Wednesday; if several ids are
        // missing, the exception names only the first, for example tv_friday when all are absent.
        final int id = R.id.tv_friday;
        TextView friday = ViewBindings.findChildViewById(rootView, id);
        if (friday == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // Each id variable holds one R.id constant, used only for the lookup and, on failure, for
        // the name in the message.
        final int id1 = R.id.tv_monday;
        TextView monday = ViewBindings.findChildViewById(rootView, id1);
        if (monday == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id1)));
        }

        final int id2 = R.id.tv_saturday;
        TextView saturday = ViewBindings.findChildViewById(rootView, id2);
        if (saturday == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
        }

        final int id3 = R.id.tv_sunday;
        TextView sunday = ViewBindings.findChildViewById(rootView, id3);
        if (sunday == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id3)));
        }

        final int id4 = R.id.tv_thursday;
        TextView thursday = ViewBindings.findChildViewById(rootView, id4);
        if (thursday == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id4)));
        }

        final int id5 = R.id.tv_tuesday;
        TextView tuesday = ViewBindings.findChildViewById(rootView, id5);
        if (tuesday == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id5)));
        }

        final int id6 = R.id.tv_wednesday;
        TextView wednesday = ViewBindings.findChildViewById(rootView, id6);
        if (wednesday == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id6)));
        }

        // The cast throws ClassCastException when the root is not a ConstraintLayout; the argument
        // order matches the constructor's alphabetical parameters.
        return new ToolDateWeekTipLayoutBinding((ConstraintLayout) rootView, friday, monday, saturday,
                sunday, thursday, tuesday, wednesday);
    }
}
