/*
 * Plain stand-in for the HTTPS proxy of a test network that a phone under test is pointed at. It listens on a free
 * loopback port and answers CONNECT for the host names it is given (the fixed hosts of the app's code); for those it
 * ends TLS itself, with a certificate for all of them that it makes at start and signs with the test network's
 * authority (the certificate a tester installs on the phone, which the build makes under target/test-network), and
 * hands each request to the stand-in that serves its Host. CONNECT to any other host is refused. It is the phone's
 * plain-http proxy too: a request with an absolute http URI for one of those hosts is handed on with its path alone,
 * as the host would receive it, on a connection of its own (it is closed after the answer); other hosts are refused.
 */
package testnetwork;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public final class TestNetwork {

    /** The authority's key and certificate, made by the build (pom.xml, test-network-authority). */
    private static final File AUTHORITY = new File("target/test-network/authority.p12");
    private static final char[] PASSWORD = "changeit".toCharArray();

    private final Map<String, Dispatcher> hosts;
    private final MockWebServer server = new MockWebServer();
    private HeldCertificate authority;

    /** hosts: each host name the proxy lets through, and the stand-in that serves it. */
    public TestNetwork(Map<String, Dispatcher> hosts) {
        this.hosts = hosts;
    }

    /** Loads the authority, makes the hosts' certificate, and listens; returns the proxy's port. */
    public int start() throws IOException, GeneralSecurityException {
        KeyStore store = KeyStore.getInstance(AUTHORITY, PASSWORD);
        X509Certificate certificate = (X509Certificate) store.getCertificate("authority");
        authority = new HeldCertificate(
                new KeyPair(certificate.getPublicKey(), (PrivateKey) store.getKey("authority", PASSWORD)), certificate);
        HeldCertificate.Builder site = new HeldCertificate.Builder().signedBy(authority).commonName("Test network hosts");
        for (String host : hosts.keySet()) {
            site.addSubjectAlternativeName(host);
        }
        HandshakeCertificates certificates = new HandshakeCertificates.Builder()
                .heldCertificate(site.build(), authority.certificate())
                .build();
        server.useHttps(certificates.sslSocketFactory(), true);
        server.setProtocols(List.of(Protocol.HTTP_1_1));
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                return route(request);
            }

            /** Every connection starts with a CONNECT, after which TLS begins. */
            @Override
            public MockResponse peek() {
                return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
            }
        });
        server.start(InetAddress.getLoopbackAddress(), 0);
        return server.getPort();
    }

    /** The name of the proxy's host (the loopback interface's). */
    public String hostName() {
        return server.getHostName();
    }

    /** The authority that signed the hosts' certificate. */
    public X509Certificate authority() {
        return authority.certificate();
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    private MockResponse route(RecordedRequest request) throws InterruptedException {
        if ("CONNECT".equals(request.getMethod())) {
            String target = request.getRequestLine().split(" ")[1];
            if (!hosts.containsKey(target.substring(0, target.lastIndexOf(':')))) {
                return new MockResponse().setResponseCode(403).setSocketPolicy(SocketPolicy.DISCONNECT_AT_END);
            }
            return new MockResponse().clearHeaders().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
        }
        String[] line = request.getRequestLine().split(" ");
        if (line[1].startsWith("http://")) {
            Dispatcher stand = hosts.get(HttpUrl.get(line[1]).host());
            if (stand == null) {
                return new MockResponse().setResponseCode(403).setSocketPolicy(SocketPolicy.DISCONNECT_AT_END);
            }
            // After a connection's first request the server starts TLS (peek), so this answer ends the connection.
            return stand.dispatch(originForm(request, line)).setHeader("Connection", "close")
                    .setSocketPolicy(SocketPolicy.SHUTDOWN_OUTPUT_AT_END);
        }
        String host = request.getHeader("Host");
        Dispatcher stand = host == null ? null : hosts.get(host.replaceFirst(":\\d+$", ""));
        return stand == null ? new MockResponse().setResponseCode(421) : stand.dispatch(request);
    }

    /**
     * The request as its host receives it: the path (and query) of its absolute URI in the request line; its URL is
     * made from the socket given, a plain one on the proxy's port.
     */
    private RecordedRequest originForm(RecordedRequest request, String[] line) {
        String path = line[1].substring(line[1].indexOf('/', "http://".length()));
        Socket plain = new Socket() {
            @Override
            public InetAddress getLocalAddress() {
                return InetAddress.getLoopbackAddress();
            }

            @Override
            public int getLocalPort() {
                return server.getPort();
            }
        };
        return new RecordedRequest(line[0] + " " + path + " " + line[2], request.getHeaders(), request.getChunkSizes(),
                request.getBodySize(), request.getBody(), request.getSequenceNumber(), plain);
    }
}
