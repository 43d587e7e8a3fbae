/*
 * Contributes both trackers to Dagger's multibound Set<AnalyticsTracker>, so anything injecting
 * that set receives each of them. It also provides one shared CarouselAnalyticsAttributes for the
 * whole component.
 */
package app.di

import app.analytics.AnalyticsTracker
import app.analytics.CarouselAnalyticsAttributes
import app.analytics.OptimoveAnalyticsTracker
import app.monitoring.FirebaseAnalyticsTracker
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
abstract class AnalyticsModule {

    @Singleton
    @Binds
    @IntoSet
    abstract fun bindsOptimoveAnalytics(optimoveAnalyticsTracker: OptimoveAnalyticsTracker): AnalyticsTracker

    @Singleton
    @Binds
    @IntoSet
    abstract fun bindsFirebaseAnalytics(firebaseAnalyticsTracker: FirebaseAnalyticsTracker): AnalyticsTracker

    companion object {
        @Provides
        @Singleton
        fun provideHomeAnalyticsHelper(): CarouselAnalyticsAttributes = CarouselAnalyticsAttributes()
    }
}
