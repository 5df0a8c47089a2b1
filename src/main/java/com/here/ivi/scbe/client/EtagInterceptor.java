/*
 * Records ETag values from HTTP responses into the shared EtagsHolder map, keyed by the object ids
 * found in the response body. After the request proceeds, the ETag header is split into one or
 * more values. The body is read in full and scanned for "id" fields, and the i-th id is paired
 * with the i-th ETag. Reading the body consumes it, so the response is rebuilt around the buffered
 * text.
 */
package com.here.ivi.scbe.client;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.SimpleArrayMap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

final class EtagInterceptor implements Interceptor {

    /**
     * Matches an "id" JSON field whose value is made of word characters and hyphens, such as
     * "id":"a-1". A space around the colon prevents a match.
     */
    private static final Pattern ETAG_ID_PATTERN = Pattern.compile("\"id\":\"[\\w-]*\"");

    @NonNull
    @Override
    public final Response intercept(@NonNull final Chain chain) throws IOException {
        final Request request = chain.request();
        Response response = chain.proceed(request);
        final String etagValues = response.header("ETag");

        if (!TextUtils.isEmpty(etagValues)) {
            final List<String> etags = new ArrayList<>();
            // A header such as ["e1","e2"] first loses its quotes, giving [e1,e2], then its
            // brackets, giving e1,e2, and is split into e1 and e2. Any other value is kept as a
            // single ETag.
            if (etagValues.startsWith("[")) {
                final String etagValuesStripQuotes = etagValues.replaceAll("\"", "");
                final String etagValuesStripBrackets = etagValuesStripQuotes.substring(1, etagValuesStripQuotes.length() - 1);
                Collections.addAll(etags, etagValuesStripBrackets.split(","));
            } else {
                etags.add(etagValues);
            }

            final ResponseBody body = response.body();

            final String responseBody = body.string();

            final Matcher etagIdMatcher = ETAG_ID_PATTERN.matcher(responseBody);
            final List<String> matchResults = new ArrayList<>();
            while (etagIdMatcher.find()) {
                final String group = etagIdMatcher.group().replace("\"id\":\"", "").replace("\"", "");
                matchResults.add(group);
            }

            // Pairing is by position, so it happens only when the body holds as many ids as the
            // header holds ETags. On a mismatch nothing is stored, but the body is still rebuilt.
            if (etags.size() == matchResults.size()) {
                final SimpleArrayMap<String, String> newEtags = new SimpleArrayMap<>();
                for (int i = 0; i < matchResults.size(); i++) {
                    newEtags.put(matchResults.get(i), etags.get(i));
                }
                EtagsHolder.getInstance().getEtags().putAll(newEtags);
            }

            // The body was consumed above, so it is rebuilt for the caller
            response = response.newBuilder()
                    .body(ResponseBody.create(body.contentType(), responseBody.getBytes()))
                    .build();
        }

        return response;
    }
}
