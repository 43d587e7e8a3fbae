// Stand-in for the app's backend API (no such server can be had here): the in-memory state, seeded from seed.json.
package stubserver;

import java.io.IOException;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/** All state of the stand-in: the parsed seed tree (changed in place by the routes), tokens and id counter. */
final class Store {
    static final long DAY = 86_400_000L;
    static final long TOKEN_LIFETIME = 30 * DAY;
    static final ZoneId ZONE = ZoneId.systemDefault();
    private static final DateTimeFormatter API = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter API_T = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter API_MICROS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSS");
    private static final DateTimeFormatter ISO_MICROS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSXX");

    final Map<String, Object> db;
    private final Map<String, Map<String, Object>> tokens = new LinkedHashMap<>();
    private long nextId = 100_000;

    private Store(Map<String, Object> db) {
        this.db = db;
    }

    @SuppressWarnings("unchecked")
    static Store load(String seedJson) throws IOException {
        Object tree = StubServer.JSON.fromJson(seedJson);
        resolveTimes(tree, System.currentTimeMillis());
        return new Store((Map<String, Object>) tree);
    }

    /** Turns each "days_ago" / "X_days_ago" / "ends_in_days" of the seed into "at" / "X_at" / "ends_at" epoch millis. */
    @SuppressWarnings("unchecked")
    private static void resolveTimes(Object node, long now) {
        if (node instanceof Map) {
            Map<String, Object> map = (Map<String, Object>) node;
            for (String key : new ArrayList<>(map.keySet())) {
                Object value = map.get(key);
                String target = key.equals("days_ago") ? "at" : key.endsWith("_days_ago") ? key.replace("_days_ago", "_at")
                        : key.equals("ends_in_days") ? "ends_at" : null;
                if (target != null) {
                    Long at = null;
                    if (value instanceof Number) {
                        double days = ((Number) value).doubleValue();
                        at = key.equals("ends_in_days") ? now + (long) (days * DAY) : now - (long) (days * DAY);
                    }
                    map.put(target, at);
                } else {
                    resolveTimes(value, now);
                }
            }
        } else if (node instanceof List) {
            for (Object item : (List<Object>) node) resolveTimes(item, now);
        }
    }

    long newId() {
        return ++nextId;
    }

    // ---- tokens ----

