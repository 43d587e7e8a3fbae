/*
 * Shows a numbered step marker whose look comes from custom drawable states. The constructor
 * inflates claim_step_view, sets the background and writes the step number from XML into the
 * TextView. updateState or the three setters then set the state, the text color and clickability,
 * and call refreshDrawableState. That call makes onCreateDrawableState add state_visited or
 * state_current. Only a visited step is clickable.
 */
package com.mirarel.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.list.layoutInflater
import com.mirarel.R

class ClaimStepView : FrameLayout {

    companion object {
        private val XML_VISITED_STATE = intArrayOf(R.attr.state_visited)
        private val XML_CURRENT_STATE = intArrayOf(R.attr.state_current)

    }

    private val stepText: TextView
    /**
     * Must be set before refreshDrawableState is called, because onCreateDrawableState reads it to
     * choose the extra state.
     */
    private var state = StepState.DEFAULT

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClaimStepView, 0, 0)
        val stepNumber = typedArray.getInt(2, 0)
        typedArray.recycle()

        layoutInflater.inflate(R.layout.claim_step_view, this, true)
        setBackgroundResource(R.drawable.claim_step_view_background)
        // The !! throws if the inflated layout has no stepState view.
        stepText = findViewById<TextView>(R.id.stepState)!!
        stepText.text = stepNumber.toString()
    }

    enum class StepState {
        DEFAULT, CURRENT, VISITED
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One slot is reserved so mergeDrawableStates can append the single visited or current
        // state.
        val requiredDrawableState = extraSpace + 1
        val drawableState = super.onCreateDrawableState(requiredDrawableState)
        return when (state) {
            StepState.VISITED -> mergeDrawableStates(drawableState, XML_VISITED_STATE)
            StepState.CURRENT -> mergeDrawableStates(drawableState, XML_CURRENT_STATE)
            // DEFAULT adds nothing, so it asks super again with the caller's extraSpace and drops
            // the array sized for one extra state.
            StepState.DEFAULT -> super.onCreateDrawableState(extraSpace)
        }
    }

    fun updateState(state: StepState) {
        when (state) {
            StepState.VISITED -> setVisited()
            StepState.CURRENT -> setCurrent()
            StepState.DEFAULT -> setDefault()
        }
    }

    fun setCurrent() {
        state = StepState.CURRENT
        stepText.setTextColor(ResourcesCompat.getColor(resources, R.color.primary_blue, context.theme))
        refreshDrawableState()
        isClickable = false
    }

    fun setDefault() {
        state = StepState.DEFAULT
        stepText.setTextColor(ResourcesCompat.getColor(resources, R.color.surface, context.theme))
        refreshDrawableState()
        isClickable = false
    }

    fun setVisited() {
        state = StepState.VISITED
        stepText.setTextColor(ResourcesCompat.getColor(resources, R.color.surface, context.theme))
        refreshDrawableState()
        isClickable = true
    }

}
