/*
 * Plain stand-in for the EV routing service that NetworkRouteOptimizer calls (the hosts of its Environment). It is
 * not that service: it is written from the SDK's request (routeApi/URLBuilder, RouteParametersBuilder,
 * ChargingParamsEncoder) and what routeApi/ApiResultParser reads back. GET with waypoint0..n ("geo!lat,lon"),
 * batteryParameters (initialCharge, minChargeAtStop, chargingStopDepartureCharge, in kWh) and
 * customconsumptiondetails (freeflowspeedtable: speed,Wh per metre pairs) answers one route, response.route[0],
 * through the waypoints in order (source "user"). It drives the legs with the highest consumption of that table
 * over great-circle lengths; where the charge would fall below minChargeAtStop on a leg, it inserts the station of
 * charging-stations.json (see ChargingPlacesStub) nearest to the point where it would, not used before on that route,
 * as a waypoint with source "chargingStation" and its chargingStationInfo, and leaves there with
 * chargingStopDepartureCharge.
 */
package evrouting;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class EvRoutingStub extends Dispatcher {

    /** The hosts of NetworkRouteOptimizer.Environment's PRODUCTION and STAGING endpoints. */
    public static final List<String> HOSTS = List.of("route.api.here.com", "route.cit.api.here.com");

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        if (!"GET".equals(request.getMethod()) || url.queryParameter("waypoint0") == null
                || url.queryParameter("batteryParameters") == null) {
            return ChargingPlacesStub.reply(400, "{\"type\":\"ApplicationError\",\"subtype\":\"InvalidInputData\"}");
        }
        List<double[]> points = new ArrayList<>();
        for (int i = 0; url.queryParameter("waypoint" + i) != null; i++) {
            String[] geo = url.queryParameter("waypoint" + i).substring("geo!".length()).split(",");
            points.add(new double[] {Double.parseDouble(geo[0]), Double.parseDouble(geo[1])});
        }
        Map<String, Double> battery = new HashMap<>();
        for (String entry : url.queryParameter("batteryParameters").split(";")) {
            String[] pair = entry.split("=");
            if (!pair[0].equals("chargingCurve")) {
                battery.put(pair[0], Double.parseDouble(pair[1]));
            }
        }
        double kWhPerMetre = 0;
        for (String table : url.queryParameter("customconsumptiondetails").split(";")) {
            if (table.startsWith("freeflowspeedtable=")) {
                String[] values = table.substring("freeflowspeedtable=".length()).split(",");
                for (int i = 1; i < values.length; i += 2) {
                    kWhPerMetre = Math.max(kWhPerMetre, Double.parseDouble(values[i]) / 1000);
                }
            }
        }
        double minimum = battery.get("minChargeAtStop");
        double charge = battery.get("initialCharge");
        List<JsonObject> used = new ArrayList<>();
        JsonArray waypoints = new JsonArray();
        waypoints.add(waypoint(points.get(0), "user"));
        for (int i = 1; i < points.size(); i++) {
            double[] from = points.get(i - 1);
            double[] to = points.get(i);
            while (charge - length(from, to) * kWhPerMetre < minimum) {
                double share = Math.max(0, (charge - minimum) / (length(from, to) * kWhPerMetre));
                double latitude = from[0] + (to[0] - from[0]) * share;
                double longitude = from[1] + (to[1] - from[1]) * share;
                JsonObject station = ChargingPlacesStub.STATIONS.stream().filter(s -> !used.contains(s))
                        .min(Comparator.comparingDouble(s -> ChargingPlacesStub.distance(latitude, longitude, s))).orElse(null);
                if (station == null) {
                    break;
                }
                used.add(station);
                double[] at = {station.getAsJsonArray("position").get(0).getAsDouble(),
                        station.getAsJsonArray("position").get(1).getAsDouble()};
                JsonObject stop = waypoint(at, "chargingStation");
                stop.getAsJsonObject("originalPosition").add("label", station.get("title"));
                stop.add("chargingStationInfo", stationInfo(station));
                waypoints.add(stop);
                charge = battery.get("chargingStopDepartureCharge");
                from = at;
            }
            charge -= length(from, to) * kWhPerMetre;
            waypoints.add(waypoint(to, "user"));
        }
        JsonObject route = new JsonObject();
        route.add("waypoint", waypoints);
        JsonArray routes = new JsonArray();
        routes.add(route);
        JsonObject response = new JsonObject();
        response.add("route", routes);
        JsonObject body = new JsonObject();
        body.add("response", response);
        return ChargingPlacesStub.reply(200, body.toString());
    }

    private static double length(double[] from, double[] to) {
        return ChargingPlacesStub.distance(from[0], from[1], to[0], to[1]);
    }

    private static JsonObject waypoint(double[] point, String source) {
        JsonObject position = new JsonObject();
        position.addProperty("latitude", point[0]);
        position.addProperty("longitude", point[1]);
        JsonObject waypoint = new JsonObject();
        waypoint.add("originalPosition", position);
        waypoint.addProperty("source", source);
        return waypoint;
    }

    /** The station's first port, as ApiResultParser reads chargingStationInfo (power in kW). */
    private static JsonObject stationInfo(JsonObject station) {
        JsonObject port = ChargingPlacesStub.ports(station).get(0).getAsJsonObject();
        JsonObject info = new JsonObject();
        info.add("id", station.get("id"));
        info.add("consumablePower", port.get("powerInKW"));
        info.add("plugType", port.get("connectorType"));
        info.add("current", port.get("currentInA"));
        info.add("voltage", port.get("voltageInV"));
        return info;
    }
}
