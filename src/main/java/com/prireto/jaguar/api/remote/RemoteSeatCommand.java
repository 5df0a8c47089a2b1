/*
 * Builds seat fold and unfold commands as entries in the inherited serviceParameters map. Each
 * entry is one seat, the driver or passenger side of the second or third row, set to FOLD or
 * UNFOLD. Static factories fill the map for one row or for both, and removeSeatParameters can
 * strip individual seats afterwards. Equality and hashing compare only the map, not the command
 * type.
 */
package com.prireto.jaguar.api.remote;

import com.prireto.jaguar.api.vehicle.status.seat.SeatTypeL462;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class RemoteSeatCommand extends RemoteCommand {

    private final Type commandType;

    public RemoteSeatCommand(Type type) {
        this.commandType = type;
    }

    /**
     * put replaces any existing value for the same key; returning this lets the factories chain
     * calls.
     */
    private RemoteSeatCommand addServiceParameter(String key, String value) {
        serviceParameters.put(key, value);
        return this;
    }

    /**
     * Produces four entries, both sides of rows two and three.
     */
    public static RemoteSeatCommand foldAll() {
        RemoteSeatCommand seatCommand = new RemoteSeatCommand(Type.FOLD_ALL);
        seatCommand.addServiceParameter("DRV_SEAT_SECOND_ROWCMD", "FOLD")
                .addServiceParameter("PAS_SEAT_SECOND_ROWCMD", "FOLD")
                .addServiceParameter("DRV_SEAT_THIRD_ROWCMD", "FOLD")
                .addServiceParameter("PAS_SEAT_THIRD_ROWCMD", "FOLD");
        return seatCommand;
    }

    public static RemoteSeatCommand foldSecondRow() {
        RemoteSeatCommand seatCommand = new RemoteSeatCommand(Type.FOLD_SECOND);
        seatCommand.addServiceParameter("DRV_SEAT_SECOND_ROWCMD", "FOLD")
                .addServiceParameter("PAS_SEAT_SECOND_ROWCMD", "FOLD");
        return seatCommand;
    }

    public static RemoteSeatCommand foldThirdRow() {
        RemoteSeatCommand seatCommand = new RemoteSeatCommand(Type.FOLD_THIRD);
        seatCommand.addServiceParameter("DRV_SEAT_THIRD_ROWCMD", "FOLD")
                .addServiceParameter("PAS_SEAT_THIRD_ROWCMD", "FOLD");
        return seatCommand;
    }

    public static RemoteSeatCommand unfoldAll() {
        RemoteSeatCommand seatCommand = new RemoteSeatCommand(Type.UNFOLD_ALL);
        seatCommand.addServiceParameter("DRV_SEAT_SECOND_ROWCMD", "UNFOLD")
                .addServiceParameter("PAS_SEAT_SECOND_ROWCMD", "UNFOLD")
                .addServiceParameter("DRV_SEAT_THIRD_ROWCMD", "UNFOLD")
                .addServiceParameter("PAS_SEAT_THIRD_ROWCMD", "UNFOLD");
        return seatCommand;
    }

    public static RemoteSeatCommand unfoldSecondRow() {
        RemoteSeatCommand seatCommand = new RemoteSeatCommand(Type.UNFOLD_SECOND);
        seatCommand.addServiceParameter("DRV_SEAT_SECOND_ROWCMD", "UNFOLD")
                .addServiceParameter("PAS_SEAT_SECOND_ROWCMD", "UNFOLD");
        return seatCommand;
    }

    public static RemoteSeatCommand unfoldThirdRow() {
        RemoteSeatCommand seatCommand = new RemoteSeatCommand(Type.UNFOLD_THIRD);
        seatCommand.addServiceParameter("DRV_SEAT_THIRD_ROWCMD", "UNFOLD")
                .addServiceParameter("PAS_SEAT_THIRD_ROWCMD", "UNFOLD");
        return seatCommand;
    }

    /**
     * Removes the map entry for each listed seat. An empty list changes nothing, repeated seats
     * are harmless, values outside the four cases are skipped, and a null element throws on the
     * switch. Example: foldAll() followed by removing DRV_SEAT_THIRD_ROW and PAS_SEAT_THIRD_ROW
     * leaves only the two second-row entries.
     */
    void removeSeatParameters(List<SeatTypeL462> seats) {
        for (SeatTypeL462 seat : seats) {
            switch (seat) {
                case DRV_SEAT_SECOND_ROW:
                    serviceParameters.remove("DRV_SEAT_SECOND_ROWCMD");
                    break;
                case PAS_SEAT_SECOND_ROW:
                    serviceParameters.remove("PAS_SEAT_SECOND_ROWCMD");
                    break;
                case DRV_SEAT_THIRD_ROW:
                    serviceParameters.remove("DRV_SEAT_THIRD_ROWCMD");
                    break;
                case PAS_SEAT_THIRD_ROW:
                    serviceParameters.remove("PAS_SEAT_THIRD_ROWCMD");
                    break;
            }
        }
    }

    /**
     * Compares parameters only, so the reduced foldAll() from the removeSeatParameters example
     * equals foldSecondRow(), even though getType() returns FOLD_ALL for one and FOLD_SECOND for
     * the other.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        RemoteCommand that = (RemoteSeatCommand) o;

        return serviceParameters.equals(that.serviceParameters);
    }

    public Type getType() {
        return commandType;
    }

    /**
     * Hashes the same map that equals compares, so equal commands always hash alike.
     */
    @Override
    public int hashCode() {
        return serviceParameters.hashCode();
    }

    /**
     * Records which factory built the command; it is kept apart from the parameters and plays no
     * part in equality.
     */
    public enum Type {
        FOLD_ALL,
        FOLD_SECOND,
        FOLD_THIRD,
        UNFOLD_ALL,
        UNFOLD_SECOND,
        UNFOLD_THIRD
    }

    /**
     * Source retention drops this annotation at compile time, so it never appears at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }
}
