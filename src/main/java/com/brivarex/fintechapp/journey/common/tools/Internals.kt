/*
 * Every entry point ends in internalStartActivity, except the clear-top form, which repeats the
 * same steps. Those steps are: build the Intent with createIntent, which calls fillIntentArguments
 * only when there are params; add NEW_TASK for a non-Activity context; start the screen; then drop
 * the animation if asked. A null context makes every form do nothing. fillIntentArguments matches
 * each value's runtime type to a putExtra overload and throws IllegalArgumentException for a type
 * an Intent cannot carry. Because of that, an unsupported value fails before any screen starts.
 */
package com.brivarex.fintechapp.journey.common.tools

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * Starts activities Anko-style: the target class plus key/value pairs that become Intent extras.
 * The trailing flag keeps the default window transition; false opens the screen without one.
 * A non-Activity context starts the screen in a new task.
 */
object Internals {

    /**
     * The array form that every other overload delegates to; anim defaults to true, so Kotlin
     * callers may leave it out.
     */
    @JvmStatic
    fun internalStartActivity(
        ctx: Context?,
        activity: Class<out Activity>,
        params: Array<out Pair<String?, Any?>>,
        anim: Boolean = true
    ) {
        // A null context, such as a fragment's activity after detach, starts nothing and throws
        // nothing.
        if (ctx == null) return
        val intent = createIntent(ctx, activity, params)
        // The platform needs FLAG_ACTIVITY_NEW_TASK to start an activity from an application or
        // service context, while an Activity context keeps the current task.
        if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(intent)
        // overridePendingTransition(0, 0) has to follow startActivity to replace that start's
        // transition. It exists only on Activity, so a non-Activity context gets the default
        // transition even when anim is false.
        if (!anim && ctx is Activity) ctx.overridePendingTransition(0, 0)
    }

    /**
     * The vararg form for calls such as internalStartActivity(ctx, Target::class.java, "id" to 5);
     * it always keeps the transition.
     */
    @JvmStatic
    fun internalStartActivity(ctx: Context?, activity: Class<out Activity>, vararg params: Pair<String?, Any?>) =
        internalStartActivity(ctx, activity, params, true)

    /** From a fragment: started from its host activity; nothing happens once it is detached. */
    @JvmStatic
    fun internalStartActivity(
        fragment: Fragment,
        activity: Class<out Activity>,
        params: Array<out Pair<String?, Any?>>,
        anim: Boolean = true
    ) = internalStartActivity(fragment.activity, activity, params, anim)

    /**
     * The same as the fragment overload of internalStartActivity, under the startActivity name.
     */
    @JvmStatic
    fun startActivity(fragment: Fragment, activity: Class<out Activity>, params: Array<out Pair<String?, Any?>>, anim: Boolean = true) =
        internalStartActivity(fragment.activity, activity, params, anim)

