/*
 * Plain stand-in for the vehicle cloud: one STOMP-over-websocket connection at <base>/ws, as the
 * app's StompSocket speaks it. CONNECT (with "Authorization: Bearer <token>") gets CONNECTED,
 * a bare newline ping gets a newline pong, SUBSCRIBE to /user/topic/VIN.<vin> is answered on
 * /user/topic/DEVICE.<deviceId> with SubscriptionAccepted/Rejected, and finished remote commands
 * arrive on the VIN topic as lists of service messages.
 */
package vehiclecloud;

import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

final class StompSession extends WebSocketListener {

    private final VehicleCloudStub stub;
    private final AtomicInteger messageIds = new AtomicInteger();
    /** destination -> subscription id */
    private final Map<String, String> subscriptions = new HashMap<>();
    private WebSocket socket;
    private String deviceId;
    private boolean connected;

    StompSession(VehicleCloudStub stub) {
        this.stub = stub;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        socket = webSocket;
        deviceId = response.request().header("deviceId");
        stub.sockets.add(this);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        if (text.isBlank()) {
            webSocket.send("\n");
            return;
        }
        String frame = text.replace("\0", "").replace("\r", "");
        int split = frame.indexOf("\n\n");
        String head = split < 0 ? frame : frame.substring(0, split);
        String[] lines = head.strip().split("\n");
        String command = lines[0].trim();
        Map<String, String> headers = new HashMap<>();
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0) headers.putIfAbsent(lines[i].substring(0, colon), lines[i].substring(colon + 1));
        }
        switch (command) {
            case "CONNECT", "STOMP" -> {
                boolean valid;
                synchronized (stub.lock) {
                    valid = stub.session(headers.get("Authorization")) != null;
                }
                if (!valid) {
                    webSocket.send("ERROR\nmessage:Invalid access token\n\n\0");
                    webSocket.close(1000, "unauthorised");
                    return;
                }
                if (headers.containsKey("deviceId")) deviceId = headers.get("deviceId");
                connected = true;
                webSocket.send("CONNECTED\nversion:1.2\nheart-beat:0,0\n\n\0");
            }
            case "SUBSCRIBE" -> {
                if (!connected) return;
                String destination = headers.get("destination");
                if (destination == null) return;
                synchronized (this) {
                    subscriptions.put(destination, headers.getOrDefault("id", "sub-0"));
                }
                String device = headers.getOrDefault("deviceId", deviceId);
                if (destination.startsWith("/user/topic/VIN.")) {
                    String vin = destination.substring("/user/topic/VIN.".length());
                    JsonObject result = new JsonObject();
                    result.addProperty("messageType", stub.knowsVin(vin) ? "SubscriptionAccepted" : "SubscriptionRejected");
                    result.addProperty("vin", vin);
                    if (!stub.knowsVin(vin)) result.addProperty("errorMessage", "Unknown vehicle");
                    send("/user/topic/DEVICE." + device, stub.gson.toJson(result));
                }
            }
            case "UNSUBSCRIBE" -> {
                synchronized (this) {
                    subscriptions.values().remove(headers.get("id"));
                }
            }
            case "DISCONNECT" -> webSocket.close(1000, "bye");
            default -> { } // SEND to /app/messageReceived acknowledges events; nothing to do
        }
    }

    void sendToVin(String vin, String body) {
        if (connected) send("/user/topic/VIN." + vin, body);
    }

    private void send(String destination, String body) {
        String subscription;
        synchronized (this) {
            subscription = subscriptions.get(destination);
        }
        if (subscription == null || socket == null) return;
        socket.send("MESSAGE\ndestination:" + destination + "\nsubscription:" + subscription
                + "\nmessage-id:" + messageIds.incrementAndGet() + "\ncontent-type:application/json\n\n" + body + "\0");
    }

    void close() {
        if (socket != null) socket.close(1001, "server shutdown");
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        stub.sockets.remove(this);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        stub.sockets.remove(this);
    }
}
