package com.brivarex.fintechapp.journey.common.manager

import android.app.Activity
import com.brivarex.fintechapp.journey.account.activities.ComPlaintActivity
import com.brivarex.fintechapp.journey.account.activities.UserComplaintActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.wealth.longterm.activity.EnterAssetsActivity
import com.brivarex.fintechapp.journey.wealth.longterm.activity.LongtermEnterAssetsActivity
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Manages all alive [Activity] s.
 *
 */

object ActivityStack {

    // All live activities are stored in the order they were pushed
    // The activity at the end of the list is the most recently added one
    private val activities = CopyOnWriteArrayList<Activity>()

    fun getTopActivity(): Activity? {
        // The most recently pushed activity is last in the list.
        return if (activities.isEmpty()) null else activities[activities.lastIndex]
    }

    fun finishComplaintActivities() {
        // Only calls finish. The entries stay in the list until removeActivity is called for them.
        activities.forEach { activity ->
            if(activity is UserComplaintActivity || activity is ComPlaintActivity){
                activity.finish()
            }
        }
    }

    fun containsActivity(cls: Class<*>): Boolean {
        // Exact class match: subclasses of cls do not count.
        return activities.any { cls == it.javaClass }
    }

    /*
     * Finish all activities starting from the last instance of [cls]
     */
    fun finishActivitiesFrom(cls: Class<*>) {
        // Find the index of the last activity instance of [cls]
        var index = -1
        // Keeps the last match. For example, in [A, B, A, C] with cls A, the index is 2, so the
        // second A and C are finished.
        for ((i, activity) in activities.withIndex()) {
            if (activity.javaClass == cls) {
                index = i
            }
        }

        // Finish and remove all activities from that index to the top
        if (index != -1) {
            for (activity in activities.subList(index, activities.size)) {
                activity.finish()
                activities.remove(activity)
            }
        }
    }

    fun pushActivity(target: Activity) {
        // Ignores an activity that is already present, so each activity appears only once.
        if (!activities.contains(target)) {
            activities.add(target)
        }
    }

    fun removeActivity(target: Activity) {
        activities.remove(target)
    }

    /**
     * Returns null every time. Entries are not removed here.
     */
    fun finishAllActivities(): Activity? {
        activities.forEach { it.finish() }
        return null
    }

    fun finishAllExceptRoot(): Activity? {
        // Index 0, the earliest pushed activity, is kept.
        activities.forEachIndexed { index, activity -> if (index != 0) activity.finish() }
        return null
    }

    fun finishEnterAssetsActivities() {
        activities.forEach { activity ->
            if(activity is EnterAssetsActivity){
                activity.finish()
            }
        }
    }

    fun finishLongtermEnterAssetsActivities() {
        activities.forEach { activity ->
            if(activity is LongtermEnterAssetsActivity){
                activity.finish()
            }
        }
    }

    /**
     * Finishes all but the last [CommonWebViewActivity] in the activity stack
     */
    fun finishDuplicateWebViews() {
        // All instances of CommonWebViewActivity in activity stack
        val webviews = mutableListOf<CommonWebViewActivity>()
        activities.forEach { activity ->
            if (activity is CommonWebViewActivity) { webviews.add(activity) }
        }
        if (webviews.size > 1) {
            // Close all duplicate WebView instances
            webviews.forEachIndexed { index, activity ->
                if (index < webviews.size - 1) {
                    activity.finish()
                    activities.remove(activity)
                }
            }
        }
    }

}
