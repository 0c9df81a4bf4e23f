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

/**
 * Binds the children of the head view layout. All eighteen fields are required and set once, and
 * bind throws rather than returning a partly bound instance.
 */
public final class ViewMineHeadViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final UserAvatarView iv_avatar;
    @NonNull
    public final ImageView iv_head_bg;
    @NonNull
    public final ImageView iv_vip;
    @NonNull
    public final LinearLayout ll_account;
    @NonNull
    public final LinearLayout ll_metal;
    @NonNull
    public final LinearLayout ll_red;
    @NonNull
    public final LinearLayout ll_score;
    @NonNull
    public final LinearLayout ll_vip;
    @NonNull
    public final LinearLayout ll_welfare;
    @NonNull
    public final RelativeLayout rl_head;
    @NonNull
    public final TextView tv_red_package;
    @NonNull
    public final TextView tv_welfare;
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
    @NonNull
    public final ImageView img_mine_medal;

    /**
     * Parameter order differs from both the field order and the lookup order. img_mine_medal comes
     * fourth, and tv_red_package and tv_welfare come before the other TextViews. With seven
     * TextView, six LinearLayout and three ImageView parameters, a swap of same-typed arguments
     * compiles and silently binds the wrong view.
     */
    private ViewMineHeadViewBinding(@NonNull View rootView, @NonNull UserAvatarView iv_avatar,
            @NonNull ImageView iv_head_bg, @NonNull ImageView iv_vip,
            @NonNull ImageView img_mine_medal,
            @NonNull LinearLayout ll_account, @NonNull LinearLayout ll_metal, @NonNull LinearLayout ll_red,
            @NonNull LinearLayout ll_score, @NonNull LinearLayout ll_vip, @NonNull LinearLayout ll_welfare,
            @NonNull RelativeLayout rl_head, @NonNull TextView tv_red_package, @NonNull TextView tv_welfare,
            @NonNull TextView tvHeadScore, @NonNull TextView tvLowCarbon, @NonNull TextView tv_medal,
            @NonNull TextView tv_nickname, @NonNull TextView tv_vip) {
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
        // A null parent fails here with an NPE whose message is "parent". The layout is inflated
        // into parent and bound against it, so parent becomes the root.
        if (parent != null) {
            inflater.inflate(R.layout.view_mine_head_view, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    public static ViewMineHeadViewBinding bind(@NonNull View view) {
        // img_mine_medal is looked up first, ahead of the id order used for the rest. When several
        // views are missing, the exception names the first one in this lookup order. A view of the
        // wrong type fails the cast with ClassCastException.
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
                                                                    id = R.id.tv_red_package;
                                                                    TextView tv_red_package = (TextView)ViewBindings.findChildViewById(view, id);
                                                                    if (tv_red_package != null) {
                                                                        id = R.id.tv_vip;
                                                                        TextView tv_vip = (TextView)ViewBindings.findChildViewById(view, id);
                                                                        if (tv_vip != null) {
                                                                            id = R.id.tv_welfare;
                                                                            TextView tv_welfare = (TextView)ViewBindings.findChildViewById(view, id);
                                                                            if (tv_welfare != null) {
                                                                                // Arguments must follow the constructor order above,
                                                                                // not this lookup order. For example, tv_red_package
                                                                                // and tv_welfare are passed before tv_head_score.
                                                                                return new ViewMineHeadViewBinding(view, iv_avatar, iv_head_bg, iv_vip, img_mine_medal, ll_account, ll_metal, ll_red, ll_score, ll_vip, ll_welfare, rl_head, tv_red_package, tv_welfare, tv_head_score, tv_low_carbon, tv_medal, tv_nickname, tv_vip);                                                            }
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

        // Reached when any lookup returned null, with id still holding that view's id.
        // getResourceName throws Resources.NotFoundException if the id is unknown to the view's
        // resources.
        String resourceName = view.getResources().getResourceName(id);
        throw (new NullPointerException("Missing required view with ID: ".concat(resourceName)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
