package app.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

/**
 * Singleton-scoped bindings from the listed modules live as long as this component.
 */
@Singleton
@Component(
        modules = [
            (AndroidSupportInjectionModule::class),
            (AppModule::class),
            (StorageModule::class),
            (PlugsModule::class),
            (SearchViewModelModule::class),
            (AppActivitiesModule::class),
            (AppPluggedActivitiesModule::class),
            (AuthenticatedFragmentsModule::class),
            (OpenAccountFragmentsModule::class),
            (RewardsFragmentsModule::class),
            (RewardsActivitiesModule::class),
            (AccountSettingsFragmentsModule::class),
            (AnalyticsModule::class),
            (CheckScreenModule::class)
        ]
)
interface AppComponent : AndroidInjector<Any> {

    override fun inject(instance: Any)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Context): AppComponent.Builder

        fun build(): AppComponent
    }

}
