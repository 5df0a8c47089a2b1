package com.prireto.jaguar.feature.schedules.ui.list;

/**
 * Receives delete requests for a single departure timer, addressed by its index.
 */
public interface DeleteDepartureTimerListener {
    /**
     * Delete the departure timer at the specified index.
     *
     * @param timerIndex the index of the departure timer to be deleted.
     */
    void deleteDepartureTimer(int timerIndex);
}
