/*
 * Gives ViewPager2 one page fragment per idea, keyed by the idea id so that saved page state
 * follows the idea and not its position. An answerType of 2 selects LongIdeaDetailFragment; any
 * other value selects IdeaDetailFragment.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.detail

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brivarex.fintechapp.journey.sns.data.bean.idea.IdeaBean

class IdeaDetailFragmentAdapter(private val parentFragment: Fragment, private val data: List<IdeaBean>) :
    FragmentStateAdapter(parentFragment) {
    private fun getIdea(position: Int): IdeaBean {
        return data[position]
    }

    override fun getItemId(position: Int): Long {
        return getIdea(position).id
    }

    /**
     * Must agree with getItemId. Ideas with duplicate ids could not be told apart when pages are
     * restored.
     */
    override fun containsItem(itemId: Long): Boolean {
        return data.any { it.id == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        val idea = getIdea(position)
        return if (2 == idea.answerType) {
            LongIdeaDetailFragment.newInstance(idea.id, idea)
        } else IdeaDetailFragment.newInstance(idea.id, idea)
    }

    override fun getItemCount(): Int {
        return data.size
    }

}
