/*
 * Builds the JSON body of a wake-up timer request, adding a service command and a start time to
 * the auth token carried by TokenBody; Gson writes the two public fields under the names given in
 * @SerializedName.
 */
package com.prireto.jaguar.api.remote;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

@Keep
@SuppressWarnings("SpellCheckingInspection")
public class WakeUpTimerCommand extends TokenBody {
    private static final String STOP_TIMER = "0";

    private static final String START = "START";

    private static final String END = "END";

    @SerializedName("serviceCommand")
    public final String serviceCommand;

    @SerializedName("startTime")
    public final String startTime;

    /**
     * Private so that the two static methods are the only way to pair a command with its start
     * time.
     */
    private WakeUpTimerCommand(@NonNull String authToken, @NonNull String command, @NonNull String startTime) {
        super(authToken);
        this.serviceCommand = command;
        this.startTime = startTime;
    }

    @NonNull
    public static WakeUpTimerCommand setTimer(@NonNull String authToken, long timeInMs) {
        // The time is sent as a decimal string, so 90000 becomes "90000".
        return new WakeUpTimerCommand(authToken, START, Long.toString(timeInMs));
    }

    @NonNull
    public static WakeUpTimerCommand stopTimer(@NonNull String authToken) {
        // Stopping sends END with the fixed value STOP_TIMER in place of a real time.
        return new WakeUpTimerCommand(authToken, END, STOP_TIMER);
    }
}
