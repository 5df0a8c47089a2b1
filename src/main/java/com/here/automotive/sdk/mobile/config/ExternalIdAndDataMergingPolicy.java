/*
 * Decides whether two places may be combined and, if so, makes both carry the same merged data.
 * isMergeable rejects pairs in different category groups, waypoints (category group "R"), pairs
 * whose external ids disagree, differing non-empty coded or custom titles, and differing external
 * data. merge works on the PlaceEntity objects under the Place wrappers. It writes the same custom
 * title, the same three property values and the same external id map into both, so after the call
 * either place can stand for the pair.
 */
package com.here.automotive.sdk.mobile.config;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.here.automotive.sdk.mobile.internal.model.PlaceEntity;
import com.here.automotive.sdk.mobile.internal.model.ValueHolder;
import com.here.automotive.sdk.mobile.place.Place;
import com.here.odnp.util.Log;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.platform.PlaceMatcher;
import sync.PlaceSync;

/**
 * Simple merging policy that prevents merging places by external id and data
 */
public class ExternalIdAndDataMergingPolicy implements PlaceMergingPolicy {

    /**
     * The log tag is borrowed from PlaceSync, so messages from this class appear under that class
     * name.
     */
    private static final String logTag = PlaceSync.class.getSimpleName();

    private static final Gson gson = new Gson();

    @Override
    public boolean isMergeable(@NonNull Place pl0, @NonNull Place pl1) {
        if (!PlaceMatcher.sameCategoryGroup(pl0, pl1)) {
            return false;
        }

        // The category group is checked on the first place only, after the groups of the two
        // places were compared above.
        if ("R".equals(pl0.getUserData().get("categoryGroup"))) {
            // don't allow merging of waypoints
            return false;
        }

        // check external ids
        Boolean externalIdMatched = PlaceMatcher.matchExternalIds(pl0, pl1);
        // A null from matchExternalIds is treated like a match here; only an explicit false blocks
        // the merge.
        if (externalIdMatched != null && !externalIdMatched) {
            return false;
        }

        // check codedTitles
        if (!TextUtils.isEmpty(pl0.getUserData().get("codedTitle"))
                && !TextUtils.isEmpty(pl1.getUserData().get("codedTitle"))
                && !pl0.getUserData().get("codedTitle").equals(pl1.getUserData().get("codedTitle"))) {
            // Reached only when both coded titles are non-empty and differ; an empty title on
            // either side never blocks merging.
            return false;
        }

        // custom titles
        if (!TextUtils.isEmpty(pl0.getCustomTitle()) && !TextUtils.isEmpty(pl1.getCustomTitle())
                && !pl0.getCustomTitle().equals(pl1.getCustomTitle())) {
            return false;
        }

        if (!PlaceMatcher.sameExternalData(pl0, pl1)) {
            return false;
        }

        return true;
    }

