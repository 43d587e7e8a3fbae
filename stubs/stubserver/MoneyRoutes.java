// Stand-in for the app's backend API (no such server can be had here): activities, claims, balance, statement and pay-outs.
package stubserver;

import static stubserver.Store.*;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class MoneyRoutes {
    /** Statuses of cashback that is tracked but not yet paid (AccountActivity.Status2 server values). */
    private static final List<String> PENDING = List.of("tracked", "successful", "received", "validated", "on hold", "awaiting processing");

    private MoneyRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;

        server.route("GET", "/api/user-balance", true, request -> {
            Map<String, Object> user = request.user;
            double available = available(user);
            long updated = System.currentTimeMillis();
            for (Map<String, Object> entry : maps(user, "ledger")) updated = Math.max(updated, lng(entry, "at"));
            return obj("user_balance", List.of(obj("user_id", user.get("user_id"), "updated_at", apiDate(updated), "available", available,
                    "premium_fee", num(user, "premium_fee"), "balance", available)));
        });

        server.route("GET", "/api/user-activities", true, request -> {
            List<String> statuses = new ArrayList<>();
            // The app filters by the back end's statuses; "cancelled" is what the member sees as "declined".
            for (String status : request.queryAll("statuses[]")) statuses.add(status.equalsIgnoreCase("cancelled") ? "declined" : status.toLowerCase(Locale.ROOT));
            List<Map<String, Object>> transactions = new ArrayList<>(maps(request.user, "transactions"));
            transactions.sort(Comparator.comparingLong(t -> -lng(t, "at")));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> transaction : transactions) {
                String status = str(transaction, "frontend_status");
                if (!statuses.isEmpty() && !statuses.contains(status.toLowerCase(Locale.ROOT))) continue;
                Map<String, Object> merchant = store.merchant(lng(transaction, "merchant_id"));
                boolean pending = PENDING.contains(status);
                Long paymentAt = transaction.get("payment_at") == null ? null : lng(transaction, "payment_at");
                rows.add(obj("transaction_id", transaction.get("transaction_id"), "date", apiDate(lng(transaction, "at")),
                        "payment_date", "paid".equals(status) && paymentAt != null ? apiDate(paymentAt) : null,
                        "merchant_name", str(merchant, "name"), "merchant_id", str(transaction, "merchant_id"), "frontend_status", status,
                        "amount", num(transaction, "amount"), "commission", num(transaction, "commission"),
                                "user_commission", num(transaction, "user_commission"),
                        "copy_to_stats", statusText(status), "status_last_updated", apiDate(lng(transaction, "at")),
                        "estimated_payment", pending && paymentAt != null ? apiDate(paymentAt) : null, "url_name", str(merchant, "url_name")));
            }
            Map<String, Object> answer = page("transactions", rows, request.intQuery("page", 1), request.intQuery("per_page", 20));
            answer.put("cashback_summary", obj("tracked_cashback", tracked(request.user), "total_earned", earned(request.user),
                    "total_paid", paid(request.user)));
            return answer;
        });

        server.route("GET", "/api/user-ledger", true, request -> {
            List<Map<String, Object>> ledger = new ArrayList<>(maps(request.user, "ledger"));
            ledger.sort(Comparator.comparingLong(e -> -lng(e, "at")));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> entry : ledger) {
                rows.add(pick(entry, "id credit debit description request_id reference_code", "user_id", request.user.get("user_id"), "currency",
                        "GBP", "pending_request", bool(entry, "pending_request"), "created_at", ledgerDate(lng(entry, "at"))));
            }
            return page("user_ledgers", rows, request.intQuery("page", 1), request.intQuery("page_size", 20));
        });

        server.route("DELETE", "/api/user-ledger/{requestId}", true, request -> {
            long requestId = request.longParam("requestId");
            Map<String, Object> entry = find(maps(request.user, "ledger"), "request_id", requestId);
            if (entry == null) throw notFound("payment request " + requestId);
            if (!bool(entry, "pending_request")) throw field("requestId", "This withdrawal has been processed and can no longer be cancelled.");
            entry.put("pending_request", false);
            entry.put("cancelled", true);
            addLedger(store, request.user, obj("credit", num(entry, "debit"), "description", "Cancelled: " + str(entry, "description"),
                    "reference_code", str(entry, "reference_code")));
            return (int) requestId;
        });

        server.route("POST", "/api/withdraw-amount", true, request -> {
            String type = request.requiredQuery("type").toLowerCase(Locale.ROOT);
            Map<String, Object> paymentType = map(map(store.db, "payment_types"), type);
            if (paymentType == null) throw field("type", "The payment type must be bacs or paypal.");
            boolean hasAccount = type.equals("bacs") ? request.user.get("bacs") != null : request.user.get("paypal_email") != null;
            if (!hasAccount) throw field("type", type.equals("bacs") ? "Add a bank account before withdrawing." : "Link a PayPal account before withdrawing.");
            double amount = amount(request.json(), "amount");
            if (amount < num(paymentType, "minimum")) throw field("amount", "The minimum withdrawal is " + money(num(paymentType, "minimum")) + ".");
            checkAvailable(request.user, amount);
            long requestId = store.newId();
            // "PO" (pay-out) is the reference code the statement screen offers to cancel while pending.
            addLedger(store, request.user, obj("debit", amount, "description", type.equals("bacs") ? "Withdrawal to bank account" : "Withdrawal to PayPal",
                    "request_id", requestId, "reference_code", "PO", "pending_request", true));
            return obj("user_payment_request", List.of(obj("id", requestId, "amount", amount)));
        });

        server.route("GET", "/api/user-accounts", true, request -> {
            String wanted = request.query("payment_type") == null ? "bacs,paypal" : request.query("payment_type");
            List<Map<String, Object>> accounts = new ArrayList<>();
            Map<String, Object> bacs = map(request.user, "bacs");
            Map<String, Map<String, Object>> types = new LinkedHashMap<>();
            for (String type : wanted.split(",")) types.put(type.trim(), map(map(store.db, "payment_types"), type.trim()));
            if (types.get("bacs") != null && bacs != null) {
                String number = str(bacs, "account_number");
                accounts.add(obj("payment_details", obj("sort_code", bacs.get("sort_code"),
                        "account_number", "****" + number.substring(Math.max(0, number.length() - 4)), "paypal_email", null),
                        "payment_type", types.get("bacs")));
            }
            if (types.get("paypal") != null && request.user.get("paypal_email") != null) {
                accounts.add(obj("payment_details", obj("sort_code", null, "account_number", null, "paypal_email", request.user.get("paypal_email")),
                        "payment_type", types.get("paypal")));
            }
            return obj("user_payment_accounts", accounts);
        });

        server.route("POST", "/api/bacs-domestic", true, request -> {
            Map<String, Object> details = bacsDetails(request.user, request.json());
            if (request.user.get("bacs") != null) {
                // The app shows its own message for this code, and only with HTTP 500.
                throw error(500, 10545, "Only one bank account can be added. Replace the existing one instead.");
            }
            request.user.put("bacs", details);
            return obj("ok", true);
        });

        server.route("PUT", "/api/bacs-domestic", true, request -> {
            request.user.put("bacs", bacsDetails(request.user, request.json()));
            return obj("ok", true);
        });

        server.route("DELETE", "/api/bacs", true, request -> {
            if (request.user.get("bacs") == null) throw notFound("bank account");
            request.user.put("bacs", null);
            return obj("ok", true);
        });

        server.route("GET", "/api/create-paypal/callback", true, request -> {
            request.requiredQuery("code");
            // The PayPal account behind the code is, in this stand-in, the member's own email address.
            String email = str(request.user, "email");
            request.user.put("paypal_email", email != null ? email : "member" + str(request.user, "user_id") + "@paypal.example");
            return obj("ok", true);
        });

        server.route("DELETE", "/api/delete-paypal", true, request -> {
            if (request.user.get("paypal_email") == null) throw notFound("PayPal account");
            request.user.put("paypal_email", null);
            return obj("ok", true);
        });

        server.route("GET", "/api/cashout/rates", true, request -> {
            boolean denominations = !"false".equals(request.query("include_denominations"));
            List<Map<String, Object>> rates = new ArrayList<>();
            for (Map<String, Object> rate : store.all("cashout_rates")) {
                Map<String, Object> merchant = new LinkedHashMap<>(map(rate, "merchant"));
                if (!denominations) merchant.put("denominations", List.of());
                rates.add(pick(rate, "rate payment_type_id bullet_points", "merchant", merchant));
            }
            return obj("cashout_rates", rates);
        });

        server.route("POST", "/api/cashout/payment-request", true, request -> {
            Map<String, Object> body = request.json();
            String brand = required(body, "brand_url_name");
            Map<String, Object> rate = null;
            for (Map<String, Object> candidate : store.all("cashout_rates")) {
                if (brand.equals(str(map(candidate, "merchant"), "endpoint"))) rate = candidate;
            }
            if (rate == null) throw notFound("gift card brand " + brand);
            Map<String, Object> merchant = map(rate, "merchant");
            if (!bool(merchant, "active")) throw field("brand_url_name", "This gift card is not available at the moment.");
            required(body, "rate");
            if (num(body, "rate") != num(rate, "rate")) throw field("rate", "The bonus rate has changed. Please refresh and try again.");
            double amount = amount(body, "amount");
            if (amount < num(merchant, "minimum") || amount > num(merchant, "maximum")) {
                throw field("amount", "Choose an amount from " + money(num(merchant, "minimum")) + " to " + money(num(merchant, "maximum")) + ".");
            }
            if ("fixed".equals(str(merchant, "type_of_denominations")) && values(merchant, "denominations").stream().noneMatch(d -> ((Number) d).doubleValue() == amount)) {
                throw field("amount", "Choose one of the listed gift card values.");
            }
            // The card is worth the amount; the member pays it less the top-up bonus, rounded down as the app's summary shows.
            double spend = new BigDecimal(String.valueOf(amount / (1 + num(rate, "rate") / 100))).setScale(2, RoundingMode.DOWN).doubleValue();
            checkAvailable(request.user, spend);
            long requestId = store.newId();
            addLedger(store, request.user, obj("debit", spend, "description", str(merchant, "name") + " gift card worth " + money(amount),
                    "request_id", requestId, "reference_code", "GC-" + requestId, "pending_request", false));
            return obj("user_payment_request", List.of(obj("id", requestId, "amount", amount)));
        });

        server.route("GET", "/api/claim/merchants", true, request -> {
            String type = claimType(request.requiredQuery("type"));
            List<Map<String, Object>> retailers = new ArrayList<>();
            List<Long> seen = new ArrayList<>();
            for (Map<String, Object> activity : claimActivities(store, request.user, null, type)) {
                long merchantId = lng(activity, "merchant_id");
                if (seen.contains(merchantId)) continue;
                seen.add(merchantId);
                Map<String, Object> merchant = store.merchant(merchantId);
                retailers.add(pick(merchant, "name validation_period", "merchant_id", merchantId, "live", bool(merchant, "live"),
                        "allow_enquiries", bool(merchant, "allow_enquiries"), "path", merchant.get("url_name"),
                        "logo", List.of(obj("url", image(merchant, "logos")))));
            }
            return obj("merchants", retailers);
        });

        server.route("GET", "/api/claim/activities", true, request -> {
            String type = claimType(request.requiredQuery("type"));
            Map<String, Object> merchant = store.merchantOrFail(Long.parseLong(request.requiredQuery("merchant_id")));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> activity : claimActivities(store, request.user, lng(merchant, "merchant_id"), type)) {
                Object amount = activity.get("amount");
                rows.add(pick(activity, "activity_id claim_exists claimable", "merchant_id", merchant.get("merchant_id"),
                        "amount", amount == null ? "-" : trimNumber(((Number) amount).doubleValue()),
                        "user_commission", activity.get("user_commission") == null ? "-" : trimNumber(num(activity, "user_commission")),
                        "pretty_status", activity.get("status"), "frontend_status", activity.get("status"), "timestamp", lng(activity, "at") / 1000,
                        "is_app_to_app_merchant", bool(merchant, "is_app_to_app"), "claimable_reason", activity.get("reason"),
                        "claimable_description", activity.get("description")));
            }
            return obj("activities", rows, "merchant_name", merchant.get("name"));
        });

        server.route("POST", "/api/claim/activity", true, request -> {
            Map<String, Object> body = request.json();
            Map<String, Object> activity = claimableActivity(store, request.user, body);
            Map<String, Object> merchant = store.merchant(lng(activity, "merchant_id"));
            List<Map<String, Object>> fields = new ArrayList<>();
            for (Map<String, Object> field : store.all("claim_fields")) {
                fields.add(pick(field, "fieldname fieldtext helptext output_field wordmax wordmin type",
                        "errortext", "Please enter the " + str(field, "fieldtext").toLowerCase(Locale.ROOT) + ".", "mustinclude", null,
                        "startwith", null, "categories", null, "prefilledValue", null));
            }
            Map<String, Object> rates = new LinkedHashMap<>();
            double bestPercent = 0;
            for (Map<String, Object> rate : maps(merchant, "rates")) {
                rates.put(str(rate, "rate_id"), obj("formatted_user_amount", displayRate(rate), "id", rate.get("rate_id"), "rate_amount", num(rate, "amount"),
                        "rate_name", rate.get("text"), "rate_sign", rate.get("sign")));
                if ("percent".equals(str(rate, "sign"))) bestPercent = Math.max(bestPercent, num(rate, "amount"));
            }
            return obj("activity", obj("activity_id", activity.get("activity_id"), "amended_type", activity.get("type"), "claim_fields", fields,
                    "rates", rates, "rates_percent", (long) bestPercent));
        });

        server.route("POST", "/api/claim", true, request -> {
            Map<String, Object> body = request.json();
            Map<String, Object> activity = claimableActivity(store, request.user, body);
            Map<String, Object> merchant = store.merchant(lng(activity, "merchant_id"));
            Map<String, Object> values = map(body, "claim_fields");
            for (Map<String, Object> field : store.all("claim_fields")) {
                if (bool(field, "required") && (values == null || str(values, str(field, "fieldname")) == null || str(values, str(field, "fieldname")).isBlank())) {
                    throw field(str(field, "fieldname"), "The " + str(field, "fieldtext").toLowerCase(Locale.ROOT) + " field is required.");
                }
            }
            Map<String, Object> rates = map(body, "activity_rates");
            if (rates == null || rates.isEmpty()) throw field("activity_rates", "Choose the cashback rate of your purchase.");
            String rateId = rates.keySet().iterator().next();
            if (find(maps(merchant, "rates"), "rate_id", rateId) == null) throw field("activity_rates", "The chosen rate is not offered by this retailer.");
            Map<String, Object> rate = map(rates, rateId);
            if (num(rate, "amount") <= 0) throw field("amount", "Enter the amount of your purchase.");
            long now = System.currentTimeMillis();
            maps(request.user, "claims").add(pick(activity, "activity_id type", "claim_id", store.newId(),
                    "merchant_id", merchant.get("merchant_id"), "at", now, "modified_at", now, "status_display", "Awaiting processing",
                    "status_progress_details", "We have sent your claim to the retailer. An answer can take up to 8 weeks.",
                    "amount", num(rate, "amount"), "user_commission", round2(num(rate, "user_commission")), "rate_id", rateId, "fields", values));
            return obj("submit", obj("success", true));
        });

        server.route("GET", "/api/claim", true, request -> {
            List<Map<String, Object>> claims = new ArrayList<>(maps(request.user, "claims"));
            claims.sort(Comparator.comparingLong(c -> -lng(c, "at")));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> claim : claims) {
                Map<String, Object> merchant = store.merchant(lng(claim, "merchant_id"));
                rows.add(pick(claim, "claim_id status_display status_progress_details type amount user_commission",
                        "created", apiDate(lng(claim, "at")), "last_modified", apiDate(lng(claim, "modified_at")),
                        "merchant_name", str(merchant, "name"), "merchant_id", str(claim, "merchant_id"), "merchant_url_name", str(merchant, "url_name")));
            }
            return page("claims", rows, request.intQuery("page", 1), request.intQuery("per_page", 20));
        });
    }

    // ---- balance ----

    static double available(Map<String, Object> user) {
        double total = 0;
        for (Map<String, Object> entry : maps(user, "ledger")) total += num(entry, "credit") - num(entry, "debit");
        return round2(total);
    }

    static double tracked(Map<String, Object> user) {
        double total = 0;
        for (Map<String, Object> transaction : maps(user, "transactions")) {
            if (PENDING.contains(str(transaction, "frontend_status"))) total += num(transaction, "user_commission");
        }
        return round2(total);
    }

    static double paid(Map<String, Object> user) {
        double total = 0;
        for (Map<String, Object> transaction : maps(user, "transactions")) {
            if ("paid".equals(str(transaction, "frontend_status"))) total += num(transaction, "user_commission");
        }
        return round2(total);
    }

    static double earned(Map<String, Object> user) {
        return round2(tracked(user) + paid(user));
    }

    private static void checkAvailable(Map<String, Object> user, double amount) {
        if (amount > available(user)) throw field("amount", "The amount is more than your available balance of " + money(available(user)) + ".");
    }

    private static double amount(Map<String, Object> body, String key) {
        required(body, key);
        double amount = num(body, key);
        if (amount <= 0) throw field(key, "The amount must be more than zero.");
        return round2(amount);
    }

    static void addLedger(Store store, Map<String, Object> user, Map<String, Object> entry) {
        entry.put("id", store.newId());
        entry.put("at", System.currentTimeMillis());
        maps(user, "ledger").add(entry);
    }

    private static String statusText(String status) {
        switch (status) {
            case "paid": return "Your cashback has been paid into your balance.";
            case "declined": return "The retailer declined this purchase. You can raise a claim if you think this is wrong.";
            case "on hold": return "The retailer has put this purchase on hold.";
            default: return "Your cashback is tracked and waits for the retailer to confirm it.";
        }
    }

    // ---- bank account ----

    private static Map<String, Object> bacsDetails(Map<String, Object> user, Map<String, Object> body) {
        String holder = required(body, "holder_name");
        String sortCode = required(body, "sort_code").replace("-", "").replace(" ", "");
        String number = required(body, "account_number").replace(" ", "");
        String password = required(body, "password");
        if (!sortCode.matches("\\d{6}")) throw field("sort_code", "The sort code must have 6 digits.");
        if (!number.matches("\\d{8}")) throw field("account_number", "The account number must have 8 digits.");
        checkPassword(user, password, 2001);
        return obj("holder_name", holder, "sort_code", sortCode, "account_number", number);
    }

    // ---- claims ----

    private static String claimType(String type) {
        if (!List.of("missing", "declined", "incorrect").contains(type)) throw field("type", "The type must be missing, declined or incorrect.");
        return type;
    }

    /**
     * What a member may claim for: visits that never tracked (missing), declined purchases (declined) or tracked
     * purchases with a wrong amount (incorrect).
     */
    private static List<Map<String, Object>> claimActivities(Store store, Map<String, Object> user, Long merchantId, String type) {
        List<Map<String, Object>> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        List<Object> trackedVisits = new ArrayList<>();
        for (Map<String, Object> transaction : maps(user, "transactions")) trackedVisits.add(transaction.get("visit_id"));
        if (type.equals("missing")) {
            for (Map<String, Object> visit : maps(user, "visits")) {
                if (trackedVisits.stream().anyMatch(id -> id instanceof Number && ((Number) id).longValue() == lng(visit, "id"))) continue;
                result.add(obj("activity_id", "v" + str(visit, "id"), "merchant_id", lng(visit, "merchant_id"), "at", lng(visit, "at"),
                        "amount", null, "user_commission", null, "status", "visited", "type", type));
            }
        } else {
            for (Map<String, Object> transaction : maps(user, "transactions")) {
                boolean declined = "declined".equals(str(transaction, "frontend_status"));
                if (declined != type.equals("declined")) continue;
                result.add(obj("activity_id", "t" + str(transaction, "transaction_id"), "merchant_id", lng(transaction, "merchant_id"),
                        "at", lng(transaction, "at"),
                        "amount", num(transaction, "amount"), "user_commission", num(transaction, "user_commission"),
                        "status", str(transaction, "frontend_status"), "type", type));
            }
        }
        result.removeIf(activity -> merchantId != null && lng(activity, "merchant_id") != merchantId || store.merchant(lng(activity, "merchant_id")) == null);
        for (Map<String, Object> activity : result) {
            boolean claimed = find(maps(user, "claims"), "activity_id", str(activity, "activity_id")) != null;
            long age = now - lng(activity, "at");
            long window = lng(store.merchant(lng(activity, "merchant_id")), "validation_period") * DAY;
            String reason = claimed ? "already_claimed" : age < DAY ? "before_claimable" : type.equals("missing") && age > window ? "after_claimable" : null;
            activity.put("claim_exists", claimed);
            activity.put("claimable", reason == null);
            activity.put("reason", reason);
            activity.put("description", reason == null ? null : reason.equals("already_claimed") ? "You have already raised a claim for this."
                    : reason.equals("before_claimable") ? "Purchases can take a day to track. You can claim after that." : "This is too old to claim.");
        }
        result.sort(Comparator.comparingLong(a -> -lng(a, "at")));
        return result;
    }

    /** The activity named by a claim form or claim body ({activity_id, merchant_id, type?}); it must still be claimable. */
    private static Map<String, Object> claimableActivity(Store store, Map<String, Object> user, Map<String, Object> body) {
        String activityId = required(body, "activity_id");
        required(body, "merchant_id");
        String type = str(body, "type");
        if (type == null || type.isBlank()) {
            Map<String, Object> transaction = activityId.startsWith("t") ? find(maps(user, "transactions"), "transaction_id", activityId.substring(1)) : null;
            type = activityId.startsWith("v") ? "missing" : transaction != null && "declined".equals(str(transaction, "frontend_status")) ? "declined" : "incorrect";
        }
        Map<String, Object> activity = find(claimActivities(store, user, lng(body, "merchant_id"), claimType(type)), "activity_id", activityId);
        if (activity == null) throw notFound("activity " + activityId);
        if (!bool(activity, "claimable")) throw field("activity_id", str(activity, "description"));
        return activity;
    }
}
