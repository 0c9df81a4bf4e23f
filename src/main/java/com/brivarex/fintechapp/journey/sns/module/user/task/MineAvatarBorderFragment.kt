/*
 * Shows the user's avatar borders in a three-column grid headed by a "no border" entry, previews
 * the chosen border on the user's avatar and saves it through UserCenterViewModel. Lazy load or
 * pull-to-refresh calls loadAvatarBorders, and the avatarBordersLiveData observer rebuilds
 * borderList, marks the worn and selected borders in applyBorderList and submits a copy to the
 * adapter. Tapping an item moves the check mark and refreshes the preview. The save button shows a
 * tip, saves the border or opens a task dialog. The save response updates SnsUserAvatarStore and
 * wornBorder, then broadcasts on LiveDataBus under "avatar_border_changed".
 */
package com.brivarex.fintechapp.journey.sns.module.user.task

import androidx.fragment.app.viewModels
import com.bumptech.glide.request.RequestOptions
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.setGridLayoutManager
import com.brivarex.fintechapp.journey.common.extension.addGridSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.loadImageWithOptions
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOfDefaults
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.databinding.FragmentMineAvatarBorderListBinding
import com.brivarex.fintechapp.journey.sns.ItemViewBinder
import com.brivarex.fintechapp.journey.sns.MultiItemBinderAdapter
import com.brivarex.fintechapp.journey.sns.MultiItemModelClass
import com.brivarex.fintechapp.journey.sns.data.SnsUserAvatarStore
import com.brivarex.fintechapp.journey.sns.data.bean.UserRewardAndTaskBean
import com.brivarex.fintechapp.journey.sns.data.bean.UserRewardBean
import com.brivarex.fintechapp.journey.sns.data.remote.request.SetUserAvatarBorderReq
import com.brivarex.fintechapp.journey.sns.data.remote.response.SetUserAvatarBorderResp
import com.brivarex.fintechapp.journey.sns.module.user.UserCenterViewModel
import com.brivarex.fintechapp.journey.sns.module.widget.AvatarBorderAndMedalDisplayDialog
import dagger.hilt.android.AndroidEntryPoint
import app.util.ToastUtils
import app.util.resolveUrl
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setClickAction
import app.util.setEmptyViewVisible as setStubVisibility

/**
 * Lists the user's avatar borders, previews the selected one and lets the user wear it.
 */
@AndroidEntryPoint
class MineAvatarBorderFragment : Hilt_MineAvatarBorderFragment<UserCenterViewModel, FragmentMineAvatarBorderListBinding>() {

    override val viewModel: UserCenterViewModel by viewModels()

    private var binderAdapter: MultiItemBinderAdapter? = null

    /** Stands for "no border"; saved as id 0. */
    private val placeholderBorder = UserRewardAndTaskBean(-99L, "", "", 0)
    /**
     * Backing list for the grid; index 0 holds a copy of placeholderBorder once data arrives, and
     * entries are replaced by copies on tap, so items are matched by id rather than by reference.
     */
    private var borderList: MutableList<UserRewardAndTaskBean> = mutableListOf()

    /**
     * Border currently saved for the user; saveSelectedBorder compares its id with selectedBorder
     * to decide whether anything needs saving.
     */
    private var wornBorder: UserRewardAndTaskBean = placeholderBorder

    /**
     * Border last tapped or preselected; it drives the preview and is the one sent on save.
     */
    private var selectedBorder: UserRewardAndTaskBean = placeholderBorder

    private var borderDialog: AvatarBorderAndMedalDisplayDialog? = null

    private val itemClickListener: (UserRewardAndTaskBean?) -> Unit = { bean ->
        if (bean != null && !bean.isCheck) {
            // Clears the old check first, then checks the tapped entry; both are swapped for
            // copies, and submitList receives a fresh list through toList().
            borderList.indexOfFirst { it.id == selectedBorder.id }
                .takeIf { it > -1 }
                ?.let { borderList[it] = borderList[it].copy(isCheck = false) }

            borderList.indexOfFirst { it.id == bean.id }
                .takeIf { it > -1 }
                ?.let { selectedBorder = borderList[it].copy(isCheck = true).also { selected -> borderList[it] = selected } }

            binderAdapter?.submitList(borderList.toList())
            showSelectedPreview()
        }
    }

    /** Border passed in the arguments to be preselected on open. */
    private val sampleAvatarBox: UserRewardBean?
        get() = arguments?.getParcelable("set_sample_avatar_box")

    override fun initView() {
        super.initView()
        viewBinding.refreshLayout.apply {
            setEnableLoadMore(false)
            setEnableRefresh(true)
            setOnRefreshListener { loadAvatarBorders() }
        }
        viewBinding.recycler.apply {
            setItemViewCacheSize(6)
            setGridLayoutManager(3)
            addGridSpacesDecoration(3, 4, 4)
            // Reuses the adapter if one already exists, otherwise builds one with a single binder
            // keyed by the border model class.
            adapter = binderAdapter ?: run {
                val binder: ItemViewBinder<UserRewardAndTaskBean, MineAvatarBorderViewHolder> =
                    MineAvatarBorderViewBinder(itemClickListener)
                object : MultiItemBinderAdapter(
                    mapOf(
                        (binder.modelClass as MultiItemModelClass) to binder,
                    ),
                ) {}
            }.also { binderAdapter = it }
        }
    }

    override fun initData() {
        super.initData()
        val user = UserSession.loadUserResp(requireContext())
        viewBinding.avatarView.ivAvatar.loadImageWithOptions(
            user.headImgUrl,
            RequestOptions().override(54.dpToPxInt()),
            R.drawable.icon_default_head,
        )
        viewBinding.tvUserName.text = user.nickName
    }

