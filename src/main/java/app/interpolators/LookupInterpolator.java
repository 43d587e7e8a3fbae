/*
 * Maps progress to an output by treating values as equally spaced samples over [0,1] and blending
 * the pair around the input; inputs at or beyond either end return exactly 0 or 1.
 */
package app.interpolators;

import android.view.animation.Interpolator;

import animation.Lerp;

public abstract class LookupInterpolator implements Interpolator {
    private final float[] mValues;
    private final float mStepSize;

    public LookupInterpolator(float[] values) {
        this.mValues = values;
        this.mStepSize = 1 / (float) (mValues.length-1);
    }

    public float getInterpolation(float input) {
        if (input >= 1.0f) return 1.0f;
        if (input <= 0.0f) return 0f;

        // Example: five values give a step of 0.25; input 0.6 gives position 2, offset 0.1 and
        // weight 0.4.
        int position = Math.min((int) (input * (mValues.length-1)), mValues.length - 2);

        float quantized = position * mStepSize;

        float difference = input - quantized;

        float weight = difference / mStepSize;

        return Lerp.interpolate(mValues[position + 1], mValues[position], weight, mValues[position]);
    }
}
