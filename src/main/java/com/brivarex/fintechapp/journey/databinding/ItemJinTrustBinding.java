/*
 * Holds typed references to the views of the item_jin_trust layout, a LinearLayout root with ten
 * required descendant views, among them a SwipeRecyclerView and a RoundCornerImageView. Callers
 * either inflate the layout through one of the two inflate methods or hand an already-inflated
 * root to bind. Both paths end in bind, which finds every child by id and throws a
 * NullPointerException naming the first absent id. Otherwise bind passes all the views to the
 * private constructor, and the resulting final fields point at the same view objects that sit
 * inside the tree returned by getRoot.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;

public final class ItemJinTrustBinding implements ViewBinding {
    /**
     * The root is kept private and reached only through getRoot, as the ViewBinding contract
     * requires; it is the very object passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgBottom;

    @NonNull
    public final RoundCornerImageView imgLogo;

    @NonNull
    public final ImageView imgShareLogo;

    @NonNull
    public final LinearLayout llBottom;

    /**
     * Because this field is the project's SwipeRecyclerView, the view with id rv_jin_trust must be
     * of that class; a plain RecyclerView there would throw ClassCastException when bind assigns
     * the lookup result.
     */
    @NonNull
    public final SwipeRecyclerView rvJinTrust;

    @NonNull
    public final TextView tvBottomContent;

    @NonNull
    public final TextView tvBottomTitle;

    @NonNull
    public final TextView tvCompanyProfile;

    @NonNull
    public final TextView tvManagerSay;

    @NonNull
    public final View viewLine;

    /**
     * Private, so instances come only from bind, which has already checked that none of these
     * arguments is null.
     */
    private ItemJinTrustBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBottom,
            @NonNull RoundCornerImageView imgLogo, @NonNull ImageView imgShareLogo,
            @NonNull LinearLayout llBottom, @NonNull SwipeRecyclerView rvJinTrust,
            @NonNull TextView tvBottomContent, @NonNull TextView tvBottomTitle,
            @NonNull TextView tvCompanyProfile, @NonNull TextView tvManagerSay,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.imgBottom = imgBottom;
        this.imgLogo = imgLogo;
        this.imgShareLogo = imgShareLogo;
        this.llBottom = llBottom;
        this.rvJinTrust = rvJinTrust;
        this.tvBottomContent = tvBottomContent;
        this.tvBottomTitle = tvBottomTitle;
        this.tvCompanyProfile = tvCompanyProfile;
        this.tvManagerSay = tvManagerSay;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere; the caller must add getRoot() to a view tree itself.
     */
    @NonNull
    public static ItemJinTrustBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJinTrustBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attachment is done by hand below, because inflating with true would return the parent
        // rather than the item root, and bind needs the item root.
        View root = inflater.inflate(R.layout.item_jin_trust, parent, false);
        // Attaching needs a non-null parent, so a null parent goes together with attachToParent
        // set to false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJinTrustBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // The labeled block lets any failed lookup jump straight to the error report after it, so
        // reaching the return inside means all ten views were found. Lookups run in a fixed order:
        // if img_bottom and img_logo exist but img_share_logo does not, id is R.id.img_share_logo
        // at the break, and the message names that view even when later views are absent too.
        missingId: {
            id = R.id.img_bottom;
            // findChildViewById searches the views under rootView and returns null when the id is
            // absent; the result is cast to the declared type on assignment.
            ImageView imgBottom = ViewBindings.findChildViewById(rootView, id);
            if (imgBottom == null) {
                break missingId;
            }

            id = R.id.img_logo;
            RoundCornerImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.img_share_logo;
            ImageView imgShareLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgShareLogo == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.rv_jin_trust;
            SwipeRecyclerView rvJinTrust = ViewBindings.findChildViewById(rootView, id);
            if (rvJinTrust == null) {
                break missingId;
            }

            id = R.id.tv_bottom_content;
            TextView tvBottomContent = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomContent == null) {
                break missingId;
            }

            id = R.id.tv_bottom_title;
            TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomTitle == null) {
                break missingId;
            }

            id = R.id.tv_company_profile;
            TextView tvCompanyProfile = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyProfile == null) {
                break missingId;
            }

            id = R.id.tv_manager_say;
            TextView tvManagerSay = ViewBindings.findChildViewById(rootView, id);
            if (tvManagerSay == null) {
                break missingId;
            }

            id = R.id.view_line;
            // viewLine is held as a plain View, so any view class with this id satisfies the
            // lookup.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // If the root is not a LinearLayout, this cast throws ClassCastException even though
            // all the children were found.
            return new ItemJinTrustBinding((LinearLayout) rootView, imgBottom, imgLogo,
                    imgShareLogo, llBottom, rvJinTrust, tvBottomContent, tvBottomTitle,
                    tvCompanyProfile, tvManagerSay, viewLine);
        }
        // This line is reached only through a break, so id holds the resource id of the first view
        // not found; getResourceName turns it into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
