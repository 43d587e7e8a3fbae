/*
 * Base for Dagger-injected activities. DaggerAppCompatActivity injects viewModelFactory during
 * super.onCreate, and ActivityUtils.lockOrientationOnPhones is then called on every create.
 */
package com.mirarel.features.home

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.feedback.ActivityUtils
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

abstract class BaseDaggerActivity : DaggerAppCompatActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.lockOrientationOnPhones(this)
    }
}
