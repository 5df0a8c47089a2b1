package com.prireto.jaguar.logger;

import androidx.annotation.NonNull;

import com.prireto.jaguar.feature.main.Clock;
import com.prireto.jaguar.logger.events.LogEvent;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import timber.log.Timber;

/**
 * This class manages log entries.
 * It's being filled from various places as log events occur and can be used to display events or export them
 */

public class DebugLogger {

    protected String logDirectory;

    private final Clock clock;
    private final BehaviorSubject<List<Event>> eventsSubject;
    private Vector<Event> events;
    private ConnectionLogCsv connectionLogger;
    private SequenceLogger sequenceLogger;
    private JsonLogger jsonLogger;

    /**
     * Default constructor
     *
     * @param logDirectory directory where log files are written
     */
    public DebugLogger(@NonNull String logDirectory, @NonNull Clock clock) {
        this.logDirectory = logDirectory;
        this.clock = clock;
        // The subject starts with the same, still empty, vector that is assigned to events. Early
        // subscribers therefore get an empty list rather than nothing.
        this.eventsSubject = BehaviorSubject.createDefault(events = new Vector<>());
        this.connectionLogger = new ConnectionLogCsv();
        this.sequenceLogger = new SequenceLogger();
        this.jsonLogger = new JsonLogger();
    }

    private void publishEvents() {
        // Subscribers get a snapshot copy, so later adds or trims don't alter a list they already
        // hold.
        eventsSubject.onNext(new ArrayList<>(events));
    }

    /**
     * Add new log Event entry
     *
     * @param e Event for details
     */
    public synchronized void addLogEvent(@NonNull LogEvent e) {
        // The clock is read once per consumer. The in-memory list and the three file loggers can
        // therefore record slightly different timestamps for one event.
        events.add(new Event(e, clock.getTimestamp()));
        publishEvents();

        connectionLogger.appendEvent(e, clock.getTimestamp());
        jsonLogger.handleEvent(e, clock.getTimestamp());
        sequenceLogger.addEvent(e, clock.getTimestamp());
    }

    /**
     * Clear events list
     */
    public synchronized void clear() {
        // Only the in-memory list and the sequence log are cleared, and the empty list is
        // published. The connection and JSON logs keep their data.
        events.clear();
        publishEvents();
        sequenceLogger.clear();
    }

    public void clearWebSequenceEvents() {
        sequenceLogger.clear();
    }

    @NonNull
    public synchronized File getConnectionInfoLogFile() {
        Timber.d("connection_log.csv file was created");
        return connectionLogger.writeToFile(logDirectory);
    }

    @NonNull
    public Observable<List<Event>> getEvents() {
        // BehaviorSubject replays the latest snapshot to each new subscriber.
        return eventsSubject;
    }

    @NonNull
    public JsonLogger.Header getHeader() {
        return jsonLogger.getHeader();
    }

    @NonNull
    public synchronized File getJsonLogFile() {
        Timber.d("debug_log.txt file was created");
        return jsonLogger.writeLogFile(logDirectory, clock.getTimestamp());
    }

    @NonNull
    public synchronized File getSequenceLogFile(@NonNull SequenceLogger.WebSequenceEventFilter filter) {
        Timber.d("sequence_diagram.txt file was created");
        return sequenceLogger.exportToFile(logDirectory, filter);
    }

    @NonNull
    public String getWebSequenceString(@NonNull SequenceLogger.WebSequenceEventFilter filter) {
        return sequenceLogger.buildLogText(filter);
    }

    /**
     * If amount of events is bigger than maximum allowed, reduces it
     */
    public synchronized void trim() {
        // Keeps the newest 20 events: with 35 events, indices 15 to 34 survive. subList is a view,
        // so it is copied into a new Vector before the old one is dropped.
        if (events.size() >= 20) {
            List<Event> eventsToRetain = events.subList(events.size() - 20, events.size());
            events = new Vector<>(eventsToRetain);
        }

        // Published even when nothing was removed.
        publishEvents();

        sequenceLogger.trimEvents();
    }

    public Single<File> zipLogs() {
        return LoggerUtilsKt.compressLogs(this);
    }

}
