/*
 * Mutable charging snapshot that Gson fills from the serialized names or ChargeMapper fills from
 * raw status entries. The status and method strings default to UNKNOWN, and the other fields start
 * null. apply overwrites most fields from a command and another Charge. The three rate fields hold
 * ChargeRateUnit enum constants. Their setters write the numeric text into the constant itself, so
 * the rate value is shared state across every Charge, not a copy held by this object.
 */
package com.prireto.jaguar.api.vehicle.status.charge;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@Keep
@SuppressWarnings("unused")
public class Charge {
    /**
     * StartCharge leads apply to set CHARGING, and StopCharge leads it to set PAUSED.
     */
    public enum Patch {
        StartCharge, StopCharge
    }

    @SerializedName("chargingStatus")
    private String chargingStatus = ChargeState.UNKNOWN;
    @SerializedName("chargingMethod")
    private String chargingMethod = ChargeMethod.UNKNOWN;
    @SerializedName("minutesToFullyCharged")
    private Integer minutesToFullyCharged;
    @SerializedName("chargingRateSocPerHour")
    private ChargeRateUnit chargingRateSocPerHour;
    @SerializedName("chargingRateMilesPerHour")
    private ChargeRateUnit chargingRateMilesPerHour;
    @SerializedName("chargingRateKmPerHour")
    private ChargeRateUnit chargingRateKmPerHour;

    /**
     * After the status switch, the method is always set to WIRED and the SOC rate is set to the
     * text "null". The mile and km rates are re-parsed from the applying object's unit strings
     * with Integer.valueOf. That call throws NumberFormatException when the string is null or
     * fractional, for example "12.5". It throws NullPointerException when applying or its rate
     * field is null.
     */
    public void apply(@NonNull Patch patch, Charge applying) {
        switch (patch) {
            case StartCharge:
                setChargingStatus(ChargeState.CHARGING);
                break;
            case StopCharge:
                setChargingStatus(ChargeState.PAUSED);
                break;
        }
        setChargingMethod(ChargeMethod.WIRED);
        setChargingRateMilesPerHour(Integer.valueOf(applying.chargingRateMilesPerHour.getValue()));
        setChargingRateKmPerHour(Integer.valueOf(applying.chargingRateKmPerHour.getValue()));
        setChargingRateSocPerHour(null);
        setMinutesToFullyCharged(applying.minutesToFullyCharged);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Charge charge = (Charge) o;
        return Objects.equals(chargingStatus, charge.chargingStatus)
                && Objects.equals(chargingMethod, charge.chargingMethod)
                && Objects.equals(minutesToFullyCharged, charge.minutesToFullyCharged)
                && Objects.equals(chargingRateSocPerHour, charge.chargingRateSocPerHour)
                && Objects.equals(chargingRateMilesPerHour, charge.chargingRateMilesPerHour)
                && Objects.equals(chargingRateKmPerHour, charge.chargingRateKmPerHour);
    }

    @NonNull
    public String getChargingMethod() {
        return chargingMethod;
    }

    @Nullable
    public ChargeRateUnit getChargingRateKmPerHour() {
        return chargingRateKmPerHour;
    }

    @Nullable
    public ChargeRateUnit getChargingRateMilesPerHour() {
        return chargingRateMilesPerHour;
    }

    @Nullable
    public ChargeRateUnit getChargingRateSocPerHour() {
        return chargingRateSocPerHour;
    }

    @NonNull
    public String getChargingStatus() {
        return chargingStatus;
    }

    @Nullable
    public Integer getMinutesToFullyCharged() {
        return minutesToFullyCharged;
    }

    @Override
    public int hashCode() {
        return Objects.hash(chargingStatus, chargingMethod, minutesToFullyCharged, chargingRateSocPerHour, chargingRateMilesPerHour, chargingRateKmPerHour);
    }

    public void setChargingMethod(@NonNull String chargingMethod) {
        this.chargingMethod = chargingMethod;
    }

    /**
     * The field becomes the single KM enum constant, and the argument's string form is stored on
     * it. A null argument is stored as "null", which the unit's isValid later rejects. Because the
     * constant is shared, this also changes the value seen by any other Charge holding it.
     */
    public void setChargingRateKmPerHour(@Nullable Integer chargingRateKmPerHour) {
        this.chargingRateKmPerHour = ChargeRateUnit.EV_CHARGING_RATE_KM_PER_HOUR;
        this.chargingRateKmPerHour.setValue(String.valueOf(chargingRateKmPerHour));
    }

    public void setChargingRateMilesPerHour(@Nullable Integer chargingRateMilesPerHour) {
        this.chargingRateMilesPerHour = ChargeRateUnit.EV_CHARGING_RATE_MILES_PER_HOUR;
        this.chargingRateMilesPerHour.setValue(String.valueOf(chargingRateMilesPerHour));
    }

    /**
     * Same as the other rate setters. A Double such as 7.5 is stored as "7.5", and null is stored
     * as "null".
     */
    public void setChargingRateSocPerHour(@Nullable Double chargingRateSocPerHour) {
        this.chargingRateSocPerHour = ChargeRateUnit.EV_CHARGING_RATE_SOC_PER_HOUR;
        this.chargingRateSocPerHour.setValue(String.valueOf(chargingRateSocPerHour));
    }

    public void setChargingStatus(@NonNull String chargingStatus) {
        this.chargingStatus = chargingStatus;
    }

    /**
     * Null is kept as null, unlike the rate setters, which turn null into text.
     */
    public void setMinutesToFullyCharged(@Nullable Integer minutesToFullyCharged) {
        this.minutesToFullyCharged = minutesToFullyCharged;
    }

    @NonNull
    @Override
    public String toString() {
        return "Charge{" +
                "chargingStatus='" + chargingStatus + '\'' +
                ", chargingMethod='" + chargingMethod + '\'' +
                ", minutesToFullyCharged=" + minutesToFullyCharged +
                ", chargingRateSocPerHour=" + chargingRateSocPerHour +
                ", chargingRateMilesPerHour=" + chargingRateMilesPerHour +
                ", chargingRateKmPerHour=" + chargingRateKmPerHour +
                '}';
    }
}
