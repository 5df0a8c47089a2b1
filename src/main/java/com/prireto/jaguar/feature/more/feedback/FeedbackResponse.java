/*
 * Gson model for a JSON object whose "feedback" key holds a FeedbackResponseInner; @Keep preserves
 * it for reflection.
 */
package com.prireto.jaguar.feature.more.feedback;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class FeedbackResponse {

    @SerializedName("feedback")
    private FeedbackResponseInner feedback;

    /**
     * Null when the JSON lacks the "feedback" key.
     */
    public FeedbackResponseInner getFeedbackResponseInner() {
        return feedback;
    }
}
