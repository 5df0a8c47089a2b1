/*
 * Plain stand-in for the vehicle cloud: connected accounts (the external service providers a user
 * links to the account) at the CVP base URL, as the app's ConnectedAccountService calls them with
 * the CVP access token. The provider's own sign-in page is played by a connect page here: opening
 * the connect URL links the provider and redirects to the success URL.
 */
package vehiclecloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

final class ConnectedAccountRoutes {

    private static final String LINKED = "validCredentials";
    private static final String NOT_LINKED = "noCredentials";

    /** A provider logo: a 1x1 grey PNG. */
    private static final byte[] LOGO = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNgAAAAAgABSK+kcQAAAABJRU5ErkJggg==");

    private ConnectedAccountRoutes() {}

    static void define(VehicleCloudStub s) {
        // One-time connect codes handed out with a link, each for one provider.
        Map<String, String> connectCodes = new HashMap<>();

        s.route("GET", "ica/esp/providers", false, c -> {
            requireCvpToken(s, c);
            JsonArray providers = new JsonArray();
            for (JsonElement p : s.data().getAsJsonArray("connectedAccountProviders")) {
                // The seed holds the logo's path; the app gets its full URL on this server.
                JsonObject provider = p.getAsJsonObject().deepCopy();
                provider.addProperty("espImage", s.baseUrl() + "/" + VehicleCloudStub.str(provider, "espImage"));
                providers.add(provider);
            }
            JsonObject r = new JsonObject();
            r.addProperty("count", providers.size());
            r.addProperty("termsConditionsURL", s.baseUrl() + "/ica/esp/terms");
            r.addProperty("privacyPolicyURL", s.baseUrl() + "/ica/esp/privacy");
            r.add("supportedESPs", providers);
            return s.ok(r);
        });
        s.route("GET", "ica/esp/providers/{providerId}/link", false, c -> {
            requireCvpToken(s, c);
            String id = provider(s, c.param("providerId")).get("espId").getAsString();
            String code = UUID.randomUUID().toString();
            connectCodes.put(code, id);
            JsonObject r = new JsonObject();
            r.addProperty("connectURL", s.baseUrl() + "/ica/esp/connect/" + code);
            r.addProperty("successURL", s.baseUrl() + "/ica/esp/connected");
            r.addProperty("failureURL", s.baseUrl() + "/ica/esp/failed");
            return s.ok(r);
        });
        s.route("DELETE", "ica/esp/providers/{providerId}", false, c -> {
            requireCvpToken(s, c);
            JsonObject provider = provider(s, c.param("providerId"));
            provider.addProperty("userCredentialStatus", NOT_LINKED);
            JsonObject r = new JsonObject();
            r.addProperty("success", true);
            r.add("tag", provider.get("espId"));
            return s.ok(r);
        });

        // The provider's pages, opened in the app's web view.
        s.route("GET", "ica/esp/connect/{code}", false, c -> {
            String id = connectCodes.remove(c.param("code"));
            if (id == null) return redirect(s.baseUrl() + "/ica/esp/failed?reason=unknown_code");
            provider(s, id).addProperty("userCredentialStatus", LINKED);
            return redirect(s.baseUrl() + "/ica/esp/connected?provider=" + id);
        });
        s.route("GET", "ica/esp/images/{name}", false, c -> new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "image/png").setBody(new Buffer().write(LOGO)));
        s.route("GET", "ica/esp/connected", false, c -> page("Account connected"));
        s.route("GET", "ica/esp/failed", false, c -> page("Account not connected"));
    }

    private static JsonObject provider(VehicleCloudStub s, String id) throws VehicleCloudStub.HttpError {
        for (JsonElement p : s.data().getAsJsonArray("connectedAccountProviders")) {
            if (id.equals(VehicleCloudStub.str(p.getAsJsonObject(), "espId"))) return p.getAsJsonObject();
        }
        throw new VehicleCloudStub.HttpError(404, null, "Unknown provider");
    }

    /** A missing or unknown CVP token is a 401, which the app reads as "authenticate again". */
    private static void requireCvpToken(VehicleCloudStub s, VehicleCloudStub.Call c) throws VehicleCloudStub.HttpError {
        if (!s.cvpTokenValid(c.request.getHeader("Authorization")))
            throw new VehicleCloudStub.HttpError(401, null, "Missing or expired CVP access token");
    }

    private static MockResponse redirect(String location) {
        return new MockResponse().setResponseCode(302).setHeader("Location", location);
    }

    private static MockResponse page(String title) {
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><body><h1>" + title + "</h1></body></html>");
    }
}
