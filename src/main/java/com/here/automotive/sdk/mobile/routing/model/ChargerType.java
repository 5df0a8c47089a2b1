/*
 * Describes one connector of a charging station: current type, connector type, power, current and
 * voltage, plus a free-text charging type. It is filled through setters or built from a place
 * Connector; in that case charging-point ranges are reduced to their midpoints and the connector
 * name is matched against the ConnectorType constants. isValid decides whether there is enough
 * data to use the charger, and equals and hashCode cover all six fields.
 */
package com.here.automotive.sdk.mobile.routing.model;

import android.text.TextUtils;
import android.util.Log;

import com.here.automotive.sdk.mobile.place.ChargingPoint;
import com.here.automotive.sdk.mobile.place.Connector;

/**
 * The ChargerType contains information about connectors available at the associated charging station.
 */
public class ChargerType {

    public enum CurrentType {
        AC,
        DC,
    }

    /**
     * A set of the most well know charger ConnectorTypes
     */
    public enum ConnectorType {
        EM_PLUG_TYPE_UNDEFINED,
        /**
         * IEC 62196. TYPE 2 connector
         */
        TYP2,

        IEC60309_3P_E_N,
        IEC60309_P_E_N,
        SCHUKO,
        YAZAKI,
        CHA_DE_MO,
        /**
         * SAE J1772 charger connector type
         */
        J1772,
        /**
         * SAE J1772 combo connector type with DC fast charging
         */
        J1772_COMBO,

        BS_1363,
        MK_COMMANDO_K9785,
        /**
         * Proprietary Tesla connector used at Tesla Supercharger stations.
         */
        TESLA_CONNECTOR,
        NEMA_5,
        NEMA_14_30,
        NEMA_14_50,
        NEMA_6_20,
        /**
         * CCS is a charging standard for EVs
         */
        COMBINED_CS,
        /**
         * IEC 62196. TYPE 3 connector
         */
        TYP3,
        DANISH_SECTION_2_D1,
        MARECHAL_DEKONTAKTOR,
        /**
         * Proprietary Tesla connector used at Tesla Superchager stations.
         * Use TESLA_CONNECTOR instead where appropriate.
         */
        TESLA_SUPERCHARGER,
        JEVS_G_105,
        AC_DC_COMBO_MENNEKES_TYPE_2,
        DC_TEPCO,
        OTHER;

        /**
         * Returns the constant name, the same spelling that parseConnectorType matches with
         * valueOf.
         */
        @Override
        public final String toString() {
            return name();
        }
    }

    private CurrentType currentType;
    private String chargingType;
    private ConnectorType connectorType;
    private double power;
    private double currentInAmpere;
    private double voltageInVolts;

    /**
     * Leaves every field at its default, references null and numbers 0, which isValid reports as
     * invalid.
     */
    public ChargerType() {

    }
    /**
     * Returns CurrentType, e.g. CurrentType.AC.
     *
     * @return CurrentType.
     */
    public CurrentType getCurrentType() {
        return currentType;
    }

    /**
     * Returns the charging type.
     *
     * @return Charging type.
     */
    public String getChargingType() {
        return chargingType;
    }

    /**
     * Returns ConnectorType, e.g. TYP2.
     *
     * @return ConnectorType.
     */
    public ConnectorType getConnectorType() {
        return connectorType;
    }

    public double getPower() {
        return power;
    }

    public double getCurrentInAmpere() {
        return currentInAmpere;
    }

    public double getVoltageInVolts() {
        return voltageInVolts;
    }

    public void setCurrentType(CurrentType currentType) {
        this.currentType = currentType;
    }

    public void setChargingType(String chargingType) {
        this.chargingType = chargingType;
    }

    public void setConnectorType(ConnectorType connectorType) {
        this.connectorType = connectorType;
    }

    public void setPower(double power) {
        this.power = power;
    }

    public void setCurrentInAmpere(double currentInAmpere) {
        this.currentInAmpere = currentInAmpere;
    }

    public void setVoltageInVolts(double voltageInVolts) {
        this.voltageInVolts = voltageInVolts;
    }

