/*
 * Chooses a Random implementation by SDK level: PlatformRandom on SDK 34 or higher, otherwise the
 * inherited createRandom.
 */
package app.random

import app.compat.SuppressionCompat
import app.random.platform.PlatformRandom
import kotlin.random.Random

open class RandomCompat : SuppressionCompat() {
    override fun createRandom(): Random {
        return if (isAtLeastSdk(34)) {
            PlatformRandom()
        } else {
            super.createRandom()
        }
    }

    private fun isAtLeastSdk(targetSdk: Int): Boolean {
        // A null level, from a failed lookup or a non-positive value, counts as recent, so
        // PlatformRandom is chosen.
        val current = RandomSdkHolder.sdkInt ?: return true
        return current >= targetSdk
    }

    private object RandomSdkHolder {
        @Suppress("PropertyName", "VariableName")
        val sdkInt: Int? = runCatching {
            val buildClass = Class.forName("android.os.Build\$VERSION")
            buildClass.getField("SDK_INT").get(null) as Int
        }.getOrNull()?.takeIf { it > 0 }
    }
}
