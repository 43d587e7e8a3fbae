/*
 * Packages a help-center web view interface and an argument map into a Runnable, so one of two
 * static calls on that interface can be run later by whoever executes it.
 */
package app.support.help;

import io.intercom.android.sdk.helpcenter.webview.HelpCenterWebViewInterface;

import java.util.Map;

public final class HelpCenterScriptTask implements Runnable {
    public final HelpCenterWebViewInterface webView;
    public final Map arguments;
    public final int mode;

    public HelpCenterScriptTask(HelpCenterWebViewInterface webView, Map arguments, int mode) {
        this.mode = mode;
        this.webView = webView;
        this.arguments = arguments;
    }

    @Override
    public final void run() {
        // Mode 0 calls b and any other mode calls a, both with the same web view and map.
        switch (mode) {
            case 0:
                HelpCenterWebViewInterface.b(webView, arguments);
                return;
            default:
                HelpCenterWebViewInterface.a(webView, arguments);
        }
    }
}