    /** Builds the Intent for [activity] with [params] as extras. */
    @JvmStatic
    fun createIntent(ctx: Context, activity: Class<out Activity>, params: Array<out Pair<String?, Any?>>): Intent {
        // Intent(ctx, activity) is an explicit intent aimed at exactly that class.
        val intent = Intent(ctx, activity)
        // An empty params array skips the type mapping and leaves the intent with no extras.
        if (params.isNotEmpty()) fillIntentArguments(intent, params)
        return intent
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun fillIntentArguments(intent: Intent, params: Array<out Pair<String?, Any?>>) {
        // Pairs are applied in order, so a key that appears twice ends up with the value of its
        // last pair.
        params.forEach {
            val key = it.first
            // Branches are tried from top to bottom, and a value of several of these types takes
            // the first match. For example, a Bundle is stored through the Bundle overload, not as
            // the Parcelable it also is.
            when (val value = it.second) {
                // A null value still creates the key; the cast to Serializable picks which
                // putExtra overload receives the null.
                null -> intent.putExtra(key, null as Serializable?)
                is Int -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
                is CharSequence -> intent.putExtra(key, value)
                is String -> intent.putExtra(key, value)
                is Float -> intent.putExtra(key, value)
                is Double -> intent.putExtra(key, value)
                is Char -> intent.putExtra(key, value)
                is Short -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is Bundle -> intent.putExtra(key, value)
                is Parcelable -> intent.putExtra(key, value)
                is Serializable -> intent.putExtra(key, value)
                is Array<*> -> when {
                    // An object array is accepted only when its element class is CharSequence,
                    // String or Parcelable. isArrayOf checks the array's element class, not its
                    // contents, so an Array<Any> holding strings still ends in
                    // IllegalArgumentException.
                    value.isArrayOf<CharSequence>() -> intent.putExtra(key, value)
                    value.isArrayOf<String>() -> intent.putExtra(key, value)
                    // The unchecked cast rests on the isArrayOf check in the same branch, and it
                    // selects the Parcelable-array putExtra overload.
                    value.isArrayOf<Parcelable>() -> intent.putExtra(key, value as Array<out Parcelable>)
                    else -> throw IllegalArgumentException("Intent extra $key has wrong type ${value.javaClass.name}")
                }
                is IntArray -> intent.putExtra(key, value)
                is LongArray -> intent.putExtra(key, value)
                is FloatArray -> intent.putExtra(key, value)
                is DoubleArray -> intent.putExtra(key, value)
                is CharArray -> intent.putExtra(key, value)
                is ShortArray -> intent.putExtra(key, value)
                is BooleanArray -> intent.putExtra(key, value)
                else -> throw IllegalArgumentException("Intent extra $key has wrong type ${value.javaClass.name}")
            }
        }
    }

    // The names below are the forms the callers use; each starts the screen the same way.

    @JvmStatic
    fun startActivity(ctx: Context?, activity: Class<out Activity>, params: Array<out Pair<String?, Any?>>, anim: Boolean = true) =
        internalStartActivity(ctx, activity, params, anim)

    /**
     * Vararg twin of the array form above; always keeps the transition.
     */
    @JvmStatic
    fun startActivity(ctx: Context?, activity: Class<out Activity>, vararg params: Pair<String?, Any?>) =
        internalStartActivity(ctx, activity, params, true)

    @JvmStatic
    fun d(ctx: Context?, activity: Class<out Activity>, params: Array<out Pair<String?, Any?>>, anim: Boolean = true) =
        internalStartActivity(ctx, activity, params, anim)

    /**
     * Has no anim parameter, so it always keeps the default transition.
     */
    @JvmStatic
    fun e(ctx: Context?, activity: Class<out Activity>, params: Array<out Pair<String?, Any?>>) =
        internalStartActivity(ctx, activity, params, true)

    @JvmStatic
    fun launchActivity(ctx: Context?, activity: Class<out Activity>, params: Array<out Pair<String?, Any?>>, anim: Boolean = true) =
        internalStartActivity(ctx, activity, params, anim)

    /**
     * Vararg twin of the array form above; always keeps the transition.
     */
    @JvmStatic
    fun launchActivity(ctx: Context?, activity: Class<out Activity>, vararg params: Pair<String?, Any?>) =
        internalStartActivity(ctx, activity, params, true)

    /** As [launchActivity]; [needClearTop] brings a running instance of the screen to the front, closing the screens above it. */
    @JvmStatic
    @JvmName("launchActivityClearTop")
    fun launchActivity(ctx: Context?, activity: Class<out Activity>, vararg params: Pair<String?, Any?>, needClearTop: Boolean) {
        // needClearTop follows a vararg, so Kotlin callers must pass it by name; @JvmName makes
        // Java see this method as launchActivityClearTop. It repeats internalStartActivity's steps
        // and never overrides the transition.
        if (ctx == null) return
        val intent = createIntent(ctx, activity, params)
        if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Without FLAG_ACTIVITY_SINGLE_TOP, a target with the standard launch mode is finished and
        // created again instead of receiving onNewIntent.
        if (needClearTop) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        ctx.startActivity(intent)
    }

    @JvmStatic
    fun openActivity(ctx: Context?, activity: Class<out Activity>, params: Array<out Pair<String?, Any?>>, anim: Boolean = true) =
        internalStartActivity(ctx, activity, params, anim)

    @JvmStatic
    fun openActivity(ctx: Context?, activity: Class<out Activity>, vararg params: Pair<String?, Any?>) =
        internalStartActivity(ctx, activity, params, true)

    @JvmStatic
    fun start(ctx: Context?, activity: Class<out Activity>, params: Array<out Pair<String?, Any?>>, anim: Boolean = true) =
        internalStartActivity(ctx, activity, params, anim)

    @JvmStatic
    fun start(ctx: Context?, activity: Class<out Activity>, vararg params: Pair<String?, Any?>) =
        internalStartActivity(ctx, activity, params, true)

    @JvmStatic
    fun startPage(ctx: Context?, activity: Class<out Activity>, params: Array<out Pair<String?, Any?>>, anim: Boolean = true) =
        internalStartActivity(ctx, activity, params, anim)

    /**
     * Opens the screen with no extras; the caller chooses only whether the transition is kept.
     */
    @JvmStatic
    fun startPage(ctx: Context?, activity: Class<out Activity>, anim: Boolean) =
        internalStartActivity(ctx, activity, emptyArray(), anim)

    @JvmStatic
    fun launch(ctx: Context?, activity: Class<out Activity>, params: Array<out Pair<String?, Any?>>, anim: Boolean = true) =
        internalStartActivity(ctx, activity, params, anim)

    @JvmStatic
    fun navigate(ctx: Context?, activity: Class<out Activity>, params: Array<out Pair<String?, Any?>>, anim: Boolean = true) =
        internalStartActivity(ctx, activity, params, anim)

    @JvmStatic
    fun navigate(ctx: Context?, activity: Class<out Activity>, vararg params: Pair<String?, Any?>) =
        internalStartActivity(ctx, activity, params, true)

    @JvmStatic
    fun startActivityWithParams(ctx: Context?, activity: Class<out Activity>, params: Array<out Pair<String?, Any?>>, anim: Boolean = true) =
        internalStartActivity(ctx, activity, params, anim)

    @JvmStatic
    fun startActiveActivity(ctx: Context?, activity: Class<out Activity>, params: Array<out Pair<String?, Any?>>, anim: Boolean = true) =
        internalStartActivity(ctx, activity, params, anim)

    @JvmStatic
    fun startActivityFromActivity(ctx: Context?, activity: Class<out Activity>, params: Array<out Pair<String?, Any?>>, anim: Boolean = true) =
        internalStartActivity(ctx, activity, params, anim)

    @JvmStatic
    fun openCustomActivity(ctx: Context?, activity: Class<out Activity>, params: Array<out Pair<String?, Any?>>, anim: Boolean = true) =
        internalStartActivity(ctx, activity, params, anim)

    @JvmStatic
    fun startActivityWithExtras(ctx: Context?, activity: Class<out Activity>, params: Array<out Pair<String?, Any?>>, anim: Boolean = true) =
        internalStartActivity(ctx, activity, params, anim)

    @JvmStatic
    fun startActivityWith(ctx: Context?, activity: Class<out Activity>, params: Array<out Pair<String?, Any?>>, anim: Boolean = true) =
        internalStartActivity(ctx, activity, params, anim)

    @JvmStatic
    fun internalStartActivityFromActivity(ctx: Context?, activity: Class<out Activity>, params: Array<out Pair<String?, Any?>>, anim: Boolean = true) =
        internalStartActivity(ctx, activity, params, anim)
}
