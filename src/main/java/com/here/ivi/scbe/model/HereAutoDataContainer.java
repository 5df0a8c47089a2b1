package com.here.ivi.scbe.model;

import java.util.ArrayList;
import java.util.List;

/**
 * HERE auto items container object that contains info about pagination and data.
 *
 * @param <T> a class extends subclass of HereAutoDataModel
 */
public class HereAutoDataContainer<T extends HereAutoDataModel> {

    /**
     * Token of the next page, if more pages remain to be retrieved.
     */
    public String pageToken;

    /**
     * Starts empty, so a response without a data key yields an empty list rather than null.
     */
    public List<T> data = new ArrayList<>();
}
