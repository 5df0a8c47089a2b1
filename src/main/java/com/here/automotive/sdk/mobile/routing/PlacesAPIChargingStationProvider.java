/*
 * Fetches charging stations from the HERE Places REST service through a Retrofit client and maps
 * the JSON into ChargingStation objects with charger types. getStations sends an area of latitude,
 * longitude and radius, an optional plug-type filter from the constructor's connector types and a
 * limit of 50, then passes the body to fromPlacesApiStations. That parser skips a malformed port,
 * drops a malformed station and leaves out any station with no valid port. getStationById reads a
 * different response shape, and one bad port fails the whole lookup.
 */
package com.here.automotive.sdk.mobile.routing;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.here.automotive.sdk.mobile.AutomotiveSdk;
import com.here.automotive.sdk.mobile.routing.http.GsonConverter;
import com.here.automotive.sdk.mobile.routing.http.PlacesAPIClient;
import com.here.automotive.sdk.mobile.routing.model.ChargerType;
import com.here.automotive.sdk.mobile.routing.model.ChargingStation;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class PlacesAPIChargingStationProvider implements ChargingStationProvider {

    private static final String TAG = PlacesAPIChargingStationProvider.class.getSimpleName();
    private final static URI BASE_URI = URI.create("https://places.cc.api.here.com/").normalize();

    /**
     * Built once in the static block at the end of the class and shared by all instances. That
     * block can read BASE_URI because static initializers run in textual order and BASE_URI is
     * declared above it.
     */
    private static final PlacesAPIClient client;
    private final String appId;
    private final String appCode;
    /**
     * Filled from the constructor argument into this class's own list. A null argument leaves it
     * empty, which means no plug-type filter is sent.
     */
    private final List<ChargerType.ConnectorType> connectorTypes = new ArrayList<>();

    public PlacesAPIChargingStationProvider(@NonNull AutomotiveSdk.Settings settings) {
        this(settings, null);
    }

    public PlacesAPIChargingStationProvider(@NonNull AutomotiveSdk.Settings settings, List<ChargerType.ConnectorType> connectorTypes) {
        this.appId = settings.getHerePlacesAppId();
        this.appCode = settings.getHerePlacesAppCode();

        if (connectorTypes != null) {
            this.connectorTypes.addAll(connectorTypes);
        }
    }

    @VisibleForTesting
    public static List<ChargingStation> fromPlacesApiStations(JsonObject data) {
        List<ChargingStation> result = new ArrayList<>();
        // A body without results.items throws here, outside the per-station try, so the exception
        // reaches the caller of getStations, which only catches IOException.
        JsonArray array = data.getAsJsonObject("results").getAsJsonArray("items");
        for (JsonElement chargingStationElement : array) {
            try {
                ChargingStation chargingStation = new ChargingStation();
                JsonObject chargingStationObject = chargingStationElement.getAsJsonObject();
                JsonElement title = chargingStationObject.get("title");
                if (title != null) {
                    chargingStation.setTitle(title.getAsString());
                }
                // The position array is read as latitude then longitude; a missing position or id
                // throws, and the outer catch drops the station.
                JsonArray position = chargingStationObject.getAsJsonArray("position");
                chargingStation.setLatitude(position.get(0).getAsDouble());
                chargingStation.setLongitude(position.get(1).getAsDouble());

                chargingStation.setId(chargingStationObject.get("id").getAsString());
                JsonElement references = chargingStationObject.get("references");
                // When references is present, it must contain a yellowmap object with an id;
                // otherwise the outer catch drops the station.
                if (references != null) {
                    JsonObject response = references.getAsJsonObject();
                    JsonObject yellowmapObject = response.getAsJsonObject("yellowmap");
                    String refId = yellowmapObject.get("id").getAsString();
                    chargingStation.setRefId(refId);
                }

                JsonElement attributes = chargingStationObject.get("attributes");
                // attributes.ev.ports is required, and a station without it is dropped.
                JsonArray ports = attributes.getAsJsonObject().getAsJsonObject("ev").getAsJsonArray("ports");
                List<ChargerType> chargerTypes = new ArrayList<>();
                for (JsonElement port : ports) {
                    // a port that is not an object makes the whole station fail
                    ChargerType chargerType = new ChargerType();
                    JsonObject portObject = port.getAsJsonObject();
                    if (portObject.get("connectorType") == null) {
                        Log.v(TAG, String.format("fromPlacesApiStations: invalid charging port connectorType is %s power is %s", portObject.get("connectorType"), portObject.get("powerInKW")));
                        continue;
                    }
                    try {
                        if (portObject.get("currentInA") != null) {
                            chargerType.setCurrentInAmpere(portObject.get("currentInA").getAsDouble());
                        }

                        if (portObject.get("chargingType") != null) {
                            chargerType.setChargingType(portObject.get("chargingType").getAsString());
                        }

                        if (portObject.get("currentType") != null) {
                            // valueOf throws IllegalArgumentException for a name that matches no
                            // constant. The inner catch then skips only this port, and because a
                            // charger type is added only at the end, no partly filled port is
                            // kept.
                            chargerType.setCurrentType(ChargerType.CurrentType.valueOf(portObject.get("currentType").getAsString()));
                        }

                        JsonElement power = null;
                        if (portObject.get("connectorType") != null) {
                            chargerType.setConnectorType(ChargerType.ConnectorType.valueOf(portObject.get("connectorType").getAsString()));
                            power = portObject.get("powerInKW");
                        }
                        // Power is stored in watts: powerInKW 50 becomes 50000.0, while a missing
                        // or zero value falls back to 22000.0.
                        if (power == null || power.getAsDouble() == 0) {
                            // Use default value
                            chargerType.setPower(22000.0);
                        } else {
                            chargerType.setPower(power.getAsDouble() * 1000.0);
                        }
                        if (portObject.get("voltageInV") != null) {
                            chargerType.setVoltageInVolts(portObject.get("voltageInV").getAsInt());
                        }
                        chargerTypes.add(chargerType);
                    } catch (Exception e) {
                        Log.w(TAG, "fromPlacesApiStations: error parsing the charging station", e);
                    }
                }
                // A station whose ports were all skipped is not returned, so callers only see
                // stations with at least one charger type.
                if (chargerTypes.isEmpty()) {
                    Log.v(TAG, "fromPlacesApiStations: charging station doesn't contain valid charging ports");
                    continue;
                }
                chargingStation.setChargerTypes(chargerTypes);
                result.add(chargingStation);
            } catch (Exception e) {
                Log.w(TAG, "fromPlacesApiStations: failed to parse charging station info", e);
            }
        }
        Log.d(TAG, String.format("fromPlacesApiStations(); Places API returned %d stations; method returned %d",
                array.size(), result.size()));
        return result;
    }

    @Override
    public final ChargingStation getStationById(String id) {
        // Retrofit's execute runs the request synchronously on the calling thread.
        Call<JsonObject> call = client.getStationById(id, appId, appCode);
        try {
            Response<JsonObject> execute = call.execute();
            if(execute.isSuccessful()) {
                JsonObject response = execute.body();
                ChargingStation chargingStation = new ChargingStation();

                // This response uses placeId and location.position rather than id and position,
                // and its ports come from extended.ev rather than attributes.ev.
                chargingStation.setId(response.get("placeId").getAsString());
                JsonArray position = response.getAsJsonObject("location").getAsJsonArray("position");
                chargingStation.setLatitude(position.get(0).getAsDouble());
                chargingStation.setLongitude(position.get(1).getAsDouble());

                chargingStation.setId(response.get("placeId").getAsString());
                JsonElement extended = response.get("extended");
                JsonArray ports = extended.getAsJsonObject().getAsJsonObject("ev").getAsJsonArray("ports");
                List<ChargerType> chargerTypes = new ArrayList<>();
                // Each port needs a connectorType that names a ConnectorType constant. There is no
                // per-port catch and only IOException is caught, so one bad port throws out of the
                // method. Only the connector type is set, so power and current keep ChargerType's
                // defaults.
                for (JsonElement port : ports) {
                    ChargerType chargerType = new ChargerType();
                    JsonObject portObject = port.getAsJsonObject();
                    chargerType.setConnectorType(ChargerType.ConnectorType.valueOf(portObject.get("connectorType").getAsString()));
                    chargerTypes.add(chargerType);
                }
                chargingStation.setChargerTypes(chargerTypes);
                return chargingStation;
            } else {
                // A non-successful status is logged and, like an IOException, makes the method
                // return null.
                Log.e(TAG, "Unable to execute call for EV stations " + execute.message());
            }


        } catch (IOException e) {
            Log.e(TAG, "Unable to retrieve EV stations ", e);
        }
        return null;
    }

    @Override
    public final List<ChargingStation> getStations(double latitude, double longitude, long radius) {
        Log.d(TAG, String.format("getStations(): coords = %s,%s; radius = %dm",
                latitude, longitude, radius));
        // Example: latitude 52.5, longitude 13.4 and radius 5000 give the area 52.5,13.4;r=5000.
        String area = "" + latitude + "," + longitude + ";r=" + radius;

        // The connector types are joined with commas using each type's toString, after the
        // ev.em_plug_type: prefix. With no types the filter becomes null.
        String connectorFilter = "ev.em_plug_type:" + TextUtils.join(",", connectorTypes);
        if (connectorTypes.isEmpty()) { connectorFilter = null; }
        Call<JsonObject> call = client.getStations(appId, appCode, area, connectorFilter, 50);
        try {
            Response<JsonObject> execute = call.execute();
            if(execute.isSuccessful()) {
                return fromPlacesApiStations(execute.body());
            } else {
                Log.e(TAG, "Unable to execute call for EV stations " + execute.message());
            }
        } catch (IOException e) {
            Log.e(TAG, "Unable to retrieve EV stations ", e);
        }
        // Every failure returns an empty list, so an empty result does not tell a failed request
        // apart from an area with no stations.
        return new ArrayList<>();
    }

    static {
        client = new Retrofit.Builder()
                .client(new OkHttpClient.Builder().build())
                .client(new OkHttpClient.Builder().build())
                .baseUrl(BASE_URI.toString())
                .addConverterFactory(new GsonConverter())
                .build()
                .create(PlacesAPIClient.class);
    }
}
