package com.brivarex.fintechapp.journey.planning.activities

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.databinding.ActivityLifeStageDetailBinding
import com.brivarex.fintechapp.journey.planning.fragments.LifeStageDetailFragment
import com.brivarex.fintechapp.journey.planning.viewmodels.LifeStageDetailViewModel

class LifeStageDetailActivity :
    BaseActivity<LifeStageDetailViewModel, ActivityLifeStageDetailBinding>() {

    override fun initView() {
        // The position comes from the "intent_extra_int" extra, or 0 when it is absent, and is set
        // before the fragment is added. A fragment restored on recreation is reused instead, with
        // the position set again because initialPosition is not saved.
        (supportFragmentManager.findFragmentById(R.id.fl_container) as? LifeStageDetailFragment)?.let {
            it.initialPosition = pos
            return
        }
        val fragment = LifeStageDetailFragment()
        fragment.initialPosition = pos
        // This commit goes through even after state was saved, at the cost of losing the add on
        // restore.
        supportFragmentManager.beginTransaction().add(R.id.fl_container, fragment)
            .commitAllowingStateLoss()
    }

    override fun initData() {

    }

    val pos: Int by lazy {
        intent.getIntExtra("intent_extra_int", 0)
    }

    override fun initClick() {

    }

    override fun initVM() {

    }

}