    /**
     * Checks if charger is valid, i.e. it has power, or it has a current type, voltage and current.
     *
     * @return true if ChargerType is valid.
     */
    public boolean isValid() {
        if (getPower() > 0) {
            return true;
        }

        if (getCurrentType() == null) {
            return false;
        }

        if (getVoltageInVolts() == 0) {
            return false;
        }

        if (getCurrentInAmpere() == 0) {
            return false;
        }

        return true;
    }

    /**
     * A null connector leaves the default-constructed state, and chargingType is never set here.
     * Voltage and current become the midpoints of their ranges: a voltage range of 200 to 240
     * gives 220. A missing range leaves the value at 0.
     */
    public ChargerType(Connector connector){
        if (connector == null) return;

        setPower(connector.getMaxPowerLevel());
        this.connectorType = parseConnectorType(connector);
        if (connector.getChargingPoint() != null) {
            ChargingPoint chargingPoint = connector.getChargingPoint();

            if (chargingPoint.getVoltageRange() != null) {
                ChargingPoint.Range range = chargingPoint.getVoltageRange();
                setVoltageInVolts((range.lower + range.upper) / 2.0);
            }
            if (chargingPoint.getCurrentRange() != null) {
                ChargingPoint.Range range = chargingPoint.getCurrentRange();
                setCurrentInAmpere((range.lower + range.upper) / 2.0);
            }

            // A missing current type on the charging point leaves currentType unset. Any value
            // other than AC becomes DC.
            if (chargingPoint.getCurrentType() != null) switch (chargingPoint.getCurrentType()) {
                case AC:
                    currentType = CurrentType.AC;
                    break;
                case DC:
                default:
                    currentType = CurrentType.DC;
            }
        }
    }

    /**
     * Any failure to match yields OTHER: a missing connector type, an empty or null name, or a
     * name that is not a constant (valueOf throws IllegalArgumentException, caught below).
     * Matching is exact and case-sensitive, so "typ2" becomes OTHER.
     */
    private static ConnectorType parseConnectorType(Connector connector) {
        ConnectorType parsed = ConnectorType.OTHER;
        if (connector.getConnectorType() != null) {
            String name = connector.getConnectorType().getName();
            try {
                if (!TextUtils.isEmpty(name)) {
                    Log.v("ChargerType", "ChargerType.ConnectorType.valueOf( " + name + " ) ");
                    parsed = ConnectorType.valueOf(name);
                }
            } catch (IllegalArgumentException exc) {
                parsed = ConnectorType.OTHER;
            }
        }
        return parsed;
    }

    /**
     * Doubles are compared with Double.compare, so NaN equals NaN while 0.0 and -0.0 differ. This
     * matches the doubleToLongBits hashing below.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChargerType that = (ChargerType) o;

        if (Double.compare(that.power, power) != 0) return false;
        if (Double.compare(that.currentInAmpere, currentInAmpere) != 0) return false;
        if (Double.compare(that.voltageInVolts, voltageInVolts) != 0) return false;
        if (currentType != that.currentType) return false;
        if (chargingType != null ? !chargingType.equals(that.chargingType) : that.chargingType != null)
            return false;
        return connectorType == that.connectorType;

    }

    /**
     * Combines the same six fields as equals with the usual 31 multiplier. Each double is folded
     * from 64 bits into an int by xoring its high and low halves.
     */
    @Override
    public int hashCode() {
        int result;
        long temp;
        result = (currentType != null ? currentType.hashCode() : 0);
        result = 31 * result + (chargingType != null ? chargingType.hashCode() : 0);
        result = 31 * result + (connectorType != null ? connectorType.hashCode() : 0);
        temp = Double.doubleToLongBits(power);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(currentInAmpere);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(voltageInVolts);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "ChargerType{" +
                "currentType=" + currentType +
                ", chargingType='" + chargingType + '\'' +
                ", connectorType=" + connectorType +
                ", power=" + power +
                ", currentInAmpere=" + currentInAmpere +
                ", voltageInVolts=" + voltageInVolts +
                '}';
    }
}
