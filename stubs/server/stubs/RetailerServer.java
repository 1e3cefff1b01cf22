/*
 * Stand-in for the retailer backend: not part of the app, a small working server for the tests and
 * the README's start. One HTTPS server on 127.0.0.1:443 (or -Dstub.address) answers every host the app calls (the JVM's
 * hosts file points them here). It keeps one in-memory state seeded from stubs/data/state.json,
 * decrypts the fields the app encrypts with the private half of the key in res/raw/public_key, and
 * answers with the JSON fields and status values the app reads.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RetailerServer {

    /** One request: its path, query and form fields, headers and uploaded files. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        final HttpExchange exchange;

        Call(HttpExchange exchange) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath();
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public String header(String name) {
            String value = exchange.getRequestHeaders().getFirst(name);
            return value == null ? "" : value;
        }
    }

    /** Answers one path; returns the JSON body (always sent with HTTP 200, as the app reads "status"). */
    public interface Route {
        Object answer(Call call) throws Exception;
    }

    private static RetailerServer running;

    private final JSONObject state;
    private final PrivateKey privateKey;
    private final Map<String, Route> routes = new HashMap<>();
    /** token -> retailer phone */
    private final Map<String, String> tokens = new HashMap<>();
    /** retailer phone -> last SMS code sent */
    private final Map<String, String> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** Starts the server once per run (the tests and the README's start call this). */
    public static synchronized RetailerServer start() throws Exception {
        if (running == null) {
            running = new RetailerServer(Paths.get("stubs/data"));
            running.listen(System.getProperty("stub.keystore", "target/stub-tls.p12"));
        }
        return running;
    }

    private final java.nio.file.Path data;

    RetailerServer(java.nio.file.Path data) throws Exception {
        this.data = data;
        state = load("state.json");
        String pem = new String(Files.readAllBytes(data.resolve("private_key.pem")), StandardCharsets.US_ASCII)
                .replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(pem)));
        AuthRoutes.register(this);
        ProfileRoutes.register(this);
        RechargeRoutes.register(this);
        RebRoutes.register(this);
        RequisitionRoutes.register(this);
        ReportRoutes.register(this);
        RewardRoutes.register(this);
    }

    /** Reads a seed file of stubs/data. */
    public JSONObject load(String file) throws Exception {
        return new JSONObject(new String(Files.readAllBytes(data.resolve(file)), StandardCharsets.UTF_8));
    }

    private void listen(String keystore) throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, "changeit".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(System.getProperty("stub.address", "127.0.0.1"), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body;
        String type = "application/json; charset=utf-8";
        int code = 200;
        try {
            Call call = new Call(exchange);
            readParams(call, exchange.getRequestURI().getRawQuery());
            byte[] raw = exchange.getRequestBody().readAllBytes();
            String contentType = call.header("Content-Type");
            if (contentType.startsWith("multipart/form-data")) {
                Multipart.parse(raw, contentType, call.params, call.files);
            } else {
                readParams(call, new String(raw, StandardCharsets.UTF_8));
            }
            Route route = routes.get(call.path);
            Object answer;
            synchronized (this) {
                answer = route == null ? null : route.answer(call);
            }
            if (answer instanceof byte[]) {
                body = (byte[]) answer;
                type = "image/png";
            } else if (answer == null) {
                code = 404;
                body = new JSONObject().put("status", 404).put("message", "Not found").toString().getBytes(StandardCharsets.UTF_8);
            } else {
                body = answer.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            code = 500;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void readParams(Call call, String encoded) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            call.params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    // ---- helpers for the routes ----

    /** Decrypts a field the app encrypted (RSA/OAEP, Base64 with line breaks); null when it cannot. */
    public String decrypt(String base64) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** The retailer with this number ("+8801…", "8801…" or "01…"), or null. */
    public JSONObject retailer(String phone) throws JSONException {
        if (phone == null) return null;
        String digits = phone.replaceAll("[^0-9]", "");
        JSONArray retailers = state.getJSONArray("retailers");
        for (int i = 0; i < retailers.length(); i++) {
            JSONObject retailer = retailers.getJSONObject(i);
            if (retailer.getString("phone").endsWith(digits) && digits.length() >= 11) return retailer;
        }
        return null;
    }

    /** The retailer whose token the request carries ("Authorization: Token …"), or null. */
    public JSONObject caller(Call call) throws JSONException {
        String token = call.header("Authorization").replaceFirst("^Token ", "");
        return retailer(tokens.get(token));
    }

    public String issueToken(JSONObject retailer) throws JSONException {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, retailer.getString("phone"));
        return token;
    }

    /** Ends every session of the retailer; false when there was none. */
    public boolean endSessions(JSONObject retailer) throws JSONException {
        String phone = retailer.getString("phone");
        return tokens.values().removeIf(phone::equals);
    }

    public String newCode(JSONObject retailer) throws JSONException {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(retailer.getString("phone"), code);
        return code;
    }

    /** The SMS code last sent to this number (tests read it in-process, as a phone would). */
    public synchronized String codeFor(String phone) throws JSONException {
        JSONObject retailer = retailer(phone);
        return retailer == null ? null : codes.get(retailer.getString("phone"));
    }

    public boolean takeCode(JSONObject retailer, String code) throws JSONException {
        return code != null && codes.remove(retailer.getString("phone"), code);
    }

    public JSONObject state() {
        return state;
    }

    public static JSONObject reply(int status, String message) throws JSONException {
        return new JSONObject().put("status", status).put("message", message);
    }

    /** A 64 x 64 PNG of one colour, the stand-in for every served photo and image. */
    public static byte[] png(Color color) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) image.setRGB(x, y, color.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
