package com.brivarex.fintechapp.journey.planning.adapter

import com.brivarex.fintechapp.journey.databinding.ItemAssureEvaluationFlagBinding

/**
 * Each row is a single flag string, set directly as the text of the row's root view.
 */
class PlanAssureEvaluationAdapter :
    BaseAdapter<String, ItemAssureEvaluationFlagBinding>() {

    override fun bindItem(
        binding: ItemAssureEvaluationFlagBinding,
        bean: String,
        position: Int
    ) {
        binding.root.text = bean
    }

    /**
     * Left empty, so rows get no click handling from this adapter.
     */
    override fun onItemBound(
        binding: ItemAssureEvaluationFlagBinding,
        data: String,
        position: Int
    ) {

    }

}
