/*
 * Models remote vehicle commands as subclasses of one abstract type, each built through a static
 * factory on ServiceAction. Commands without parameters are empty marker classes. The rest carry
 * public final values such as a timer index, a date, a temperature, four boolean flags, a
 * departure timer or a charge period. Only StartClimate, StartClimateEV and StopClimateEV define
 * value equality, so two results of doorLock() are unequal while two results of startClimate(21)
 * are equal.
 */
package com.prireto.jaguar.api.vehicle.subscriptions;

import androidx.annotation.NonNull;

import com.prireto.jaguar.feature.schedules.domain.model.chargeperiod.ChargePeriod;
import com.prireto.jaguar.feature.schedules.domain.model.departuretimer.DepartureTimer;

import java.util.Objects;

import org.joda.time.DateTime;

/**
 * Declares no abstract methods and no state, so a subclass is known only by its runtime type.
 */
public abstract class ServiceAction {

    @NonNull
    public static AlarmOff alarmOff() {
        return new AlarmOff();
    }

    @NonNull
    public static BeepAndFlash beepAndFlash() {
        return new BeepAndFlash();
    }

    /**
     * The index is stored unchecked, so a negative or out-of-range value is passed on as is.
     */
    @NonNull
    public static DeleteDepartureTimer deleteDepartureTimerAction(final int timerIndex) {
        return new DeleteDepartureTimer(timerIndex);
    }

    @NonNull
    public static DisablePrivacy disablePrivacy() {
        return new DisablePrivacy();
    }

    @NonNull
    public static DisableServiceMode disableServiceMode() {
        return new DisableServiceMode();
    }

    @NonNull
    public static DisableTransportMode disableTransportMode() {
        return new DisableTransportMode();
    }

    public static DisableWakeUpTimer disableWakeUpTimer(){
        return new DisableWakeUpTimer();
    }

    @NonNull
    public static DisableWaua disableWaua() {
        return new DisableWaua();
    }

    @NonNull
    public static DoorLock doorLock() {
        return new DoorLock();
    }

    @NonNull
    public static DoorUnlock doorUnlock() {
        return new DoorUnlock();
    }

    @NonNull
    public static EnablePrivacy enablePrivacy() {
        return new EnablePrivacy();
    }

    /**
     * The date is stored as given, null included. Joda DateTime is immutable, so the value cannot
     * change after capture.
     */
    @NonNull
    public static EnableServiceMode enableServiceMode(final DateTime date) {
        return new EnableServiceMode(date);
    }

    @NonNull
    public static EnableTransportMode enableTransportMode(final DateTime date) {
        return new EnableTransportMode(date);
    }

    public static EnableWakeUpTimer enableWakeUpTimer(final DateTime date){
        return new EnableWakeUpTimer(date);
    }

    @NonNull
    public static EnableWaua enableWaua() {
        return new EnableWaua();
    }

    /**
     * Flags map by position: driverMirror to d2, passengerMirror to p2, driverWindow to d3 and
     * passengerWindow to p3.
     */
    @NonNull
    public static Fold fold(final boolean driverMirror,
                            final boolean passengerMirror,
                            final boolean driverWindow,
                            final boolean passengerWindow) {
        return new Fold(driverMirror, passengerMirror, driverWindow, passengerWindow);
    }

    @NonNull
    public static SetDepartureTimer setDepartureTimer(@NonNull final DepartureTimer timer) {
        return new SetDepartureTimer(timer);
    }

    @NonNull
    public static SetEcoCharge setEcoCharge(@NonNull final ChargePeriod period) {
        return new SetEcoCharge(period);
    }

    /**
     * The int is stored unchanged, with no unit or range check.
     */
    @NonNull
    public static SetTargetTemperature setTargetTemperature(final int temperature) {
        return new SetTargetTemperature(temperature);
    }

    @NonNull
    public static StartCac startCac() {
        return new StartCac();
    }

    @NonNull
    public static StartCharging startCharging() {
        return new StartCharging();
    }

    /**
     * Returns a StartClimate whose equals compares temperature, so
     * startClimate(21).equals(startClimate(21)) is true.
     */
    @NonNull
    public static StartClimate startClimate(final int temperature) {
        return new StartClimate(temperature);
    }

    @NonNull
    public static StartClimateEV startClimateEV(final int temperature) {
        return new StartClimateEV(temperature);
    }

    @NonNull
    public static StartHeater startHeater() {
        return new StartHeater();
    }

