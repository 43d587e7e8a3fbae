/*
 * Groups named int constants in a class that cannot be instantiated, as its only constructor is
 * private. Java treats each static final primitive with a constant initializer as a compile-time
 * constant copied into the code that reads it, so a changed value takes effect there only once
 * that code is rebuilt.
 */
package app.resources;

public final class AttrRes {
    private AttrRes() {}

    public static final int fontProviderAuthority = 2130903517;
    public static final int nestedScrollViewStyle = 2130903845;
    public static final int alpha = 2130903089;
    public static final int font = 2130903515;
    public static final int fontProviderCerts = 2130903518;
    public static final int fontProviderFetchStrategy = 2130903519;
    public static final int fontProviderFetchTimeout = 2130903520;
    public static final int fontProviderPackage = 2130903521;
    public static final int fontProviderQuery = 2130903522;
    public static final int fontProviderSystemFontFamily = 2130903523;
    public static final int fontStyle = 2130903524;
    public static final int fontVariationSettings = 2130903525;
    public static final int fontWeight = 2130903526;
    public static final int shortcutMatchRequired = 2130903968;
    public static final int queryPatterns = 2130903908;
    public static final int ttcIndex = 2130904182;
}
