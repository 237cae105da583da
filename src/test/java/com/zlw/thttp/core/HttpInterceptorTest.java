/*
 * Starts a local HTTP server and sends a form POST to it through the app's own OkHttp client, so
 * the client's interceptors act on the request. The test records the decoded body and the user and
 * token headers. It asserts the common fields appended after the caller's field, and that the
 * headers carry the current user's id and token.
 */
package com.zlw.thttp.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.zlw.anime.data.UserJson;
import com.zlw.read.anime.AppHost;
import com.zlw.read.anime.AppTest;
import com.zlw.read.anime.data.UserManager;
import com.zlw.thttp.HttpManager;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import okhttp3.FormBody;
import okhttp3.Request;

import org.junit.Test;

public class HttpInterceptorTest extends AppTest {
    @Test
    public void formPostGetsTheCommonFieldsAndTheSessionsUserAndToken() throws Exception {
        AppHost.start();
        UserManager um = UserManager.getInstance();
        // The user and token headers come from the current user, so the test waits until one
        // exists.
        AppHost.runUntil(() -> um.getCurrentUser2() != null, 5000);
        // got holds the decoded body, the user header and the token header, in that order. The
        // handler fills it before replying, so it is set by the time execute returns.
        String[] got = new String[3];
        // Port 0 lets the system choose a free port, which is read back for the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", ex -> {
            got[0] = URLDecoder.decode(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), StandardCharsets.UTF_8);
            got[1] = ex.getRequestHeaders().getFirst("user");
            got[2] = ex.getRequestHeaders().getFirst("token");
            // A length of -1 sends the response with no body.
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        server.start();
        try {
            HttpManager.getInstance().setting.getOkHttpClient().newCall(new Request.Builder()
                    .url("http://127.0.0.1:" + server.getAddress().getPort() + "/search.api")
                    .post(new FormBody.Builder().add("keyword", "dragon").build()).build()).execute().close();
        } finally {
            // Stops the server even if the call throws, so its port is freed.
            server.stop(0);
        }
        UserJson user = um.getCurrentUser2();
        // The caller's keyword stays first, followed in order by device_id, ver and phone_os.
        assertTrue(got[0], got[0].startsWith("keyword=dragon&device_id=" + um.getActiveId() + "&ver=1.6&phone_os=android&"));
        // The body must end with loc_type, loc_id, lang and a numeric timestamp as its last field.
        assertTrue(got[0], got[0].matches(".*&phone_vercode=\\d+&.*&loc_type=channel&loc_id=1&lang=en&timestamp=\\d+"));
        assertEquals(user.id, got[1]);
        assertEquals(user.apiToken, got[2]);
    }
}
