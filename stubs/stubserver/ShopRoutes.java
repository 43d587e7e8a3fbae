// Stand-in for the app's backend API (no such server can be had here): merchants, categories, offers, home feed and favourites.
package stubserver;

import static stubserver.Store.*;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class ShopRoutes {
    private static final String SITE = "https://www.cashback.example/";

    private ShopRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;

        server.route("GET", "/api/pages/categories", false, request -> {
            boolean children = "children".equals(request.query("include"));
            List<Map<String, Object>> categories = new ArrayList<>();
            for (Map<String, Object> category : store.all("categories")) {
                if (children || category.get("parent_id") == null) {
                    categories.add(pick(category, "header name category_id parent_id url_name"));
                }
            }
            if ("a-z".equals(request.query("sort_by"))) categories.sort(Comparator.comparing(c -> str(c, "name")));
            return obj("categories", categories);
        });

        server.route("GET", "/api/pages/category/merchants", false, request -> {
            String urlName = request.requiredQuery("category_url_name");
            Map<String, Object> category = find(store.all("categories"), "url_name", urlName);
            if (category == null) throw notFound("category " + urlName);
            List<String> names = new ArrayList<>(List.of(urlName));
            for (Map<String, Object> child : store.all("categories")) {
                if (child.get("parent_id") != null && lng(child, "parent_id") == lng(category, "category_id")) names.add(str(child, "url_name"));
            }
            List<Map<String, Object>> merchants = new ArrayList<>();
            for (Map<String, Object> merchant : store.visibleMerchants(request.user)) {
                if (values(merchant, "categories").stream().anyMatch(names::contains)) merchants.add(merchant);
            }
            sortMerchants(merchants, request.query("sort_by"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> merchant : merchants) {
                rows.add(pick(merchant, "merchant_id name url_name", "user_rates_summary", ratesSummary(merchant),
                        "has_exclusive_rate", anyRate(merchant, "is_exclusive"), "has_increased_rate", anyRate(merchant, "is_increased"),
                        "total_live_rates", maps(merchant, "rates").size(), "is_compare", bool(merchant, "is_compare")));
            }
            return page("merchants", rows, request.intQuery("page", 1), request.intQuery("page_size", 20));
        });

        server.route("GET", "/api/pages/search", false, request -> {
            String term = request.query("search_term") == null ? "" : request.query("search_term").trim().toLowerCase(Locale.ROOT);
            String inStore = request.query("in_store");
            List<Map<String, Object>> visible = store.visibleMerchants(request.user);
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Map<String, Object> merchant : visible) {
                if ("1".equals(inStore) && lng(merchant, "is_in_store") != 1) continue;
                if (!str(merchant, "name").toLowerCase(Locale.ROOT).contains(term) && !str(merchant, "url_name").contains(term.replace(' ', '-'))) continue;
                hits.add(merchant);
            }
            sortMerchants(hits, "most-popular");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> merchant : hits) {
                List<Map<String, Object>> similar = new ArrayList<>();
                for (Map<String, Object> other : visible) {
                    if (other != merchant && similar.size() < 3 && values(other, "categories").stream().anyMatch(values(merchant, "categories")::contains)) {
                        similar.add(searchEntry(other));
                    }
                }
                Map<String, Object> row = searchEntry(merchant);
                row.put("strategy", str(merchant, "name").equalsIgnoreCase(term) ? "EXACT_MATCH"
                        : str(merchant, "name").toLowerCase(Locale.ROOT).startsWith(term) ? "PREFIX_MATCH" : "PARTIAL_MATCH");
                row.put("similar", similar);
                row.put("related", List.of());
                rows.add(row);
            }
            return obj("merchant_search_hits", page("hits", rows, request.intQuery("page", 1), request.intQuery("page_size", 20)).get("hits"));
        });

        server.route("GET", "/api/pages/merchant", false, request -> {
            String urlName = request.requiredQuery("url_name");
            Map<String, Object> merchant = find(store.all("merchants"), "url_name", urlName);
            if (merchant == null || !bool(merchant, "live")) throw notFound("merchant " + urlName);
            return obj("merchants", List.of(profile(merchant, request.user, !"false".equals(request.query("include_vouchers")))));
        });

        server.route("GET", "/api/offers", false, request -> {
            List<Map<String, Object>> deals = new ArrayList<>();
            for (Map<String, Object> merchant : store.visibleMerchants(null)) {
                for (Map<String, Object> offer : live(merchant, "offers")) {
                    deals.add(obj("merchant_id", merchant.get("merchant_id"), "merchant_url", merchant.get("url_name"), "merchant_name", merchant.get("name"),
                            "exclusive_cashback", bool(offer, "is_exclusive"), "fast_payments", num(merchant, "validation_period") <= 30,
                            "title", offer.get("title"), "cashback_rate", bestRateText(merchant), "is_in_store", lng(merchant, "is_in_store") == 1));
                }
            }
            return obj("deals", deals);
        });

        server.route("GET", "/api/pages/home/carousel/{user_id}", false, request -> {
            Map<String, Object> user = request.user != null ? request.user : store.userById(request.longParam("user_id"));
            long now = System.currentTimeMillis();
            List<Map<String, Object>> carousel = new ArrayList<>();
            for (Map<String, Object> item : store.all("home_carousel")) {
                Map<String, Object> merchant = store.merchant(lng(item, "merchant_id"));
                if (merchant == null || !store.visibleMerchants(user).contains(merchant)) continue;
                if (lng(item, "start_at") > now || lng(item, "ends_at") < now) continue;
                if ("premium".equals(str(item, "userAccountType")) && (user == null || lng(user, "user_type") == 1)) continue;
                Map<String, Object> offer = item.get("offer_id") == null ? null : find(maps(merchant, "offers"), "offer_id", lng(item, "offer_id"));
                carousel.add(pick(item, "backgroundImage type id", "details", pick(item, "ctaText userGroup userAccountType",
                        "merchantId", merchant.get("merchant_id"), "merchantPath", merchant.get("url_name"),
                        "offerId", offer == null ? null : offer.get("offer_id"), "voucherId", null, "name", merchant.get("name"),
                        "offerText", offer == null ? merchant.get("short_description") : offer.get("title"),
                        "ctaLink", SITE + str(merchant, "url_name"), "startDateTime", apiDate(lng(item, "start_at")),
                        "endDateTime", apiDate(lng(item, "ends_at")), "cashbackText", ratesSummary(merchant), "is_compare", bool(merchant, "is_compare"))));
            }
            return obj("carousel", carousel);
        });

        server.route("GET", "/api/pages/home/promotions/{user_id}", false, request -> {
            Map<String, Object> user = request.user != null ? request.user : store.userById(request.longParam("user_id"));
            List<Map<String, Object>> visible = store.visibleMerchants(user);
            List<Map<String, Object>> rows = new ArrayList<>();
            int promotionId = 0;
            for (Map<String, Object> row : store.all("home_promotions")) {
                promotionId++;
                List<Map<String, Object>> offers = new ArrayList<>();
                for (Object id : values(row, "merchant_ids")) {
                    Map<String, Object> merchant = store.merchant(((Number) id).longValue());
                    if (merchant == null || !visible.contains(merchant)) continue;
                    offers.add(promotionOffer(merchant, promotionId, offers.size() + 1));
                }
                if (!offers.isEmpty()) rows.add(obj("template", row.get("template"), "offers", offers));
            }
            return page("promotion_rows", rows, request.intQuery("page", 1), request.intQuery("page_size", 10));
        });

        server.route("GET", "/api/pages/promo-page/{pageName}", false, request -> {
            Map<String, Object> promoPage = map(map(store.db, "promo_pages"), request.params.get("pageName"));
            if (promoPage == null) throw notFound("promotion page " + request.params.get("pageName"));
            List<Map<String, Object>> deals = new ArrayList<>();
            for (Map<String, Object> deal : maps(promoPage, "deals")) {
                Map<String, Object> merchant = store.merchant(lng(deal, "merchant_id"));
                if (merchant == null || !store.visibleMerchants(request.user).contains(merchant)) continue;
                List<Map<String, Object>> offers = live(merchant, "offers");
                deals.add(pick(merchant, "url_name merchant_id", "merchant_name", merchant.get("name"),
                        "offer_title", offers.isEmpty() ? merchant.get("short_description") : offers.get(0).get("title"),
                        "cashback_rate", bestRateText(merchant), "display_amount", money(num(deal, "amount")), "amount", deal.get("amount"),
                        "promotions_offers_category_name", deal.get("category"), "images", obj("mobile_2", image(merchant, "covers"),
                        "tablet_2", image(merchant, "covers"), "category", null), "cta_link", SITE + str(merchant, "url_name"),
                        "secondary_cta_link", null, "terms", deal.get("terms"), "is_compare", bool(merchant, "is_compare")));
            }
            return obj("promoPage", pick(promoPage, "name mobileImage"), "promoDeals", deals);
        });

        server.route("GET", "/api/user/favourites", true, request -> {
            List<Map<String, Object>> favourites = new ArrayList<>();
            for (Object id : values(request.user, "favourites")) {
                Map<String, Object> merchant = store.merchant(((Number) id).longValue());
                if (merchant == null) continue;
                favourites.add(pick(merchant, "name merchant_id url_name", "logo_url", image(merchant, "logos"),
                        "is_compare", bool(merchant, "is_compare"), "best_rate", bestRates(merchant)));
            }
            return page("favourites", favourites, request.intQuery("page", 1), request.intQuery("per_page", 20));
        });

        server.route("POST", "/api/user/favourites", true, request -> {
            List<Object> favourites = values(request.user, "favourites");
            for (long id : merchantIds(store, request.json())) {
                if (!containsNumber(favourites, id)) favourites.add(id);
            }
            return obj("ok", true);
        });

        server.route("DELETE", "/api/user/favourites", true, request -> {
            List<Long> ids = merchantIds(store, request.json());
            values(request.user, "favourites").removeIf(id -> ids.contains(((Number) id).longValue()));
            return obj("ok", true);
        });

        server.route("GET", "/api/mobile/merchant/visit", true, request -> {
            long merchantId = Long.parseLong(request.requiredQuery("merchant_id"));
            Map<String, Object> merchant = store.merchantOrFail(merchantId);
            Map<String, Object> visit = addVisit(store, request.user, merchant);
            visit.put("offer_id", request.query("offer"));
            visit.put("rate_id", request.query("rate"));
            visit.put("voucher_id", request.query("voucher"));
            visit.put("network", request.query("network"));
            return obj("url", website(merchant) + "?clickref=mirarel-" + str(visit, "id"));
        });

        server.route("POST", "/api/click", true, request -> {
            Map<String, Object> body = request.json();
            required(body, "merchant_id");
            String method = required(body, "method");
            Map<String, Object> visit = addVisit(store, request.user, store.merchantOrFail(lng(body, "merchant_id")));
            visit.put("method", method);
            visit.put("referrer_type", str(body, "mirarel_referrer_type"));
            return obj("click_id", visit.get("id"));
        });

        server.route("GET", "/api/authenticate/link", true, request -> {
            String path = request.requiredQuery("path");
            String oneTimeToken = UUID.randomUUID().toString().replace("-", "");
            store.all("auth_links").add(obj("token", oneTimeToken, "user_id", request.user.get("user_id"), "path", path, "at", System.currentTimeMillis()));
            return obj("url", SITE + "auth/link?token=" + oneTimeToken + "&redirect=" + URLEncoder.encode(path, StandardCharsets.UTF_8));
        });
    }

    private static void sortMerchants(List<Map<String, Object>> merchants, String sortBy) {
        Comparator<Map<String, Object>> order;
        if ("a-z".equals(sortBy)) {
            order = Comparator.comparing(m -> str(m, "name").toLowerCase(Locale.ROOT));
        } else if ("highest-rates-percent".equals(sortBy) || "highest-rates-currency".equals(sortBy)) {
            String sign = sortBy.endsWith("percent") ? "percent" : "currency";
            order = Comparator.comparingDouble(m -> -maps(m, "rates").stream().filter(r -> sign.equals(str(r, "sign"))).mapToDouble(r -> num(r, "amount")).max().orElse(-1));
        } else if ("newest".equals(sortBy)) {
            order = Comparator.comparingLong(m -> -lng(m, "at"));
        } else {
            order = Comparator.comparingDouble(m -> -num(m, "popularity"));
        }
        merchants.sort(order);
    }

    private static List<Map<String, Object>> rates(Map<String, Object> merchant) {
        List<Map<String, Object>> rates = new ArrayList<>();
        int ordinal = 0;
        for (Map<String, Object> rate : maps(merchant, "rates")) {
            rates.add(pick(rate, "text rate_id", "display_rate", displayRate(rate), "is_exclusive", lng(rate, "is_exclusive"),
                    "is_increased", lng(rate, "is_increased"), "ordinal", ordinal++));
        }
        return rates;
    }

    private static Map<String, Object> searchEntry(Map<String, Object> merchant) {
        return pick(merchant, "merchant_id name url_name", "best_rate", bestRates(merchant), "is_in_store", lng(merchant, "is_in_store"),
                "is_compare", bool(merchant, "is_compare"), "rates", rates(merchant));
    }

    private static Map<String, Object> profile(Map<String, Object> merchant, Map<String, Object> user, boolean withVouchers) {
        String cashback = bestRateText(merchant);
        List<Map<String, Object>> offers = new ArrayList<>();
        for (Map<String, Object> offer : live(merchant, "offers")) {
            offers.add(pick(offer, "title description offer_id short_title", "hide_expiry_date", bool(offer, "hide_expiry_date"),
                    "is_exclusive", bool(offer, "is_exclusive"), "end_date", offer.get("ends_at") == null ? null : apiDate(lng(offer, "ends_at")),
                    "cashback_rate", cashback, "snippet", str(offer, "snippet") == null ? "" : offer.get("snippet")));
        }
        List<Map<String, Object>> vouchers = new ArrayList<>();
        for (Map<String, Object> voucher : withVouchers ? live(merchant, "vouchers") : List.<Map<String, Object>>of()) {
            vouchers.add(pick(voucher, "voucher_id code offer_title description short_title snippet", "merchant_id", merchant.get("merchant_id"),
                    "merchant_name", merchant.get("name"), "cashback_rate", cashback, "is_exclusive", bool(voucher, "is_exclusive"),
                    "hide_expiry_date", bool(voucher, "hide_expiry_date"),
                    "end_date", voucher.get("ends_at") == null ? null : apiDate(lng(voucher, "ends_at"))));
        }
        List<Map<String, Object>> dos = new ArrayList<>();
        for (Object note : values(merchant, "important_things_to_know")) dos.add(obj("note_text", note));
        List<Map<String, Object>> donts = new ArrayList<>();
        for (Object text : values(merchant, "terms")) donts.add(obj("text", text));
        List<Map<String, Object>> buttonOffers = null;
        if (merchant.get("android_button_id") != null) {
            List<Map<String, Object>> buttonRates = new ArrayList<>();
            for (Map<String, Object> rate : rates(merchant)) {
                buttonRates.add(pick(rate, "display_rate text rate_id ordinal"));
            }
            buttonOffers = List.of(obj("merchant_id", merchant.get("merchant_id"),
                    "button", obj("android_button_id", merchant.get("android_button_id"), "rates", buttonRates)));
        }
        boolean favourite = user != null && containsNumber(values(user, "favourites"), lng(merchant, "merchant_id"));
        return pick(merchant, "name description_html short_description url_name merchant_id network_name tracking_speed payment_speed",
                "rates", rates(merchant), "offers", offers, "cover_photo_url", image(merchant, "covers"), "important_things_to_know", dos,
                "tracks_on_android", bool(merchant, "tracks_on_android"), "tracks_on_mobile_website", bool(merchant, "tracks_on_mobile_website"),
                "button_offers", buttonOffers, "is_favourite", favourite, "visit_link", website(merchant), "total_live_vouchers", vouchers.size(),
                "best_rate", obj("title", maps(merchant, "rates").size() > 1 ? "Up to" : "", "rate", cashback),
                "is_compare", bool(merchant, "is_compare"), "effective_terms_and_conditions", donts, "vouchers", vouchers);
    }

    private static Map<String, Object> promotionOffer(Map<String, Object> merchant, int promotionId, int position) {
        List<Map<String, Object>> offers = live(merchant, "offers");
        List<Map<String, Object>> vouchers = live(merchant, "vouchers");
        Map<String, Object> offer = offers.isEmpty() ? null : offers.get(0);
        Map<String, Object> voucher = offer == null && !vouchers.isEmpty() ? vouchers.get(0) : null;
        Map<String, Object> shown = offer != null ? offer : voucher;
        return pick(merchant, "merchant_id url_name", "hot_offer_id", offer == null ? 0 : offer.get("offer_id"),
                "offer_id", offer == null ? 0 : offer.get("offer_id"), "id", lng(merchant, "merchant_id") * 100 + position,
                "voucher_id", voucher == null ? 0 : voucher.get("voucher_id"),
                "offer_title", shown == null ? ratesSummary(merchant) : shown.get(offer != null ? "title" : "offer_title"),
                "offer_short_title", shown == null ? bestRateText(merchant) : shown.get("short_title"), "cashback_rate", bestRateText(merchant),
                "offer_type_display", offer != null ? "Offer" : voucher != null ? "Voucher" : "Cashback",
                "promotion_offers_end_date", shown == null || shown.get("ends_at") == null ? null : isoDate(lng(shown, "ends_at")),
                "merchant_name", merchant.get("name"), "promotion_id", promotionId, "cta_link", SITE + str(merchant, "url_name"),
                "merchant_logos", List.of(obj("dimension", "150x150", "url", image(merchant, "logos"))),
                "offer_cover_image_url", image(merchant, "covers"), "is_compare", bool(merchant, "is_compare"),
                "images", obj("mobile", image(merchant, "covers")), "position", position);
    }

    /** The "merchant_ids[]" list of a favourites body; every id must name a merchant. */
    private static List<Long> merchantIds(Store store, Map<String, Object> body) {
        Object raw = body.get("merchant_ids[]");
        if (!(raw instanceof List) || ((List<?>) raw).isEmpty()) throw field("merchant_ids[]", "The merchant ids field is required.");
        List<Long> ids = new ArrayList<>();
        for (Object id : (List<?>) raw) {
            if (!(id instanceof Number)) throw field("merchant_ids[]", "Each merchant id must be a number.");
            ids.add(store.merchantOrFail(((Number) id).longValue()) != null ? ((Number) id).longValue() : 0);
        }
        return ids;
    }

    static Map<String, Object> addVisit(Store store, Map<String, Object> user, Map<String, Object> merchant) {
        Map<String, Object> visit = obj("id", store.newId(), "merchant_id", merchant.get("merchant_id"), "at", System.currentTimeMillis());
        maps(user, "visits").add(visit);
        return visit;
    }
}