    @NonNull
    public static StopCac stopCac() {
        return new StopCac();
    }

    @NonNull
    public static StopCharging stopCharging() {
        return new StopCharging();
    }

    @NonNull
    public static StopClimate stopClimate() {
        return new StopClimate();
    }

    /**
     * Gives the same class as stopUnknownClimate and stopClimate(boolean); here the flag is false.
     */
    @NonNull
    public static StopClimateEV stopClimateEV() {
        return new StopClimateEV(false);
    }

    @NonNull
    public static StopHeater stopHeater() {
        return new StopHeater();
    }

    /**
     * Equal to stopClimate(true) and unequal to stopClimateEV(), since equality compares only
     * isUnknown.
     */
    @NonNull
    public static StopClimateEV stopUnknownClimate() {
        return new StopClimateEV(true);
    }

    @NonNull
    public static Unfold unfold(final boolean driverMirror,
                                final boolean passengerMirror,
                                final boolean driverWindow,
                                final boolean passengerWindow) {
        return new Unfold(driverMirror, passengerMirror, driverWindow, passengerWindow);
    }

    /**
     * Builds a fresh Unknown on each call, and since it compares by identity, two calls give
     * unequal objects.
     */
    @NonNull
    public static Unknown unknown() {
        return new Unknown();
    }

    @NonNull
    public static VehicleHealthStatus vehicleHealthStatus() {
        return new VehicleHealthStatus();
    }

    /**
     * Despite the name, this returns StopClimateEV. The no-argument stopClimate() returns the
     * marker class StopClimate instead.
     */
    @NonNull
    public static StopClimateEV stopClimate(final boolean isUnknown) {
        return new StopClimateEV(isUnknown);
    }

    /**
     * Empty marker that compares by identity, so its meaning comes only from its type.
     */
    public static final class AlarmOff extends ServiceAction {
    }

    public static final class BeepAndFlash extends ServiceAction {
    }

    /**
     * The constructor is package-private, so other packages obtain this only through
     * deleteDepartureTimerAction.
     */
    public static final class DeleteDepartureTimer extends ServiceAction {
        public final int timerIndex;

        DeleteDepartureTimer(final int timerIndex) {
            this.timerIndex = timerIndex;
        }
    }

    public static final class DisablePrivacy extends ServiceAction {
    }

    public static final class DisableServiceMode extends ServiceAction {
    }

    public static final class DisableTransportMode extends ServiceAction {
    }

    /**
     * toString gives a fixed label; other parameterless actions fall back to Object.toString.
     */
    public static final class DisableWakeUpTimer extends ServiceAction {
        @Override
        @NonNull
        public String toString() {
            return "Disable wake-up timer";
        }
    }

    public static final class DisableWaua extends ServiceAction {
    }

    public static final class DoorLock extends ServiceAction {
    }

    public static final class DoorUnlock extends ServiceAction {
    }

    public static final class EnablePrivacy extends ServiceAction {
    }

    /**
     * Has no toString override, so logs show Object's default form rather than the date.
     */
    public static final class EnableServiceMode extends ServiceAction {
        public final DateTime date;

        public EnableServiceMode(final DateTime date) {
            this.date = date;
        }
    }

    public static final class EnableTransportMode extends ServiceAction {
        public final DateTime date;

        public EnableTransportMode(final DateTime date) {
            this.date = date;
        }
    }

    /**
     * toString appends the date, so a null date prints as "Enable wake-up timer at null".
     */
    public static final class EnableWakeUpTimer extends ServiceAction {
        public final DateTime date;

        public EnableWakeUpTimer(final DateTime date) {
            this.date = date;
        }

        @Override
        @NonNull
        public String toString() {
            return "Enable wake-up timer at " + date;
        }
    }

    public static final class EnableWaua extends ServiceAction {
    }

    /**
     * The four flags are independent; all false is accepted and stored like any other mix.
     */
    public static final class Fold extends ServiceAction {
        public final boolean d2;
        public final boolean p2;
        public final boolean d3;
        public final boolean p3;

        public Fold(final boolean d2,
                    final boolean p2,
                    final boolean d3,
                    final boolean p3) {
            this.d2 = d2;
            this.p2 = p2;
            this.d3 = d3;
            this.p3 = p3;
        }
    }

    /**
     * Stores the given timer reference itself; no copy is taken here.
     */
    public static final class SetDepartureTimer extends ServiceAction {

