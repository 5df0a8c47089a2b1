/*
 * Lets callers collapse or expand a map without knowing its implementation.
 */
package com.prireto.jaguar.utils.maps;

public interface CollapsibleMap
{
    void collapseMap();

    void expandMap();
}
