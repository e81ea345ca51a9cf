/*
 * Stand-in for the certify server: a small local HTTP service on 127.0.0.1 that takes the
 * place of the biometric sign-in (certification) service the app talks to, which is not
 * rebuilt here. It trains users from photos, opens sign-in requests shown as a QR code,
 * hands out the details of a scanned request and checks a photo against the trained ones.
 * Everything is kept in memory; every answer is computed from what was sent and stored.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.EncodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class CertifyServer {
    private static final int TRY_LIMIT = 3;
    private static final int PIXELS_PER_MODULE = 4;
    private static final int QUIET_ZONE_MODULES = 4;
    private static final String JSON = "application/json; charset=utf-8";
    private static final String TEXT = "text/plain; charset=utf-8";
    private static final String HELP = "<!DOCTYPE html>\n<html><head><title>Help</title></head><body>\n"
            + "<h1>Certify stand-in: help</h1>\n"
            + "<p>A local stand-in for the certification server, used for development and tests.</p>\n"
            + "<ul>\n"
            + "<li>POST trainFaceRecognition: train a user with photos.</li>\n"
            + "<li>GET openRequest?user=NAME: open a sign-in request, answered as a QR code.</li>\n"
            + "<li>GET DropBoxBT?kHash=H&amp;serverSessionID=S: details of an open request.</li>\n"
            + "<li>POST verifySAMLUser: check a photo against the trained ones (Try -1 cancels).</li>\n"
            + "</ul>\n</body></html>\n";

    /** A trained user. */
    private static final class User {
        String password;
        List<String> photos;
        double lastScore;
        int countToday;
        LocalDate countDay;
    }

    /** An opened sign-in request. */
    private static final class Request {
        String sessionId;
        String publicKey;
        String messageUri;
        String kHash;
        boolean closed;
    }

    private final String contactEmail = "support@localhost";
    private final String productName = "Certify stand-in";
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Request> requests = new HashMap<>(); // by server session id
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private long sequence;

    private CertifyServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    public static CertifyServer start(int port) throws IOException {
        CertifyServer certify = new CertifyServer(port);
        certify.server.start();
        return certify;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        CertifyServer certify = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Certify stand-in listening on http://127.0.0.1:" + certify.getPort() + "/");
        // The server's own threads keep the process running.
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            switch (ex.getRequestMethod() + " " + ex.getRequestURI().getPath()) {
                case "POST /trainFaceRecognition": send(ex, 200, JSON, train(readJson(ex))); break;
                case "GET /openRequest": openRequest(ex); break;
                case "GET /DropBoxBT": send(ex, 200, JSON, dropBox(query(ex))); break;
                case "POST /verifySAMLUser": send(ex, 200, JSON, verify(readJson(ex))); break;
                case "GET /help": send(ex, 200, "text/html; charset=utf-8", HELP); break;
                default: send(ex, 404, TEXT, "Not found");
            }
        } catch (RuntimeException e) {
            send(ex, 400, TEXT, "Bad request: " + e.getMessage());
        } catch (WriterException e) {
            send(ex, 500, TEXT, "Cannot draw the QR code: " + e.getMessage());
        } finally {
            ex.close();
        }
    }

    private synchronized String train(JsonObject body) {
        String loginId = text(body, "loginId");
        String password = text(body, "password");
        List<String> photos = new ArrayList<>();
        JsonElement list = body.get("photos");
        if (list != null && list.isJsonArray()) {
            for (JsonElement photo : list.getAsJsonArray()) {
                photos.add(photo.getAsString());
            }
        }
        if (loginId.isEmpty() || password.isEmpty() || photos.isEmpty()) {
            return error("loginId, password and photos are required", "1").toString();
        }
        User user = users.get(loginId);
        if (user == null) {
            user = new User();
            user.password = password;
            users.put(loginId, user);
        } else if (!user.password.equals(password)) {
            return error("Wrong password for " + loginId, "1").toString();
        }
        user.photos = photos;
        JsonObject answer = status("Success");
        answer.add("whiteLabelling", whiteLabelling());
        return answer.toString();
    }

    private void openRequest(HttpExchange ex) throws IOException, WriterException {
        String userName = query(ex).get("user");
        if (userName == null || userName.isEmpty()) {
            send(ex, 400, TEXT, "Missing user");
            return;
        }
        String code = open(userName);
        System.out.println(code);
        ex.getResponseHeaders().set("X-Code", code);
        send(ex, 200, "image/png", qrPng(code));
    }

    /** Opens a request for the user and returns the code text "kHash|serverSessionId". */
    private synchronized String open(String userName) {
        long number = ++sequence;
        String transactionId = String.valueOf(number);
        String caseId = "CASE-" + number;
        String serverSessionId = UUID.randomUUID().toString();
        byte[] key = new byte[32];
        random.nextBytes(key);
        JsonObject authOptions = new JsonObject();
        authOptions.addProperty("TransactionId", transactionId);
        authOptions.addProperty("CaseId", caseId);
        authOptions.addProperty("CaseType", "Certification");
        authOptions.addProperty("User", userName);
        Request request = new Request();
        request.sessionId = UUID.randomUUID().toString();
        request.publicKey = base64(key);
        String fields = String.join("|", transactionId, caseId, userName, "Open", request.sessionId,
                serverSessionId, base64(utf8(authOptions.toString())));
        request.messageUri = base64(utf8(fields));
        request.kHash = sha256Hex(base64(utf8("key-" + request.publicKey + "-" + request.messageUri)));
        requests.put(serverSessionId, request);
        return request.kHash + "|" + serverSessionId;
    }

    private synchronized String dropBox(Map<String, String> query) {
        Request request = requests.get(query.get("serverSessionID"));
        if (request == null || request.closed) {
            return error("No open request for this session", "2").toString();
        }
        if (!request.kHash.equals(query.get("kHash"))) {
            return error("The hash does not match the request", "2").toString();
        }
        JsonObject answer = status("Success");
        answer.addProperty("messageUri", request.messageUri);
        answer.addProperty("sessionId", request.sessionId);
        answer.addProperty("publicKey", request.publicKey);
        return answer.toString();
    }

    private synchronized String verify(JsonObject body) {
        Request request = requests.get(text(body, "ServerSessionID"));
        if (request == null || request.closed) {
            return error("No open request for this session", "2").toString();
        }
        JsonElement tryElement = body.get("Try");
        int attempt = tryElement == null || tryElement.isJsonNull() ? 0 : tryElement.getAsInt();
        if (attempt == -1) {
            request.closed = true;
            return status("Success").toString();
        }
        User user = users.get(text(body, "User"));
        if (user == null) {
            return retry("User is not trained", "94", attempt);
        }
        String photo = text(body, "Photo");
        int matches = 0;
        for (String trained : user.photos) {
            if (trained.equals(photo)) {
                matches++;
            }
        }
        double score = 100.0 * matches / user.photos.size();
        if (score == 0) {
            return retry("Face not recognized", "95", attempt);
        }
        request.closed = true;
        LocalDate today = LocalDate.now();
        if (!today.equals(user.countDay)) {
            user.countDay = today;
            user.countToday = 0;
        }
        user.countToday++;
        JsonObject answer = status("Success");
        answer.addProperty("score", score);
        answer.addProperty("lastScore", user.lastScore);
        answer.addProperty("lastCount", user.countToday);
        answer.add("whiteLabelling", whiteLabelling());
        user.lastScore = score;
        return answer.toString();
    }

    private JsonObject whiteLabelling() {
        JsonObject labels = new JsonObject();
        labels.addProperty("contactEmail", contactEmail);
        labels.addProperty("productName", productName);
        return labels;
    }

    private static JsonObject status(String status) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        return answer;
    }

    private static JsonObject error(String message, String code) {
        JsonObject answer = status("Error");
        answer.addProperty("error", message);
        answer.addProperty("errorCode", code);
        return answer;
    }

    private static String retry(String message, String code, int attempt) {
        JsonObject answer = error(message, code);
        answer.addProperty("tryCount", attempt);
        answer.addProperty("tryLimit", TRY_LIMIT);
        return answer.toString();
    }

    /** The code drawn at PIXELS_PER_MODULE pixels a module, black on white. */
    private static BufferedImage draw(BitMatrix matrix) {
        int size = matrix.getWidth() * PIXELS_PER_MODULE;
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_BYTE_GRAY);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                boolean dark = matrix.get(x / PIXELS_PER_MODULE, y / PIXELS_PER_MODULE);
                image.getRaster().setSample(x, y, 0, dark ? 0 : 255);
            }
        }
        return image;
    }

    /** Whether ZXing's reader finds the code in the image. */
    private static boolean readable(BufferedImage image) {
        int size = image.getWidth();
        int[] pixels = image.getRGB(0, 0, size, size, null, 0, size);
        try {
            new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(size, size, pixels))));
            return true;
        } catch (ReaderException e) {
            return false;
        }
    }

    /** The QR code of the text as a greyscale PNG, with a quiet zone around it. */
    private static byte[] qrPng(String text) throws WriterException, IOException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.MARGIN, QUIET_ZONE_MODULES);
        // Size 0 gives one pixel per module, quiet zone included. ZXing's reader misses a few
        // percent of perfect codes, so the mask pattern is changed until the code reads back.
        BufferedImage image = draw(new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0, hints));
        for (int mask = 0; mask < 8 && !readable(image); mask++) {
            hints.put(EncodeHintType.QR_MASK_PATTERN, mask);
            image = draw(new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0, hints));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private JsonObject readJson(HttpExchange ex) throws IOException {
        String json = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject body = gson.fromJson(json, JsonObject.class);
        return body == null ? new JsonObject() : body;
    }

    private static Map<String, String> query(HttpExchange ex) throws IOException {
        Map<String, String> values = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                values.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        return values;
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, utf8(body));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static byte[] utf8(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private static String base64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    private static String sha256Hex(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(utf8(text))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
