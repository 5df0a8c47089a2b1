/*
 * Represents one STOMP frame as a command, an ordered header list and an optional body, and
 * converts between that form and raw socket text. The static from parses incoming text,
 * toTextMessage serializes outgoing frames, and findEventIds reads event ids out of a JSON array
 * body. Text that is null or empty parses to the command UNKNOWN, as does a lone newline, which
 * keeps that newline as its body so callers can spot heart-beats.
 */
package com.prireto.jaguar.api.socket.stomp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class StompMessage {

    /**
     * Parses a text frame: the first line is the command, following lines are headers up to the
     * first empty line, and the lines after that form the body. Example: MESSAGE, destination:/t,
     * an empty line and [{"eid":1}] plus NUL gives command MESSAGE, header destination=/t, body
     * start index 2 and body [{"eid":1}].
     */
    @NonNull
    public static StompMessage from(@Nullable String message) {
        if (message == null || message.isEmpty()) {
            return new StompMessage("UNKNOWN");
        }

        // A lone newline is kept as the body so a caller can tell a heart-beat apart from an empty
        // message.
        if (message.equals("\n")) {
            return new StompMessage("UNKNOWN", message);
        }

        List<StompHeader> headers = new ArrayList<>();
        StringBuilder body = new StringBuilder();
        // String.split drops trailing empty strings, so blank lines at the end of the text yield
        // no entries.
        String[] lines = message.split("\n");

        String command = lines[0];
        int bodyStartIndex = 1;
        for (int i = 1; i < lines.length; i++) {
            if (lines[i].equals("")) {
                bodyStartIndex = i;
                break;
            }

            // A line splits at its first colon into key and value; lines with no colon are
            // dropped.
            String[] header = lines[i].split(":", 2);
            if (header.length == 2) {
                headers.add(new StompHeader(header[0], header[1]));
            }
        }

        // Body lines are joined without separators, so newlines inside a multi-line body are lost.
        for (int i = bodyStartIndex; i < lines.length; i++) {
            body.append(lines[i]);
        }

        // Strips the NUL terminator that ends a STOMP frame, along with any other NUL characters
        // in the body.
        String bodyText = body.toString().replace("\0", "");
        return new StompMessage(command, headers, bodyText);
    }

    @Nullable
    private final String body;
    @NonNull
    private final String command;

    @NonNull
    private final List<StompHeader> headers;

    /**
     * Create header-less message without body.
     *
     * @param command Stomp command.
     */
    public StompMessage(@NonNull String command) {
        this(command, Collections.emptyList(), null);
    }

    /**
     * Create a header-less message with a body.
     *
     * @param command Stomp command.
     * @param body    body content.
     */
    public StompMessage(@NonNull String command, @NonNull String body) {
        this(command, Collections.emptyList(), body);
    }

    /**
     * Create message without a body.
     *
     * @param command Stomp command.
     * @param headers initial message headers.
     */
    public StompMessage(@NonNull String command, @NonNull List<StompHeader> headers) {
        this(command, headers, null);
    }

    /**
     * Create a message.
     *
     * @param command Stomp command.
     * @param headers initial message headers.
     * @param body    body content.
     */
    public StompMessage(@NonNull String command, @NonNull List<StompHeader> headers, @Nullable String body) {
        this.command = command;
        this.headers = headers;
        this.body = body;
    }

    /**
     * Collects the eid values of a body shaped as a JSON array of objects, in order and without
     * duplicates. Each id is the JSON text of the value, so a string eid keeps its quotes while a
     * number 7 becomes 7. Any parse or shape failure is logged and the ids found before it are
     * returned; a null body yields an empty list.
     */
    @NonNull
    public List<String> findEventIds() {
        List<String> ids = new ArrayList<>();
        if (getBody() == null) {
            return ids;
        }

        try {
            JsonArray events = JsonParser.parseString(getBody()).getAsJsonArray();
            for (int i = 0; i < events.size(); i++) {
                String eventId = events.get(i).getAsJsonObject().get("eid").toString();
                if (!ids.contains(eventId)) {
                    ids.add(eventId);
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        return ids;
    }

    /**
     * Returns the value of the first header whose key matches exactly, case included, or null when
     * none does.
     */
    @Nullable
    public String findHeader(@NonNull String key) {
        if (headers == null) {
            return null;
        }

        for (StompHeader header : headers) {
            if (header.getKey().equals(key)) {
                return header.getValue();
            }
        }
        return null;
    }

    @Nullable
    public String getBody() {
        return this.body;
    }

    @NonNull
    public String getCommand() {
        return this.command;
    }

    @NonNull
    public List<StompHeader> getHeaders() {
        return this.headers;
    }

    @Override
    @NonNull
    public String toString() {
        return "StompMessage{" +
                "command='" + command + '\'' +
                ", headers=" + headers +
                ", body='" + body + '\'' +
                '}';
    }

    /**
     * Output is the command line, one key:value line per header, an empty line, the body plus two
     * newlines when present, then NUL. Example: SUBSCRIBE with header destination:/t and no body
     * gives SUBSCRIBE, destination:/t, an empty line, then NUL.
     */
    @NonNull
    public String toTextMessage() {
        StringBuilder sb = new StringBuilder();
        sb.append(command).append('\n');
        if (!headers.isEmpty()) {
            for (StompHeader header : headers) {
                sb.append(header.getKey()).append(':').append(header.getValue()).append('\n');
            }
        }
        // add new line before body
        sb.append('\n');

        if (body != null) {
            sb.append(body).append("\n\n");
        }

        sb.append("\0");
        return sb.toString();
    }
}
