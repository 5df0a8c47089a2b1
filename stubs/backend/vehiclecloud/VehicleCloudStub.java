/*
 * Plain stand-in for the vehicle cloud (sign-in, vehicles, status, remote commands, journeys,
 * schedules, guardian mode, sockets and the smaller side services the app calls). It is not the
 * manufacturer's service: it keeps one account and its vehicles in memory, seeded from
 * vehicle-cloud.json beside this file, so that the app's own code can run against it.
 *
 * Start it from code: String url = new VehicleCloudStub().start(); then store url under the
 * secure-storage key ".custom_mock_key" and "custom mock" under ".environment_type_key".
 * The app then calls <url>/jlr/... (if9, ifas, ifop, weather, create account) and <url>/...
 * (portal, e-commerce, CVP). The socket lookup answers ws://<host>:<port>/ws on the same server.
 */
package vehiclecloud;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class VehicleCloudStub {

    static final String DATA_FILE = "vehicle-cloud.json";
    private static final long ACCESS_TOKEN_SECONDS = 3600;
    private static final long SERVICE_TOKEN_MILLIS = 10 * 60 * 1000;
    private static final int PIN_ATTEMPTS = 3;
    /** Remote commands become "MessageDelivered" and then "Successful" after these delays. */
    private static final long DELIVERED_AFTER_MILLIS = 600;
    private static final long DONE_AFTER_MILLIS = 1500;
    private static final String FUNCTIONS = "lock|unlock|honkBlink|preconditioning|engineOn|engineOff|heaterOn|heaterOff"
            + "|chargeProfile|moveSeats|prov|alarmOff|svt|bcall|swu|guardianMode|cabinAirCleaning|walkAwayUnlockAlert|healthstatus";

    final Gson gson = new GsonBuilder().serializeNulls().create();
    final Object lock = new Object();
    private final SecureRandom random = new SecureRandom();
    private final MockWebServer server = new MockWebServer();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "vehicle-cloud-stub");
        t.setDaemon(true);
        return t;
    });
    private final List<Route> routes = new ArrayList<>();
    final List<StompSession> sockets = new CopyOnWriteArrayList<>();

    // State, seeded from the data file.
    private JsonObject account;
    private final Map<String, JsonObject> vehicles = new LinkedHashMap<>();
    private JsonObject data;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, ServiceToken> serviceTokens = new HashMap<>();
    private final Map<String, JsonObject> services = new HashMap<>();
    private final Map<String, Long> cvpTokens = new HashMap<>();
    private final Map<String, JsonObject> notificationTargets = new HashMap<>();
    private final Map<String, JsonObject> gmSchedules = new LinkedHashMap<>();
    private final java.util.Set<String> registrations = new java.util.HashSet<>();
    private String baseUrl;
    private int pinFailures;
    private boolean marketsDown;

    record Session(String userName, String deviceId, String refreshToken, long expiresAt) {}

    record ServiceToken(String vin, String serviceName, long expiresAt) {}

    interface Handler {
        MockResponse handle(Call call) throws Exception;
    }

    record Route(String method, Pattern pattern, boolean needsAuth, Handler handler) {}

    /** One request, with its path parameters, body text and the signed-in session. */
    final class Call {
        final RecordedRequest request;
        final Matcher path;
        final String body;
        Session session;

        Call(RecordedRequest request, Matcher path, String body) {
            this.request = request;
            this.path = path;
            this.body = body;
        }

        String param(String name) {
            return URLDecoder.decode(path.group(name), StandardCharsets.UTF_8);
        }

        String query(String name) {
            HttpUrl url = request.getRequestUrl();
            return url == null ? null : url.queryParameter(name);
        }

        JsonObject json() {
            if (body == null || body.isBlank()) return new JsonObject();
            JsonElement element = JsonParser.parseString(body);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }

        Map<String, String> form() {
            return formFields(body);
        }

        JsonObject vehicle() throws HttpError {
            JsonObject vehicle = vehicles.get(param("vin"));
            if (vehicle == null) throw new HttpError(404, "VehicleDoesNotExist", "Unknown vehicle");
            return vehicle;
        }
    }

    static final class HttpError extends Exception {
        final int code;
        final String label;

        HttpError(int code, String label, String description) {
            super(description);
            this.code = code;
            this.label = label;
        }
    }

    public VehicleCloudStub() {
        defineRoutes();
    }

    /** Loads the data file, listens on a free loopback port and returns the base URL (no trailing slash). */
    public String start() throws IOException {
        load();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return VehicleCloudStub.this.dispatch(request);
            }
        });
        server.start(InetAddress.getLoopbackAddress(), 0);
        baseUrl = "http://" + server.getHostName() + ":" + server.getPort();
        return baseUrl;
    }

    public void shutdown() throws IOException {
        timer.shutdownNow();
        for (StompSession socket : sockets) socket.close();
        server.shutdown();
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** From now on the e-commerce market list answers 503, as when that service is down. */
    public void takeMarketsDown() {
        synchronized (lock) {
            marketsDown = true;
        }
    }

    // ---------------------------------------------------------------------------------------
    // Data
    // ---------------------------------------------------------------------------------------

    private void load() throws IOException {
        InputStream in = VehicleCloudStub.class.getResourceAsStream(DATA_FILE);
        if (in == null) {
            Path beside = Path.of("stubs", "backend", "vehiclecloud", DATA_FILE);
            in = Files.newInputStream(beside);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        account = data.getAsJsonObject("account");
        for (JsonElement v : data.getAsJsonArray("vehicles")) {
            vehicles.put(v.getAsJsonObject().get("vin").getAsString(), v.getAsJsonObject());
        }
    }

    private String userId() {
        return account.getAsJsonObject("userInfo").get("userId").getAsString();
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    /** Times as the app writes and parses them: whole seconds with a numeric offset. */
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZone(ZoneOffset.UTC);

    static String now() {
        return TIME.format(Instant.now());
    }

    /** Reads the app's time form or ISO-8601; null when neither fits. */
    static Instant parseTime(String text) {
        try {
            return OffsetDateTime.parse(text, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSS]Z")).toInstant();
        } catch (RuntimeException e) {
            try {
                return OffsetDateTime.parse(text).toInstant();
            } catch (RuntimeException again) {
                return null;
            }
        }
    }

    /** Sets a status key in the vehicle's core or EV list (the list that already has it, else core). */
    void setStatus(JsonObject vehicle, String key, String value) {
        JsonObject status = vehicle.getAsJsonObject("status");
        for (String list : new String[] {"coreStatus", "evStatus"}) {
            for (JsonElement e : status.getAsJsonArray(list)) {
                if (e.getAsJsonObject().get("key").getAsString().equals(key)) {
                    e.getAsJsonObject().addProperty("value", value);
                    return;
                }
            }
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("key", key);
        entry.addProperty("value", value);
        status.getAsJsonArray("coreStatus").add(entry);
    }

    JsonObject statusResponse(JsonObject vehicle) {
        JsonObject status = vehicle.getAsJsonObject("status");
        JsonObject statuses = new JsonObject();
        statuses.add("coreStatus", status.get("coreStatus"));
        statuses.add("evStatus", status.get("evStatus"));
        JsonObject response = new JsonObject();
        response.add("vehicleStatus", statuses);
        response.add("vehicleAlerts", status.get("vehicleAlerts"));
        String updated = status.has("lastUpdatedTime") ? status.get("lastUpdatedTime").getAsString() : now();
        response.addProperty("lastUpdatedTime", updated);
        response.addProperty("lastUpdatedTimeVehicleStatus", updated);
        return response;
    }

    // ---------------------------------------------------------------------------------------
    // Dispatching
    // ---------------------------------------------------------------------------------------

    private void on(String method, String path, boolean needsAuth, Handler handler) {
        String regex = path.replaceAll("\\{(\\w+)}", "(?<$1>[^/]+)");
        regex = regex.replace("(?<function>[^/]+)", "(?<function>" + FUNCTIONS + ")");
        routes.add(new Route(method, Pattern.compile(regex), needsAuth, handler));
    }

    private MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url == null ? "" : url.encodedPath().replaceFirst("^/", "");
        if (path.equals("ws")) {
            return new MockResponse().withWebSocketUpgrade(new StompSession(this));
        }
        String body = request.getBody().readUtf8();
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern().matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method().equals(request.getMethod())) continue;
            Call call = new Call(request, m, body);
            try {
                synchronized (lock) {
                    if (route.needsAuth()) {
                        call.session = session(request.getHeader("Authorization"));
                        if (call.session == null) return error(401, null, "Missing or expired access token");
                    }
                    return route.handler().handle(call);
                }
            } catch (HttpError e) {
                return error(e.code, e.label, e.getMessage());
            } catch (Exception e) {
                return error(400, null, "Bad request: " + e);
            }
        }
        return error(pathKnown ? 405 : 404, null, "No such endpoint: " + request.getMethod() + " /" + path);
    }

    /** The app sends "Bearer" + token with no space (the socket CONNECT frame with one); both are accepted. */
    Session session(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer")) return null;
        Session s = sessions.get(authorization.substring("Bearer".length()).trim());
        return s != null && s.expiresAt() > System.currentTimeMillis() ? s : null;
    }

    MockResponse ok(Object body) {
        String text = body instanceof JsonElement e ? gson.toJson(e) : gson.toJson(body);
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "application/json; charset=utf-8").setBody(text);
    }

    private MockResponse okEmpty() {
        return ok(new JsonObject());
    }

    private MockResponse text(String body) {
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "text/plain").setBody(body);
    }

    private MockResponse error(int code, String label, String description) {
        JsonObject body = new JsonObject();
        if (label != null) body.addProperty("errorLabel", label);
        body.addProperty("errorDescription", description);
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body));
    }

    // ---------------------------------------------------------------------------------------
    // Routes: paths as the app's Retrofit interfaces give them, relative to the custom base URL
    // ---------------------------------------------------------------------------------------

    private void defineRoutes() {
        // Sign-in and refresh (ifas) and device registration (ifop). The app's AuthService and
        // RegisterService are not in the tree, so these two paths are this stand-in's choice.
        on("POST", "jlr/tokens", false, this::token);
        on("POST", "jlr/users/{userName}/clients", false, this::registerDevice);

        // Account (if9)
        on("GET", "jlr/users", true, c -> {
            if (!account.get("email").getAsString().equalsIgnoreCase(c.query("loginName")))
                throw new HttpError(404, "UserDoesNotExist", "Unknown login name");
            return ok(account.getAsJsonObject("userInfo"));
        });
        on("POST", "jlr/users/{userId}", true, c -> {
            requireUser(c.param("userId"));
            JsonObject info = account.getAsJsonObject("userInfo");
            for (Map.Entry<String, JsonElement> e : c.json().entrySet()) {
                if (!e.getKey().equals("userId") && !e.getKey().equals("authCredentials")) info.add(e.getKey(), e.getValue());
            }
            return okEmpty();
        });
        on("POST", "jlr/users/{userName}/answers", true, c -> {
            requireUser(c.param("userName"));
            if (!account.get("password").getAsString().equals(str(c.json(), "password")))
                throw new HttpError(403, "InvalidCredentials", "Wrong password");
            String token = newToken();
            serviceTokens.put(token, new ServiceToken(null, "ACCOUNT", System.currentTimeMillis() + SERVICE_TOKEN_MILLIS));
            JsonObject r = new JsonObject();
            r.addProperty("token", token);
            return ok(r);
        });
        on("POST", "jlr/users/{userName}/newpwd", true, c -> {
            requireUser(c.param("userName"));
            JsonObject body = c.json();
            requireAccountToken(str(body, "authToken"));
            String password = str(body, "password");
            if (password == null || password.length() < 8) throw new HttpError(400, "InvalidDictionaryCheck", "Password rejected");
            account.addProperty("password", password);
            return okEmpty();
        });
        on("POST", "jlr/users/{userName}/newpin", true, c -> {
            requireUser(c.param("userName"));
            JsonObject body = c.json();
            requireAccountToken(str(body, "token"));
            String pin = str(body, "pin");
            if (pin == null || !pin.matches("\\d{4}")) throw new HttpError(400, null, "PIN must be 4 digits");
            account.addProperty("pin", pin);
            return okEmpty();
        });
        on("POST", "jlr/tokens/revoke/{userId}", true, c -> {
            requireUser(c.param("userId"));
            // isRevokeTokens=false: the user's other tokens go, the ones listed under "code" stay.
            String listed = "false".equals(c.query("isRevokeTokens")) && c.json().has("code") ? c.json().get("code").toString() : "";
            sessions.entrySet().removeIf(e -> e.getValue().userName().equalsIgnoreCase(account.get("email").getAsString())
                    && !listed.contains("\"" + e.getKey() + "\""));
            return okEmpty();
        });
        on("POST", "jlr/iam/requestforgottenpasswordemail", false, c -> okEmpty());
        on("POST", "jlr/iam/basicAccountRegistration", false, c -> {
            String user = str(c.json(), "userName");
            if (user == null) throw new HttpError(400, null, "userName is required");
            if (user.equalsIgnoreCase(account.get("email").getAsString()))
                throw new HttpError(409, null, "Account already exists");
            // A new account waits for its e-mail to be verified; registering it again is refused as unverified.
            if (!registrations.add(user.toLowerCase())) throw new HttpError(422, null, "Account not verified yet");
            // 200 is the answer the app's CreateAccountService counts as registered.
            return okEmpty();
        });

        // Vehicles
        on("GET", "jlr/users/{userId}/vehicles", true, c -> {
            requireUser(c.param("userId"));
            JsonArray list = new JsonArray();
            for (JsonObject v : vehicles.values()) {
                if ("true".equals(c.query("primaryOnly")) && !"Primary".equals(str(v, "role"))) continue;
                JsonObject entry = new JsonObject();
                entry.addProperty("userId", userId());
                entry.add("vin", v.get("vin"));
                entry.add("role", v.get("role"));
                list.add(entry);
            }
            JsonObject r = new JsonObject();
            r.add("vehicles", list);
            return ok(r);
        });
        on("GET", "jlr/vehicles/{vin}/attributes", true, c -> ok(c.vehicle().getAsJsonObject("attributes")));
        on("POST", "jlr/vehicles/{vin}/attributes", true, c -> {
            JsonObject attributes = c.vehicle().getAsJsonObject("attributes");
            for (Map.Entry<String, JsonElement> e : c.json().entrySet()) attributes.add(e.getKey(), e.getValue());
            return okEmpty();
        });
        on("GET", "jlr/vehicles/{vin}/status", true, c -> ok(statusResponse(c.vehicle())));
        on("GET", "jlr/vehicles/{vin}/contactinfo/{mcc}", true, c -> {
            JsonObject r = new JsonObject();
            r.add("contactInfos", c.vehicle().get("contactInfos"));
            return ok(r);
        });
        on("GET", "jlr/vehicles/{vin}/wakeuptime", true, c -> ok(c.vehicle().get("wakeUpTime")));
        on("GET", "jlr/vehicles/{vin}/services", true, c -> {
            JsonObject r = new JsonObject();
            r.add("services", c.vehicle().get("services"));
            return ok(r);
        });
        on("GET", "jlr/vehicles/{vin}/subscriptionpackages", true, c -> {
            JsonObject r = new JsonObject();
            r.add("subscriptionPackages", c.vehicle().get("subscriptionPackages"));
            return ok(r);
        });
        on("GET", "jlr/vehicles/{vin}/position", true, c -> {
            JsonObject position = c.vehicle().getAsJsonObject("position").deepCopy();
            position.addProperty("timestamp", now());
            JsonObject r = new JsonObject();
            r.add("position", position);
            return ok(r);
        });
        on("GET", "jlr/geocode/reverse/{lat}/{lon}/{lang}", true, c -> ok(nearestPlace(
                Double.parseDouble(c.param("lat")), Double.parseDouble(c.param("lon")))));
        // The target temperature is kept as the app writes and reads this setting: in half degrees
        // (42 for 21.0, within 31..57).
        on("GET", "jlr/vehicles/{vin}/settings/ClimateControlRccTargetTemp", true,
                c -> ok(c.vehicle().get("targetTemperature")));
        on("POST", "jlr/vehicles/{vin}/settings", true, c -> {
            JsonObject body = c.json();
            if ("ClimateControlRccTargetTemp".equals(str(body, "key"))) {
                JsonObject t = c.vehicle().getAsJsonObject("targetTemperature");
                t.add("value", body.get("value"));
                t.addProperty("applied", true);
                t.addProperty("changed", true);
            }
            return okEmpty();
        });

        // Remote commands: PIN -> service token -> command -> poll (and socket messages)
        on("POST", "jlr/vehicles/{vin}/users/{userId}/authenticate", true, c -> {
            c.vehicle();
            requireUser(c.param("userId"));
            JsonObject body = c.json();
            // The app sends a placeholder PIN for health status, charge profile and wake-up, so no PIN check for those.
            boolean pinFree = List.of("VHS", "CP", "SWU").contains(str(body, "serviceName"));
            // Wrong PINs count down the attempts left (the app reads the number from the description);
            // a right one resets the count, none is accepted once they are used up.
            if (!pinFree && (pinFailures >= PIN_ATTEMPTS || !account.get("pin").getAsString().equals(str(body, "pin")))) {
                pinFailures = Math.min(pinFailures + 1, PIN_ATTEMPTS);
                throw new HttpError(403, "InvalidCredentials", "Wrong PIN, " + (PIN_ATTEMPTS - pinFailures) + " attempts left");
            }
            if (!pinFree) pinFailures = 0;
            String token = newToken();
            serviceTokens.put(token, new ServiceToken(c.param("vin"), str(body, "serviceName"),
                    System.currentTimeMillis() + SERVICE_TOKEN_MILLIS));
            JsonObject r = new JsonObject();
            r.addProperty("token", token);
            return ok(r);
        });
        on("POST", "jlr/vehicles/{vin}/{function}", true, this::startCommand);
        on("GET", "jlr/vehicles/{vin}/services/{serviceId}", true, c -> {
            c.vehicle();
            JsonObject service = services.get(c.param("serviceId"));
            if (service == null) throw new HttpError(404, null, "Unknown service id");
            return ok(service);
        });

        // Socket lookup; the STOMP socket itself is answered at /ws
        on("GET", "jlr/vehicles/{userName}/{deviceId}/getWebsocketURL/2", true,
                c -> text(baseUrl.replaceFirst("^http", "ws") + "/ws"));

        // Notification targets and EV notification settings
        on("GET", "jlr/vehicles/{vin}/config", true, c -> {
            c.vehicle();
            JsonArray targets = new JsonArray();
            for (JsonObject t : notificationTargets.values()) targets.add(t);
            JsonObject r = new JsonObject();
            r.add("notificationTargets", targets);
            return ok(r);
        });
        on("POST", "jlr/vehicles/{vin}/config/notificationTargets", true, c -> {
            c.vehicle();
            JsonObject body = c.json();
            JsonArray list = body.has("notificationTargets") ? body.getAsJsonArray("notificationTargets") : null;
            if (list == null) {
                list = new JsonArray();
                list.add(body);
            }
            for (JsonElement t : list) notificationTargets.put(String.valueOf(str(t.getAsJsonObject(), "uri")), t.getAsJsonObject());
            return okEmpty();
        });
        on("GET", "jlr/notifications/settings/{vin}", true, c -> ok(c.vehicle().get("evNotificationSettings")));
        on("POST", "jlr/notifications/settings/{vin}", true, c -> {
            // The app sends one setting at a time: it replaces the stored one of its type, the others stay.
            JsonArray stored = c.vehicle().getAsJsonObject("evNotificationSettings").getAsJsonArray("notificationSetting");
            for (JsonElement e : c.json().getAsJsonArray("notificationSetting")) {
                String type = str(e.getAsJsonObject(), "notificationType");
                for (int i = stored.size() - 1; i >= 0; i--) {
                    if (String.valueOf(type).equals(str(stored.get(i).getAsJsonObject(), "notificationType"))) stored.remove(i);
                }
                stored.add(e);
            }
            return okEmpty();
        });

        // Journeys
        on("GET", "jlr/vehicles/{vin}/trips", true, c -> {
            JsonArray trips = new JsonArray();
            String count = c.query("count");
            // count 0 (all journeys, as the export asks) or none: no limit
            int max = count == null || Integer.parseInt(count) <= 0 ? Integer.MAX_VALUE : Integer.parseInt(count);
            Instant from = c.query("startDate") == null ? null : parseTime(c.query("startDate"));
            Instant to = c.query("stopDate") == null ? null : parseTime(c.query("stopDate"));
            for (JsonElement j : c.vehicle().getAsJsonArray("journeys")) {
                if (trips.size() >= max) break;
                Instant start = parseTime(str(j.getAsJsonObject().getAsJsonObject("tripDetails"), "startTime"));
                if (start != null && ((from != null && start.isBefore(from)) || (to != null && start.isAfter(to)))) continue;
                trips.add(journeyWithoutRoute(j.getAsJsonObject()));
            }
            JsonObject r = new JsonObject();
            r.add("trips", trips);
            return ok(r);
        });
        on("POST", "jlr/vehicles/{vin}/trips/export", true, c -> {
            c.vehicle();
            return okEmpty();
        });
        on("GET", "jlr/vehicles/{vin}/trips/{tripId}", true, c -> ok(journeyWithoutRoute(journey(c))));
        on("GET", "jlr/vehicles/{vin}/trips/{tripId}/route", true, c -> {
            JsonArray all = journey(c).getAsJsonArray("waypoints");
            int pageSize = Integer.parseInt(c.query("pageSize"));
            int page = Integer.parseInt(c.query("page"));
            JsonArray slice = new JsonArray();
            for (int i = (page - 1) * pageSize; i >= 0 && i < Math.min(all.size(), page * pageSize); i++) slice.add(all.get(i));
            JsonObject r = new JsonObject();
            r.add("waypoints", slice);
            return ok(r);
        });
        on("DELETE", "jlr/vehicles/{vin}/trips/{tripId}", true, c -> {
            c.vehicle().getAsJsonArray("journeys").remove(journey(c));
            return okEmpty();
        });

        // Departure timers and tariffs (written through POST chargeProfile, see startCommand)
        on("GET", "jlr/vehicles/{vin}/departuretimers", true, c -> {
            JsonObject setting = new JsonObject();
            setting.add("timers", c.vehicle().get("departureTimers"));
            JsonObject r = new JsonObject();
            r.add("departureTimerSetting", setting);
            return ok(r);
        });
        on("GET", "jlr/vehicles/{vin}/tariffs", true, c -> {
            JsonObject setting = new JsonObject();
            setting.add("tariffs", c.vehicle().get("tariffs"));
            JsonObject r = new JsonObject();
            r.add("tariffSettings", setting);
            return ok(r);
        });

        // WAUA
        on("GET", "jlr/vehicles/{vin}/waua/status", true, c -> ok(c.vehicle().get("waua")));
        on("PUT", "jlr/vehicles/{vin}/waua/status", true, c -> {
            JsonObject waua = c.vehicle().getAsJsonObject("waua");
            String status = str(c.json(), "status");
            // Turning the walk-away alert off is PIN-guarded (X-servicetoken); turning it on is not.
            if (!"ACTIVE".equals(status) && serviceToken(c, new JsonObject(), c.param("vin")) == null)
                throw new HttpError(403, "InvalidCredentials", "Missing or expired service token");
            waua.addProperty("status", status);
            String vin = c.param("vin");
            pushLater(vin, "WAUA", "application/wirelesscar.WauaStatus-v1+json", waua.deepCopy());
            return okEmpty();
        });

        GuardianRoutes.define(this);
        ConnectedAccountRoutes.define(this);

        // Side services at the plain base URL: CVP, air quality, e-commerce, app version; weather under jlr/
        on("POST", "ica/authentication/token", false, c -> {
            Map<String, String> form = c.form();
            if (!account.get("email").getAsString().equalsIgnoreCase(form.get("username"))
                    || !account.get("password").getAsString().equals(form.get("password")))
                throw new HttpError(401, "InvalidCredentials", "Wrong user name or password");
            String token = newToken();
            cvpTokens.put(token, System.currentTimeMillis() + ACCESS_TOKEN_SECONDS * 1000);
            JsonObject r = new JsonObject();
            r.addProperty("access_token", token);
            r.addProperty("expires_in", ACCESS_TOKEN_SECONDS);
            r.addProperty("time_stamp", System.currentTimeMillis());
            return ok(r);
        });
        on("GET", "ica/ad/aq/v2.0/geolocation/{lat}/{lon}/current", false, c -> ok(data.get("airQuality")));
        on("GET", "rest/V1/market/available-markets", false, c -> {
            if (marketsDown) throw new HttpError(503, null, "Markets unavailable");
            JsonObject r = new JsonObject();
            r.add("markets", data.get("markets"));
            return ok(r);
        });
        on("POST", "app-version-check/compare", false, c -> {
            // The sent version against the platform's minimum and recommended versions in the seed.
            JsonObject limits = data.getAsJsonObject("appVersions").getAsJsonObject(str(c.json(), "type"));
            if (limits == null) throw new HttpError(400, null, "Unknown app type");
            String version = str(c.json(), "version");
            JsonObject r = new JsonObject();
            r.addProperty("state", compareVersions(version, str(limits, "minimum")) < 0 ? "NOT_ALLOWED"
                    : compareVersions(version, str(limits, "recommended")) < 0 ? "NOT_RECOMMENDED" : "UP_TO_DATE");
            return ok(r);
        });
        on("GET", "jlr/locations/v1/cities/geoposition/search(?:\\.json)?", false, c -> {
            JsonObject r = new JsonObject();
            r.addProperty("Key", "loc-" + Math.round(Double.parseDouble(c.query("q").split(",")[0]) * 100));
            return ok(r);
        });
        on("GET", "jlr/currentconditions/v1/{key}", false, c -> {
            JsonArray r = new JsonArray();
            r.add(data.get("weather"));
            return ok(r);
        });
    }

    // Guardian mode shares the route table; kept in its own holder to keep this file readable.
    void route(String method, String path, boolean needsAuth, Handler handler) {
        on(method, path, needsAuth, handler);
    }

    // ---------------------------------------------------------------------------------------
    // Handlers
    // ---------------------------------------------------------------------------------------

    private MockResponse token(Call c) throws HttpError {
        JsonObject body;
        String type = c.request.getHeader("Content-Type");
        if (type != null && type.contains("x-www-form-urlencoded")) {
            body = gson.toJsonTree(c.form()).getAsJsonObject();
        } else {
            body = c.json();
        }
        String grant = str(body, "grant_type");
        String userName;
        String deviceId = c.request.getHeader("X-Device-Id");
        if ("refresh_token".equals(grant)) {
            Session old = null;
            for (Map.Entry<String, Session> e : sessions.entrySet()) {
                if (e.getValue().refreshToken().equals(str(body, "refresh_token"))) old = e.getValue();
            }
            if (old == null) throw new HttpError(401, null, "Unknown refresh token");
            Session previous = old;
            sessions.values().removeIf(s -> s == previous);
            userName = old.userName();
            if (deviceId == null) deviceId = old.deviceId();
        } else {
            if (!account.get("email").getAsString().equalsIgnoreCase(str(body, "username"))
                    || !account.get("password").getAsString().equals(str(body, "password"))) {
                // A 403 with no known label maps to the app's WRONG_CREDENTIALS.
                throw new HttpError(403, null, "Wrong user name or password");
            }
            userName = str(body, "username");
        }
        String access = newToken();
        String refresh = newToken();
        sessions.put(access, new Session(userName, deviceId, refresh,
                System.currentTimeMillis() + ACCESS_TOKEN_SECONDS * 1000));
        JsonObject r = new JsonObject();
        r.addProperty("access_token", access);
        r.addProperty("authorization_token", newToken());
        r.addProperty("expires_in", String.valueOf(ACCESS_TOKEN_SECONDS));
        r.addProperty("refresh_token", refresh);
        r.addProperty("token_type", "bearer");
        return ok(r);
    }

    private MockResponse registerDevice(Call c) throws HttpError {
        JsonObject body = c.json();
        String access = str(body, "access_token");
        Session s = access != null ? sessions.get(access) : session(c.request.getHeader("Authorization"));
        if (s == null) throw new HttpError(401, null, "Unknown access token");
        String deviceId = str(body, "deviceID");
        if (deviceId != null && access != null) {
            sessions.put(access, new Session(s.userName(), deviceId, s.refreshToken(), s.expiresAt()));
        }
        return new MockResponse().setResponseCode(204);
    }

    private void requireUser(String idOrName) throws HttpError {
        if (!idOrName.equals(userId()) && !idOrName.equalsIgnoreCase(account.get("email").getAsString()))
            throw new HttpError(404, "UserDoesNotExist", "Unknown user");
    }

    private void requireAccountToken(String token) throws HttpError {
        ServiceToken t = token == null ? null : serviceTokens.get(token);
        if (t == null || t.expiresAt() < System.currentTimeMillis())
            throw new HttpError(403, "InvalidCredentials", "Missing or expired password token");
    }

    /** A PIN token of this vehicle, from the X-servicetoken header or any string member of the body. */
    ServiceToken serviceToken(Call c, JsonObject body, String vin) {
        List<String> candidates = new ArrayList<>();
        if (c.request.getHeader("X-servicetoken") != null) candidates.add(c.request.getHeader("X-servicetoken"));
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getValue().isJsonPrimitive()) candidates.add(e.getValue().getAsString());
        }
        for (String candidate : candidates) {
            ServiceToken t = serviceTokens.get(candidate);
            if (t != null && vin.equals(t.vin()) && t.expiresAt() > System.currentTimeMillis()) return t;
        }
        return null;
    }

    private MockResponse startCommand(Call c) throws HttpError {
        JsonObject vehicle = c.vehicle();
        String vin = c.param("vin");
        String function = c.param("function");
        JsonObject body = c.json();
        ServiceToken token = serviceToken(c, body, vin);
        if (token == null) throw new HttpError(403, "InvalidCredentials", "Missing or expired service token");
        String serviceName = token.serviceName() != null ? token.serviceName() : function;
        String id = UUID.randomUUID().toString();
        JsonObject service = new JsonObject();
        service.addProperty("status", "Started");
        service.addProperty("vehicleId", vin);
        service.addProperty("customerServiceId", id);
        service.add("failureDescription", JsonNull.INSTANCE);
        service.addProperty("serviceType", serviceName);
        services.put(id, service);
        timer.schedule(() -> {
            synchronized (lock) {
                service.addProperty("status", "MessageDelivered");
            }
        }, DELIVERED_AFTER_MILLIS, TimeUnit.MILLISECONDS);
        timer.schedule(() -> {
            synchronized (lock) {
                Commands.apply(this, vehicle, function, body);
                vehicle.getAsJsonObject("status").addProperty("lastUpdatedTime", now());
                service.addProperty("status", "Successful");
            }
            pushServiceMessages(vin, serviceName, service);
        }, DONE_AFTER_MILLIS, TimeUnit.MILLISECONDS);
        return ok(service);
    }

    /**
     * Sends the fresh vehicle status and the finished service to every socket on this VIN's topic.
     * The status goes first: the app takes the first "VHS" message of a batch as the vehicle status,
     * and a health-status command's own service message is named "VHS" too.
     */
    void pushServiceMessages(String vin, String serviceName, JsonObject service) {
        JsonArray messages = new JsonArray();
        synchronized (lock) {
            messages.add(serviceMessage(vin, "VHS", "application/vnd.ngtp.org.if9.healthstatus-v3+json",
                    statusResponse(vehicles.get(vin))));
            messages.add(serviceMessage(vin, serviceName, "application/vnd.wirelesscar.ngtp.if9.ServiceStatus-v5+json", service));
        }
        for (StompSession socket : sockets) socket.sendToVin(vin, gson.toJson(messages));
    }

    /** Sends one service message to the VIN's topic shortly after the current request is answered. */
    void pushLater(String vin, String serviceName, String contentType, JsonElement body) {
        JsonArray messages = new JsonArray();
        messages.add(serviceMessage(vin, serviceName, contentType, body));
        timer.schedule(() -> {
            for (StompSession socket : sockets) socket.sendToVin(vin, gson.toJson(messages));
        }, 200, TimeUnit.MILLISECONDS);
    }

    private JsonObject serviceMessage(String vin, String serviceName, String contentType, JsonElement body) {
        JsonObject attachment = new JsonObject();
        attachment.addProperty("ct", contentType);
        attachment.addProperty("b", gson.toJson(body));
        JsonObject m = new JsonObject();
        m.addProperty("st", serviceName);
        m.addProperty("eid", UUID.randomUUID().toString());
        m.addProperty("t", now());
        m.addProperty("v", vin);
        m.add("a", attachment);
        return m;
    }

    /** Whether a signed-in session owns this VIN (used by the socket's SUBSCRIBE). */
    boolean knowsVin(String vin) {
        synchronized (lock) {
            return vehicles.containsKey(vin);
        }
    }

    JsonObject vehicleOf(Call c) throws HttpError {
        return c.vehicle();
    }

    /** Whether the Authorization header carries a CVP access token this cloud gave out and that has not expired. */
    boolean cvpTokenValid(String authorization) {
        Long expiresAt = authorization == null ? null : cvpTokens.get(authorization.replaceFirst("^Bearer", "").trim());
        return expiresAt != null && expiresAt > System.currentTimeMillis();
    }

    JsonObject data() {
        return data;
    }

    Map<String, JsonObject> gmSchedules() {
        return gmSchedules;
    }

    private JsonObject journey(Call c) throws HttpError {
        for (JsonElement j : c.vehicle().getAsJsonArray("journeys")) {
            if (j.getAsJsonObject().get("id").getAsString().equals(c.param("tripId"))) return j.getAsJsonObject();
        }
        throw new HttpError(404, null, "Unknown journey");
    }

    private static JsonObject journeyWithoutRoute(JsonObject journey) {
        JsonObject copy = journey.deepCopy();
        copy.remove("waypoints");
        return copy;
    }

    private JsonObject nearestPlace(double lat, double lon) {
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonElement e : data.getAsJsonArray("places")) {
            JsonObject p = e.getAsJsonObject();
            double d = Math.pow(p.get("latitude").getAsDouble() - lat, 2) + Math.pow(p.get("longitude").getAsDouble() - lon, 2);
            if (d < bestDistance) {
                bestDistance = d;
                best = p;
            }
        }
        JsonObject r = new JsonObject();
        if (best != null) {
            r.add("street", best.get("street"));
            r.add("province", best.get("province"));
            r.add("formattedAddress", best.get("formattedAddress"));
        }
        return r;
    }

    /** Compares dotted version numbers part by part ("2.8.2" < "2.10.0"). */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The fields of an application/x-www-form-urlencoded body. */
    public static Map<String, String> formFields(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }
}
