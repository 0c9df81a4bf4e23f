/*
 * Checks that the item_mine_content layout contains fourteen required CommonRelativeLayout
 * children and wraps its LinearLayout root. inflate and inflateInto build the view tree and pass
 * the root to bind, which looks each child up by id in a fixed order and throws at the first one
 * absent. The returned holder gives callers only the root through getRoot, so those children must
 * be reached from it.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.CommonRelativeLayout;

/**
 * ViewBinding 生成的类.
 */
@SuppressWarnings("PMD")
public final class ItemMineContentBinding implements ViewBinding {
    /**
     * The only state kept. bind casts the view it receives to LinearLayout, so a layout with
     * another root type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout root;

    /**
     * Accepts the root and the fourteen views found by bind but stores the root alone, so those
     * views cannot be reached through this object's fields.
     */
    private ItemMineContentBinding(
            @NonNull final LinearLayout root,
            @NonNull final CommonRelativeLayout crlBusinessCooperation,
            @NonNull final CommonRelativeLayout crlFriend,
            @NonNull final CommonRelativeLayout crlIPraise,
            @NonNull final CommonRelativeLayout crlMustRead,
            @NonNull final CommonRelativeLayout crlMyAct,
            @NonNull final CommonRelativeLayout crlMyChit,
            @NonNull final CommonRelativeLayout crlMyCollect,
            @NonNull final CommonRelativeLayout crlMyFund,
            @NonNull final CommonRelativeLayout crlMyMessageBar,
            @NonNull final CommonRelativeLayout crlMyWelfare,
            @NonNull final CommonRelativeLayout crlMyYingmi,
            @NonNull final CommonRelativeLayout crlPrivacyPolicy,
            @NonNull final CommonRelativeLayout crlServiceContract,
            @NonNull final CommonRelativeLayout mineItemContentSeven
    ) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemMineContentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static ItemMineContentBinding inflateInto(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // The root is inflated detached, with parent used only to derive its layout params.
        // Attaching happens next and needs parent to be non-null.
        final View root = inflater.inflate(R.layout.item_mine_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineContentBinding bind(@NonNull final View rootView) {
        // Reassigned before every lookup so that, after a break, it identifies which of the
        // fourteen ids was missing.
        int id;
        // The labelled block lets each failed lookup jump straight to the throw without nesting.
        // Reaching the return means every id resolved to a CommonRelativeLayout somewhere under
        // rootView.
        missingId:
        {
            id = R.id.crl_business_cooperation;
            // Each lookup is typed CommonRelativeLayout, so an element of another class under one
            // of these ids throws ClassCastException at the assignment.
            final CommonRelativeLayout crlBusinessCooperation = rootView.findViewById(id);
            if (crlBusinessCooperation == null) {
                break missingId;
            }

            id = R.id.crl_friend;
            final CommonRelativeLayout crlFriend = rootView.findViewById(id);
            if (crlFriend == null) {
                break missingId;
            }

            id = R.id.crl_i_praise;
            final CommonRelativeLayout crlIPraise = rootView.findViewById(id);
            if (crlIPraise == null) {
                break missingId;
            }

            id = R.id.crl_must_read;
            final CommonRelativeLayout crlMustRead = rootView.findViewById(id);
            if (crlMustRead == null) {
                break missingId;
            }

            id = R.id.crl_my_act;
            final CommonRelativeLayout crlMyAct = rootView.findViewById(id);
            if (crlMyAct == null) {
                break missingId;
            }

            id = R.id.crl_my_chit;
            final CommonRelativeLayout crlMyChit = rootView.findViewById(id);
            if (crlMyChit == null) {
                break missingId;
            }

            // This id is spelled crlMyCollect, unlike the snake_case ids around it. The layout
            // must declare exactly that name for the lookup to match.
            id = R.id.crlMyCollect;
            final CommonRelativeLayout crlMyCollect = rootView.findViewById(id);
            if (crlMyCollect == null) {
                break missingId;
            }

            id = R.id.crl_my_fund;
            final CommonRelativeLayout crlMyFund = rootView.findViewById(id);
            if (crlMyFund == null) {
                break missingId;
            }

            id = R.id.crl_my_message_bar;
            final CommonRelativeLayout crlMyMessageBar = rootView.findViewById(id);
            if (crlMyMessageBar == null) {
                break missingId;
            }

            id = R.id.crl_my_welfare;
            final CommonRelativeLayout crlMyWelfare = rootView.findViewById(id);
            if (crlMyWelfare == null) {
                break missingId;
            }

            id = R.id.crl_my_yingmi;
            final CommonRelativeLayout crlMyYingmi = rootView.findViewById(id);
            if (crlMyYingmi == null) {
                break missingId;
            }

            id = R.id.crl_privacy_policy;
            final CommonRelativeLayout crlPrivacyPolicy = rootView.findViewById(id);
            if (crlPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.crl_service_contract;
            final CommonRelativeLayout crlServiceContract = rootView.findViewById(id);
            if (crlServiceContract == null) {
                break missingId;
            }

            id = R.id.mine_item_content_seven;
            final CommonRelativeLayout mineItemContentSeven = rootView.findViewById(id);
            if (mineItemContentSeven == null) {
                break missingId;
            }

            // All fourteen views exist at this point, and the cast requires a LinearLayout root.
            return new ItemMineContentBinding((LinearLayout) rootView, crlBusinessCooperation, 
                    crlFriend, crlIPraise, crlMustRead, crlMyAct, crlMyChit, crlMyCollect, 
                    crlMyFund, crlMyMessageBar, crlMyWelfare, crlMyYingmi, crlPrivacyPolicy, 
                    crlServiceContract, mineItemContentSeven);
        }
        // Example: if crl_my_fund is the first id absent, the seven earlier lookups succeed, id
        // equals R.id.crl_my_fund and the message names that entry.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
