/*
 * Reports Xposed hooking through two checks: whether the system class loader finds its bridge
 * class, and whether that class appears in the current thread's stack. isHooked is true when
 * either check is.
 */
package app.security

import androidx.annotation.VisibleForTesting
import com.brivarex.fintechapp.journey.common.utils.Logger2

/**
 * APP 安全包
 */
object XposedDetector {


    /**
     * 判断是否被Xposed 进行hook
     */
    fun isHooked(): Boolean {
        return hasXposedBridge() || hasXposedInStack()
    }

    @VisibleForTesting
    @Throws(ClassNotFoundException::class)
    fun loadXposedBridge():Class<*> {
        // Passing false loads the class without running its static initializers.
        return Class.forName("de.robv.android.xposed.XposedBridge", false, ClassLoader.getSystemClassLoader())
    }

    @VisibleForTesting
    fun stackTrace():Array<StackTraceElement>{
        return Thread.currentThread().stackTrace
    }


    @VisibleForTesting
    fun hasXposedBridge(): Boolean {
        try {
            loadXposedBridge()
            return true
        } catch (e: ClassNotFoundException) {
            // A missing class is the expected result without Xposed; it is logged and reported as
            // false.
            Logger2.e(e)
        }
        return false
    }

    @VisibleForTesting
    fun hasXposedInStack(): Boolean {
        val stacks = stackTrace()
        for (element in stacks) {
            val className = element.className
            if (className.contains("de.robv.android.xposed.XposedBridge")) {
                return true
            }
        }
        return false
    }

}
