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
        "/TermsAndConditionsEmbeddedResource.json",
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
     * Here the argument must contain an entry, case-sensitively. So a path with an id or a query
     * string after a listed entry returns true, while "games" and "" return false.
     */
    fun shouldForceRequest(endpoint: String) =
        nonCacheEndpoints.any { endpoint.contains(it) }

}
