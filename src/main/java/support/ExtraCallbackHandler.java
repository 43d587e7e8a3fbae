package support;

import android.os.Bundle;

/**
 * Subclasses dispatch on callbackName. One handler serves every extra callback.
 */
public abstract class ExtraCallbackHandler {

    /**
     * Handles an extra callback.
     *
     * @param callbackName Name of the callback.
     * @param args Arguments sent, if any.
     */
    public abstract void onExtraCallback(String callbackName, Bundle args);
}
