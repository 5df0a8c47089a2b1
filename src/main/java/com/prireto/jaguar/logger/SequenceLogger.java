/*
 * Keeps log events in memory as text lines for a web sequence diagram and exports them to
 * web_sequence.txt. addEvent converts each event into a SequenceEvent with an arrow prefix and
 * redacts the details behind storage arrows. trimEvents keeps the list at its latest 20 entries.
 * buildLogText writes the start-of-log lines for the chosen filter, then one line per matching
 * event. The methods that add, clear, trim or read the list are synchronized on the logger, so
 * those steps don't interleave.
 */
package com.prireto.jaguar.logger;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.prireto.jaguar.logger.events.LogEvent;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import timber.log.Timber;

/**
 * Handles logic for logging Web Sequence files.
 * Takes log events and stores them in memory.
 * When triggered exports events to a text file.
 */
public class SequenceLogger {

    /**
     * Replaced with a new Vector by trimEvents instead of being shrunk in place; a reference taken
     * before a trim keeps pointing at the old list.
     */
    private Vector<SequenceEvent> events;

    SequenceLogger() {
        events = new Vector<>();
    }

    /**
     * Filter for Web Sequence Events
     */
    public enum WebSequenceEventFilter {
        /**
         * Includes every stored event, even types that match neither of the other filters.
         */
        SHOW_ALL_EVENTS,
        SHOW_STORAGE_EVENTS,
        SHOW_NETWORK_EVENTS
    }

    @Keep
    public static class SequenceEvent {

        @SerializedName("type")
        private String eventType;
        @SerializedName("prefix")
        private String prefix;
        @SerializedName("details")
        private String details;
        @SerializedName("timestamp")
        private String timestamp;

        /**
         * The prefix is looked up from the event type, and it decides both the line's arrow and
         * whether addEvent redacts the details.
         */
        SequenceEvent(@NonNull LogEvent event, @NonNull String time) {
            eventType = event.getType();
            prefix = LogUtils.getSequenceArrow(event.getType());
            details = event.getEventDetails();
            timestamp = time;
        }

        /**
         * Gives a string representation of a SequenceEvent.
         *
         * @return SequenceEvent as a String: prefix (if any), details and timestamp separated by " - "
         */
        @NonNull
        String getEventString() {
            final StringBuilder builder = new StringBuilder();

            // Events with no prefix print as details and timestamp only, without a leading
            // separator; for example, details "x" and time "t" give "x - t".
            if (!TextUtils.isEmpty(prefix)) {
                builder.append(prefix);
                builder.append(" - ");
            }

            return builder.append(details)
                    .append(" - ")
                    .append(timestamp)
                    .toString();
        }

        /**
         * @return event type of a sequence event
         */
        @NonNull
        String getEventType() {
            return eventType;
        }

        @NonNull
        @Override
        public String toString() {
            return "SequenceEvent{" +
                    "prefix='" + prefix + '\'' +
                    ", details='" + details + '\'' +
                    ", timestamp='" + timestamp + '\'' +
                    '}';
        }

    }

    /**
     * @param event Added as a SequenceEvent
     */
    synchronized void addEvent(@NonNull LogEvent event, @NonNull String time) {
        // Events of type analytic_screen are dropped before any conversion.
        if (isLoggable(event)) {
            SequenceEvent sequenceEvent = new SequenceEvent(event, time);

            // Redaction replaces the stored details, so the raw storage value is not kept in the
            // list.
            if (LogUtils.isStorageArrow(sequenceEvent.prefix)) {
                sequenceEvent.details = LogUtils.redactSensitiveValue(LogUtils.LogLevel.LEVEL_STORAGE, sequenceEvent.details);
            }
            events.add(sequenceEvent);
        }
    }

    /**
     * Clear all logged events
     */
    synchronized void clear() {
        events.clear();
    }

    /**
     * Saves all saved Events to a text file.
     *
     * @param filePath Path to export the file to.
     * @param filter where to apply filtering.
     */
    @NonNull
    File exportToFile(@NonNull String filePath, @NonNull WebSequenceEventFilter filter) {
        File file = new File(filePath + "/web_sequence.txt");

        try (FileWriter fileWriter = new FileWriter(file.getPath(), false);
             BufferedWriter writer = new BufferedWriter(fileWriter)) {
            writer.write(buildLogText(filter));
            writer.flush();
        } catch (IOException e) {
            Timber.e(e);
        }

        return file;
    }

    /**
     * Builds the log text
     */
    @NonNull
    synchronized String buildLogText(@NonNull WebSequenceEventFilter filter) {
        StringBuilder builder = new StringBuilder();

        // Each filter opens with the participant lines it shows, so SHOW_ALL_EVENTS writes both
        // the storage<->app and app<->server start lines.
        if (filter == WebSequenceEventFilter.SHOW_ALL_EVENTS) {
            builder.append("storage<->app: Start of log\napp<->server: Start of log");
        } else if (filter == WebSequenceEventFilter.SHOW_STORAGE_EVENTS) {
            builder.append("storage<->app: Start of log");
        } else if (filter == WebSequenceEventFilter.SHOW_NETWORK_EVENTS) {
            builder.append("app<->server: Start of log");
        }

        List<SequenceEvent> filteredEvents = filterEvents(events, filter);
        for (SequenceEvent event : filteredEvents) {
            if (event != null) {
                builder.append("\n").append(event.getEventString());
            }
        }

        return builder.toString();
    }

    /**
     * Limits the size of the in memory storage of log events.
     * Trims to last 20 events in storage.
     */
    synchronized void trimEvents() {
        // With 25 stored events this keeps indices 5 to 24; at exactly 20 it rebuilds an identical
        // list, and below 20 nothing changes.
        if (events.size() >= 20) {
            events = new Vector<>(events.subList(events.size() - 20, events.size()));
        }
    }

    @NonNull
    private List<SequenceEvent> filterEvents(@NonNull Vector<SequenceEvent> events, @NonNull WebSequenceEventFilter filter) {
        // SHOW_ALL_EVENTS returns the stored vector itself, not a copy; buildLogText iterates it
        // while holding the logger's lock.
        if (filter == WebSequenceEventFilter.SHOW_ALL_EVENTS) return events;

        List<SequenceEvent> filteredEvents = new ArrayList<>();
        for (SequenceEvent event : events) {
            if (matchesFilter(event, filter)) {
                filteredEvents.add(event);
            }
        }

        return filteredEvents;
    }

    private boolean isLoggable(@NonNull LogEvent event) {
        // Only the analytic_screen type is excluded; every other type, including unlisted ones, is
        // stored.
        return !"analytic_screen".equals(event.getType());
    }

    private boolean matchesFilter(@NonNull SequenceEvent event, @NonNull WebSequenceEventFilter filter) {
        if (filter == WebSequenceEventFilter.SHOW_ALL_EVENTS) return true;

        String eventType = event.getEventType();
        // Types not listed here, such as socket_connection_error, fall to the default and appear
        // only under SHOW_ALL_EVENTS.
        switch (eventType) {
            case "storage_save":
            case "storage_load":
                return filter == WebSequenceEventFilter.SHOW_STORAGE_EVENTS;

            case "rest_request":
            case "rest_response":
            case "server_is_down":
            case "vehicle_status_rest":
            case "vehicle_status_socket":
            case "socket_connected":
            case "socket_disconnected":
            case "socket_message_received":
            case "socket_subscribe":
            case "socket_unsubscribe":
            case "network_connected":
            case "network_disconnected":
                return filter == WebSequenceEventFilter.SHOW_NETWORK_EVENTS;

            default:
                return false;
        }
    }

}
