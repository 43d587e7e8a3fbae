/*
 * Provides the component's SharedPreferences, opened on one fixed file name, and a
 * UserPrefs-backed UserPrefsStore, both singletons built from the injected Context.
 */
package app.di

import android.content.Context
import android.content.SharedPreferences
import app.prefs.UserPrefs
import app.prefs.UserPrefsStore
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class StorageModule {

    companion object {
        private const val USER_PREFS_FILE = "com.mirarel"
    }

    @Provides
    @Singleton
    fun provideSharedPreferences(context: Context): SharedPreferences {
        // Mode 0 is Context.MODE_PRIVATE.
        return context.getSharedPreferences(USER_PREFS_FILE, 0)
    }

    @Provides
    @Singleton
    fun provideUserStorage(context: Context): UserPrefsStore {
        return UserPrefs(context)
    }

}
