/*
 * Plain stand-in for the places service that the SDK's charging-station search calls (the host that
 * PlacesAPIChargingStationProvider fixes). It is not that service: it is written from the SDK's client
 * (routing/http/PlacesAPIClient) and what PlacesAPIChargingStationProvider reads back, and answers from the small
 * file of charging stations beside it (charging-stations.json, in the form of the search's items).
 * GET /places/v1/browse?in=lat,lon;r=metres&size=n[&attributes=ev.em_plug_type:A,B] answers results.items with the
 * stations within that circle (nearest first, at most size; with the attribute, only those with a port of one of
 * those connector types); GET /places/v1/places/{id} answers that station as the SDK reads a single place (placeId,
 * location.position, extended.ev.ports), or 404.
 */
package evrouting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class ChargingPlacesStub extends Dispatcher {

    /** The host of PlacesAPIChargingStationProvider's base URL. */
    public static final List<String> HOSTS = List.of("places.cc.api.here.com");

    /** The stations of charging-stations.json, in the form of the search's items. */
    static final List<JsonObject> STATIONS = new ArrayList<>();

    static {
        JsonObject data = JsonParser.parseReader(new InputStreamReader(
                ChargingPlacesStub.class.getResourceAsStream("charging-stations.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        data.getAsJsonArray("stations").forEach(station -> STATIONS.add(station.getAsJsonObject()));
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        if (path.equals("/places/v1/browse")) {
            String[] in = url.queryParameter("in").split("[,;]|r=");
            double latitude = Double.parseDouble(in[0]);
            double longitude = Double.parseDouble(in[1]);
            double radius = Double.parseDouble(in[in.length - 1]);
            String attributes = url.queryParameter("attributes");
            List<String> connectors = attributes == null ? null
                    : List.of(attributes.substring(attributes.indexOf(':') + 1).split(","));
            JsonArray items = new JsonArray();
            STATIONS.stream()
                    .filter(station -> distance(latitude, longitude, station) <= radius)
                    .filter(station -> connectors == null || ports(station).asList().stream()
                            .anyMatch(port -> connectors.contains(port.getAsJsonObject().get("connectorType").getAsString())))
                    .sorted(Comparator.comparingDouble(station -> distance(latitude, longitude, station)))
                    .limit(Integer.parseInt(url.queryParameter("size")))
                    .forEach(items::add);
            JsonObject results = new JsonObject();
            results.add("items", items);
            JsonObject body = new JsonObject();
            body.add("results", results);
            return reply(200, body.toString());
        }
        if (path.startsWith("/places/v1/places/")) {
            String id = url.pathSegments().get(3);
            for (JsonObject station : STATIONS) {
                if (station.get("id").getAsString().equals(id)) {
                    JsonObject place = new JsonObject();
                    place.addProperty("placeId", id);
                    place.addProperty("name", station.get("title").getAsString());
                    JsonObject location = new JsonObject();
                    location.add("position", station.get("position"));
                    place.add("location", location);
                    place.add("extended", station.get("attributes"));
                    return reply(200, place.toString());
                }
            }
        }
        return reply(404, "{\"status\":404,\"message\":\"not found\"}");
    }

    /** The ports of a station (attributes.ev.ports). */
    static JsonArray ports(JsonObject station) {
        return station.getAsJsonObject("attributes").getAsJsonObject("ev").getAsJsonArray("ports");
    }

    /** Great-circle distance in metres from a point to a station. */
    static double distance(double latitude, double longitude, JsonObject station) {
        JsonArray position = station.getAsJsonArray("position");
        return distance(latitude, longitude, position.get(0).getAsDouble(), position.get(1).getAsDouble());
    }

    /** Great-circle distance in metres (haversine, mean earth radius). */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6_371_008.8 * Math.asin(Math.sqrt(h));
    }

    static MockResponse reply(int code, String json) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(json);
    }
}
