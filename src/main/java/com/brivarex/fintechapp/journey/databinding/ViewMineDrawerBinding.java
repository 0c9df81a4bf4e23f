/*
 * Gives typed access to the views of the view_mine_drawer layout, so callers need no lookups of
 * their own. inflate adds the layout's views into a parent the caller supplies and passes that
 * parent to bind, and the parent becomes the binding's root. bind resolves every required id below
 * the root in a fixed order: first a nested chain of 25 lookups, then a labelled block of 18. It
 * builds the binding only when all of them are found, and the first id that finds nothing ends the
 * call with a NullPointerException naming that resource. Every field is final and set once in the
 * private constructor, so a binding never changes which views it holds.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.view.MineNewItemView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ViewMineDrawerBinding implements ViewBinding {
    /**
     * The view passed to bind, handed back by getRoot; after inflate this is the caller's parent,
     * not a view created from the layout.
     */
    @NonNull
    private final View rootView;
    /**
     * Found under R.id.iv_avatar, the first id bind tries, so a root lacking every required view
     * reports iv_avatar in its error.
     */
    @NonNull
    public final ShapeableImageView ivAvatar;
    /**
     * llInfo, llOption, llOther and llPageSetting are LinearLayouts found under the snake_case ids
     * ll_info, ll_option, ll_other and ll_page_setting in bind's first chain.
     */
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final LinearLayout llOption;
    @NonNull
    public final LinearLayout llOther;
    /**
     * llPageSetting, miv_page_setting, tvPageSetting and pageSettingItem are four separate views,
     * found under ll_page_setting, miv_page_setting, tv_page_setting and page_setting_item.
     */
    @NonNull
    public final LinearLayout llPageSetting;
    /**
     * The snake_case MineNewItemView fields keep their id's spelling, such as R.id.miv_about,
     * while mivCollectList, mivDownload, mivSimplePrivacy and mivThirdPartList are found under ids
     * spelled in the same camel case.
     */
    @NonNull
    public final MineNewItemView miv_about;
    @NonNull
    public final MineNewItemView miv_auth;
    @NonNull
    public final MineNewItemView miv_clear_cache;
    /**
     * Not the same view as employeeVerityItem: this one comes from R.id.miv_employee_verity and
     * that one from R.id.employee_verity_item, both typed MineNewItemView.
     */
    @NonNull
    public final MineNewItemView miv_employee_verity;
    @NonNull
    public final MineNewItemView miv_family;
    @NonNull
    public final MineNewItemView miv_info;
    @NonNull
    public final MineNewItemView miv_manager;
    @NonNull
    public final MineNewItemView miv_page_setting;
    @NonNull
    public final MineNewItemView miv_person_info_protect;
    @NonNull
    public final MineNewItemView miv_update;
    /**
     * Declared after miv_update, but bind looks it up and the constructor takes it right after
     * miv_clear_cache, together with mivDownload.
     */
    @NonNull
    public final MineNewItemView mivCollectList;
    @NonNull
    public final MineNewItemView mivDownload;
    @NonNull
    public final MineNewItemView mivSimplePrivacy;
    @NonNull
    public final MineNewItemView mivThirdPartList;
    /**
     * bind casts the view under R.id.refresh_layout to SmartRefreshLayout, so a view of another
     * class under that id fails with ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Comes from R.id.tv_exit; exitText is a different TextView found under R.id.exit_text, and
     * both must exist for bind to succeed.
     */
    @NonNull
    public final TextView tvExit;
    @NonNull
    public final TextView tvJoin;
    /**
     * Comes from R.id.tv_nickname, separate from nicknameText under R.id.nickname_text.
     */
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvPageSetting;
    /**
     * Found under R.id.tv_version, the last id of the first chain; once it is found, bind moves on
     * to the labelled block.
     */
    @NonNull
    public final TextView tvVersion;

    /**
     * Opens the second group of fields, which bind fills inside its labelled block; a lookup that
     * fails there is reported through viewId rather than id. Most of this group is held as plain
     * View, so any view class under ids such as R.id.about_item is accepted.
     */
    @NonNull
    public final View aboutItem;

    @NonNull
    public final View authItem;

    @NonNull
    public final View clearCacheItem;

    @NonNull
    public final View collectListItem;

    @NonNull
    public final View downloadItem;

    /**
     * Unlike its View-typed neighbours this field is a MineNewItemView, so the generic lookup
     * result is cast on assignment in bind, and a view of another class under
     * R.id.employee_verity_item throws ClassCastException there.
     */
    @NonNull
    public final MineNewItemView employeeVerityItem;

    /**
     * exitText, joinText, nicknameText and versionText are TextViews, so their lookups carry the
     * same implicit cast as employeeVerityItem.
     */
    @NonNull
    public final TextView exitText;

    @NonNull
    public final View familyItem;

    @NonNull
    public final View infoItem;

    @NonNull
    public final TextView joinText;

    @NonNull
    public final View managerItem;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final View pageSettingItem;

    @NonNull
    public final View personInfoProtectItem;

    @NonNull
    public final View simplePrivacyItem;

    @NonNull
    public final View thirdPartListItem;

    /**
     * Comes from R.id.update_item, a different id from the miv_update lookup behind the miv_update
     * field.
     */
    @NonNull
    public final View updateItem;

    /**
     * The last view bind looks up; once it is found, the binding is built.
     */
    @NonNull
    public final TextView versionText;

    /**
     * Takes all 44 views by position and only stores them, with no checks of its own. Many
     * neighbouring parameters share a type, so if the argument list in bind fell out of step with
     * this order it would still compile but wire views to the wrong fields.
     */
    private ViewMineDrawerBinding(@NonNull View rootView, @NonNull ShapeableImageView ivAvatar,
            @NonNull LinearLayout llInfo, @NonNull LinearLayout llOption,
            @NonNull LinearLayout llOther, @NonNull LinearLayout llPageSetting,
            @NonNull MineNewItemView miv_about, @NonNull MineNewItemView miv_auth,
            @NonNull MineNewItemView miv_clear_cache,
            @NonNull MineNewItemView mivCollectList,
            @NonNull MineNewItemView mivDownload,
            @NonNull MineNewItemView miv_employee_verity,
            @NonNull MineNewItemView miv_family, @NonNull MineNewItemView miv_info,
            @NonNull MineNewItemView miv_manager, @NonNull MineNewItemView miv_page_setting,
            @NonNull MineNewItemView miv_person_info_protect,
            @NonNull MineNewItemView mivSimplePrivacy,
            @NonNull MineNewItemView mivThirdPartList,
            @NonNull MineNewItemView miv_update,
            @NonNull SmartRefreshLayout refresh_layout, @NonNull TextView tvExit,
            @NonNull TextView tvJoin, @NonNull TextView tvNickname, @NonNull TextView tvPageSetting, @NonNull TextView tvVersion,
        @NonNull View aboutItem,
        @NonNull View authItem,
        @NonNull View clearCacheItem,
        @NonNull View collectListItem,
        @NonNull View downloadItem,
        @NonNull MineNewItemView employeeVerityItem,
        @NonNull TextView exitText,
        @NonNull View familyItem,
        @NonNull View infoItem,
        @NonNull TextView joinText,
        @NonNull View managerItem,
        @NonNull TextView nicknameText,
        @NonNull View pageSettingItem,
        @NonNull View personInfoProtectItem,
        @NonNull View simplePrivacyItem,
        @NonNull View thirdPartListItem,
        @NonNull View updateItem,
        @NonNull TextView versionText) {
        // The order of these assignments has no effect; each final field is assigned exactly once,
        // and the compiler rejects a missed or repeated one.
        this.aboutItem = aboutItem;
        this.authItem = authItem;
        this.clearCacheItem = clearCacheItem;
        this.collectListItem = collectListItem;
        this.downloadItem = downloadItem;
        this.employeeVerityItem = employeeVerityItem;
        this.exitText = exitText;
        this.familyItem = familyItem;
        this.infoItem = infoItem;
        this.joinText = joinText;
        this.managerItem = managerItem;
        this.nicknameText = nicknameText;
        this.pageSettingItem = pageSettingItem;
        this.personInfoProtectItem = personInfoProtectItem;
        this.simplePrivacyItem = simplePrivacyItem;
        this.thirdPartListItem = thirdPartListItem;
        this.updateItem = updateItem;
        this.versionText = versionText;
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.llInfo = llInfo;
        this.llOption = llOption;
        this.llOther = llOther;
        this.llPageSetting = llPageSetting;
        this.miv_about = miv_about;
        this.miv_auth = miv_auth;
        this.miv_clear_cache = miv_clear_cache;
        this.mivCollectList = mivCollectList;
        this.mivDownload = mivDownload;
        this.miv_employee_verity = miv_employee_verity;
        this.miv_family = miv_family;
        this.miv_info = miv_info;
        this.miv_manager = miv_manager;
        this.miv_page_setting = miv_page_setting;
        this.miv_person_info_protect = miv_person_info_protect;
        this.mivSimplePrivacy = mivSimplePrivacy;
        this.mivThirdPartList = mivThirdPartList;
        this.miv_update = miv_update;
        // The parameter refresh_layout fills the field refreshLayout, and bind looks it up under
        // R.id.refresh_layout.
        this.refreshLayout = refresh_layout;
        this.tvExit = tvExit;
        this.tvJoin = tvJoin;
        this.tvNickname = tvNickname;
        this.tvPageSetting = tvPageSetting;
        this.tvVersion = tvVersion;
    }

    /**
     * Inflates view_mine_drawer into parent and binds parent itself rather than a new view, so
     * getRoot returns the caller's container. Each call adds another set of the layout's views to
     * parent.
     */
    @NonNull
    public static ViewMineDrawerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked at runtime despite @NonNull: a null parent throws a NullPointerException with
        // the message "parent" before anything is inflated.
        if (parent != null) {
            // The two-argument inflate attaches the inflated views to parent, which is why parent,
            // and not the inflate result, is what gets bound.
            inflater.inflate(R.layout.view_mine_drawer, parent);
            // bind searches all of parent's children, including any it held before this call, so
            // those take part in the lookups too.
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    /**
     * Builds a binding only if every required id resolves below view. findChildViewById searches
     * the children of view, never view itself, and returns null when view is not a ViewGroup, so
     * such a view fails on the first id, iv_avatar. For example, if only ll_option is missing,
     * iv_avatar and ll_info resolve, id becomes R.id.ll_option, its lookup returns null, and the
     * exception reads "Missing required view with ID: " followed by that resource's
     * package:type/entry name.
     */
    @NonNull
    public static ViewMineDrawerBinding bind(@NonNull View view) {
        // id is reassigned before each lookup of the first chain and read only on failure, at the
        // throw after the nesting, so it always names the lookup that failed.
        int id = R.id.iv_avatar;
        // The explicit cast means a view found under this id but of another class fails here with
        // ClassCastException, not with the missing-view error.
        ShapeableImageView ivAvatar = (ShapeableImageView)ViewBindings.findChildViewById(view, id);
        if (ivAvatar != null) {
            id = R.id.ll_info;
            LinearLayout llInfo = (LinearLayout)ViewBindings.findChildViewById(view, id);
            if (llInfo != null) {
                id = R.id.ll_option;
                LinearLayout llOption = (LinearLayout)ViewBindings.findChildViewById(view, id);
                if (llOption != null) {
                    id = R.id.ll_other;
                    LinearLayout llOther = (LinearLayout)ViewBindings.findChildViewById(view, id);
                    if (llOther != null) {
                        id = R.id.ll_page_setting;
                        LinearLayout llPageSetting = (LinearLayout)ViewBindings.findChildViewById(view, id);
                        if (llPageSetting != null) {
                            id = R.id.miv_about;
                            MineNewItemView miv_about = (MineNewItemView)ViewBindings.findChildViewById(view, id);
                            if (miv_about != null) {
                                id = R.id.miv_auth;
                                MineNewItemView miv_auth = (MineNewItemView)ViewBindings.findChildViewById(view, id);
                                if (miv_auth != null) {
                                    id = R.id.miv_clear_cache;
                                    MineNewItemView miv_clear_cache = (MineNewItemView)ViewBindings.findChildViewById(view, id);
                                    if (miv_clear_cache != null) {
                                        // The lookup order sets which id the error reports when
                                        // several are missing: only the earliest one in this
                                        // sequence is named.
                                        id = R.id.mivCollectList;
                                        MineNewItemView mivCollectList = (MineNewItemView)ViewBindings.findChildViewById(view, id);
                                        if (mivCollectList != null) {
                                            id = R.id.mivDownload;
                                            MineNewItemView mivDownload = (MineNewItemView)ViewBindings.findChildViewById(view, id);
                                            if (mivDownload != null) {
                                                id = R.id.miv_employee_verity;
                                                MineNewItemView miv_employee_verity = (MineNewItemView)ViewBindings.findChildViewById(view, id);
                                                if (miv_employee_verity != null) {
                                                    id = R.id.miv_family;
                                                    MineNewItemView miv_family = (MineNewItemView)ViewBindings.findChildViewById(view, id);
                                                    if (miv_family != null) {
                                                        id = R.id.miv_info;
                                                        MineNewItemView miv_info = (MineNewItemView)ViewBindings.findChildViewById(view, id);
                                                        if (miv_info != null) {
                                                            id = R.id.miv_manager;
                                                            MineNewItemView miv_manager = (MineNewItemView)ViewBindings.findChildViewById(view, id);
                                                            if (miv_manager != null) {
                                                                id = R.id.miv_page_setting;
                                                                MineNewItemView miv_page_setting = (MineNewItemView)ViewBindings.findChildViewById(view, id);
                                                                if (miv_page_setting != null) {
                                                                    id = R.id.miv_person_info_protect;
                                                                    MineNewItemView miv_person_info_protect = (MineNewItemView)ViewBindings.findChildViewById(view, id);
                                                                    if (miv_person_info_protect != null) {
                                                                        id = R.id.mivSimplePrivacy;
                                                                        MineNewItemView mivSimplePrivacy = (MineNewItemView)ViewBindings.findChildViewById(view, id);
                                                                        if (mivSimplePrivacy != null) {
                                                                            id = R.id.mivThirdPartList;
                                                                            MineNewItemView mivThirdPartList = (MineNewItemView)ViewBindings.findChildViewById(view, id);
                                                                            if (mivThirdPartList != null) {
                                                                                id = R.id.miv_update;
                                                                                MineNewItemView miv_update = (MineNewItemView)ViewBindings.findChildViewById(view, id);
                                                                                if (miv_update != null) {
                                                                                    id = R.id.refresh_layout;
                                                                                    // The local name is refreshLayout, but it is passed
                                                                                    // into the constructor parameter refresh_layout.
                                                                                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout)ViewBindings.findChildViewById(view, id);
                                                                                    if (refreshLayout != null) {
                                                                                        id = R.id.tv_exit;
                                                                                        TextView tvExit = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                        if (tvExit != null) {
                                                                                            id = R.id.tv_join;
                                                                                            TextView tvJoin = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                            if (tvJoin != null) {
                                                                                                id = R.id.tv_nickname;
                                                                                                TextView tvNickname = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                                if (tvNickname != null) {
                                                                                                    id = R.id.tv_page_setting;
                                                                                                    TextView tvPageSetting = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                                    if (tvPageSetting != null) {
                                                                                                        id = R.id.tv_version;
                                                                                                        TextView tvVersion = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                                        if (tvVersion != null) {
                                                                                                            // viewId takes over from id for the 18 lookups of
                                                                                                            // the second group; id keeps R.id.tv_version and is
                                                                                                            // no longer read.
                                                                                                            int viewId;
                                                                                                            // The labelled block lets any failed lookup jump
                                                                                                            // with break missingView to the single throw below
                                                                                                            // it, instead of nesting 18 more levels.
                                                                                                            missingView: {
                                                                                                              viewId = R.id.about_item;
                                                                                                              // The generic findChildViewById result is assigned
                                                                                                              // without a cast; any view fits a View target, so
                                                                                                              // only a missing id can fail here.
                                                                                                              View aboutItem = ViewBindings.findChildViewById(view, viewId);
                                                                                                              if (aboutItem == null) {
                                                                                                                break missingView;
                                                                                                              }

                                                                                                              viewId = R.id.auth_item;
                                                                                                              View authItem = ViewBindings.findChildViewById(view, viewId);
                                                                                                              if (authItem == null) {
                                                                                                                break missingView;
                                                                                                              }

                                                                                                              viewId = R.id.clear_cache_item;
                                                                                                              View clearCacheItem = ViewBindings.findChildViewById(view, viewId);
                                                                                                              if (clearCacheItem == null) {
                                                                                                                break missingView;
                                                                                                              }

                                                                                                              viewId = R.id.collect_list_item;
                                                                                                              View collectListItem = ViewBindings.findChildViewById(view, viewId);
                                                                                                              if (collectListItem == null) {
                                                                                                                break missingView;
                                                                                                              }

                                                                                                              viewId = R.id.download_item;
                                                                                                              View downloadItem = ViewBindings.findChildViewById(view, viewId);
                                                                                                              if (downloadItem == null) {
                                                                                                                break missingView;
                                                                                                              }

                                                                                                              viewId = R.id.employee_verity_item;
                                                                                                              // This assignment casts the result to
                                                                                                              // MineNewItemView implicitly, the same check the
                                                                                                              // first chain makes with explicit casts.
                                                                                                              MineNewItemView employeeVerityItem = ViewBindings.findChildViewById(view, viewId);
                                                                                                              if (employeeVerityItem == null) {
                                                                                                                break missingView;
                                                                                                              }

                                                                                                              viewId = R.id.exit_text;
                                                                                                              // A TextView target brings the same implicit cast,
                                                                                                              // so a non-TextView under R.id.exit_text throws
                                                                                                              // ClassCastException.
                                                                                                              TextView exitText = ViewBindings.findChildViewById(view, viewId);
                                                                                                              if (exitText == null) {
                                                                                                                break missingView;
                                                                                                              }

                                                                                                              viewId = R.id.family_item;
                                                                                                              View familyItem = ViewBindings.findChildViewById(view, viewId);
                                                                                                              if (familyItem == null) {
                                                                                                                break missingView;
                                                                                                              }

                                                                                                              viewId = R.id.info_item;
                                                                                                              View infoItem = ViewBindings.findChildViewById(view, viewId);
                                                                                                              if (infoItem == null) {
                                                                                                                break missingView;
                                                                                                              }

                                                                                                              viewId = R.id.join_text;
                                                                                                              TextView joinText = ViewBindings.findChildViewById(view, viewId);
                                                                                                              if (joinText == null) {
                                                                                                                break missingView;
                                                                                                              }

                                                                                                              viewId = R.id.manager_item;
                                                                                                              View managerItem = ViewBindings.findChildViewById(view, viewId);
                                                                                                              if (managerItem == null) {
                                                                                                                break missingView;
                                                                                                              }

                                                                                                              viewId = R.id.nickname_text;
                                                                                                              TextView nicknameText = ViewBindings.findChildViewById(view, viewId);
                                                                                                              if (nicknameText == null) {
                                                                                                                break missingView;
                                                                                                              }

                                                                                                              viewId = R.id.page_setting_item;
                                                                                                              View pageSettingItem = ViewBindings.findChildViewById(view, viewId);
                                                                                                              if (pageSettingItem == null) {
                                                                                                                break missingView;
                                                                                                              }

                                                                                                              viewId = R.id.person_info_protect_item;
                                                                                                              View personInfoProtectItem = ViewBindings.findChildViewById(view, viewId);
                                                                                                              if (personInfoProtectItem == null) {
                                                                                                                break missingView;
                                                                                                              }

                                                                                                              viewId = R.id.simple_privacy_item;
                                                                                                              View simplePrivacyItem = ViewBindings.findChildViewById(view, viewId);
                                                                                                              if (simplePrivacyItem == null) {
                                                                                                                break missingView;
                                                                                                              }

                                                                                                              viewId = R.id.third_part_list_item;
                                                                                                              View thirdPartListItem = ViewBindings.findChildViewById(view, viewId);
                                                                                                              if (thirdPartListItem == null) {
                                                                                                                break missingView;
                                                                                                              }

                                                                                                              viewId = R.id.update_item;
                                                                                                              View updateItem = ViewBindings.findChildViewById(view, viewId);
                                                                                                              if (updateItem == null) {
                                                                                                                break missingView;
                                                                                                              }

                                                                                                              viewId = R.id.version_text;
                                                                                                              // The last lookup; only when it succeeds does
                                                                                                              // control reach the constructor call, while failure
                                                                                                              // breaks out with viewId set to R.id.version_text.
                                                                                                              TextView versionText = ViewBindings.findChildViewById(view, viewId);
                                                                                                              if (versionText == null) {
                                                                                                                break missingView;
                                                                                                              }

                                                                                                              // Reached only when all 43 lookups succeeded. The
                                                                                                              // arguments follow the constructor's parameter
                                                                                                              // order, not the field declaration order, so
                                                                                                              // mivCollectList and mivDownload come right after
                                                                                                              // miv_clear_cache.
                                                                                                              return new ViewMineDrawerBinding(view, ivAvatar, llInfo, llOption, llOther, llPageSetting, miv_about, miv_auth, miv_clear_cache, mivCollectList, mivDownload, miv_employee_verity, miv_family, miv_info, miv_manager, miv_page_setting, miv_person_info_protect, mivSimplePrivacy, mivThirdPartList, miv_update, refreshLayout, tvExit, tvJoin, tvNickname, tvPageSetting, tvVersion, aboutItem, authItem, clearCacheItem, collectListItem, downloadItem, employeeVerityItem, exitText, familyItem, infoItem, joinText, managerItem, nicknameText, pageSettingItem, personInfoProtectItem, simplePrivacyItem, thirdPartListItem, updateItem, versionText);
                                                                                                            }
                                                                                                            // Reached through any break missingView; viewId
                                                                                                            // still holds the id whose lookup returned null, so
                                                                                                            // the name is that of the first missing view in the
                                                                                                            // second group.
                                                                                                            String missingName = view.getResources().getResourceName(viewId);
                                                                                                            // Both failure paths build the same message text, so
                                                                                                            // the error alone does not show which stage failed,
                                                                                                            // only the id.
                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup in the first chain returned null, since the innermost branch
        // always returns or throws; id holds that failing id.
        String resourceName = view.getResources().getResourceName(id);
        // NullPointerException is used for a missing view; nothing is caught here, so the error
        // reaches inflate's caller or bind's caller unchanged.
        throw (new NullPointerException("Missing required view with ID: ".concat(resourceName)));
    }

    /**
     * Returns the view given to bind: the parent after inflate, or whatever view a caller bound
     * directly.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
