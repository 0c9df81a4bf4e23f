package timer

import java.util.Timer

object TimerFactory {

    /**
     * Creates a Timer with the given name and daemon status.
     *
     * @param name The name of the timer. If null, it creates an unnamed timer.
     * @param isDaemon Whether the timer should be a daemon timer.
     * @return The created Timer instance.
     */
    @JvmStatic
    fun createTimer(name: String?, isDaemon: Boolean): Timer {
        // A null name gives a Timer with the default thread name. A daemon timer does not keep the
        // JVM alive.
        return name?.let { Timer(it, isDaemon) } ?: Timer(isDaemon)
    }
}