    override fun initVM() {
        super.initVM()
        viewModel.avatarBordersLiveData.observe(viewLifecycleOwner) { data ->
            viewBinding.refreshLayout.finishRefresh(0)
            // A null response is treated as an empty list, which also hides the save button.
            val list = data?.list ?: emptyList()
            borderList.clear()
            borderList.addAll(list)
            viewBinding.tvBtnSave.setVisibilityOfDefaults(list.isNotEmpty())
            // Runs on the server list before the placeholder is inserted, so the copy added next
            // carries whatever isCheck applyBorderList left on placeholderBorder. With no stored
            // border, the copy shows as checked.
            applyBorderList(list)
            borderList.add(0, placeholderBorder.copy())
            binderAdapter?.submitList(borderList.toList())
        }
        viewModel.avatarBorderSettingLiveData.observe(viewLifecycleOwner) { response ->
            val wornBorder = if (response != null && response.id != 0L) {
                ToastUtils.showToastById(requireContext(), R.string.set_avatar_border_success)
                SnsUserAvatarStore.save(
                    requireContext(),
                    UserRewardBean(
                        id = response.id,
                        name = response.name,
                        icon = response.icon,
                    ),
                )
                // The worn border is taken from the current selection when the response arrives,
                // not rebuilt from the response fields.
                selectedBorder
            } else {
                ToastUtils.showToastById(requireContext(), R.string.cancel_set_avatar_border_success)
                SnsUserAvatarStore.clear(requireContext())
                placeholderBorder
            }
            this.wornBorder = wornBorder
            LiveDataBus.getInstance()
                .getLiveData("avatar_border_changed")
                .postValue(response ?: SetUserAvatarBorderResp(0L))
        }
    }

    override fun initClick() {
        super.initClick()
        viewBinding.tvBtnSave.setClickAction { saveSelectedBorder() }
    }

    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
        loadAvatarBorders()
    }

    private fun loadAvatarBorders() {
        viewModel.queryMyAvatarBorders(true, callback = { _, _ ->
            viewBinding.refreshLayout.finishRefresh(0)
            viewBinding.includeEmptyView.setStubVisibility(binderAdapter?.currentList?.isEmpty() == true)
        })
    }

    private fun applyBorderList(list: List<UserRewardAndTaskBean>) {
        val userSetAvatarBox = SnsUserAvatarStore.load(requireContext())
        // The stored border is matched by id. If the server list lacks it, worn and selected keep
        // their previous values.
        if (userSetAvatarBox != null) {
            list.firstOrNull { it.id == userSetAvatarBox.id }?.let {
                placeholderBorder.isCheck = false
                it.isCheck = true
                wornBorder = it
                selectedBorder = it
            }
        } else {
            wornBorder = placeholderBorder
            selectedBorder = placeholderBorder
            placeholderBorder.isCheck = true
        }

        // A sample from the arguments with a positive id overrides the selection but not the worn
        // border. For example, with border 5 worn and sample 8, border 5 loses its check and
        // border 8 becomes checked and selected, so saving will proceed.
        sampleAvatarBox?.takeIf { it.id > 0 }?.let { sample ->
            list.firstOrNull { it.id == sample.id }?.let {
                placeholderBorder.isCheck = false
                it.isCheck = true
                wornBorder.isCheck = it.id == wornBorder.id
                selectedBorder = it
            }
        }

        showSelectedPreview()
    }

    private fun saveSelectedBorder() {
        when {
            // Nothing to save. The tip appears only when a real border is worn; choosing "no
            // border" while none is worn does nothing.
            selectedBorder.id == wornBorder.id -> {
                if (placeholderBorder.id != wornBorder.id) {
                    ToastUtils.showToastById(
                        requireContext(),
                        R.string.current_wear_avatar_border_tip,
                    )
                }
            }

            // Removing the border is always allowed, and a real border needs isGetReward(). The
            // placeholder's -99 is sent as id 0.
            selectedBorder.id == placeholderBorder.id || selectedBorder.isGetReward() -> {
                viewModel.saveAvatarBorderSetting(
                    SetUserAvatarBorderReq(
                        id = if (selectedBorder.id == placeholderBorder.id) 0 else selectedBorder.id,
                    ),
                    true,
                    callback = { _, _ -> },
                )
            }

            else -> {
                // A border the user has not earned opens its task details instead of being saved.
                showBorderTaskDialog(selectedBorder)
            }
        }
    }

    private fun showBorderTaskDialog(bean: UserRewardAndTaskBean) {
        // The dialog is created once and reused. Its button only dismisses it, and every field
        // below is reassigned on each show.
        val dialog = borderDialog ?: AvatarBorderAndMedalDisplayDialog.newInstance().also { newDialog ->
            borderDialog = newDialog
            newDialog.btnClick = {
                newDialog.dismiss()
            }
        }
        dialog.apply {
            isTaskComplete = false
            isMedalTask = false
            rewardIconUrl = bean.icon.resolveUrl()
            rewardName = bean.name ?: ""
            taskDesc = bean.taskLadder?.info ?: ""
            // A missing taskLadder or progress shows counts of 0.
            taskTotalCount = bean.taskLadder?.number ?: 0
            taskProgressCount = bean.taskLadder?.userInfo?.progress ?: 0
            hasGetReward = bean.isGetReward()
            show(this@MineAvatarBorderFragment.childFragmentManager)
        }
    }

    private fun showSelectedPreview() {
        viewBinding.avatarView.loadAvatarBorderTarget(selectedBorder.icon)
    }
}
