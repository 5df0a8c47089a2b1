/*
 * Gson-mapped rule that decides whether guardian mode applies to a vehicle. isActive reads the
 * market, model year and vehicle model code from an AvailableFilters and checks them against the
 * markets list and the ModelYears entries. An unrestricted rule matches every vehicle, and an
 * empty list acts as a wildcard for its field. Each ModelYears entry pairs years with vehicle type
 * codes, and codes are compared case-insensitively by upper-casing both sides.
 */
package com.prireto.jaguar.api.toggle.params;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.prireto.jaguar.api.toggle.AvailableFilters;

import java.util.ArrayList;
import java.util.List;

@Keep
public class GuardianModeParameters {

    @SerializedName("restricted")
    private final boolean restricted;

    @SerializedName("markets")
    private final List<String> markets;

    @SerializedName("modelYears")
    private final List<ModelYears> modelYears;

    @Keep
    public class ModelYears {

        @SerializedName("year")
        List<Integer> year;

        @SerializedName("vehicleTypeCodes")
        List<String> vehicleTypeCodes;

        public ModelYears(List<Integer> year, List<String> vehicleTypeCodes) {
            this.year = year;
            this.vehicleTypeCodes = vehicleTypeCodes;
        }

        /**
         * Builds a new upper-cased copy on each call and returns an empty list when the codes are
         * null, so callers never receive null.
         */
        @NonNull
        List<String> getFormattedVehicleTypeCodes() {
            List<String> formattedVehicleTypeCodes = new ArrayList<>();
            if (vehicleTypeCodes != null) {
                for (String code : vehicleTypeCodes) {
                    formattedVehicleTypeCodes.add(code.toUpperCase());
                }
            }

            return formattedVehicleTypeCodes;
        }

        public boolean hasNullFields() {
            return this.year == null || this.vehicleTypeCodes == null;
        }
    }

    public GuardianModeParameters(boolean restricted, List<String> markets, List<ModelYears> modelYears) {
        this.restricted = restricted;
        this.markets = markets;
        this.modelYears = modelYears;
    }

    @NonNull
    public List<String> getMarkets() {
        return this.markets;
    }

    @NonNull
    public List<ModelYears> getModelYears() {
        return this.modelYears;
    }

    public boolean isActive(@NonNull AvailableFilters availableFilters) {
        // A restricted rule that lacks either list matches nothing. This check comes first, so the
        // dereferences below only run on non-null lists.
        if (restricted && (markets == null || modelYears == null)) {
            return false;
        }

        if (!restricted) return true;

        // An empty market list allows every market.
        if (!markets.isEmpty() && !markets.contains(availableFilters.getMarket())) {
            return false;
        }

        // An empty modelYears list allows any year and any model once the market has passed.
        if (this.modelYears.isEmpty()) return true;

        // Entries are ORed, and the first matching entry activates the rule. For example, an entry
        // with year [2020] and codes ["x152"] matches model year 2020 with vehicle code "X152". An
        // entry whose year or code list is null is skipped.
        for (ModelYears mModelYear : this.modelYears) {
            if (mModelYear.year != null
                    && (mModelYear.year.isEmpty() || mModelYear.year.contains(availableFilters.getModelYear()))) {
                if (mModelYear.vehicleTypeCodes != null
                        && (mModelYear.vehicleTypeCodes.isEmpty() || mModelYear.getFormattedVehicleTypeCodes().contains(availableFilters.getVehicleModel().getVehicleCode().toUpperCase()))) {
                    return true;
                }
            }
        }

        return false;
    }

    public boolean isRestricted() {
        return restricted;
    }
}
