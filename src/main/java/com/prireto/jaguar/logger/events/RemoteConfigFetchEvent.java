/*
 * Log event for the result of a remote config fetch, recording one of three outcomes plus the full
 * key-value map of config at that moment. Instances come only from the failed and success
 * factories, which pick the state, and getEventDetails turns that state into a fixed message.
 * Equality and hashing consider only the state, so fetches with different values but the same
 * outcome compare equal.
 */
package com.prireto.jaguar.logger.events;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;
import java.util.Objects;

@Keep
public class RemoteConfigFetchEvent implements LogEvent {

    @SerializedName("state")
    private State state;

    public enum State {
        SUCCESS_BUT_NOT_UPDATED,
        SUCCESS_AND_UPDATED,
        FAILED
    }

    /**
     * Holds the given map reference rather than a copy, so changes made to that map after
     * construction show through getAllValues.
     */
    @Expose
    private Map<String, String> allValues;

    private RemoteConfigFetchEvent(@NonNull State state, @NonNull Map<String, String> allValues) {
        this.state = state;
        this.allValues = allValues;
    }

    public static RemoteConfigFetchEvent failed(@NonNull Map<String, String> allValues) {
        return new RemoteConfigFetchEvent(State.FAILED, allValues);
    }

    /**
     * updated true gives SUCCESS_AND_UPDATED, and false gives SUCCESS_BUT_NOT_UPDATED.
     */
    public static RemoteConfigFetchEvent success(boolean updated, @NonNull Map<String, String> allValues) {
        if (updated) {
            return new RemoteConfigFetchEvent(State.SUCCESS_AND_UPDATED, allValues);
        } else {
            return new RemoteConfigFetchEvent(State.SUCCESS_BUT_NOT_UPDATED, allValues);
        }
    }

    @Nullable
    @Override
    public String getEventDetails() {
        // Switching on a null state would throw, but both factories always pass one of the
        // constants.
        switch (state) {
            case SUCCESS_AND_UPDATED:
                return "Fetch success. Config params updated";
            case SUCCESS_BUT_NOT_UPDATED:
                return "Fetch success. Config params was not updated";
            case FAILED:
                return "Fetch failed";
        }
        return "";
    }

    @NonNull
    @Override
    public String getType() {
        return "remote_config_fetch";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RemoteConfigFetchEvent)) return false;
        RemoteConfigFetchEvent that = (RemoteConfigFetchEvent) o;
        return state == that.state;
    }

    @Override
    public int hashCode() {
        return Objects.hash(state);
    }

    @NonNull
    public Map<String, String> getAllValues() {
        return allValues;
    }
}
