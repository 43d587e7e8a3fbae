package com.mirarel;

/**
 * Build settings of the app, as its Android build would generate them; only the fields the code
 * reads.
 */
public final class BuildConfig {
    /** Sign-in with email and password asks for a captcha token first. */
    public static final boolean RECAPTCHA = true;

    private BuildConfig() {
    }
}
