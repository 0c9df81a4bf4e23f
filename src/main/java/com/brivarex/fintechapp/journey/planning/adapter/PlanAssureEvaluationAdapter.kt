/*
 * Binds each string as the text of the item layout's root view; onItemBound is empty, so this
 * adapter adds no click handling to its rows.
 */
package com.brivarex.fintechapp.journey.planning.adapter

import com.brivarex.fintechapp.journey.databinding.ItemAssureEvaluationFlagBinding

class PlanAssureEvaluationAdapter :
    BaseAdapter<String, ItemAssureEvaluationFlagBinding>() {

    override fun ItemAssureEvaluationFlagBinding.bindItem(bean: String, position: Int) {
        val binding = this@bindItem
        binding.root.text = bean
    }

    override fun ItemAssureEvaluationFlagBinding.onItemBound(data: String, position: Int) {
        val binding = this@onItemBound

    }

}
