// Stand-in for the app's backend API (no such server can be had here): log-in, registration, the user's account and consents.
package stubserver;

import static stubserver.Store.*;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AccountRoutes {
    private static final int RESETS_PER_HOUR = 3;

    private AccountRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;

        server.route("POST", "/auth/login", false, request -> {
            Map<String, Object> body = request.json();
            Map<String, Object> user;
            if (body.containsKey("access_token") || body.containsKey("login_type")) {
                user = externalUser(store, body);
            } else {
                String username = required(body, "username");
                String password = required(body, "password");
                user = store.userByEmail(username);
                if (user == null) user = find(store.all("users"), "username", username);
                if (user == null || !password.equals(str(user, "password"))) {
                    throw error(401, 2001, "The email address or password is incorrect.");
                }
            }
            if (bool(user, "deactivated")) throw error(403, 2009, "This account has been closed.");
            return authPayload(store, user);
        });

        server.route("POST", "/auth/register-user", false, request -> {
            Map<String, Object> body = request.json();
            String email = required(body, "email");
            String password = required(body, "password");
            if (!validEmail(email)) throw field("email", "The email must be a valid email address.");
            if (password.length() < 6) throw field("password", "The password must be at least 6 characters.");
            if (store.userByEmail(email) != null) throw error(409, 1005, "This email address is already registered.");
            Map<String, Object> referrer = body.get("referrer_id") == null ? null : store.userById(lng(body, "referrer_id"));
            Map<String, Object> user = newUser(store, email, password);
            user.put("referrer_id", referrer == null ? null : referrer.get("user_id"));
            user.put("referral_type", str(body, "referral_type"));
            return authPayload(store, user);
        });

        server.route("GET", "/auth/logout", true, request -> {
            store.dropToken(request.token);
            return obj("ok", true);
        });

        server.route("GET", "/api/current-user", true, request -> obj("loggedIn", true, "user", userDetails(request.user, request.baseUrl)));

        server.route("POST", "/api/update-user", true, request -> {
            Map<String, Object> body = request.json();
            String firstName = required(body, "first_name");
            String lastName = required(body, "last_name");
            request.user.put("first_name", firstName);
            request.user.put("last_name", lastName);
            return obj("loggedIn", true, "user", userDetails(request.user, request.baseUrl));
        });

        server.route("PUT", "/api/update-user-settings", true, request -> {
            Map<String, Object> body = request.json();
            boolean changed = false;
            for (String flag : List.of("hide_adult", "hide_gambling")) {
                if (body.get(flag) instanceof Boolean) {
                    request.user.put(flag, body.get(flag));
                    changed = true;
                }
            }
            if (!changed) throw field("hide_adult", "Send hide_adult or hide_gambling as true or false.");
            return obj();
        });

        server.route("PUT", "/api/update-user-email", true, request -> {
            Map<String, Object> body = request.json();
            String email = required(body, "email");
            String password = required(body, "password");
            if (!validEmail(email)) throw field("email", "The email must be a valid email address.");
            checkPassword(request.user, password, 2001);
            Map<String, Object> owner = store.userByEmail(email);
            if (owner != null && owner != request.user) throw error(409, 2010, "This email address is already in use.");
            request.user.put("email", email);
            return obj();
        });

        server.route("PUT", "/api/update-user-password", true, request -> {
            Map<String, Object> body = request.json();
            String current = required(body, "current_password");
            String password = required(body, "password");
            if (!current.equals(str(request.user, "password"))) {
                throw new StubServer.ApiException(422, 2010, "The current password is incorrect.", "current_password");
            }
            if (password.length() < 6) throw new StubServer.ApiException(422, 2018, "The new password must be at least 6 characters.", "password");
            if (password.equals(current)) throw new StubServer.ApiException(422, 2019, "The new password must differ from the current one.", "password");
            request.user.put("password", password);
            return obj();
        });

        server.route("POST", "/api/reset-password-via-email", false, request -> {
            String email = required(request.json(), "email");
            if (!validEmail(email)) throw field("email", "The email must be a valid email address.");
            List<Map<String, Object>> resets = store.all("password_resets");
            long hourAgo = System.currentTimeMillis() - 3_600_000L;
            resets.removeIf(reset -> lng(reset, "at") < hourAgo);
            long recent = resets.stream().filter(reset -> email.equalsIgnoreCase(str(reset, "email"))).count();
            if (recent >= RESETS_PER_HOUR) throw error(429, 429, "Too many reset requests. Please try again later.");
            // Whether or not the address is known, the answer is the same (no account probing).
            resets.add(obj("email", email, "at", System.currentTimeMillis(), "known", store.userByEmail(email) != null));
            return obj();
        });

        server.route("PUT", "/api/user/avatar", true, request -> {
            String content = request.body.trim();
            if (content.startsWith("\"")) content = String.valueOf(StubServer.JSON.fromJson(content));
            if (content.isBlank()) throw field("avatar", "The image is empty.");
            String base64 = content.contains(",") && content.startsWith("data:") ? content.substring(content.indexOf(',') + 1) : content;
            byte[] image;
            try {
                image = Base64.getMimeDecoder().decode(base64);
            } catch (IllegalArgumentException e) {
                image = content.getBytes(StandardCharsets.UTF_8);
            }
            long version = lng(request.user, "avatar_version") + 1;
            request.user.put("avatar_version", version);
            request.user.put("avatar", "/avatars/" + str(request.user, "user_id") + "-" + version + ".jpg");
            child(store.db, "avatar_images").put(str(request.user, "avatar"), image);
            return obj();
        });

        server.route("GET", "/avatars/{file}", false, request -> {
            Object image = child(store.db, "avatar_images").get("/avatars/" + request.params.get("file"));
            if (image == null) throw notFound("avatar");
            return image;
        });

        server.route("PUT", "/api/user/deactivate", true, request -> {
            request.user.put("deactivated", true);
            request.user.put("deactivation_reason", str(request.json(), "reason"));
            store.dropTokens(lng(request.user, "user_id"));
            return obj("ok", true);
        });

        server.route("PUT", "/api/user/account-type", true, request -> {
            String action = request.requiredQuery("action");
            Map<String, Object> user = request.user;
            boolean premium = lng(user, "user_type") != 1;
            if (action.equals("upgrade")) {
                if (premium) throw field("action", "The membership is already premium.");
                user.put("user_type", 2);
                user.put("premium_fee", 5);
                user.put("renewal_date", apiDate(System.currentTimeMillis() + 365 * DAY));
            } else if (action.equals("downgrade")) {
                // Only a downgrade asks why; the app's upgrade sends an empty reason.
                required(request.json(), "action_reason");
                if (!premium) throw field("action", "The membership is already basic.");
                user.put("user_type", 1);
                user.put("premium_fee", 0);
                user.put("renewal_date", null);
            } else {
                throw field("action", "The action must be upgrade or downgrade.");
            }
            return obj("ok", true);
        });

        server.route("GET", "/api/consent-types", false, request -> {
            // Each type lists its live (latest) version first: the app consents to the first one it reads.
            List<Map<String, Object>> types = new ArrayList<>();
            for (Map<String, Object> type : store.all("consent_types")) {
                List<Map<String, Object>> versions = new ArrayList<>(maps(type, "versions"));
                java.util.Collections.reverse(versions);
                Map<String, Object> copy = new LinkedHashMap<>(type);
                copy.put("versions", versions);
                types.add(copy);
            }
            return obj("data", page("data", types, request.intQuery("page", 1), request.intQuery("page_size", 50)).get("data"));
        });

        server.route("GET", "/api/user/consent-matrix", true, request -> {
            Map<String, Object> matrix = new LinkedHashMap<>();
            for (Map<String, Object> type : store.all("consent_types")) {
                List<Map<String, Object>> versions = maps(type, "versions");
                Map<String, Object> latest = versions.get(versions.size() - 1);
                Map<String, Object> given = map(child(request.user, "consents"), str(type, "consent_type_id"));
                Map<String, Object> version = given == null ? null : find(versions, "consent_type_version_id", str(given, "consent_type_version_id"));
                // ConsentStatus ordinals: UNKNOWN 0, GIVEN 1, DENIED 2, OUTDATED 3, EXPIRED 4.
                int status = version == null ? 0 : version != latest ? 3 : bool(given, "consent_given") ? 1 : 2;
                matrix.put(str(type, "alias"), obj(
                        "consent_type_id", str(type, "consent_type_id"),
                        "latest_version", str(latest, "consent_type_version_id"),
                        "user_consent_status", status,
                        "user_consent", given == null ? null : obj(
                                "version_number", version == null ? null : version.get("version_number"),
                                "consent_given", bool(given, "consent_given"),
                                "consent_expires_date", null,
                                "updated_at", apiDate(lng(given, "at")))));
            }
            return obj("data", matrix);
        });

        server.route("POST", "/api/user/consents", true, request -> {
            Map<String, Object> body = request.json();
            String versionId = required(body, "consent_type_version_id");
            if (!(body.get("consent_given") instanceof Boolean)) throw field("consent_given", "The consent given field must be true or false.");
            Map<String, Object> type = null;
            for (Map<String, Object> candidate : store.all("consent_types")) {
                if (find(maps(candidate, "versions"), "consent_type_version_id", versionId) != null) type = candidate;
            }
            if (type == null) throw notFound("consent type version " + versionId);
            child(request.user, "consents").put(str(type, "consent_type_id"), obj("consent_type_version_id", versionId,
                    "consent_given", body.get("consent_given"), "at", System.currentTimeMillis()));
            return obj("data", obj("user_id", request.user.get("user_id"), "consent_type_version_id", versionId, "consent_given", body.get("consent_given")));
        });

        server.route("GET", "/api/user/referral-bonus", true, request -> {
            Map<String, Object> referral = map(store.db, "referral");
            return obj("referral_bonus", pick(referral, "referrer_amount referee_amount terms",
                    "referral_url", str(referral, "url_base") + str(request.user, "user_id")));
        });

        server.route("GET", "/api/user/referral-details", true, request -> {
            Map<String, Object> referral = map(store.db, "referral");
            List<Map<String, Object>> referrals = new ArrayList<>();
            for (Map<String, Object> friend : store.all("users")) {
                if (friend.get("referrer_id") == null || lng(friend, "referrer_id") != lng(request.user, "user_id")) continue;
                double earned = MoneyRoutes.earned(friend);
                int progress = (int) Math.min(100, Math.floor(earned * 100 / Math.max(0.01, num(referral, "qualifying_cashback"))));
                referrals.add(obj("first_name", friend.get("first_name"), "referrer_bonus", referral.get("referrer_amount"), "progress_percentage", progress));
            }
            return obj("user", obj("referral_details", obj("referrals", referrals)));
        });

        server.route("GET", "/TermsAndConditionsEmbeddedResource.json", false, request -> map(store.db, "terms"));
    }

    /** Facebook / PayPal log-in: a known access token logs its user in, a new one opens a linked account. */
    private static Map<String, Object> externalUser(Store store, Map<String, Object> body) {
        String type = str(body, "login_type");
        String token = str(body, "access_token");
        if (!"facebook".equals(type) && !"paypal".equals(type)) throw field("login_type", "The login type must be facebook or paypal.");
        // 2007 is what the app shows as invalid social credentials.
        if (token == null || token.isBlank()) throw error(401, 2007, "The " + type + " access token is not valid.");
        for (Map<String, Object> user : store.all("users")) {
            if (token.equals(str(map(user, "external"), type))) return user;
        }
        Map<String, Object> user = newUser(store, null, null);
        child(user, "external").put(type, token);
        return user;
    }

    private static Map<String, Object> newUser(Store store, String email, String password) {
        long id = store.newId();
        // Lists and nested state (favourites, ledger, game ...) are created when first used.
        Map<String, Object> user = obj("user_id", id, "email", email, "password", password == null ? "" : password,
                "username", email == null ? "member" + id : email.substring(0, email.indexOf('@')),
                "joined_date", apiDate(System.currentTimeMillis()), "user_type", 1, "premium_fee", 0);
        store.all("users").add(user);
        return user;
    }

    private static Map<String, Object> authPayload(Store store, Map<String, Object> user) {
        return pick(user, "user_id user_type", "token", store.mintToken(user), "expiresIn", TOKEN_LIFETIME);
    }

    static Map<String, Object> userDetails(Map<String, Object> user, String baseUrl) {
        String avatar = str(user, "avatar");
        return pick(user, "user_id username email first_name last_name gender joined_date user_type renewal_date",
                "hide_gambling", bool(user, "hide_gambling"), "hide_adult", bool(user, "hide_adult"),
                "avatar", avatar == null ? null : List.of(obj("dimension", "150x150", "url", baseUrl + avatar), obj("dimension", "original",
                "url", baseUrl + avatar)));
    }
}
