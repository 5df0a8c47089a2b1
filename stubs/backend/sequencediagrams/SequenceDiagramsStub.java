/*
 * Plain stand-in for the web-sequence-diagram renderer that the debug menu posts its logged events to (the host that
 * com/prireto/jaguar/api/debug/DebugWebSequenceService fixes). It is not that service and draws no diagram: written
 * from the app's two calls alone, it answers POST /index.php (form: message, the diagram's text, with format png)
 * with {"img": "diagram/<SHA-256 of the message>.png"}, the path the app appends to the host, keeps that path in
 * memory, and serves that path with a small solid PNG made here. A form without a message gets 400, an unknown
 * diagram 404.
 */
package sequencediagrams;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import javax.imageio.ImageIO;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import vehiclecloud.VehicleCloudStub;

public final class SequenceDiagramsStub extends Dispatcher {

    /** The host of DebugWebSequenceService.WEB_SEQUENCE_DIAGRAMS_URL. */
    public static final List<String> HOSTS = List.of("www.websequencediagrams.com");

    /** The paths answered for the diagrams posted. */
    private final Set<String> diagrams = new HashSet<>();

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        String path = request.getPath().substring(1);
        if ("POST".equals(request.getMethod()) && path.equals("index.php")) {
            String message = VehicleCloudStub.formFields(request.getBody().readUtf8()).get("message");
            if (message == null) {
                return json(400, "{\"errors\":[\"no message\"]}");
            }
            String image = "diagram/" + sha256(message) + ".png";
            diagrams.add(image);
            return json(200, "{\"img\":\"" + image + "\",\"errors\":[]}");
        }
        if (!"GET".equals(request.getMethod()) || !diagrams.contains(path)) {
            return json(404, "{\"errors\":[\"not found\"]}");
        }
        BufferedImage png = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < png.getHeight(); y++) {
            for (int x = 0; x < png.getWidth(); x++) {
                png.setRGB(x, y, 0x5B7DB1);
            }
        }
        Buffer body = new Buffer();
        try {
            ImageIO.write(png, "png", body.outputStream());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(body);
    }

    private static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static MockResponse json(int code, String json) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(json);
    }
}
