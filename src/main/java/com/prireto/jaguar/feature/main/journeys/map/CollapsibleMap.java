package com.prireto.jaguar.feature.main.journeys.map;

/**
 * Contract for a view whose map can be collapsed and expanded.
 */
public interface CollapsibleMap
{
    void collapseMap();

    void expandMap();
}
