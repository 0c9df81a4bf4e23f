/*
 * Gives typed access to the views of the view_mine_head_view layout. inflate adds the layout into
 * a caller's parent and binds that parent, which getRoot then returns. bind makes 34 lookups, 18
 * in a nested chain and 16 in a labelled block, and builds the binding only if all succeed; the
 * first id that finds nothing is named in a NullPointerException. img_mine_medal, iv_head_bg and
 * rl_head are looked up in both stages, so the field pairs img_mine_medal and imgMineMedal,
 * iv_head_bg and ivHeadBg, and rl_head and rlHead each hold the same view.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.sns.module.widget.UserAvatarView;

public final class ViewMineHeadViewBinding implements ViewBinding {
    /**
     * The view handed to bind and returned by getRoot; after inflate it is the caller's parent.
     */
    @NonNull
    private final View rootView;
    /**
     * bind casts the view under R.id.iv_avatar to UserAvatarView, so a view of another class there
     * throws ClassCastException.
     */
    @NonNull
    public final UserAvatarView iv_avatar;
    @NonNull
    public final ImageView iv_head_bg;
    @NonNull
    public final ImageView iv_vip;
    /**
     * A LinearLayout from R.id.ll_account; accountLayout is a separate ConstraintLayout from
     * R.id.account_layout, and both must be present.
     */
    @NonNull
    public final LinearLayout ll_account;
    /**
     * Found under R.id.ll_metal, distinct from metalLayout under R.id.metal_layout.
     */
    @NonNull
    public final LinearLayout ll_metal;
    @NonNull
    public final LinearLayout ll_red;
    @NonNull
    public final LinearLayout ll_score;
    @NonNull
    public final LinearLayout ll_vip;
    /**
     * A LinearLayout from R.id.ll_welfare; welfareLayout is a NestedScrollView from
     * R.id.welfare_layout, a different id and class.
     */
    @NonNull
    public final LinearLayout ll_welfare;
    @NonNull
    public final RelativeLayout rl_head;
    @NonNull
    public final TextView tv_red_package;
    @NonNull
    public final TextView tv_welfare;
    /**
     * The underscored TextViews here come from tv_ ids, such as R.id.tv_head_score; their
     * camel-case counterparts, such as headScoreText, come from separate _text ids.
     */
    @NonNull
    public final TextView tv_head_score;
    @NonNull
    public final TextView tv_low_carbon;
    @NonNull
    public final TextView tv_medal;
    @NonNull
    public final TextView tv_nickname;
    @NonNull
    public final TextView tv_vip;
    /**
     * Found under R.id.img_mine_medal, the first id bind tries, so a root lacking every required
     * view reports this id.
     */
    @NonNull
    public final ImageView img_mine_medal;

    /**
     * Starts the second group, filled in bind's labelled block; a missing id there is reported
     * through viewId.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout accountLayout;

    @NonNull
    public final TextView headScoreText;

    /**
     * Same view as img_mine_medal, because both are found under R.id.img_mine_medal below the same
     * root.
     */
    @NonNull
    public final ImageView imgMineMedal;

    /**
     * Same view as iv_head_bg, found again under R.id.iv_head_bg.
     */
    @NonNull
    public final ImageView ivHeadBg;

    @NonNull
    public final TextView lowCarbonText;

    @NonNull
    public final TextView medalText;

    @NonNull
    public final LinearLayout metalLayout;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final LinearLayout redLayout;

    @NonNull
    public final TextView redPackageText;

    /**
     * Same view as rl_head, found again under R.id.rl_head.
     */
    @NonNull
    public final RelativeLayout rlHead;

    @NonNull
    public final LinearLayout scoreLayout;

    @NonNull
    public final LinearLayout vipLayout;

    @NonNull
    public final TextView vipText;

    /**
     * Typed NestedScrollView, so the implicit cast in bind rejects any other class under
     * R.id.welfare_layout with ClassCastException.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView welfareLayout;

    @NonNull
    public final TextView welfareText;

    /**
     * Stores 35 views by position: the root, 18 views from the first stage, then 16 from the
     * second. Parameter order differs from bind's lookup order; img_mine_medal is looked up first
     * but is the fifth parameter. Many parameters share a type, so arguments placed out of order
     * would still compile.
     */
    private ViewMineHeadViewBinding(@NonNull View rootView, @NonNull UserAvatarView iv_avatar,
            @NonNull ImageView iv_head_bg, @NonNull ImageView iv_vip,
            @NonNull ImageView img_mine_medal,
            @NonNull LinearLayout ll_account, @NonNull LinearLayout ll_metal, @NonNull LinearLayout ll_red,
            @NonNull LinearLayout ll_score, @NonNull LinearLayout ll_vip, @NonNull LinearLayout ll_welfare,
            @NonNull RelativeLayout rl_head, @NonNull TextView tv_red_package, @NonNull TextView tv_welfare,
            @NonNull TextView tvHeadScore, @NonNull TextView tvLowCarbon, @NonNull TextView tv_medal,
            @NonNull TextView tv_nickname, @NonNull TextView tv_vip,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout accountLayout,
        @NonNull TextView headScoreText,
        @NonNull ImageView imgMineMedal,
        @NonNull ImageView ivHeadBg,
        @NonNull TextView lowCarbonText,
        @NonNull TextView medalText,
        @NonNull LinearLayout metalLayout,
        @NonNull TextView nicknameText,
        @NonNull LinearLayout redLayout,
        @NonNull TextView redPackageText,
        @NonNull RelativeLayout rlHead,
        @NonNull LinearLayout scoreLayout,
        @NonNull LinearLayout vipLayout,
        @NonNull TextView vipText,
        @NonNull androidx.core.widget.NestedScrollView welfareLayout,
        @NonNull TextView welfareText) {
        // Each final field is assigned exactly once; the order of these lines has no effect.
        this.accountLayout = accountLayout;
        this.headScoreText = headScoreText;
        this.imgMineMedal = imgMineMedal;
        this.ivHeadBg = ivHeadBg;
        this.lowCarbonText = lowCarbonText;
        this.medalText = medalText;
        this.metalLayout = metalLayout;
        this.nicknameText = nicknameText;
        this.redLayout = redLayout;
        this.redPackageText = redPackageText;
        this.rlHead = rlHead;
        this.scoreLayout = scoreLayout;
        this.vipLayout = vipLayout;
        this.vipText = vipText;
        this.welfareLayout = welfareLayout;
        this.welfareText = welfareText;
        this.rootView = rootView;
        this.iv_avatar = iv_avatar;
        this.iv_head_bg = iv_head_bg;
        this.iv_vip = iv_vip;
        this.img_mine_medal = img_mine_medal;
        this.ll_account = ll_account;
        this.ll_metal = ll_metal;
        this.ll_red = ll_red;
        this.ll_score = ll_score;
        this.ll_vip = ll_vip;
        this.ll_welfare = ll_welfare;
        this.rl_head = rl_head;
        this.tv_red_package = tv_red_package;
        this.tv_welfare = tv_welfare;
        // tvHeadScore and tvLowCarbon fill tv_head_score and tv_low_carbon. bind looks them up
        // under R.id.tv_head_score and R.id.tv_low_carbon.
        this.tv_head_score = tvHeadScore;
        this.tv_low_carbon = tvLowCarbon;
        this.tv_medal = tv_medal;
        this.tv_nickname = tv_nickname;
        this.tv_vip = tv_vip;
    }

    @NonNull
    public static ViewMineHeadViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent != null) {
            inflater.inflate(R.layout.view_mine_head_view, parent);
            // bind searches all of parent's children, including any that were there before this
            // call, and each call adds another set of the layout's views.
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    /**
     * Walks the ids in a fixed order and stops at the first null result. findChildViewById
     * searches only the children of view, and returns null for a view that is not a ViewGroup, so
     * such a view fails at once on img_mine_medal. For example, with only tv_medal missing, 13
     * lookups succeed, id is R.id.tv_medal, and control falls out of the nesting to the throw at
     * the end.
     */
    @NonNull
    public static ViewMineHeadViewBinding bind(@NonNull View view) {
        // id is reassigned before each lookup in the chain and read only when one fails.
        int id = R.id.img_mine_medal;
        ImageView img_mine_medal = (ImageView)ViewBindings.findChildViewById(view, id);
        if (img_mine_medal != null) {
            id = R.id.iv_avatar;
            UserAvatarView iv_avatar = (UserAvatarView)ViewBindings.findChildViewById(view, id);
            if (iv_avatar != null) {
                id = R.id.iv_head_bg;
                ImageView iv_head_bg = (ImageView)ViewBindings.findChildViewById(view, id);
                if (iv_head_bg != null) {
                    id = R.id.iv_vip;
                    ImageView iv_vip = (ImageView)ViewBindings.findChildViewById(view, id);
                    if (iv_vip != null) {
                        id = R.id.ll_account;
                        LinearLayout ll_account = (LinearLayout)ViewBindings.findChildViewById(view, id);
                        if (ll_account != null) {
                            id = R.id.ll_metal;
                            LinearLayout ll_metal = (LinearLayout)ViewBindings.findChildViewById(view, id);
                            if (ll_metal != null) {
                                id = R.id.ll_red;
                                LinearLayout ll_red = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                if (ll_red != null) {
                                    id = R.id.ll_score;
                                    LinearLayout ll_score = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                    if (ll_score != null) {
                                        id = R.id.ll_vip;
                                        LinearLayout ll_vip = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                        if (ll_vip != null) {
                                            id = R.id.ll_welfare;
                                            LinearLayout ll_welfare = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                            if (ll_welfare != null) {
                                                id = R.id.rl_head;
                                                // The explicit cast to RelativeLayout rejects a view
                                                // of another class under R.id.rl_head with
                                                // ClassCastException rather than the missing-view
                                                // error.
                                                RelativeLayout rl_head = (RelativeLayout)ViewBindings.findChildViewById(view, id);
                                                if (rl_head != null) {
                                                    id = R.id.tv_head_score;
                                                    TextView tv_head_score = (TextView)ViewBindings.findChildViewById(view, id);
                                                    if (tv_head_score != null) {
                                                        id = R.id.tv_low_carbon;
                                                        TextView tv_low_carbon = (TextView)ViewBindings.findChildViewById(view, id);
                                                        if (tv_low_carbon != null) {
                                                            id = R.id.tv_medal;
                                                            TextView tv_medal = (TextView)ViewBindings.findChildViewById(view, id);
                                                            if (tv_medal != null) {
                                                                id = R.id.tv_nickname;
                                                                TextView tv_nickname = (TextView)ViewBindings.findChildViewById(view, id);
                                                                if (tv_nickname != null) {
                                                                    // tv_red_package and tv_welfare are looked up after
                                                                    // tv_nickname but come before tv_head_score in the
                                                                    // constructor's parameters.
                                                                    id = R.id.tv_red_package;
                                                                    TextView tv_red_package = (TextView)ViewBindings.findChildViewById(view, id);
                                                                    if (tv_red_package != null) {
                                                                        id = R.id.tv_vip;
                                                                        TextView tv_vip = (TextView)ViewBindings.findChildViewById(view, id);
                                                                        if (tv_vip != null) {
                                                                            id = R.id.tv_welfare;
                                                                            TextView tv_welfare = (TextView)ViewBindings.findChildViewById(view, id);
                                                                            if (tv_welfare != null) {
                                                                                // viewId holds the id being tried in the labelled
                                                                                // block; a break missingView leaves it set to the
                                                                                // failing id.
                                                                                int viewId;
                                                                                missingView: {
                                                                                  viewId = R.id.account_layout;
                                                                                  // The generic lookup result is cast on assignment,
                                                                                  // so a view of another class under
                                                                                  // R.id.account_layout throws ClassCastException
                                                                                  // here.
                                                                                  androidx.constraintlayout.widget.ConstraintLayout accountLayout = ViewBindings.findChildViewById(view, viewId);
                                                                                  if (accountLayout == null) {
                                                                                    break missingView;
                                                                                  }

                                                                                  viewId = R.id.head_score_text;
                                                                                  TextView headScoreText = ViewBindings.findChildViewById(view, viewId);
                                                                                  if (headScoreText == null) {
                                                                                    break missingView;
                                                                                  }

                                                                                  // Repeats a first-stage lookup on the same root, so
                                                                                  // it returns the view already held in img_mine_medal
                                                                                  // and cannot fail on its own.
                                                                                  viewId = R.id.img_mine_medal;
                                                                                  ImageView imgMineMedal = ViewBindings.findChildViewById(view, viewId);
                                                                                  if (imgMineMedal == null) {
                                                                                    break missingView;
                                                                                  }

                                                                                  viewId = R.id.iv_head_bg;
                                                                                  ImageView ivHeadBg = ViewBindings.findChildViewById(view, viewId);
                                                                                  if (ivHeadBg == null) {
                                                                                    break missingView;
                                                                                  }

                                                                                  viewId = R.id.low_carbon_text;
                                                                                  TextView lowCarbonText = ViewBindings.findChildViewById(view, viewId);
                                                                                  if (lowCarbonText == null) {
                                                                                    break missingView;
                                                                                  }

                                                                                  viewId = R.id.medal_text;
                                                                                  TextView medalText = ViewBindings.findChildViewById(view, viewId);
                                                                                  if (medalText == null) {
                                                                                    break missingView;
                                                                                  }

                                                                                  viewId = R.id.metal_layout;
                                                                                  LinearLayout metalLayout = ViewBindings.findChildViewById(view, viewId);
                                                                                  if (metalLayout == null) {
                                                                                    break missingView;
                                                                                  }

                                                                                  viewId = R.id.nickname_text;
                                                                                  TextView nicknameText = ViewBindings.findChildViewById(view, viewId);
                                                                                  if (nicknameText == null) {
                                                                                    break missingView;
                                                                                  }

                                                                                  viewId = R.id.red_layout;
                                                                                  LinearLayout redLayout = ViewBindings.findChildViewById(view, viewId);
                                                                                  if (redLayout == null) {
                                                                                    break missingView;
                                                                                  }

                                                                                  viewId = R.id.red_package_text;
                                                                                  TextView redPackageText = ViewBindings.findChildViewById(view, viewId);
                                                                                  if (redPackageText == null) {
                                                                                    break missingView;
                                                                                  }

                                                                                  // Also a repeat lookup; rlHead gets the view already
                                                                                  // found for rl_head.
                                                                                  viewId = R.id.rl_head;
                                                                                  RelativeLayout rlHead = ViewBindings.findChildViewById(view, viewId);
                                                                                  if (rlHead == null) {
                                                                                    break missingView;
                                                                                  }

                                                                                  viewId = R.id.score_layout;
                                                                                  LinearLayout scoreLayout = ViewBindings.findChildViewById(view, viewId);
                                                                                  if (scoreLayout == null) {
                                                                                    break missingView;
                                                                                  }

                                                                                  viewId = R.id.vip_layout;
                                                                                  LinearLayout vipLayout = ViewBindings.findChildViewById(view, viewId);
                                                                                  if (vipLayout == null) {
                                                                                    break missingView;
                                                                                  }

                                                                                  viewId = R.id.vip_text;
                                                                                  TextView vipText = ViewBindings.findChildViewById(view, viewId);
                                                                                  if (vipText == null) {
                                                                                    break missingView;
                                                                                  }

                                                                                  viewId = R.id.welfare_layout;
                                                                                  androidx.core.widget.NestedScrollView welfareLayout = ViewBindings.findChildViewById(view, viewId);
                                                                                  if (welfareLayout == null) {
                                                                                    break missingView;
                                                                                  }

                                                                                  // The last lookup; its success leads straight to the
                                                                                  // constructor call.
                                                                                  viewId = R.id.welfare_text;
                                                                                  TextView welfareText = ViewBindings.findChildViewById(view, viewId);
                                                                                  if (welfareText == null) {
                                                                                    break missingView;
                                                                                  }

                                                                                  // Reached only when all 34 lookups succeeded; the
                                                                                  // arguments follow the constructor's parameter
                                                                                  // order, not the order of the lookups.
                                                                                  return new ViewMineHeadViewBinding(view, iv_avatar, iv_head_bg, iv_vip, img_mine_medal, ll_account, ll_metal, ll_red, ll_score, ll_vip, ll_welfare, rl_head, tv_red_package, tv_welfare, tv_head_score, tv_low_carbon, tv_medal, tv_nickname, tv_vip, accountLayout, headScoreText, imgMineMedal, ivHeadBg, lowCarbonText, medalText, metalLayout, nicknameText, redLayout, redPackageText, rlHead, scoreLayout, vipLayout, vipText, welfareLayout, welfareText);
                                                                                }
                                                                                // Reached through any break missingView, using the
                                                                                // id of the first missing view in the second group.
                                                                                String missingName = view.getResources().getResourceName(viewId);
                                                                                throw new NullPointerException("Missing required view with ID: ".concat(missingName));                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup in the first chain returned null, because the innermost
        // branch always returns or throws; id holds that failing id.
        String resourceName = view.getResources().getResourceName(id);
        throw (new NullPointerException("Missing required view with ID: ".concat(resourceName)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
