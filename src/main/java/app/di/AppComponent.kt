/*
 * Declares the application-wide, @Singleton-scoped Dagger component built from the four listed
 * modules, so each singleton binding lives as long as this component. The builder has to receive
 * the Context through application() before build(). That instance satisfies every Context
 * parameter in the provider and storage modules.
 */
package app.di

import android.content.Context
import com.mirarel.GroupApplication
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
        modules = [
            (AndroidSupportInjectionModule::class),
            (ProvidersModule::class),
            (StorageModule::class),
            (AnalyticsModule::class)
        ]
)
interface AppComponent : AndroidInjector<GroupApplication> {

    override fun inject(instance: GroupApplication)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Context): AppComponent.Builder

        fun build(): AppComponent
    }

}
