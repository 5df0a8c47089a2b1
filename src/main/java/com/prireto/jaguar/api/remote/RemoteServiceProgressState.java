package com.prireto.jaguar.api.remote;

/*
 * A description of the progress state of a command sent to the RemoteService
 */
public enum RemoteServiceProgressState {
    /**
     * Declaration order fixes ordinal() values; reordering changes any ordinal-based use.
     */
    IDLE,
    IN_PROGRESS,
    SUCCESS,
    ERROR
}
