/*
 * Common contract for journey list rows: the day timestamp and a row type.
 */
package com.prireto.jaguar.feature.main.journeys.data;

public interface JourneyDetailsListItem {

    long getJourneyDayTimestamp();

    int getType();
}
