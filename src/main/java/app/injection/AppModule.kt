/*
 * Provides app-wide singletons to Dagger: one Gson, the application instance, a date formatter and
 * a thread pool.
 */
package app.injection

import com.google.gson.Gson
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import dagger.Module
import dagger.Provides
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module

object AppModule {

    @Provides
    @Singleton

    fun provideGson(): Gson {
        return Gson()
    }

    @Provides
    @Singleton

    fun provideApplication(): MainApplication {
        return MainApplication.getInstance()
    }

    @Provides
    @Singleton

    fun provideDateFormat(): SimpleDateFormat {
        // The pattern gives a four-digit year, then a two-digit month and day, joined by hyphens;
        // the default locale is read once, when this is first provided.
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    }

    @Provides
    @Singleton

    fun provideThreadPoolExecutor(): ThreadPoolExecutor {
        // The deque has no capacity bound, so it never fills; tasks wait in it once four threads
        // are busy, and the pool does not grow toward six threads.
        return ThreadPoolExecutor(
            4,
            6,
            60L,
            TimeUnit.SECONDS,
            LinkedBlockingDeque())
    }
}
