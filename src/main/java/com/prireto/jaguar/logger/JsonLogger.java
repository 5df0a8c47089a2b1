/*
 * Keeps the in-memory state of one JSON log and writes it to logs.json when asked. handleEvent
 * sorts each event: storage and remote-config value reads are dropped, a remote-config fetch
 * replaces the stored config map, network-connected and socket connect or disconnect events only
 * update the Connection record, and every other type is appended to the event list. writeLogFile
 * stamps the connection with the session time and serializes header, connection, events and config
 * together through the Log wrapper.
 */
package com.prireto.jaguar.logger;

import android.os.Build;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.prireto.jaguar.logger.events.LogEvent;
import com.prireto.jaguar.logger.events.NetworkConnectedEvent;
import com.prireto.jaguar.logger.events.RemoteConfigFetchEvent;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

class JsonLogger {

    /**
     * Gets entries only from the default branch of handleEvent, so the events array in the file
     * omits every type that has its own case.
     */
    private List<Event> events = new ArrayList<>();
    private Header header = new Header();
    private Connection connection = new Connection();
    /**
     * Replaced whole, not merged, on each remote-config fetch, so it holds only the latest fetch's
     * values and stays empty until the first one.
     */
    private Map<String, String> remoteConfig = new HashMap<>();

    void handleEvent(@NonNull LogEvent event, @NonNull String timestamp) {
        switch (event.getType()) {
            case LogUtils.STORAGE_LOAD:
            case LogUtils.STORAGE_SAVE:
            case LogUtils.REMOTE_CONFIG_GET_VALUE:
                break;
            case LogUtils.REMOTE_CONFIG_FETCH:
                // A fetch event of any other class is ignored, keeping the previous map.
                if (event instanceof RemoteConfigFetchEvent) {
                    remoteConfig = ((RemoteConfigFetchEvent) event).getAllValues();
                }
                break;
            case LogUtils.NETWORK_CONNECTED:
                // The cast is unchecked, so any event reporting this type has to be a
                // NetworkConnectedEvent.
                connection.setNetworkType(((NetworkConnectedEvent) event).getNetworkType());
                break;
            case LogUtils.SOCKET_CONNECTED:
                connection.setSocketConnected(true);
                break;
            case LogUtils.SOCKET_DISCONNECTED:
                connection.setSocketConnected(false);
                break;
            default:
                events.add(new Event(event, timestamp));
        }

    }

    @NonNull
    File writeLogFile(@NonNull String logDirectory, @NonNull String sessionTimestamp) {
        // Same file name on each call, and the writer opens with append set to false, so each
        // write replaces the previous contents.
        File f = new File(logDirectory + "/" + "logs.json");
        try (FileWriter fw = new FileWriter(f.getPath(), false)) {
            try (BufferedWriter bw = new BufferedWriter(fw)) {
                try (PrintWriter out = new PrintWriter(bw)) {
                    // Sets the shared Connection timestamp before serializing; it stays set
                    // afterwards and appears in later writes until the next call replaces it.
                    connection.setTimestamp(sessionTimestamp);
                    out.println(new Gson().toJson(new Log(header, connection, events, remoteConfig)));
                }
            }
        } catch (IOException e) {
            // The error is only logged and the File is still returned, so callers may get a path
            // whose file is missing or incomplete.
            Timber.e(e);
        }
        return f;
    }

    @NonNull
    Header getHeader() {
        return header;
    }

    @Keep
    static class Header {
        @SerializedName("app_version")
        private String appVersion;
        @SerializedName("os")
        private String os;
        @SerializedName("os_version")
        private String osVersion;
        @SerializedName("device_manufacturer")
        private String deviceManufacturer;
        @SerializedName("device_model")
        private String deviceModel;
        @SerializedName("brand")
        private String brand;

        Header(@NonNull String appVersion, @NonNull String os, @NonNull String osVersion, @NonNull String deviceManufacturer, @NonNull String deviceModel, @NonNull String brand) {
            this.appVersion = appVersion;
            this.os = os;
            this.osVersion = osVersion;
            this.deviceManufacturer = deviceManufacturer;
            this.deviceModel = deviceModel;
            this.brand = brand;
        }

        /**
         * Takes OS version, manufacturer and model from Build at construction; app version and
         * brand are fixed literals.
         */
        Header() {
            this.appVersion = "2.8.2";
            this.os = "android";
            this.osVersion = Build.VERSION.RELEASE;
            this.deviceManufacturer = Build.MANUFACTURER;
            this.deviceModel = Build.MODEL;
            this.brand = "landroverDefaultMarket";
        }

    }

    /**
     * Until events or writeLogFile set them, the record shows a disconnected socket and "-" for
     * network type and time.
     */
    @Keep
    static class Connection {
        @SerializedName("socket")
        private boolean isSocketConnected = false;

        @SerializedName("reachability")
        private String networkType = "-";

        @SerializedName("time")
        private String timestamp = "-";

        void setNetworkType(@NonNull String networkType) {
            this.networkType = networkType;
        }

        void setSocketConnected(boolean socketConnected) {
            isSocketConnected = socketConnected;
        }

        void setTimestamp(@NonNull String timestamp) {
            this.timestamp = timestamp;
        }
    }

    /**
     * Its four fields become the top-level JSON keys; a new wrapper is built for each write around
     * JsonLogger's own objects, so the file reflects their state at that moment.
     */
    @Keep
    static class Log {
        @SerializedName("header")
        private Header header;
        @SerializedName("connection")
        private Connection connection;
        @SerializedName("events")
        private List<Event> events;
        @SerializedName("remoteConfig")
        private Map<String, String> remoteConfig;

        Log(@NonNull Header header, @NonNull Connection connection, @NonNull List<Event> events, @NonNull Map<String, String> remoteConfig) {
            this.header = header;
            this.connection = connection;
            this.events = events;
            this.remoteConfig = remoteConfig;
        }
    }
}
