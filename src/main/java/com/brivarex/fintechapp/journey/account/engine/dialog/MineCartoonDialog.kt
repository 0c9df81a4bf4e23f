/*
 * Full-screen black dialog for changing the avatar. It shows the user's current head image and
 * three options: take a photo, pick from the album, and an avatar item. A chosen option is sent to
 * a tracker and then to the caller's listener, and the dialog closes. Callers chain
 * setFragmentManager and setItemClickListener, then call show(); without a manager, show does
 * nothing. Every close path goes through dismiss, which always uses dismissAllowingStateLoss.
 */
package com.brivarex.fintechapp.journey.account.engine.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.tracking.MyTabTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.adapter.MineCartoonAdapter
import com.brivarex.fintechapp.journey.account.engine.beans.MineCartoonBean
import com.brivarex.fintechapp.journey.account.engine.beans.MineCartoonBean.CartoonEnum.ALBUM
import com.brivarex.fintechapp.journey.account.engine.beans.MineCartoonBean.CartoonEnum.AVATAR
import com.brivarex.fintechapp.journey.account.engine.beans.MineCartoonBean.CartoonEnum.CAMERA
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.KGlideExt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.ActivityMineCartoonBinding
import com.brivarex.fintechapp.journey.vip.constant.lazyNone

class MineCartoonDialog : BaseDialogFragment() {

    private var binding: ActivityMineCartoonBinding? = null
    private var isShowing = false
    private var fragmentManager: FragmentManager? = null

    /**
     * Built on first access with getString, so it needs an attached context. It is only read
     * inside context?.run below.
     */
    private val defaultList by lazyNone {
        val camera = MineCartoonBean(CAMERA, getString(R.string.takePhoto), true)
        val album = MineCartoonBean(ALBUM, getString(R.string.photoSelect), true)
        val avatar = MineCartoonBean(AVATAR, getString(R.string.mine_cartoon_item_avatar), false)

        arrayListOf(camera, album, avatar)
    }
    private var adapter: MineCartoonAdapter? = null
    private var itemClickListener: ((MineCartoonBean) -> Unit)? = null

    fun setFragmentManager(fragment: FragmentManager?): MineCartoonDialog {
        this.fragmentManager = fragment
        return this
    }

    fun setItemClickListener(listener: ((MineCartoonBean) -> Unit)?): MineCartoonDialog {
        itemClickListener = listener
        return this
    }

    /**
     * Uses dismissAllowingStateLoss, so closing after the host has saved its state does not throw.
     */
    override fun dismiss() {
        isShowing = false
        super.dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates from the context rather than the given inflater, and the view is not attached
        // to the container.
        binding = ActivityMineCartoonBinding.inflate(LayoutInflater.from(context))

        binding?.ivClose?.setClickWithTriggerDefaults {
            dismiss()
        }

        binding?.btnCancel?.setClickWithTriggerDefaults {
            dismiss()
        }

        // Tapping the avatar image closes the dialog, just like the close and cancel buttons.
        binding?.ivAvatar?.setClickWithTriggerDefaults {
            dismiss()
        }

        // The order is track, then notify the listener, then dismiss, so the listener runs while
        // the dialog is still attached.
        adapter = MineCartoonAdapter {
            MyTabTracker.trackAvatarClick(it.title)
            itemClickListener?.invoke(it)
            dismiss()
        }

        binding?.rvCartoon?.setLinearLayoutManager()?.setAdapter(adapter)


        // Without a context the avatar is not loaded and the list stays empty.
        context?.run {
            val singleUserResp = UserManager.loadUserResp(this)
            val headImgUrl = singleUserResp.headImgUrl
            // 获取头像
            binding?.ivAvatar?.run {
                // A null or blank URL falls back to a bundled default image, chosen by login
                // state.
                if (!headImgUrl.isNullOrBlank()) {
                    KGlideExt.loadImage(this, singleUserResp.headImgUrl)
                } else {
                    KGlideExt.loadResourceImage(
                        this, if(LoginGuard.isLoggedIn()) R.drawable.icon_default_head_login else R.drawable.icon_default_head
                    )
                }
            }


            adapter?.replaceBeans(defaultList)
        }

        // binding was assigned at the top of this method, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onPause() {
        super.onPause()

    }

    /**
     * The dialog window exists only from onStart on. Sizing it to match the parent with opaque
     * black makes it cover the whole screen.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(0xFF000000.toInt()))
            setGravity(Gravity.CENTER)
        }
    }

    /**
     * Does nothing unless setFragmentManager was given a non-null manager.
     */
    fun show() {
        fragmentManager?.run {
            isShowing = true
            val ft = beginTransaction()
            try {
                // Sets the same DialogFragment flags that its own show() would set, because this
                // path adds the fragment itself in order to commit with state loss allowed.
                DialogFragment::class.java.getDeclaredField("mDismissed").run {
                    isAccessible = true
                    set(this@MineCartoonDialog, false)
                }
                DialogFragment::class.java.getDeclaredField("mShownByMe").run {
                    isAccessible = true
                    set(this@MineCartoonDialog, true)
                }
            } catch (e: Exception) {
                // If those fields cannot be reached, it falls back to the standard show with the
                // same tag. That path commits with a plain commit.
                super.show(ft, TAG)
                return
            }

            // Removing any fragment that already has this tag, in the same transaction, leaves
            // only one dialog added under it.
            findFragmentByTag(TAG)?.let {
                ft.remove(it)
            }

            ft.add(this@MineCartoonDialog, TAG)
            ft.commitAllowingStateLoss()
        }
    }

    companion object {
        /**
         * The simple class name serves as the tag for both the lookup and the add in show.
         */
        private val TAG = MineCartoonDialog::class.java.simpleName
    }

}
