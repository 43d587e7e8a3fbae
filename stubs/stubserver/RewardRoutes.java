// Stand-in for the app's backend API (no such server can be had here): bonus campaigns, monthly bonus, seasonal boosts and the game.
package stubserver;

import static stubserver.Store.*;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class RewardRoutes {
    private static final String RULES = "/transaction-rules-engine/user";
    private static final String GAME = "/squid-game/games/{game_id}";

    private RewardRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;

        // ---- cashback-bonus campaigns ----

        server.route("GET", "/api/incentives/landing-page/campaign/{campaign_id}", false, request ->
                obj("data", campaign(campaignOrFail(store, "id", request.params.get("campaign_id")))));

        server.route("GET", "/api/incentives/can-participate", true, request -> {
            Map<String, Object> campaign = campaignOrFail(store, "promotion_id", request.requiredQuery("promotion_id"));
            checkNotExpired(campaign);
            boolean joined = participation(request.user, campaign) != null;
            return obj("data", obj("can_participate", !joined && !limitReached(campaign)));
        });

        server.route("POST", "/api/incentives/participations", true, request -> {
            Map<String, Object> campaign = campaignOrFail(store, "id", required(request.json(), "campaign_id"));
            checkNotExpired(campaign);
            Map<String, Object> existing = participation(request.user, campaign);
            if (existing != null) return obj("data", participationJson(store, existing));
            if (limitReached(campaign)) throw error(400, 17008, "This offer has reached its limit of members.");
            Map<String, Object> joined = obj("id", "part-" + store.newId(), "campaign_id", campaign.get("id"), "status", "Pending",
                    "at", System.currentTimeMillis());
            maps(request.user, "participations").add(joined);
            campaign.put("participants", lng(campaign, "participants") + 1);
            return obj("data", participationJson(store, joined));
        });

        server.route("GET", "/api/incentives/participations", true, request -> {
            String promotionId = request.query("promotion_id");
            List<Map<String, Object>> participations = new ArrayList<>(maps(request.user, "participations"));
            participations.sort(Comparator.comparingLong(p -> -lng(p, "at")));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> participation : participations) {
                Map<String, Object> campaign = find(store.all("campaigns"), "id", str(participation, "campaign_id"));
                if (campaign == null || promotionId != null && !promotionId.isEmpty() && !promotionId.equals(str(campaign, "promotion_id"))) continue;
                rows.add(participationJson(store, participation));
            }
            return page("data", rows, request.intQuery("page", 1), request.intQuery("per_page", 20));
        });

        // ---- monthly bonus (loyalty) and boosts ----

        server.route("GET", RULES + "/boost/loyalty/progress", true, request -> obj("data", List.of(monthlyBoost(store, request.user))));

        server.route("GET", RULES + "/boost/rewards/received/grouped", true, request -> {
            List<Map<String, Object>> boosts = new ArrayList<>();
            for (Map<String, Object> boost : maps(request.user, "boosts_received")) {
                boosts.add(pick(boost, "id boost_name reward_type status transaction_id payment_date_message campaign_id",
                        "amount", num(boost, "amount"), "date", isoDate(lng(boost, "at")),
                        "payment_date", boost.get("payment_at") == null ? "0" : apiDateT(lng(boost, "payment_at")), "is_loyalty", bool(boost, "is_loyalty")));
            }
            return obj("data", boosts);
        });

        server.route("GET", RULES + "/boost/loyalty/rewards/received", true, request -> obj("data", maps(request.user, "loyalty_rewards_received")));

        server.route("GET", RULES + "/boost/{boost_id}", true, request -> {
            Map<String, Object> boost = find(store.all("boost_details"), "id", request.longParam("boost_id"));
            if (boost == null) throw notFound("boost " + request.params.get("boost_id"));
            return obj("data", pick(boost, "id name description terms", "ended_at", apiDate(lng(boost, "ends_at"))));
        });

        server.route("PUT", RULES + "/boost/{boost_id}/rewards/{reward_id}", true, request -> {
            Map<String, Object> loyalty = loyaltyOrFail(store, request.longParam("boost_id"));
            Map<String, Object> reward = find(maps(loyalty, "rewards"), "id", request.longParam("reward_id"));
            if (reward == null) throw notFound("reward " + request.params.get("reward_id"));
            Map<String, Object> purchases = map(monthlyBoost(store, request.user), "purchases");
            if (lng(purchases, "progress") < 100) throw field("reward_id", "Complete this month's challenge to choose a reward.");
            child(request.user, "loyalty").put("selected_reward", reward.get("id"));
            return obj("ok", true);
        });

        server.route("POST", RULES + "/boost/{boost_id}/acknowledge-new-rewards", true, request -> {
            loyaltyOrFail(store, request.longParam("boost_id"));
            child(request.user, "loyalty").put("acknowledged_at", System.currentTimeMillis());
            return obj("ok", true);
        });

        server.route("GET", RULES + "/boosts/campaigns/current/progress", true, request -> {
            Map<String, Object> campaign = map(store.db, "seasonal_campaign");
            long now = System.currentTimeMillis();
            if (campaign == null || lng(campaign, "start_at") > now) return obj("data", null);
            List<Map<String, Object>> boosts = new ArrayList<>();
            long purchases = purchasesBetween(request.user, lng(campaign, "start_at"), lng(campaign, "ends_at"));
            for (Map<String, Object> challenge : maps(campaign, "challenges")) {
                long required = lng(challenge, "required");
                List<Map<String, Object>> rewards = new ArrayList<>();
                for (Map<String, Object> reward : maps(challenge, "rewards")) {
                    rewards.add(obj("description", reward.get("description"), "properties", obj("cashback_amount", reward.get("cashback_amount"))));
                }
                boosts.add(obj("ended_at", apiDate(lng(campaign, "ends_at")), "purchases", progress("completed", Math.min(purchases, required), required),
                        "is_loyalty", false, "rewards", rewards));
            }
            Map<String, Object> monthly = monthlyBoost(store, request.user);
            Map<String, Object> chosen = null;
            for (Map<String, Object> reward : maps(monthly, "rewards")) {
                if (bool(reward, "selected") || chosen == null && bool(reward, "is_default")) chosen = reward;
            }
            Map<String, Object> monthlyPurchases = map(monthly, "purchases");
            boosts.add(obj("ended_at", monthly.get("ended_at"),
                    "purchases", progress("completed", lng(monthlyPurchases, "pending"), lng(monthlyPurchases, "required")),
                    "is_loyalty", true, "rewards", List.of(obj("description", chosen == null ? monthly.get("name") : chosen.get("description"),
                            "properties", obj("cashback_amount", null)))));
            return obj("data", obj("campaign", pick(campaign, "id display_name description terms", "is_active", lng(campaign, "ends_at") > now,
                    "ended_at", isoMicros(lng(campaign, "ends_at")), "options", obj("show_raf", bool(campaign, "show_raf"))), "boosts", boosts));
        });

        // ---- the game ----

        server.route("GET", "/squid-game/games/active", false, request -> {
            Map<String, Object> game = map(store.db, "game");
            if (game == null) throw notFound("active game");
            return obj("data", map(game, "data"));
        });

        server.route("GET", GAME + "/rules", false, request -> obj("data", obj("rules", gameOrFail(store, request).get("rules"))));

        server.route("GET", GAME + "/terms", false, request -> obj("data", obj("terms", gameOrFail(store, request).get("terms"))));

        server.route("GET", GAME + "/check", true, request -> {
            Map<String, Object> game = gameOrFail(store, request);
            String screen = request.query("screen") == null ? "" : request.query("screen");
            String hash = request.query("link_hash");
            List<Map<String, Object>> toCatch = new ArrayList<>();
            // A squid offered here stays catchable: the app lets go of the link once a banner closes, before the capture.
            List<Object> offered = values(child(request.user, "game"), "offered");
            for (Map<String, Object> collectible : collectibles(game)) {
                if (caught(request.user, collectible) || !foundOn(collectible, screen, hash)) continue;
                toCatch.add(pick(collectible, "id name caught_image_url"));
                if (!containsNumber(offered, lng(collectible, "id"))) offered.add(collectible.get("id"));
            }
            return obj("data", toCatch);
        });

        server.route("POST", GAME + "/capture", true, request -> {
            Map<String, Object> game = gameOrFail(store, request);
            Map<String, Object> body = request.json();
            required(body, "collectible_id");
            String screen = str(body, "screen") == null ? "" : str(body, "screen");
            Map<String, Object> collectible = collectibleOrFail(game, lng(body, "collectible_id"));
            boolean caught = caught(request.user, collectible) || foundOn(collectible, screen, str(body, "link_hash"))
                    || containsNumber(values(child(request.user, "game"), "offered"), lng(collectible, "id"));
            if (caught && !caught(request.user, collectible)) values(child(request.user, "game"), "caught").add(collectible.get("id"));
            return obj("data", pick(collectible, "name lottie_animation_json_url", "caught", caught,
                    "image_url", collectible.get(caught ? "caught_image_url" : "missed_image_url")));
        });

        server.route("GET", GAME + "/assigned_collectibles", true, request -> {
            Map<String, Object> game = gameOrFail(store, request);
            List<Map<String, Object>> assigned = new ArrayList<>();
            for (Map<String, Object> item : maps(child(request.user, "game"), "assigned")) assigned.add(assignedJson(store, game, request.user, item));
            return obj("data", assigned);
        });

        server.route("POST", GAME + "/assigned_collectibles/{assigned_id}/claim", true, request -> {
            Map<String, Object> game = gameOrFail(store, request);
            Map<String, Object> item = find(maps(child(request.user, "game"), "assigned"), "id", request.longParam("assigned_id"));
            if (item == null) throw notFound("assigned collectible " + request.params.get("assigned_id"));
            if (item.get("claimed_at") == null) {
                item.put("claimed_at", apiDate(System.currentTimeMillis()));
                Map<String, Object> collectible = collectibleOrFail(game, lng(item, "collectible_id"));
                if (!caught(request.user, collectible)) values(child(request.user, "game"), "caught").add(collectible.get("id"));
            }
            return obj("data", assignedJson(store, game, request.user, item));
        });

        server.route("GET", GAME + "/collections", false, request -> {
            List<Map<String, Object>> collections = new ArrayList<>();
            for (Map<String, Object> collection : maps(gameOrFail(store, request), "collections")) {
                List<Map<String, Object>> items = new ArrayList<>();
                for (Map<String, Object> collectible : maps(collection, "collectibles")) {
                    items.add(pick(collectible, "name description caught_image_url missed_image_url", "collectible_id", collectible.get("id"),
                            "caught", request.user != null && caught(request.user, collectible)));
                }
                collections.add(pick(collection, "id name description hints prize_name", "featured", bool(collection, "featured"),
                        "prize_amount", num(collection, "prize_amount"), "collectibles", items));
            }
            return obj("data", collections);
        });

        server.route("GET", GAME + "/collectibles/{collectible_id}", false, request ->
                obj("data", collectibleJson(collectibleOrFail(gameOrFail(store, request), request.longParam("collectible_id")))));

        server.route("GET", GAME + "/prize/{collection_id}", true, request -> {
            Map<String, Object> collection = find(maps(gameOrFail(store, request), "collections"), "id", request.longParam("collection_id"));
            if (collection == null) throw notFound("collection " + request.params.get("collection_id"));
            List<Object> images = new ArrayList<>();
            for (Map<String, Object> collectible : maps(collection, "collectibles")) {
                if (!caught(request.user, collectible)) throw field("collection_id", "Catch every squid of " + str(collection, "name") + " to unlock its prize.");
                images.add(collectible.get("caught_image_url"));
            }
            Map<String, Object> prizes = child(child(request.user, "game"), "prizes");
            String code = (String) prizes.get(str(collection, "id"));
            if (code == null) {
                // The prize is won once: it gets a redemption code and is paid into the balance.
                code = "SQUID-" + UUID.randomUUID().toString().substring(0, 8).toUpperCase();
                prizes.put(str(collection, "id"), code);
                MoneyRoutes.addLedger(store, request.user, obj("credit", num(collection, "prize_amount"),
                        "description", "Game prize: " + str(collection, "name"),
                        "reference_code", code, "pending_request", false));
            }
            return obj("data", obj("redemption_code", code, "amount", num(collection, "prize_amount"), "type", collection.get("prize_type"),
                    "image_url", collection.get("prize_image_url"), "caught_image_urls", images));
        });
    }

    // ---- campaigns ----

    private static Map<String, Object> campaignOrFail(Store store, String key, String id) {
        Map<String, Object> campaign = find(store.all("campaigns"), key, id);
        if (campaign == null) throw notFound("campaign " + id);
        return campaign;
    }

    private static boolean expired(Map<String, Object> campaign) {
        return lng(map(campaign, "promotion"), "ends_at") < System.currentTimeMillis();
    }

    private static void checkNotExpired(Map<String, Object> campaign) {
        if (expired(campaign)) throw error(400, 17002, "This offer has ended.");
    }

    private static boolean limitReached(Map<String, Object> campaign) {
        return lng(campaign, "participants") >= lng(campaign, "opt_in_limit");
    }

    private static Map<String, Object> participation(Map<String, Object> user, Map<String, Object> campaign) {
        return find(maps(user, "participations"), "campaign_id", str(campaign, "id"));
    }

    private static Map<String, Object> promotion(Map<String, Object> campaign) {
        Map<String, Object> promotion = map(campaign, "promotion");
        return pick(promotion, "id name type amount currency", "start_date", apiDateT(lng(promotion, "start_at")),
                "end_date", apiDateT(lng(promotion, "ends_at")), "is_expired", expired(campaign), "is_opt_in_limit_reached", limitReached(campaign));
    }

    private static Map<String, Object> campaign(Map<String, Object> campaign) {
        return pick(campaign, "id name promotion_id merchant_id headline description terms_and_conditions banner_url cta_text cta_url domain_id",
                "promotion", promotion(campaign));
    }

    private static Map<String, Object> participationJson(Store store, Map<String, Object> participation) {
        Map<String, Object> campaign = find(store.all("campaigns"), "id", str(participation, "campaign_id"));
        return pick(participation, "id status", "created", isoDate(lng(participation, "at")), "promotion", promotion(campaign));
    }

    // ---- monthly bonus ----

    private static Map<String, Object> loyaltyOrFail(Store store, long boostId) {
        Map<String, Object> loyalty = map(store.db, "loyalty");
        if (loyalty == null || lng(loyalty, "id") != boostId) throw notFound("boost " + boostId);
        return loyalty;
    }

    /** Purchases (not declined) the member made between two times. */
    private static long purchasesBetween(Map<String, Object> user, long from, long to) {
        return maps(user, "transactions").stream()
                .filter(t -> lng(t, "at") >= from && lng(t, "at") <= to && !"declined".equals(str(t, "frontend_status"))).count();
    }

    private static Map<String, Object> progress(String countKey, long count, long required) {
        return obj(countKey, count, "required", required, "progress", required == 0 ? 100 : Math.min(100, count * 100 / required));
    }

    /** This calendar month's challenge: purchases so far, the reward choices and the member's choice. */
    private static Map<String, Object> monthlyBoost(Store store, Map<String, Object> user) {
        Map<String, Object> loyalty = map(store.db, "loyalty");
        Map<String, Object> state = child(user, "loyalty");
        long required = lng(loyalty, "required");
        List<Map<String, Object>> rewards = new ArrayList<>();
        for (Map<String, Object> reward : maps(loyalty, "rewards")) {
            rewards.add(pick(reward, "id description value", "is_default", bool(reward, "is_default"),
                    "selected", state.get("selected_reward") != null && lng(state, "selected_reward") == lng(reward, "id")));
        }
        return pick(loyalty, "id name description terms", "started_at", apiDate(startOfMonth()), "ended_at", apiDate(endOfMonth()),
                "acknowledged_new_rewards_at", state.get("acknowledged_at") == null ? null : apiDate(lng(state, "acknowledged_at")),
                "purchases", progress("pending", purchasesBetween(user, startOfMonth(), endOfMonth()), required), "rewards", rewards);
    }

    // ---- game ----

    private static Map<String, Object> gameOrFail(Store store, StubServer.Request request) {
        Map<String, Object> game = map(store.db, "game");
        if (game == null || lng(map(game, "data"), "id") != request.longParam("game_id")) throw notFound("game " + request.params.get("game_id"));
        return game;
    }

    private static List<Map<String, Object>> collectibles(Map<String, Object> game) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> collection : maps(game, "collections")) all.addAll(maps(collection, "collectibles"));
        return all;
    }

    private static Map<String, Object> collectibleOrFail(Map<String, Object> game, long id) {
        Map<String, Object> collectible = find(collectibles(game), "id", id);
        if (collectible == null) throw notFound("collectible " + id);
        return collectible;
    }

    private static boolean caught(Map<String, Object> user, Map<String, Object> collectible) {
        return containsNumber(values(child(user, "game"), "caught"), lng(collectible, "id"));
    }

    private static boolean foundOn(Map<String, Object> collectible, String screen, String hash) {
        return screen.equals(str(collectible, "screen")) || hash != null && !hash.isEmpty() && hash.equals(str(collectible, "link_hash"));
    }

    private static Map<String, Object> collectibleJson(Map<String, Object> collectible) {
        return pick(collectible, "id name description caught_image_url missed_image_url hints sponsors lottie_animation_json_url");
    }

    private static Map<String, Object> assignedJson(Store store, Map<String, Object> game, Map<String, Object> user, Map<String, Object> item) {
        Map<String, Object> transaction = find(maps(user, "transactions"), "transaction_id", lng(item, "transaction_id"));
        Map<String, Object> merchant = transaction == null ? null : store.merchant(lng(transaction, "merchant_id"));
        return pick(item, "id claimed_at collectible_id transaction_id",
                "collectible", collectibleJson(collectibleOrFail(game, lng(item, "collectible_id"))), "user_id", user.get("user_id"),
                "merchant_name", merchant == null ? "" : merchant.get("name"));
    }
}
