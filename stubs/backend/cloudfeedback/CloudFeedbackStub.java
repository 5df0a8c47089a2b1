/*
 * Plain stand-in for the cloud-feedback service that the shake-to-report feedback sends to (the hosts that
 * com/prireto/cloudfeedback/data/di/DataModule.kt fixes). It is not that service: it is written from the app's
 * three calls alone and keeps, in memory, what it receives. POST /oauth2/token (form: grant_type
 * client_credentials, client_id, client_secret) gives an access token; POST /feedback/messages and
 * POST /feedback/attachments, with "Bearer <that token>", are kept and answered 201 with the new object's
 * location, whose last path segment the app reads as its id. Other tokens get 401.
 */
package cloudfeedback;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import vehiclecloud.VehicleCloudStub;

public final class CloudFeedbackStub extends Dispatcher {

    /** The sign-in host and the feedback host of DataModule. */
    public static final List<String> HOSTS = List.of("auth.staging.api.example", "staging.api.example");

    private final Set<String> tokens = new HashSet<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final List<JsonObject> attachments = new ArrayList<>();

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        if (!"POST".equals(request.getMethod())) {
            return reply(405, "{\"error\":\"method_not_allowed\"}");
        }
        if (path.equals("/oauth2/token")) {
            Map<String, String> form = VehicleCloudStub.formFields(request.getBody().readUtf8());
            if (!"client_credentials".equals(form.get("grant_type"))
                    || form.getOrDefault("client_id", "").isEmpty() || form.getOrDefault("client_secret", "").isEmpty()) {
                return reply(401, "{\"error\":\"invalid_client\"}");
            }
            String token = UUID.randomUUID().toString();
            tokens.add(token);
            return reply(200, "{\"access_token\":\"" + token + "\",\"expires_in\":3600}");
        }
        List<JsonObject> kept = path.equals("/feedback/messages") ? messages
                : path.equals("/feedback/attachments") ? attachments : null;
        if (kept == null) {
            return reply(404, "{\"error\":\"not_found\"}");
        }
        String authorization = request.getHeader("Authorization");
        if (authorization == null || !authorization.startsWith("Bearer ") || !tokens.contains(authorization.substring(7))) {
            return reply(401, "{\"error\":\"invalid_token\"}");
        }
        JsonObject received = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        String id = UUID.randomUUID().toString();
        received.addProperty("id", id);
        kept.add(received);
        return reply(201, "{\"id\":\"" + id + "\"}").setHeader("Location", path + "/" + id);
    }

    /** The messages received, each with the id it was given. */
    public synchronized List<JsonObject> messages() {
        return new ArrayList<>(messages);
    }

    /** The attachments received; "message" holds the id of their message. */
    public synchronized List<JsonObject> attachments() {
        return new ArrayList<>(attachments);
    }

    private static MockResponse reply(int code, String json) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(json);
    }
}
