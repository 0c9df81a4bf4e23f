/*
 * Hosts PhotoAlbumListFragment and gives it the launching intent's extras, such as the selection
 * and task id sent by the details page.
 */
package com.brivarex.fintechapp.journey.sns.module.photopicker.album

import android.os.Bundle
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.databinding.ActivityCommonBaseBinding

/**
 * Description: activity for containing album list fragment
 * */
class PhotoAlbumListActivity : BaseActivity<BaseViewModel, ActivityCommonBaseBinding>() {

    private var listFragment: PhotoAlbumListFragment? = null

    override fun initView() {
        if (listFragment == null) {
            listFragment = PhotoAlbumListFragment.newInstance(intent.extras ?: Bundle())
            listFragment?.apply {
                if (!isAdded) {
                    // commitNow attaches the fragment synchronously, and the null and isAdded
                    // checks keep it from being added twice.
                    supportFragmentManager.beginTransaction().replace(mViewBinding.container.id, this).commitNow()
                }
            }
        }
    }

    override fun initVM() {
    }

    override fun initData() {

    }

    override fun initClick() {
    }
}
