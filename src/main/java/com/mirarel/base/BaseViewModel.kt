package com.mirarel.base

import androidx.lifecycle.ViewModel
import autodispose2.ScopeProvider
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.subjects.CompletableSubject

/**
 * A ViewModel that is also an AutoDispose scope: subscriptions made with
 * `.to(AutoDispose.autoDisposable(this))` are disposed when the view model is cleared.
 */
abstract class BaseViewModel : ViewModel(), ScopeProvider {

    private val clearedScope: CompletableSubject = CompletableSubject.create()

    override fun requestScope(): CompletableSource = clearedScope

    override fun onCleared() {
        clearedScope.onComplete()
        super.onCleared()
    }
}
