/*
 * A ConstraintLayout that inflates the banner_catch_him layout into itself at construction and
 * serves as snackbar content through ContentViewCallback; both animation hooks are empty, so it
 * adds no content animation of its own.
 */
package com.mirarel.base.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.snackbar.ContentViewCallback
import com.mirarel.R

class CatchHimSnackBarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0)
    : ConstraintLayout(context, attributeSet, defStyleAttr), ContentViewCallback {

    init {
        View.inflate(context, R.layout.banner_catch_him, this)
        // Lets child views draw into the padding area instead of being clipped at it.
        clipToPadding = false
    }

    // we have to override these methods to fulfill the ContentViewCallback requirements
    override fun animateContentIn(delay: Int, duration: Int) {}
    override fun animateContentOut(delay: Int, duration: Int) {}
}
