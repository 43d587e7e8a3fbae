/*
 * Decides whether a request path should carry a token by testing it against a fixed set of path
 * fragments. A single shouldSetToken call is the whole flow, and the set is built once per matcher
 * instance and never changes.
 */
package app.api

class TokenEndpointMatcher {
    /**
     * Entries are substrings, not exact paths, and repeated entries collapse in the set. A broad
     * entry covers its longer variants: "/api/claim" already matches "/api/claim/activities", and
     * "/api/update-user" matches "/api/update-user-settings" with or without a trailing space.
     * "/transaction-rules-engine/user/boost/" does not match ".../user/boosts/campaigns/...",
     * because "boosts/" has an s before the slash, so that path has its own entry.
     */
    private val registeredEndpoints = setOf(
        "/auth/logout",

        "/api/user/deactivate",
        "/api/update-user",
        "/api/update-user-settings ",
        "/api/update-user-settings ",
        "/api/user/avatar",
        "/api/update-user-password",
        "/api/update-user-email",
        "/api/reset-password-via-email",
        "/api/pages/category/merchants",
        "/api/pages/search",
        "/api/current-user",
        "/api/current-user",
        "/api/user-balance",
        "/api/user-ledger",
        "/api/user-activities",
        "/transaction-rules-engine/user/boost/rewards/received/grouped",
        "/api/claim",
        "/api/claim/activities",
        "/api/claim/activity",
        "/api/claim",
        "/api/pages/merchant",
        "/api/user-accounts",
        "/api/cashout/rates",
        "/api/withdraw-amount",
        "/api/cashout/payment-request",
        "/api/bacs",
        "/api/bacs-domestic",
        "/api/bacs-domestic",
        "/api/mobile/merchant/visit",
        "/api/mobile/merchant/visit",
        "/api/mobile/merchant/visit",
        "/api/create-paypal/callback",
        "/api/delete-paypal",
        "/api/click",
        "/api/user/favourites",
        "/api/user/favourites",
        "/api/user/favourites",
        "/api/pages/promo-page",
        "/api/user-ledger/{requestId}",
        "/api/claim/merchants",
        "/api/user/account-type",
        "/api/user/consents",
        "/api/consent-types",
        "/api/user/consent-matrix",
        "/api/incentives/participations",
        "/api/incentives/can-participate",
        "/api/incentives/participations",
        "/api/user/referral-bonus",
        "/api/user/referral-details",
        "/api/pages/home/carousel",
        "/api/pages/home/promotions",
        "/squid-game/games/",
        "/squid-game/games/",
        "/squid-game/games/",
        "/squid-game/games/",
        "/squid-game/games/",
        "/squid-game/games/",
        "/squid-game/games/",
        "/api/authenticate/link",
        "/squid-game/games/",
        "/squid-game/games/",

        "/transaction-rules-engine/user/boost/loyalty/progress",
        "/transaction-rules-engine/user/boost/",
        "/transaction-rules-engine/user/boost/",
        "/transaction-rules-engine/user/boost/loyalty/rewards/received",
        "/transaction-rules-engine/user/boost/",

        "/transaction-rules-engine/user/boosts/campaigns/current/progress"
    )


    /**
     * Matching ignores case, unlike ForceRequestMatcher, so "/API/User-Balance?page=2" returns
     * true. An empty endpoint returns false because no entry is empty.
     */
    fun shouldSetToken(endpoint: String) =
        registeredEndpoints.any { endpoint.contains(it,ignoreCase = true) }

}