        @NonNull
        public final DepartureTimer departureTimer;

        public SetDepartureTimer(@NonNull final DepartureTimer departureTimer) {
            this.departureTimer = departureTimer;
        }
    }

    /**
     * The constructor is package-private, so code outside this package builds it only through
     * setEcoCharge.
     */
    public static final class SetEcoCharge extends ServiceAction {
        public final ChargePeriod chargePeriod;

        SetEcoCharge(final ChargePeriod chargePeriod) {
            this.chargePeriod = chargePeriod;
        }
    }

    /**
     * Carries a temperature like StartClimate but has no equals or hashCode, so two with the same
     * value are unequal.
     */
    public static final class SetTargetTemperature extends ServiceAction {
        public final int temperature;

        public SetTargetTemperature(final int temperature) {
            this.temperature = temperature;
        }
    }

    public static final class StartCac extends ServiceAction {
    }

    public static final class StartCharging extends ServiceAction {
    }

    public static final class StartClimate extends ServiceAction {
        public final int temperature;

        public StartClimate(final int temperature) { this.temperature = temperature; }

        /**
         * The getClass comparison means a StartClimate never equals a StartClimateEV with the same
         * temperature.
         */
        @Override
        public boolean equals(final Object rhs) {
            if (this == rhs) {
                return true;
            } else if (rhs == null
                    || getClass() != rhs.getClass()) {
                return false;
            } else {
                final StartClimate rhsStartClimate = (StartClimate) rhs;

                return temperature == rhsStartClimate.temperature;
            }
        }

        /**
         * Matches equals: equal temperatures give equal hashes, for example 22 gives 682. An int
         * overflow only wraps, so that still holds.
         */
        @Override
        public int hashCode() {
            return 31 * temperature;
        }
    }

    public static final class StartClimateEV extends ServiceAction {
        public final int temperature;

        public StartClimateEV(final int temperature) {
            this.temperature = temperature;
        }

        /**
         * Same rule as StartClimate.equals, limited to this exact class.
         */
        @Override
        public boolean equals(final Object rhs) {
            if (this == rhs) {
                return true;
            } else if (rhs == null
                    || getClass() != rhs.getClass()) {
                return false;
            } else {
                final StartClimateEV rhsStartClimate = (StartClimateEV) rhs;

                return temperature == rhsStartClimate.temperature;
            }
        }

        /**
         * A StartClimateEV and a StartClimate with the same temperature share a hash but are
         * unequal, which hashing allows.
         */
        @Override
        public int hashCode() {
            return 31 * temperature;
        }
    }

    public static final class StartHeater extends ServiceAction {
    }

    public static final class StopCac extends ServiceAction {
    }

    public static final class StopCharging extends ServiceAction {
    }

    public static final class StopClimate extends ServiceAction {
    }

    public static final class StopHeater extends ServiceAction {
    }

    public static final class StopClimateEV extends ServiceAction {

        /**
         * Tells the two factory paths apart: stopClimateEV() sets false and stopUnknownClimate()
         * sets true.
         */
        public final boolean isUnknown;

        public StopClimateEV(final boolean isUnknown) {
            this.isUnknown = isUnknown;
        }

        @Override
        public boolean equals(final Object rhs) {
            if (this == rhs) {
                return true;
            } else if (rhs == null
                    || getClass() != rhs.getClass()) {
                return false;
            } else {
                final StopClimateEV rhsStopClimate = (StopClimateEV) rhs;

                return isUnknown == rhsStopClimate.isUnknown;
            }
        }

        /**
         * Objects.hash wraps the boolean in a one-element array, giving 31 plus Boolean.hashCode:
         * 1262 for true and 1268 for false.
         */
        @Override
        public int hashCode() {
            return Objects.hash(isUnknown);
        }
    }

    /**
     * Matches Fold field for field but has no equals, so an Unfold and a Fold with the same flags
     * differ in both type and identity.
     */
    public static final class Unfold extends ServiceAction {
        public final boolean d2;
        public final boolean p2;
        public final boolean d3;
        public final boolean p3;

        public Unfold(final boolean d2,
                      final boolean p2,
                      final boolean d3,
                      final boolean p3) {
            this.d2 = d2;
            this.p2 = p2;
            this.d3 = d3;
            this.p3 = p3;
        }
    }

    public static final class Unknown extends ServiceAction {
    }

    public static final class VehicleHealthStatus extends ServiceAction {
    }
}
