/*
 * Encodes a CapacityModel as three query parameters for electric routing: batteryParameters,
 * customconsumptiondetails and chargingStationFilters. Each value is a semicolon-joined list of
 * key=value pairs whose list values are comma-joined, so the private encoders put only commas
 * inside a value. Capacities are divided by 1000 in integer arithmetic, which truncates. Numbers
 * are formatted with Locale.US, so decimals use a point and cannot clash with the comma
 * separators. The charging station filter is the same for every model.
 */
package com.here.automotive.sdk.mobile.routing.routeApi;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.here.android.mpa.routing.ConsumptionParameters;
import com.here.automotive.sdk.mobile.routing.CapacityModel;
import com.here.automotive.sdk.mobile.routing.model.ChargerType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class ChargingParamsEncoder {

    private static String TAG = "a";

    /**
     * Builds a string with power/energy levels for max capacity
     *
     * @param levels the energy/power levels of a engine charging curve
     * @return the string representation of the levels
     */
    @NonNull
    private static String encodeChargeLevels(List<CapacityModel.ChargeLevel> levels) {
        // Each level adds its energy and power truncated to int, and all pairs are flattened into
        // one comma list, e.g. levels (1000.7, 50.2) and (2000, 40) give "1000,50,2000,40".
        List<String> chargeLevels = new ArrayList<>(levels.size());
        for (CapacityModel.ChargeLevel level : levels) {
            //noinspection RedundantCast
            String def = "" + ((int) level.energy) + "," + ((int) level.power);
            chargeLevels.add(def);
        }
        return TextUtils.join(",", chargeLevels);
    }

    /**
     * Builds string encoding of the speed consumption to be sent as HTTP parameter.
     */
    @NonNull
    private static String encodeSpeedConsumption(
        List<ConsumptionParameters.ConsumptionForSpeed> consumption) {
        List<String> def = new ArrayList<>();
        for (ConsumptionParameters.ConsumptionForSpeed val : consumption) {
            // %f prints six decimals, e.g. 30 km/h at 0.000123 per meter gives "30,0.000123"; the
            // speed must be an integer type for %d to accept it.
            String defForSpeed = String.format(Locale.US, "%d,%f",
                val.getSpeedInKmH(),
                val.getConsumptionPerMeter());
            def.add(defForSpeed);
        }
        return TextUtils.join(",", def);
    }

    private static String encodeTrafficScales(List<ConsumptionParameters.TrafficScale> trafficScale) {
        List<String> def = new ArrayList<>();
        for (ConsumptionParameters.TrafficScale scale : trafficScale) {
            // Each scale becomes its coefficient and then its ratio, both with six decimals, in
            // list order.
            String defForScale = String.format(Locale.US, "%f,%f",
                scale.getCoefficient(),
                scale.getRatio());
            def.add(defForScale);
        }
        return TextUtils.join(",", def);
    }

    private static String encodeConnectorTypes(List<ChargerType.ConnectorType> connectorTypes) {
        // An empty list still yields one entry, so plugType never gets an empty value.
        if (connectorTypes.isEmpty()) {
            connectorTypes = Collections.singletonList(ChargerType.ConnectorType.EM_PLUG_TYPE_UNDEFINED);
        }
        List<String> def = new ArrayList<>(connectorTypes.size());
        for (ChargerType.ConnectorType connectorType : connectorTypes) {
            def.add(connectorType.name());
        }
        return TextUtils.join(",", def);
    }

    /**
     * Builds parameters for electric routing out of a given CapacityModel.
     */
    @NonNull
    final Map<String, String> buildParameters(@NonNull CapacityModel cacheModel) {
        Map<String, String> def = new HashMap<>();
        // Takes the threshold percent of max capacity and truncates it to int before the integer
        // division, e.g. max 80000 at 10 percent gives 8000.0, then 8000 / 1000 = 8.
        int minChargeAtStop = (int) ((double) cacheModel.getMaxCapacity() *
            cacheModel.getMinCapacityThresholdPercentage() / 100) / 1000;

        // Yields e.g. "maxCharge=80;initialCharge=40;...". %d needs integral getters, so
        // maxCapacity / 1000 is integer division, and 80500 gives 80. The three minimum-at-stop
        // keys share one value, and minChargeAtDestination is fixed at 20 percent of max, e.g.
        // 80000 * 0.2 / 1000 = 16.
        String batteryParameters = TextUtils.join(";",
            new String[]{
                //noinspection StringFormatInvalidArgumentIndex
                String.format(Locale.US, "%s=%d", "maxCharge", cacheModel.getMaxCapacity() / 1000),
                //noinspection StringFormatInvalidArgumentIndex
                String.format(Locale.US, "%s=%d", "initialCharge", cacheModel.getCurrentCapacity() / 1000),
                //noinspection StringFormatInvalidArgumentIndex
                String.format(Locale.US, "%s=%d", "chargingStopDepartureCharge", ((int) cacheModel.getMinChargingCapacity() / 1000)),
                String.format(Locale.US, "%s=%d", "minChargeAtStop", minChargeAtStop),
                String.format(Locale.US, "%s=%d", "minChargeAtChargingStop", minChargeAtStop),
                String.format(Locale.US, "%s=%d", "minChargeAtFirstChargingStop", minChargeAtStop),
                String.format(Locale.US, "%s=%d", "minChargeAtDestination", (int) (cacheModel.getMaxCapacity() * 0.2 / 1000)),
                String.format(Locale.US, "%s=%d", "chargingDurationOffset", cacheModel.getChargingDurationOffset()),
                String.format(Locale.US, "%s=%d", "maxVoltage", cacheModel.getMaxVoltage()),
                String.format(Locale.US, "%s=%d", "maxAmperes", cacheModel.getMaxCurrent()),
                String.format(Locale.US, "%s=%s", "chargingCurve", encodeChargeLevels(cacheModel.getPowerEnergyLevels()))
            });

        Log.v(TAG, "batteryParametersCapacityModel(); " + batteryParameters);
        def.put("batteryParameters", batteryParameters);

        // These formats pass no Locale, but the tables arrive preformatted with Locale.US and
        // String.valueOf of a number does not depend on locale, so the decimal point is kept.
        String customConsumptionDetails = TextUtils.join(";",
            new String[]{
                String.format("%s=%s", "freeflowspeedtable", encodeSpeedConsumption(
                    cacheModel.getConsumptionParameters().getSpeedParameters())),
                String.format("%s=%s", "trafficSpeedTable", encodeSpeedConsumption(
                    cacheModel.getConsumptionParameters().getTrafficSpeedParameters())),
                String.format("%s=%s", "trafficScaleTable", encodeTrafficScales(
                    cacheModel.getConsumptionParameters().getTrafficScales())),
                String.format("%s=%s", "ascent", String.valueOf(
                    cacheModel.getConsumptionParameters().getAscentMultiplier())),
                String.format("%s=%s", "descent", String.valueOf(
                    cacheModel.getConsumptionParameters().getDescentMultiplier())),
                String.format("%s=%s", "auxiliaryconsumption", String.valueOf(
                    cacheModel.getConsumptionParameters().getAuxiliaryConsumption())),
                String.format("%s=%s", "acceleration", String.valueOf(
                    cacheModel.getConsumptionParameters().getAccelerationMultiplier())),
                String.format("%s=%s", "deceleration", String.valueOf(
                    cacheModel.getConsumptionParameters().getDecelerationMultiplier()))}
        );

        def.put("customconsumptiondetails", customConsumptionDetails);

        // The filter ignores the model: it always asks for the two combo plug types, allows AC and
        // names a fixed group list, giving
        // "plugType=AC_DC_COMBO_MENNEKES_TYPE_2,J1772_COMBO;allowAC=true;group=...".
        List<String> filterChargingStation = new ArrayList<>();
        List<ChargerType.ConnectorType> connectorTypes = new ArrayList<>(2);
        connectorTypes.add(ChargerType.ConnectorType.AC_DC_COMBO_MENNEKES_TYPE_2);
        connectorTypes.add(ChargerType.ConnectorType.J1772_COMBO);
        filterChargingStation.add(
            String.format("%s=%s", "plugType",
                encodeConnectorTypes(connectorTypes)));
        filterChargingStation.add(
            String.format("%s=%b", "allowAC", true)
        );
        filterChargingStation.add(
            String.format("%s=%s", "group",
                "AUDI,PORSCHE")
        );
        String chargingStationFilters = TextUtils.join(";",
            filterChargingStation
        );

        def.put("chargingStationFilters", chargingStationFilters);

        return def;
    }
}
