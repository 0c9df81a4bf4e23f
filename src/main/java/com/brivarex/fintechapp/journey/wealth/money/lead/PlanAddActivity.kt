/*
 * Hosts MoneyLeadCollectFragment for adding a saving plan, and lets it close the screen with a
 * success result through Finishable. Both launcher methods put the same four extras: tagId, from,
 * plan type and cycle money. onCreate reads them back with the same defaults to build the
 * fragment. The from value also selects the page title and top position sent to SavingPlanTracker:
 * 6 picks one pair, and any other value picks the other.
 */
package com.brivarex.fintechapp.journey.wealth.money.lead

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.tracking.SavingPlanTracker
import com.brivarex.fintechapp.journey.R

class PlanAddActivity : AppCompatActivity(), Finishable {

    companion object PlanAddLauncher {
        /**
         * Only startForResult uses this, so the caller's onActivityResult sees request code 0.
         */
        private const val REQUEST_CODE_PLAN_ADD = 0

        fun start(
            context: Context,
            tagId: String? = null,
            from: Int = 4,
            planType: Int = 40,
            cycleMoney: Int = 0
        ) {
            val intent = Intent(context, PlanAddActivity::class.java).apply {
                putExtra("tagId", tagId)
                putExtra("from", from)
                putExtra("key_plan_type", planType)
                putExtra("key_cycle_money", cycleMoney)
            }
            context.startActivity(intent)
        }

        fun startForResult(
            context: Context,
            tagId: String? = null,
            from: Int = 4,
            planType: Int = 40,
            cycleMoney: Int = 0
        ) {
            val intent = Intent(context, PlanAddActivity::class.java).apply {
                putExtra("tagId", tagId)
                putExtra("from", from)
                putExtra("key_plan_type", planType)
                putExtra("key_cycle_money", cycleMoney)
            }
            (context as Activity).startActivityForResult(intent, REQUEST_CODE_PLAN_ADD)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.money_lead_collect_activity)
        // On recreation the fragment manager restores the existing fragment, so adding it only
        // without saved state avoids a second copy.
        if (savedInstanceState == null) {
            addCollectFragment()
        }

        // The default 4 matches the launcher default, so a missing extra takes the else branch.
        if (intent.getIntExtra("from", 4) == 6) {
            SavingPlanTracker.setPageTitle("管钱新手引导_存钱路径")
            SavingPlanTracker.setTopPosition("选择存钱方式")
        } else {
            SavingPlanTracker.setPageTitle("新建存钱计划页")
            SavingPlanTracker.setTopPosition("顶部TAB")
        }

    }

    private fun addCollectFragment() {
        val fragment = MoneyLeadCollectFragment.newInstance(
            intent.getStringExtra("tagId"),
            intent.getIntExtra("from", 4),
            intent.getIntExtra("key_plan_type", 40),
            intent.getIntExtra("key_cycle_money", 0)
        )
        supportFragmentManager.beginTransaction()
            .replace(R.id.mContainer, fragment, "MoneyLeadCollect")
            .commit()
    }

    override fun finishWithOk() {
        // RESULT_OK lets a startForResult caller tell success apart from a back press, which
        // leaves the canceled result.
        setResult(RESULT_OK)
        finish()
    }
}
