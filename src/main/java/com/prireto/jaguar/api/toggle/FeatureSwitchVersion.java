/*
 * Models one feature switch read from JSON by Gson field names, or built in code by the active and
 * nonActive helpers. Deciding whether a switch is on takes an AvailableFilters value and flows
 * through Params. A present restricted flag hands the decision to GuardianModeParameters.
 * Otherwise an absent exclude list falls back to the active flag, and a present list is checked
 * against the vehicle's engine type and model year.
 */
package com.prireto.jaguar.api.toggle;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.prireto.jaguar.api.toggle.params.GuardianModeParameters;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Gson model of a remotely configured feature switch.
 */
@Keep
public class FeatureSwitchVersion {

    public static final String VERSION = "1";

    @SerializedName("version")
    private String version;

    @SerializedName("params")
    private Params params;

    /**
     * No exclusions or restriction are set, so isActive returns true for any filters.
     */
    @NonNull
    public static FeatureSwitchVersion active(@NonNull String name) {
        FeatureSwitchVersion featureSwitchVersion = new FeatureSwitchVersion();
        featureSwitchVersion.version = name;
        featureSwitchVersion.params = new Params();
        featureSwitchVersion.params.isActive = true;
        return featureSwitchVersion;
    }

    /**
     * Same as active but with the flag false, so isActive returns false for any filters.
     */
    @NonNull
    public static FeatureSwitchVersion nonActive(@NonNull String name) {
        FeatureSwitchVersion featureSwitchVersion = new FeatureSwitchVersion();
        featureSwitchVersion.version = name;
        featureSwitchVersion.params = new Params();
        featureSwitchVersion.params.isActive = false;
        return featureSwitchVersion;
    }

    @NonNull
    public Params getParams() {
        return params;
    }

    @NonNull
    public String getVersion() {
        return version;
    }

    /**
     * A switch whose JSON has no params object counts as inactive.
     */
    public boolean isActive(@NonNull AvailableFilters filters) {
        return params != null && params.isActive(filters);
    }

    @NonNull
    @Override
    public String toString() {
        return "FeatureSwitchVersion{" +
                "version='" + version + '\'' +
                ", params=" + params +
                '}';
    }

    @Keep
    public static class Params {

        // Model Year exclude criteria, paired with engine type.
        @SerializedName("exclude")
        @Nullable
        ArrayList<ExcludedModels> excludedModelsList;

        /**
         * Boxed so a missing "active" field stays null; the check below treats null as inactive.
         */
        @SerializedName("active")
        private Boolean isActive;

        /**
         * Any non-null value, true or false, routes the decision to GuardianModeParameters,
         * ignoring both active and exclude.
         */
        @SerializedName("restricted")
        private Boolean restricted;

        @SerializedName("markets")
        private List<String> markets;

        @SerializedName("modelYears")
        private List<GuardianModeParameters.ModelYears> modelYears;

        /**
         * The order matters: restricted wins over exclude, and exclude wins over active, so an
         * exclude list decides even when active is false.
         */
        boolean isActive(@NonNull AvailableFilters filters) {
            if (restricted != null) {
                return new GuardianModeParameters(restricted, markets, modelYears).isActive(filters);
            }

            if (excludedModelsList == null) {
                return Boolean.TRUE.equals(isActive);
            }

            return isActive(excludedModelsList, filters);
        }

        @Override
        public String toString() {
            return "Params{" +
                    "excludedModelsList=" + excludedModelsList +
                    ", isActive=" + isActive +
                    ", restricted=" + restricted +
                    ", markets=" + markets +
                    ", modelYears=" + modelYears +
                    '}';
        }

        /**
         * Entries are scanned in order and the first matching engine type with a decisive rule
         * returns. For example, an ICE vehicle from 2020 with the entry {engine-type "ICE",
         * model-year [2019, 2020]} gives false, while a BEV entry is skipped and yields true.
         */
        private boolean isActive(@NonNull ArrayList<ExcludedModels> excludedModelsList, @NonNull AvailableFilters filters) {
            for (ExcludedModels excludedModels : excludedModelsList) {
                // Compares the enum constant name with the JSON string, so case must match
                // exactly, and an entry without engine-type never matches.
                boolean engineTypeEquals = Objects.equals(filters.getVehicleType().name(), excludedModels.engineType);

                if (engineTypeEquals) {
                    // A matching entry without a model-year field returns true at once, ending the
                    // scan.
                    if (excludedModels.modelYears == null) {
                        return true;
                    }

                    // An empty year list for a matching engine type returns false for every model
                    // year.
                    if (excludedModels.modelYears.isEmpty()) {
                        return false;
                    }

                    // The int model year is boxed to Integer so that contains compares by value.
                    boolean isFilteredModelYear = excludedModels.modelYears.contains(filters.getModelYear());
                    if (isFilteredModelYear) {
                        return false;
                    }
                }
            }
            // Reached when no entry matches the engine type, or when no matching entry lists this
            // model year.
            return true;
        }
    }

    @Keep
    public static class ExcludedModels {

        /**
         * The JSON key uses a hyphen, so the Java field name cannot match it without
         * SerializedName.
         */
        @SerializedName("model-year")
        ArrayList<Integer> modelYears;

        @SerializedName("engine-type")
        String engineType;
    }

    /**
     * Gson shape pairing a name with a numeric version; the boxed Float leaves a missing version
     * null.
     */
    @SuppressWarnings("unused")
    @Keep
    public static class VersionMappingInfo {

        @SerializedName("name")
        String name;

        @SerializedName("version")
        Float version;
    }
}
