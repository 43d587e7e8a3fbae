package app.api

/**
 * Marks requests that must skip the cache.
 */
class ForceRequestMatcher {
    private val nonCacheEndpoints = setOf(
        "/api/offers",
        "/auth/logout",
        "/api/user/deactivate",
        "/api/pages/category/merchants",
        "https://t.cashback.example/TermsAndConditionsEmbeddedResource.json",
        "/api/pages/search",
        "/api/current-user",
        "/api/current-user",
        "/api/user-balance",
        "/api/user-ledger",
        "/api/user-activities",
        "/transaction-rules-engine/user/boost/rewards/received/grouped",
        "/api/claim/activities",
        "/api/claim/activity",
        "/api/pages/merchant",
        "/api/user-accounts",
        "/api/claim/merchants",
        "/api/consent-types",
        "/api/user/consent-matrix",
        "/api/incentives/participations",
        "/api/incentives/landing-page/campaign/",
        "/api/incentives/can-participate",
        "/api/pages/home/carousel",
        "/api/pages/home/promotions",
        "/squid-game/games/active",
        "/squid-game/games/",
        "/squid-game/games/",
        "/squid-game/games/",
        "/squid-game/games/",
        "/squid-game/games/",
        "/squid-game/games/",
        "/squid-game/games/",
        "/squid-game/games/",
        "/squid-game/games/",
    )

    /**
     * Here the entry must contain the argument, case-sensitively. So "games" returns true via
     * "/squid-game/games/active", a path with a query string returns false, and "" returns true.
     */
    fun shouldForceRequest(endpoint: String) =
        nonCacheEndpoints.any { it.contains(endpoint) }

}
