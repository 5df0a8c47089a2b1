/*
 * Holds one feedback report as an immutable value: a title, a description and three log files, all
 * fixed at construction. Equality, hashing and toString all cover the same five fields, so two
 * reports with equal text and the same file paths compare equal and hash alike.
 */
package com.prireto.jaguar.feature.more.feedback;

import java.io.File;
import java.util.Objects;

public class Feedback {
    private final String title;
    private final String description;
    private final File   log;
    private final File   sequenceLog;
    private final File   connectionInfoLog;

    /**
     * No argument is checked, so any field may be null; equals, hashCode and toString accept nulls
     * through Objects.equals, Objects.hash and string concatenation.
     */
    public Feedback(String title, String description, File log, File sequenceLog, File connectionInfoLog) {
        this.title = title;
        this.description = description;
        this.log = log;
        this.sequenceLog = sequenceLog;
        this.connectionInfoLog = connectionInfoLog;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // The exact class comparison means an instance of a subclass never equals a plain
        // Feedback, even when every field matches.
        if (o == null || getClass() != o.getClass())
            return false;
        Feedback feedback = (Feedback) o;
        return Objects.equals(title, feedback.title) && Objects.equals(description, feedback.description)
                && Objects.equals(log, feedback.log) && Objects.equals(sequenceLog, feedback.sequenceLog)
                && Objects.equals(connectionInfoLog, feedback.connectionInfoLog);
    }

    public File getConnectionInfoLog() {
        return connectionInfoLog;
    }

    public String getDescription() {
        return description;
    }

    public File getLog() {
        return log;
    }

    public File getSequenceLog() {
        return sequenceLog;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, description, log, sequenceLog, connectionInfoLog);
    }

    @Override
    public String toString() {
        return "Feedback{" + "title='" + title + '\'' + ", description='" + description + '\'' + ", log=" + log + ", sequenceLog=" + sequenceLog
                + ", connectionInfoLog=" + connectionInfoLog + '}';
    }
}