    @Override
    public void merge(@NonNull Place p1, @NonNull Place p2) {
        // Both casts assume the Place arguments wrap PlaceEntity objects; any other wrapped type
        // makes the cast throw ClassCastException.
        PlaceEntity pl0 = (PlaceEntity) ValueHolder.RouteTagHelper.unwrapValue(p1);
        PlaceEntity pl1 = (PlaceEntity) ValueHolder.RouteTagHelper.unwrapValue(p2);

        // the first place's custom title wins
        String customTitle = pl0.customTitle;
        // If the first title is null or empty, the second one is used, so a title present on
        // either side survives; both entities then get that same value.
        if (TextUtils.isEmpty(customTitle)) {
            customTitle = pl1.customTitle;
        }
        pl0.customTitle = customTitle;
        pl1.customTitle = customTitle;

        String codedTitle = null;
        String mmiInternalData = null;
        String externalData = null;
        // In this first pass each property comes from the first place unless it is empty there,
        // and then from the second; for example codedTitle "" on pl0 and "A" on pl1 yields "A".
        if (pl0.getProperties() != null) {
            codedTitle = pl0.getProperties().get("codedTitle");
            mmiInternalData = pl0.getProperties().get("MMI_INTERNAL_DATA");
            externalData = pl0.getProperties().get("_EXTERNAL_DATA");
        }
        if (pl1.getProperties() != null) {
            if (TextUtils.isEmpty(codedTitle)) {
                codedTitle = pl1.getProperties().get("codedTitle");
            }
            if (TextUtils.isEmpty(mmiInternalData)) {
                mmiInternalData = pl1.getProperties().get("MMI_INTERNAL_DATA");
            }
            if (TextUtils.isEmpty(externalData)) {
                externalData = pl1.getProperties().get("_EXTERNAL_DATA");
            }
        }

        // When both property maps exist, the first-wins external data from above is replaced by a
        // key-level merge of both JSON values.
        if (pl0.getProperties() != null && pl1.getProperties() != null) {
            String toMerge0 = pl0.getProperties().get("_EXTERNAL_DATA");
            String toMerge1 = pl1.getProperties().get("_EXTERNAL_DATA");
            externalData = mergeExternalData(toMerge0, toMerge1);
        }
        // Properties are written only if at least one value is non-empty. Missing maps are then
        // created, and both places get identical values, which can include null for the empty
        // ones.
        if (!TextUtils.isEmpty(codedTitle) || !TextUtils.isEmpty(mmiInternalData) || !TextUtils.isEmpty(externalData)) {
            if (pl0.getProperties() == null) {
                pl0.setProperties(new HashMap<String, String>());
            }
            if (pl1.getProperties() == null) {
                pl1.setProperties(new HashMap<String, String>());
            }

            pl0.getProperties().put("codedTitle", codedTitle);
            pl1.getProperties().put("codedTitle", codedTitle);

            pl0.getProperties().put("MMI_INTERNAL_DATA", mmiInternalData);
            pl1.getProperties().put("MMI_INTERNAL_DATA", mmiInternalData);

            pl0.getProperties().put("_EXTERNAL_DATA", externalData);
            pl1.getProperties().put("_EXTERNAL_DATA", externalData);
        }


        // merge external ids
        if (pl0.getExternalIds() != null || pl1.getExternalIds() != null) {
            HashMap<String, String> mergedIds = new HashMap<>();
            if (pl0.getExternalIds() != null) {
                mergedIds.putAll(pl0.getExternalIds());
            }
            if (pl1.getExternalIds() != null) {
                mergedIds.putAll(pl1.getExternalIds());
            }
            pl0.setExternalIds(mergedIds);
            pl1.setExternalIds(mergedIds);
        }
    }

    /**
     * Merges two external-data JSON objects of string values key by key, keeping the first
     * object's non-empty values. Null counts as empty through TextUtils.isEmpty.
     */
    private static String mergeExternalData(@NonNull String toMerge0, @NonNull String toMerge1) {

        if (TextUtils.isEmpty(toMerge0) || TextUtils.isEmpty(toMerge1)) {
            if (!(TextUtils.isEmpty(toMerge0) && TextUtils.isEmpty(toMerge1))) {
                // only one of external data is empty and will return the non empty field
                return TextUtils.isEmpty(toMerge0) ? toMerge1 : toMerge0;
            } else {
                // both of external data are empty and should return null;
                return null;
            }
        }

        // Invalid JSON in either input is logged and the first place's value is kept.
        try {
            Map<String, String> json0 = gson.fromJson(toMerge0, PlaceMatcher.mapType);
            Map<String, String> json1 = gson.fromJson(toMerge1, PlaceMatcher.mapType);
            Map<String, String> result = new LinkedHashMap<>(json0);

            // Keys from the second object only fill gaps, meaning absent or empty values in the
            // first. For example {"x":"1","y":""} and {"y":"2","z":"3"} give
            // {"x":"1","y":"2","z":"3"}, and LinkedHashMap keeps the first object's key order.
            for (Map.Entry<String, String> json1Entry : json1.entrySet()) {
                if (TextUtils.isEmpty(result.get(json1Entry.getKey()))) {
                    // only merge not found properties
                    result.put(json1Entry.getKey(), json1Entry.getValue());
                }
            }

            // An empty merged object, for example from two "{}" inputs, yields null rather than
            // "{}".
            if (result.size() != 0) {
                return gson.toJson(result);
            }
        } catch (JsonSyntaxException e) {
            Log.e(logTag, "Unable to parse external data when merging", e);
            return toMerge0;
        }
        return null;
    }
}
