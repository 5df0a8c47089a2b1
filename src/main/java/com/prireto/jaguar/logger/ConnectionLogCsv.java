/*
 * Accumulates a connection log as CSV text in memory and writes it out on demand. The constructor
 * seeds the buffer with a header row. appendEvent turns each recognised event type into one
 * five-column row (Connection, Note, Time, Connected, Error). writeToFile writes the whole buffer
 * to ConnectionLog.csv, replacing any earlier file. Nothing here clears the buffer, so every write
 * contains all rows appended since construction.
 */
package com.prireto.jaguar.logger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prireto.jaguar.logger.events.LogEvent;
import com.prireto.jaguar.logger.events.NetworkConnectedEvent;
import com.prireto.jaguar.logger.events.SocketConnectedEvent;
import com.prireto.jaguar.logger.events.SocketDisconnectedEvent;
import com.prireto.jaguar.utils.StringUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import timber.log.Timber;

/**
 * Class for generating CSV connection log
 */

class ConnectionLogCsv {

    /**
     * Every row, header included, begins with a newline, so the text starts with an empty line and
     * each later row sits on its own line without a trailing separator.
     */
    private StringBuffer content;

    ConnectionLogCsv() {
        content = new StringBuffer();
        // Appended here so the header always precedes the first event row.
        content.append(header());
    }

    /**
     * Append the log event to the connection log file's content
     *
     * @param event LogEvent to add to log
     * @param time  Timestamp associated with the log event
     */
    void appendEvent(@NonNull LogEvent event, @NonNull String time) {
        String row;
        String eventType = event.getType();
        // Each case casts the event to the subclass matching its type string; an event whose type
        // says network_connected but is another class would throw ClassCastException here.
        switch (eventType) {
            case "network_connected":
                NetworkConnectedEvent networkConnectedEvent = (NetworkConnectedEvent) event;
                // The Connected column takes the event's own socket connection state rather than a
                // fixed value.
                row = buildCsvRow(networkConnectedEvent.getNetworkType(),
                        "",
                        time,
                        networkConnectedEvent.getSocketConnectionState(),
                        "");
                break;
            case "network_disconnected":
                row = buildCsvRow("No connection",
                        "",
                        time,
                        "false",
                        "");

                break;
            case "socket_connected":
                SocketConnectedEvent socketConnectedEvent = (SocketConnectedEvent) event;
                row = buildCsvRow(socketConnectedEvent.getConnectionType(),
                        "",
                        time,
                        "true",
                        "");

                break;
            case "socket_disconnected":
                SocketDisconnectedEvent socketDisconnectedEvent = (SocketDisconnectedEvent) event;
                row = buildCsvRow(socketDisconnectedEvent.getConnectionType(),
                        "",
                        time,
                        "false",
                        "");
                break;
            case "server_is_down":
                // Server-down events carry their details in the Note column and leave Connected
                // blank.
                row = buildCsvRow("",
                        event.getEventDetails(),
                        time,
                        "",
                        "");

                break;
            case "socket_connection_error":
                // The fixed note goes in Note while the event's details fill the Error column.
                row = buildCsvRow("",
                        "Failed to open socket",
                        time,
                        "",
                        event.getEventDetails());

                break;
            case "app_state_foregrounded":
                row = buildCsvRow("",
                        "Foreground: true",
                        time,
                        "",
                        "");

                break;
            case "app_state_backgrounded":
                row = buildCsvRow("",
                        "Foreground: false",
                        time,
                        "",
                        "");

                break;
            default:
                // Any other type, such as storage_save, yields an empty row that the check below
                // skips, so it adds no line.
                row = "";
                break;
        }

        if (!StringUtils.isEmpty(row)) {
            content.append(row);
        }
    }

    /**
     * @return Header string to be written to the CSV File (prefaced by newline).
     */
    @NonNull
    String header() {
        return buildCsvRow("Connection",
                "Note",
                "Time",
                "Connected",
                "Error");
    }

    /**
     * Writes the collected content to a CSV file.
     *
     * @return the CSV File written to.
     */
    @NonNull
    File writeToFile(@NonNull String filePath) {
        // The file name is joined to filePath with a slash, so filePath is taken as the directory
        // to write into.
        File file = new File(filePath + "/ConnectionLog.csv");

        // Passing false opens the file for overwrite, so each call replaces the previous log with
        // the full buffer.
        try (FileWriter fileWriter = new FileWriter(file.getPath(), false);
             BufferedWriter writer = new BufferedWriter(fileWriter)) {
            writer.write(content.toString());
            writer.flush();
        } catch (IOException e) {
            Timber.e(e);
        }

        return file;
    }

    @NonNull
    private String buildCsvRow(@Nullable String connection, @Nullable String note,
                               @NonNull String timestamp,
                               @Nullable String isSocketConnected, @Nullable String error) {
        // For example, ("WiFi", "", "12:00", "true", "") gives "\nWiFi,,12:00,true,". Values
        // containing a comma, quote or line break are quoted, with inner quotes doubled.
        return new StringBuilder()
                .append("\n")
                .append(csvField(connection)).append(",")
                .append(csvField(note)).append(",")
                .append(csvField(timestamp)).append(",")
                .append(csvField(isSocketConnected)).append(",")
                .append(csvField(error))
                .toString();
    }

    @NonNull
    private static String csvField(@Nullable String value) {
        // An empty value becomes an empty field, leaving just the surrounding commas.
        if (StringUtils.isEmpty(value)) {
            return "";
        }
        if (value.contains(",") || value.contains("\"") || value.contains("\n") || value.contains("\r")) {
            return "\"" + value.replace("\"", "\"\"") + "\"";
        }
        return value;
    }

}
