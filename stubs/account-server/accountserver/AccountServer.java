/*
 * Stand-in for the account server behind APIServices, which cannot be had here: a plain HTTP
 * server that keeps users, passwords, e-mail codes, tokens, feedback, settings and measurements
 * in memory and answers with the reply codes the app's screens act on. It "mails" a code by
 * printing it on its output, where a tester reads it.
 */
package accountserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AccountServer {
    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, User> sessions = new HashMap<>();

    private static class User {
        String id;
        String email;
        String password;
        String firstName;
        JsonObject settings;
        final List<JsonElement> feedback = new ArrayList<>();
        final Map<String, Map<String, JsonElement>> measurements = new HashMap<>();
    }

    private static class Reply {
        final int status;
        final JsonObject body = new JsonObject();
        String token;

        Reply(int status, String field, Object value) {
            this.status = status;
            if (value instanceof Number) {
                body.addProperty(field, (Number) value);
            } else {
                body.addProperty(field, (String) value);
            }
        }
    }

    /** A request whose token is missing, stale or another user's. */
    private static class Unauthorized extends Exception {
    }

    /** Listens on the port of the app's base URL. */
    public AccountServer(String baseUrl) throws IOException {
        server = HttpServer.create(new InetSocketAddress(URI.create(baseUrl).getPort()), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The last code mailed to the address, as the printed mail shows it. */
    public synchronized String codeSentTo(String email) {
        return codes.get(email);
    }

    /** A user who registered earlier; returns the user's id. */
    public synchronized String createUser(String email, String password, String firstName) {
        User user = new User();
        user.id = String.valueOf(1000 + users.size() + 1);
        user.email = email;
        user.password = password;
        user.firstName = firstName;
        users.put(email, user);
        return user.id;
    }

    /** The measurements of one kind ("bloodGlucose", "insulin", ...) held for the user. */
    public synchronized List<JsonElement> measurements(String email, String kind) {
        return new ArrayList<>(users.get(email).measurements
                .getOrDefault(kind, new HashMap<>()).values());
    }

    public synchronized List<JsonElement> feedback(String email) {
        return new ArrayList<>(users.get(email).feedback);
    }

    public synchronized JsonObject settings(String email) {
        return users.get(email).settings;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement body = new JsonParser().parse(reader);
            String token = exchange.getRequestHeaders().getFirst("X-Auth-Token");
            reply = route(exchange.getRequestURI().getPath().substring(1).split("/"), body, token);
        } catch (Unauthorized e) {
            reply = new Reply(401, "message", "Not logged in");
        } catch (RuntimeException e) {
            reply = new Reply(400, "message", "Bad request: " + e);
        }
        byte[] json = reply.body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        if (reply.token != null) {
            exchange.getResponseHeaders().set("X-Auth-Token", reply.token);
        }
        exchange.sendResponseHeaders(reply.status, json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }

    private Reply route(String[] path, JsonElement body, String token) throws Unauthorized {
        JsonObject fields = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        String email = text(fields, "email");
        User user = email == null ? null : users.get(email);
        switch (path[0]) {
            case "sendEmailForRegister":
                return user != null ? code(2) : mail(email);
            case "sendEmailVerification":
                return user == null ? code(14) : mail(email);
            case "users":
                return register(fields, email, user);
            case "login":
                return login(fields, user);
            case "logout":
                sessions.remove(token, authorised(token, null));
                return code(9);
            case "setNewPassword":
                if (user == null) {
                    return code(4);
                }
                if (!codes.containsKey(email) || !codes.get(email).equals(text(fields, "code"))) {
                    return code(17);
                }
                codes.remove(email);
                user.password = text(fields, "newPassword");
                return code(18);
            case "resetPassword":
                return changePassword(fields, email, authorised(token, null), token);
            case "opinion":
                authorised(token, path[2]).feedback.add(body);
                return code(8);
            case "setting":
                authorised(token, path[2]).settings = fields;
                return new Reply(200, "message", "Saved");
            case "measurements":
                return store(authorised(token, path[2]), path[1], body);
            default:
                return new Reply(404, "message", "No such call: " + String.join("/", path));
        }
    }

    private Reply mail(String email) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(email, code);
        System.out.println("[account server] mail to " + email + ": your code is " + code);
        return code(16);
    }

    private Reply register(JsonObject fields, String email, User user) {
        String password = text(fields, "password");
        if (email == null || password == null) {
            return new Reply(400, "message", "E-mail and password are required");
        }
        if (user != null) {
            return code(2);
        }
        if (!codes.containsKey(email) || !codes.get(email).equals(text(fields, "emailCode"))) {
            return code(17);
        }
        codes.remove(email);
        String id = createUser(email, password, text(fields, "firstName"));
        Reply reply = code(3);
        reply.body.addProperty("id", id);
        reply.token = session(users.get(email));
        return reply;
    }

    private Reply login(JsonObject fields, User user) {
        if (user == null) {
            return code(4);
        }
        if (!user.password.equals(text(fields, "password"))) {
            return code(6);
        }
        Reply reply = code(5);
        reply.body.addProperty("id", user.id);
        reply.body.addProperty("firstName", user.firstName);
        JsonObject patientSettings = new JsonObject();
        patientSettings.addProperty("id", user.id);
        if (user.settings != null) {
            patientSettings.addProperty("unitsOfMeasure", user.settings.get("units").getAsInt());
            patientSettings.addProperty("highGlucoseRangeStartNumber",
                    Math.round(user.settings.get("highValue").getAsDouble()));
            patientSettings.addProperty("lowGlucoseRangeEndNumber",
                    Math.round(user.settings.get("lowValue").getAsDouble()));
        }
        reply.body.add("patientSettings", patientSettings);
        reply.token = session(user);
        return reply;
    }

    private Reply changePassword(JsonObject fields, String email, User user, String token)
            throws Unauthorized {
        if (email != null && !email.equals(user.email)) {
            throw new Unauthorized();
        }
        if (!user.password.equals(text(fields, "oldPassword"))) {
            return code(19);
        }
        user.password = text(fields, "newPassword");
        sessions.remove(token);
        Reply reply = code(13);
        reply.token = session(user);
        return reply;
    }

    /** Keeps one copy of each measurement, by its id, or by its time where it has none. */
    private Reply store(User user, String kind, JsonElement body) {
        JsonArray items = new JsonArray();
        if (body.isJsonArray()) {
            items = body.getAsJsonArray();
        } else {
            items.add(body);
        }
        Map<String, JsonElement> stored = user.measurements.computeIfAbsent(kind, k -> new LinkedHashMap<>());
        for (JsonElement item : items) {
            JsonObject measurement = item.getAsJsonObject();
            String key = text(measurement, "id");
            if (key == null) {
                key = measurement.has("time") ? "time " + measurement.get("time") : "time " + measurement.get("timestamp");
            }
            stored.put(key, measurement);
        }
        return new Reply(200, "message", "Stored " + items.size());
    }

    private User authorised(String token, String userId) throws Unauthorized {
        User user = token == null ? null : sessions.get(token);
        if (user == null || (userId != null && !userId.equals(user.id))) {
            throw new Unauthorized();
        }
        return user;
    }

    private String session(User user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        return token;
    }

    private static Reply code(int errorCode) {
        return new Reply(200, "errorCode", errorCode);
    }

    private static String text(JsonObject fields, String name) {
        JsonElement value = fields.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
