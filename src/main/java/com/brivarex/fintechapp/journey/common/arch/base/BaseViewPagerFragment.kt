/*
 * Base fragment that hosts a ViewPager2 whose pages are child fragments. initViews finds the pager
 * and forwards its scroll callbacks to the open hooks onPageSelected2, onPageScrolled2 and
 * onPageStateChanged. It also installs a DataPageAdapter that takes its page count from
 * getPageCount and each page from createPageFragment. By default the count is the size of data, so
 * a subclass fills data and notifies the adapter for new pages to appear.
 */
package com.brivarex.fintechapp.journey.common.arch.base

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.brivarex.fintechapp.journey.R

abstract class BaseViewPagerFragment<T> : BaseFragment() {

    /**
     * Changing this list does not refresh the pager by itself; the adapter only reads its size
     * through getItemCount.
     */
    protected val data: ArrayList<T> = arrayListOf()
    protected lateinit var mViewPager: ViewPager2
    protected lateinit var adapter: DataPageAdapter

    override fun initViews(view: View) {
        mViewPager = view.findViewById<ViewPager2>(R.id.mViewPager)!!
        mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onPageSelected2(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                onPageScrolled2(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                onPageStateChanged(state)
            }
        })
        // Keeps up to five pages on each side of the current one alive, so their fragments survive
        // nearby swipes.
        mViewPager.offscreenPageLimit = 5
        adapter = DataPageAdapter(this)
        setViewPagerAdapter(adapter)
    }

    open fun onPageStateChanged(state: Int) {}

    open fun onPageScrolled2(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {}

    open fun onPageSelected2(position: Int) {}

    open fun getPageCount(): Int = data.size

    fun setViewPagerAdapter(adapter: RecyclerView.Adapter<*>) {
        mViewPager.adapter = adapter
    }

    abstract fun createPageFragment(position: Int): Fragment

    /**
     * Built with this fragment, so the page fragments live in its child FragmentManager and follow
     * its lifecycle.
     */
    inner class DataPageAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        /**
         * Both id methods keep the FragmentStateAdapter defaults, where an item's id is its
         * position.
         */
        override fun containsItem(itemId: Long): Boolean {
            return super.containsItem(itemId)
        }

        override fun getItemId(position: Int): Long {
            return super.getItemId(position)
        }

        override fun getItemCount(): Int = getPageCount()

        override fun createFragment(position: Int): Fragment {
            return createPageFragment(position)
        }
    }
}