    String mintToken(Map<String, Object> user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, obj("user_id", lng(user, "user_id"), "expires_at", System.currentTimeMillis() + TOKEN_LIFETIME));
        return token;
    }

    Map<String, Object> userForToken(String token) {
        Map<String, Object> entry = token == null ? null : tokens.get(token);
        if (entry == null) return null;
        if (lng(entry, "expires_at") < System.currentTimeMillis()) {
            tokens.remove(token);
            return null;
        }
        Map<String, Object> user = userById(lng(entry, "user_id"));
        return user == null || bool(user, "deactivated") ? null : user;
    }

    void dropToken(String token) {
        tokens.remove(token);
    }

    void dropTokens(long userId) {
        tokens.values().removeIf(entry -> lng(entry, "user_id") == userId);
    }

    // ---- lookups ----

    List<Map<String, Object>> all(String key) {
        return maps(db, key);
    }

    Map<String, Object> userById(long id) {
        return find(all("users"), "user_id", id);
    }

    Map<String, Object> userByEmail(String email) {
        for (Map<String, Object> user : all("users")) {
            if (email != null && email.trim().equalsIgnoreCase(str(user, "email"))) return user;
        }
        return null;
    }

    Map<String, Object> merchant(long id) {
        return find(all("merchants"), "merchant_id", id);
    }

    Map<String, Object> merchantOrFail(long id) {
        Map<String, Object> merchant = merchant(id);
        if (merchant == null) throw notFound("merchant " + id);
        return merchant;
    }

    /** Live merchants, without adult or gambling ones when the (optional) user hides them. */
    List<Map<String, Object>> visibleMerchants(Map<String, Object> user) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> merchant : all("merchants")) {
            if (!bool(merchant, "live")) continue;
            if (user != null && bool(user, "hide_adult") && bool(merchant, "adult")) continue;
            if (user != null && bool(user, "hide_gambling") && bool(merchant, "gambling")) continue;
            result.add(merchant);
        }
        return result;
    }

    // ---- merchant rates, shared by several pages ----

    static String displayRate(Map<String, Object> rate) {
        double amount = num(rate, "amount");
        return "percent".equals(str(rate, "sign")) ? trimNumber(amount) + "%" : money(amount);
    }

    /** The merchant's best rate: the highest percent rate, else the highest fixed one. */
    static Map<String, Object> bestRate(Map<String, Object> merchant) {
        Map<String, Object> best = null;
        for (Map<String, Object> rate : maps(merchant, "rates")) {
            if (best == null || rank(rate) > rank(best)) best = rate;
        }
        return best;
    }

    private static double rank(Map<String, Object> rate) {
        return ("percent".equals(str(rate, "sign")) ? 1_000_000 : 0) + num(rate, "amount");
    }

    static String bestRateText(Map<String, Object> merchant) {
        Map<String, Object> best = bestRate(merchant);
        return best == null ? "" : displayRate(best);
    }

    static String ratesSummary(Map<String, Object> merchant) {
        List<Map<String, Object>> rates = maps(merchant, "rates");
        if (rates.isEmpty()) return "No cashback";
        return (rates.size() > 1 ? "Up to " : "") + bestRateText(merchant) + " cashback";
    }

    /** The BestRates block of favourites and search hits. */
    static Map<String, Object> bestRates(Map<String, Object> merchant) {
        Map<String, Object> best = bestRate(merchant);
        return obj("rate_txt", maps(merchant, "rates").size() > 1 ? "Up to" : "", "rate", bestRateText(merchant),
                "is_increased", best != null && bool(best, "is_increased"), "is_exclusive", best != null && bool(best, "is_exclusive"));
    }

    /** Logo, cover and shop addresses follow the merchant's url_name. */
    static String image(Map<String, Object> merchant, String kind) {
        return "https://images.cashback.example/" + kind + "/" + str(merchant, "url_name") + (kind.equals("logos") ? ".png" : ".jpg");
    }

    static String website(Map<String, Object> merchant) {
        return "https://www." + str(merchant, "url_name") + ".example/";
    }

    static boolean anyRate(Map<String, Object> merchant, String flag) {
        for (Map<String, Object> rate : maps(merchant, "rates")) if (num(rate, flag) > 0) return true;
        return false;
    }

    /** Offers or vouchers of a merchant that have not ended. */
    static List<Map<String, Object>> live(Map<String, Object> merchant, String key) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> item : maps(merchant, key)) {
            if (item.get("ends_at") == null || lng(item, "ends_at") > System.currentTimeMillis()) result.add(item);
        }
        return result;
    }

    // ---- JSON tree helpers ----

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    /** The space-separated keys copied from a seed object, then the extra keys and values. */
    static Map<String, Object> pick(Map<String, Object> from, String keys, Object... extra) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (String key : keys.split(" ")) map.put(key, from.get(key));
        map.putAll(obj(extra));
        return map;
    }

    static String str(Map<String, Object> map, String key) {
        Object value = map == null ? null : map.get(key);
        if (value == null) return null;
        if (value instanceof Double && ((Double) value) == Math.rint((Double) value)) return String.valueOf(((Double) value).longValue());
        return value.toString();
    }

    static double num(Map<String, Object> map, String key) {
        Object value = map == null ? null : map.get(key);
        if (value instanceof Number) return ((Number) value).doubleValue();
        if (value instanceof String) {
            try {
                return Double.parseDouble((String) value);
            } catch (NumberFormatException ignored) {
                return 0;
            }
        }
        return 0;
    }

    static long lng(Map<String, Object> map, String key) {
        return (long) num(map, key);
    }

    static boolean bool(Map<String, Object> map, String key) {
        Object value = map == null ? null : map.get(key);
        return Boolean.TRUE.equals(value) || (value instanceof Number && ((Number) value).doubleValue() != 0);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Map<String, Object> map, String key) {
        Object value = map == null ? null : map.get(key);
        return value instanceof Map ? (Map<String, Object>) value : null;
    }

    /** The list under key, created empty when missing so that callers may add to it. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> maps(Map<String, Object> map, String key) {
        Object value = map.get(key);
        if (!(value instanceof List)) {
            value = new ArrayList<>();
            map.put(key, value);
        }
        return (List<Map<String, Object>>) value;
    }

    /** The object under key, created empty when missing. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> child(Map<String, Object> map, String key) {
        Object value = map.get(key);
        if (!(value instanceof Map)) {
            value = new LinkedHashMap<String, Object>();
            map.put(key, value);
        }
        return (Map<String, Object>) value;
    }

    @SuppressWarnings("unchecked")
    static List<Object> values(Map<String, Object> map, String key) {
        Object value = map.get(key);
        if (!(value instanceof List)) {
            value = new ArrayList<>();
            map.put(key, value);
        }
        return (List<Object>) value;
    }

    static Map<String, Object> find(Collection<Map<String, Object>> items, String key, Object wanted) {
        for (Map<String, Object> item : items) {
            Object value = item.get(key);
            if (wanted instanceof Number ? value instanceof Number && num(item, key) == ((Number) wanted).doubleValue()
                    : String.valueOf(wanted).equals(str(item, key))) return item;
        }
        return null;
    }

    static boolean containsNumber(List<Object> list, long wanted) {
        for (Object value : list) if (value instanceof Number && ((Number) value).longValue() == wanted) return true;
        return false;
    }

    /** A copy for output: whole doubles become longs, so ids print as 101 rather than 101.0. */
    @SuppressWarnings("unchecked")
    static Object plain(Object value) {
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) copy.put(entry.getKey(), plain(entry.getValue()));
            return copy;
        }
        if (value instanceof Collection) {
            List<Object> copy = new ArrayList<>();
            for (Object item : (Collection<Object>) value) copy.add(plain(item));
            return copy;
        }
        if (value instanceof Double && !((Double) value).isInfinite() && (Double) value == Math.rint((Double) value)) return ((Double) value).longValue();
        if (value instanceof Float) return plain(((Float) value).doubleValue());
        return value;
    }

    /** One page of items plus the meta.pagination block the app reads. */
    static Map<String, Object> page(String key, List<?> items, int page, int size) {
        if (page < 1) page = 1;
        if (size < 1) size = 20;
        int from = Math.min(items.size(), (page - 1) * size);
        int to = Math.min(items.size(), from + size);
        List<?> slice = new ArrayList<>(items.subList(from, to));
        int totalPages = (items.size() + size - 1) / size;
        return obj(key, slice, "meta", obj("pagination", obj("total", items.size(), "count", slice.size(), "current_page", page, "total_pages", totalPages)));
    }

    // ---- errors ----

    static StubServer.ApiException error(int status, int code, String message) {
        return new StubServer.ApiException(status, code, message, null);
    }

    /** A field error for bad input (HTTP 422, code 422, naming the field). */
    static StubServer.ApiException field(String field, String message) {
        return new StubServer.ApiException(422, 422, message, field);
    }

    static StubServer.ApiException notFound(String what) {
        return error(404, 404, "No " + what + " was found.");
    }

    static String required(Map<String, Object> body, String key) {
        String value = str(body, key);
        if (value == null || value.isBlank()) throw field(key, "The " + key.replace('_', ' ') + " field is required.");
        return value.trim();
    }

    static void checkPassword(Map<String, Object> user, String password, int code) {
        if (!str(user, "password").equals(password)) throw new StubServer.ApiException(422, code, "The password is incorrect.", "password");
    }

    static boolean validEmail(String email) {
        return email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    // ---- formats ----

    static String apiDate(long millis) {
        return API.format(Instant.ofEpochMilli(millis).atZone(ZONE));
    }

    static String apiDateT(long millis) {
        return API_T.format(Instant.ofEpochMilli(millis).atZone(ZONE));
    }

    static String isoDate(long millis) {
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(Instant.ofEpochMilli(millis).atZone(ZONE).withNano(0));
    }

    static String isoMicros(long millis) {
        return ISO_MICROS.format(Instant.ofEpochMilli(millis).atZone(ZONE));
    }

    /** The ledger's created_at: {date "yyyy-MM-dd HH:mm:ss.SSSSSS", timezone_type, timezone}. */
    static Map<String, Object> ledgerDate(long millis) {
        return obj("date", API_MICROS.format(Instant.ofEpochMilli(millis).atZone(ZONE)), "timezone_type", 3, "timezone", ZONE.getId());
    }

    static long startOfMonth() {
        return ZonedDateTime.now(ZONE).withDayOfMonth(1).toLocalDate().atStartOfDay(ZONE).toInstant().toEpochMilli();
    }

    static long endOfMonth() {
        return ZonedDateTime.now(ZONE).withDayOfMonth(1).toLocalDate().plusMonths(1).atStartOfDay(ZONE).toInstant().toEpochMilli() - 1000;
    }

    static String money(double amount) {
        return String.format(Locale.UK, "£%.2f", amount);
    }

    static String trimNumber(double amount) {
        return amount == Math.rint(amount) ? String.valueOf((long) amount) : String.valueOf(amount);
    }

    static double round2(double amount) {
        return Math.round(amount * 100) / 100.0;
    }
}
