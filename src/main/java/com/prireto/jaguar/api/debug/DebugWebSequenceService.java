/*
 * Talks to a sequence-diagram web service in two steps: getWebDiagram posts diagram text as a form
 * and maps the reply to a full image URL, and getWebDiagramImage fetches that URL and streams the
 * bytes into a PNG in a given directory. Both go through one Retrofit client built in the
 * constructor and are subscribed on the injected I/O scheduler. The write path is deferred through
 * Single.fromCallable, so no file is touched until the returned Single is subscribed.
 */
package com.prireto.jaguar.api.debug;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.google.gson.annotations.SerializedName;
import com.prireto.jaguar.api.data.WriteResult;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * A web sequence service for generating sequence diagram as a debugging tool
 * (for debug only).
 */
@Singleton
public class DebugWebSequenceService {

    public static final String WEB_SEQUENCE_DIAGRAMS_URL = "http://www.websequencediagrams.com/";

    private final Api api;
    private final Scheduler scheduler;

    @Inject
    public DebugWebSequenceService(
            @Named("with_pinning") final OkHttpClient client,
            @Named("io") final Scheduler ioScheduler
    ) {
        this.scheduler = ioScheduler;
        this.api = new Retrofit.Builder()
                .client(client)
                .baseUrl(WEB_SEQUENCE_DIAGRAMS_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api.class);
    }

    /**
     * Returns the Single as a raw SingleSource so it can be handed to flatMapSingle.
     */
    private SingleSource writeBodyAsSource(final File file, final ResponseBody body) throws Exception {
        return writeBodyAsSingle(file, body);
    }

    private WriteResult writeBody(final File file, final ResponseBody body) throws Exception {
        return writeBodyToFile(file, body);
    }

    private Single<WriteResult> writeBodyAsSingle(final File file, final ResponseBody body) {
        return Single.fromCallable(() -> writeBody(file, body));
    }

    private WriteResult writeBodyToFile(final File file, final ResponseBody body) {
        // The argument is treated as a directory; the image always lands in web_sequence.png
        // inside it, replacing any earlier file of that name.
        File outputFile = new File(file + File.separator + "web_sequence.png");
        // Retrofit leaves the body null for an unsuccessful HTTP response, which is reported as a
        // failed result without creating the file.
        if (body == null) {
            return new WriteResult(outputFile, false);
        }
        byte[] fileBuffer = new byte[4096];
        try (InputStream inputStream = body.byteStream();
             OutputStream outputStream = new FileOutputStream(outputFile)) {
            // Copies in 4096-byte chunks until read returns -1 at end of stream; a 10,000-byte
            // body takes three reads of 4096, 4096 and 1808 bytes.
            while (true) {
                int read = inputStream.read(fileBuffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(fileBuffer, 0, read);
            }
            outputStream.flush();
            return new WriteResult(outputFile, true);
        } catch (IOException e) {
            return new WriteResult(outputFile, false);
        }
    }

    /**
     * Processes a web diagram returning the URL of its image to download.
     */
    @WorkerThread
    public Observable<String> getWebDiagram(@NonNull final String diagram) {
        Map<String, String> body = new HashMap<>();
        body.put("apiVersion", "1");
        body.put("format", "png");
        body.put("style", "rose");
        body.put("message", diagram);
        // The reply's img field is relative, so getImageURL prefixes the service base URL.
        return api.generateWebDiagram(body)
                .map(WebSequenceResponse::getImageURL)
                .subscribeOn(this.scheduler);
    }

    /**
     * Downloads a web diagram from URI passed in and writes it into the given directory.
     */
    public Single<WriteResult> getWebDiagramImage(@NonNull final String uri, final File file) {
        return api.downloadWebDiagram(uri)
                .flatMapSingle(response -> writeBodyAsSource(file, response.body()))
                .firstOrError()
                .subscribeOn(this.scheduler);
    }

    @Keep
    public static class WebSequenceResponse {
        @SerializedName("img")
        private String image;

        String getImageURL() {
            return WEB_SEQUENCE_DIAGRAMS_URL + this.image;
        }
    }

    public interface Api {
        /**
         * Streaming keeps the body unbuffered so writeBodyToFile reads it straight from the
         * connection.
         */
        @GET
        @Streaming
        Observable<Response<ResponseBody>> downloadWebDiagram(@Url String uri);

        @FormUrlEncoded
        @POST("index.php")
        Observable<WebSequenceResponse> generateWebDiagram(@FieldMap Map<String, String> body);
    }
}
