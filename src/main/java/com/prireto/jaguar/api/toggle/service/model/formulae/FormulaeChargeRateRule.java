/*
 * Rule from the charge-rate feature switch that adjusts a charge rate for certain software
 * versions. calculateChargeRate applies the rule's operator and value when the version falls in
 * the min/max range or matches the versions list, and otherwise returns the rate unchanged. Fields
 * are filled by Gson from the hyphenated keys or through the full constructor.
 */
package com.prireto.jaguar.api.toggle.service.model.formulae;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

@Keep
public class FormulaeChargeRateRule {

    private static final String MULTIPLY_OPERATOR = "*";
    private static final String DIVIDE_OPERATOR = "/";
    private static final String ADDITION_OPERATOR = "+";
    private static final String SUBSTRACTION_OPERATOR = "-";

    @Expose
    @SerializedName("minimum-sw-version")
    @Nullable
    private Double minimumSwVersion;
    @Expose
    @SerializedName("maximum-sw-version")
    @Nullable
    private Double maximumSwVersion;
    @Expose
    @SerializedName("versions")
    @Nullable
    private List<Double> versions = null;
    @Expose
    @SerializedName("operator")
    @Nullable
    private String operator;
    @Expose
    @SerializedName("value")
    @Nullable
    private Integer value;


    public FormulaeChargeRateRule() {
    }

    public FormulaeChargeRateRule(@Nullable Double minimumSwVersion, @Nullable Double maximumSwVersion, @Nullable List<Double> versions, @Nullable String operator, @Nullable Integer value) {
        this.minimumSwVersion = minimumSwVersion;
        this.maximumSwVersion = maximumSwVersion;
        this.versions = versions;
        this.operator = operator;
        this.value = value;
    }

    /**
     * An unknown operator, or a missing operator or value, returns the rate unchanged. For
     * example, with "/" and 4 a rate of 10.0 becomes 2.5, and with "/" and 0 it stays 10.0 rather
     * than becoming infinity. With "*" and 3 it becomes 30.0.
     */
    @NonNull
    private Double calculateResult(@NonNull Double chargeRate) {
        if (this.value != null && this.operator != null) {
            switch (this.operator) {
                case MULTIPLY_OPERATOR:
                    return chargeRate * this.value;
                case DIVIDE_OPERATOR:
                    return (this.value != 0) ? (chargeRate / (double) this.value) : chargeRate;
                case ADDITION_OPERATOR:
                    return chargeRate + (double) this.value;
                case SUBSTRACTION_OPERATOR:
                    return chargeRate - (double) this.value;
            }
        }
        return chargeRate;
    }

    /**
     * A null list matches nothing and an empty list matches every version. Otherwise equality is
     * exact on the double value, so 21.1 matches only a version that parses to that same double.
     */
    private boolean isExactVersionCondition(@NonNull Double softwareVersion) {
        if (this.versions != null) {
            if (this.versions.isEmpty()) {
                return true;
            } else {
                for (Double version : this.versions) {
                    if (Objects.equals(version, softwareVersion)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Both bounds are inclusive, and a missing bound leaves that side open. For example, with min
     * 20.0 and max 22.0, version 22.0 matches but 22.5 does not. With neither bound set, the range
     * condition never holds.
     */
    private boolean isInRangeCondition(@NonNull Double softwareVersion) {
        if (this.maximumSwVersion != null) {
            if (this.minimumSwVersion != null) {
               return (softwareVersion >= this.minimumSwVersion) && (softwareVersion <= this.maximumSwVersion);
            } else {
                return (softwareVersion <= this.maximumSwVersion);
            }
        } else if (this.minimumSwVersion != null) {
            return (softwareVersion >= this.minimumSwVersion);
        } else {
            return false;
        }
    }

    @Nullable
    public Double calculateChargeRate(@NonNull Double chargeRate, @NonNull Double softwareVersion) {
        // Either condition is enough. A rule with an empty versions list therefore applies to
        // every software version, whatever its range.
        if (this.isInRangeCondition(softwareVersion) || this.isExactVersionCondition(softwareVersion)) {
            return calculateResult(chargeRate);
        } else {
            return chargeRate;
        }
    }

    @Nullable
    public Integer getValue() {
        return value;
    }

    @Nullable
    public List<Double> getVersions() {
        return versions;
    }
}
