/*
 * Gson model reading the "id" string of the inner feedback object; the field stays null when the
 * JSON lacks it.
 */
package com.prireto.jaguar.feature.more.feedback;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class FeedbackResponseInner {

    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
