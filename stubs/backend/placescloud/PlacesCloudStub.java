/*
 * Plain stand-in for the places cloud that the bundled places-and-routing SDK syncs with, the backend the car reads
 * its routes and places from. It is not that service: it is written from the SDK's client calls alone
 * (com/here/ivi/scbe/client/ScbeApiClient) and what ScbeConnector, EtagInterceptor and the SDK's converters read
 * back. It serves hereAutoLocation, hereAutoCategory, hereAutoRoute, hereAutoLocationCategoryLink and
 * hereAutoRouteCategoryLink under any base path: GET (all, by id, since=), POST (one object or a "data" batch),
 * PUT and DELETE. Objects are kept in memory per access token as the client sent them (payloads stay the JSON
 * strings the client wrote), with the id, createdTime, updatedTime (milliseconds, unique and rising), creatorId
 * and ETag that the client reads; the client's instanceId comes back unchanged. A deleted object stays as a
 * tombstone, so a later since= query reports it. A request without a bearer token gets 401; an unknown id gets
 * 404 with errorCode "nf".
 */
package placescloud;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class PlacesCloudStub extends Dispatcher {

    /** The hosts of the SDK's production and staging backend URLs (AutomotiveSdk.Environment). */
    public static final List<String> HOSTS = List.of("scbe.cc.api.here.com", "scbe.sit.api.here.com");

    private static final Pattern PATH =
            Pattern.compile(".*/(hereAuto(?:Location|Category|Route|LocationCategoryLink|RouteCategoryLink))(?:/([\\w-]+))?");
    /** The form ScbeConnector parses the Date header with. */
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);

    private final Gson gson = new Gson();
    /** Access token -> collection -> id -> object, in the order of creation. */
    private final Map<String, Map<String, Map<String, JsonObject>>> accounts = new HashMap<>();
    private final Map<String, String> etags = new HashMap<>();
    private long lastTime;

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        String authorization = request.getHeader("Authorization");
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : "";
        if (token.isEmpty()) {
            return reply(401, error("unauthorized")).setHeader("WWW-Authenticate", "Bearer");
        }
        HttpUrl url = request.getRequestUrl();
        Matcher path = PATH.matcher(url.encodedPath());
        if (!path.matches()) {
            return reply(404, error("nf"));
        }
        Map<String, JsonObject> items = accounts.computeIfAbsent(token, t -> new HashMap<>())
                .computeIfAbsent(path.group(1), c -> new LinkedHashMap<>());
        String id = path.group(2);
        String method = request.getMethod();
        if (id == null && "GET".equals(method)) {
            return list(items, url);
        }
        if (id == null && "POST".equals(method)) {
            JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
            if (!body.has("data")) {
                JsonObject created = create(items, body, token);
                return reply(200, created).setHeader("ETag", etags.get(created.get("id").getAsString()));
            }
            JsonArray data = new JsonArray();
            List<String> tags = new ArrayList<>();
            for (JsonElement element : body.getAsJsonArray("data")) {
                JsonObject created = create(items, element.getAsJsonObject(), token);
                data.add(created);
                tags.add(etags.get(created.get("id").getAsString()));
            }
            return withEtags(reply(200, container(data, null)), tags);
        }
        JsonObject stored = id == null ? null : items.get(id);
        if (stored == null) {
            return reply(404, error("nf"));
        }
        switch (method) {
            case "GET":
                return reply(200, stored).setHeader("ETag", etags.get(id));
            case "PUT": {
                JsonObject updated = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
                updated.addProperty("id", id);
                updated.add("createdTime", stored.get("createdTime"));
                updated.add("creatorId", stored.get("creatorId"));
                if (!updated.has("deleted")) {
                    updated.addProperty("deleted", false);
                }
                keep(items, updated);
                return reply(200, updated).setHeader("ETag", etags.get(id));
            }
            case "DELETE": {
                JsonObject tombstone = new JsonObject();
                tombstone.addProperty("id", id);
                tombstone.add("createdTime", stored.get("createdTime"));
                tombstone.add("creatorId", stored.get("creatorId"));
                tombstone.addProperty("deleted", true);
                keep(items, tombstone);
                return new MockResponse().setResponseCode(204).setHeader("Date", DATE.format(ZonedDateTime.now(ZoneOffset.UTC)));
            }
            default:
                return reply(405, error("method"));
        }
    }

    /** The objects of a collection (e.g. "hereAutoRoute") that are not deleted, of every token, as stored. */
    public synchronized List<JsonObject> held(String collection) {
        List<JsonObject> out = new ArrayList<>();
        for (Map<String, Map<String, JsonObject>> account : accounts.values()) {
            for (JsonObject item : account.getOrDefault(collection, Map.of()).values()) {
                if (!item.get("deleted").getAsBoolean()) {
                    out.add(item.deepCopy());
                }
            }
        }
        return out;
    }

    /** Objects updated at or after since= (all when 0), without the deleted ones when q asks deleted=false. */
    private MockResponse list(Map<String, JsonObject> items, HttpUrl url) {
        long since = parse(url.queryParameter("since"), 0);
        String q = url.queryParameter("q");
        boolean liveOnly = q != null && q.contains("deleted=false");
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject item : items.values()) {
            if (item.get("updatedTime").getAsLong() >= since && !(liveOnly && item.get("deleted").getAsBoolean())) {
                matching.add(item);
            }
        }
        int from = (int) parse(url.queryParameter("pageToken"), 0);
        int count = (int) parse(url.queryParameter("count"), 100);
        int to = count > 0 ? Math.min(matching.size(), from + count) : matching.size();
        JsonArray data = new JsonArray();
        List<String> tags = new ArrayList<>();
        for (JsonObject item : matching.subList(Math.min(from, to), to)) {
            data.add(item);
            tags.add(etags.get(item.get("id").getAsString()));
        }
        return withEtags(reply(200, container(data, to < matching.size() ? String.valueOf(to) : null)), tags);
    }

    private JsonObject create(Map<String, JsonObject> items, JsonObject sent, String token) {
        JsonObject created = sent.deepCopy();
        created.addProperty("id", UUID.randomUUID().toString());
        created.addProperty("creatorId", "user-" + Integer.toHexString(token.hashCode()));
        if (!created.has("deleted")) {
            created.addProperty("deleted", false);
        }
        keep(items, created);
        created.add("createdTime", created.get("updatedTime"));
        return created;
    }

    /** Stores a new version: a later updatedTime and a new ETag. */
    private void keep(Map<String, JsonObject> items, JsonObject item) {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        item.addProperty("updatedTime", lastTime);
        String id = item.get("id").getAsString();
        etags.put(id, UUID.randomUUID().toString());
        items.put(id, item);
    }

    private static JsonObject container(JsonArray data, String pageToken) {
        JsonObject container = new JsonObject();
        container.add("data", data);
        if (pageToken != null) {
            container.addProperty("pageToken", pageToken);
        }
        return container;
    }

    /** A batch's ETags, in the order of the ids in the body, as EtagInterceptor pairs them. */
    private static MockResponse withEtags(MockResponse response, List<String> tags) {
        if (!tags.isEmpty()) {
            response.setHeader("ETag", "[\"" + String.join("\",\"", tags) + "\"]");
        }
        return response;
    }

    private MockResponse reply(int code, JsonObject body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json")
                .setHeader("Date", DATE.format(ZonedDateTime.now(ZoneOffset.UTC)))
                .setBody(gson.toJson(body));
    }

    private static JsonObject error(String code) {
        JsonObject error = new JsonObject();
        error.addProperty("errorCode", code);
        return error;
    }

    private static long parse(String number, long otherwise) {
        try {
            return number == null ? otherwise : Long.parseLong(number);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
