package app.environment

class BaseUrlProvider {

    /**
     * Always null, so callers must supply their own fallback base URL.
     */
    val baseUrl: String? get() = null
}
