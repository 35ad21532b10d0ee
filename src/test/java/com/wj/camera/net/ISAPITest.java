/*
 * Starts an in-process HTTP server on a free local port and points ISAPI at it through the
 * SERVER_PROPERTY system property. It then checks that getRTMP and setRtmp use the device's RTMP
 * path by serial. The server logs each request as method, URI and body. It answers GET with an
 * RTMP setting and any other method with a status, so both the log and the parsed objects can be
 * checked.
 */
package com.wj.camera.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.wj.camera.response.ResponseStatus;
import com.wj.camera.response.RtmpConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** A device's RTMP setting is read and written through the device server, by the device's serial. */
@RunWith(RobolectricTestRunner.class)
public class ISAPITest {
    private HttpServer server;
    private final List<String> requests = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port; the real port is read back from getAddress
        // when the property is set.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                // The body is read in full before answering, because the PUT check below looks for
                // the changed enabled flag in it.
                in.transferTo(body);
            }
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body.toString(StandardCharsets.UTF_8.name()));
            String answer = "GET".equals(exchange.getRequestMethod())
                    ? "{\"RTMP\":{\"enabled\":\"true\",\"privatelyEnabled\":\"false\",\"URL\":\"rtmp://push/course\",\"playURL1\":\"http://play/1\"}}"
                    : "{\"ResponseStatus\":{\"statusCode\":\"1\",\"statusString\":\"OK\"}}";
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            // The length given is the byte count of the UTF-8 body, which for non-ASCII text can
            // differ from the string length.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // This is set after start so the chosen port is known.
        System.setProperty(ISAPI.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Clearing the property keeps this server's address from reaching other tests.
        System.clearProperty(ISAPI.SERVER_PROPERTY);
    }

    @Test
    public void readsAndWritesTheRtmpSettingOfADevice() {
        RtmpConfig config = ISAPI.getInstance().getRTMP("D123");
        assertEquals("true", config.getRTMP().getEnabled());
        assertEquals("rtmp://push/course", config.getRTMP().getURL());

        config.getRTMP().setEnabled("false");
        ResponseStatus status = ISAPI.getInstance().setRtmp("D123", config);
        // The statusCode "1" is simply what the test server sends back for any method other than
        // GET.
        assertEquals("1", status.ResponseStatus.statusCode);
        // Request 0 is the read and request 1 the write, both on channel 1 of device D123.
        assertTrue(requests.get(0).startsWith("GET /api/device/D123/ISAPI/Streaming/channels/1/RTMP"));
        assertTrue(requests.get(1).startsWith("PUT /api/device/D123/ISAPI/Streaming/channels/1/RTMP"));
        assertTrue(requests.get(1).contains("\"enabled\":\"false\""));
    }

    @Test
    public void anUnreachableDeviceServerGivesNoSetting() {
        // With the server stopped, the connection fails, and getRTMP must give null rather than
        // throw.
        server.stop(0);
        assertNull(ISAPI.getInstance().getRTMP("D123"));
    }
}
