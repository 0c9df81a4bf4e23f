// Stand-in for navigation-common-ktx's NavArgsLazy (androidx.navigation), not served in 2.3.5.
package androidx.navigation

import android.os.Bundle
import kotlin.reflect.KClass

/** Reads the Safe Args class from the arguments on first use, through its static fromBundle. */
class NavArgsLazy<Args : NavArgs>(
    private val navArgsClass: KClass<Args>,
    private val argumentProducer: () -> Bundle
) : Lazy<Args> {
    private var cached: Args? = null

    override val value: Args
        get() {
            cached?.let { return it }
            val fromBundle = navArgsClass.java.getMethod("fromBundle", Bundle::class.java)
            @Suppress("UNCHECKED_CAST")
            val args = fromBundle.invoke(null, argumentProducer()) as Args
            cached = args
            return args
        }

    override fun isInitialized(): Boolean = cached != null
}
