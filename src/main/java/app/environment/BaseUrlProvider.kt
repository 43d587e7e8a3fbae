package app.environment

class BaseUrlProvider(private val hostSettings: HostSettings) {

    /**
     * The host selected in HostSettings (Production unless another is chosen), or null when none
     * is set, so callers fall back to their own base URL.
     */
    val baseUrl: String? get() = hostSettings.selectedHostAddress.ifEmpty { null }
}
