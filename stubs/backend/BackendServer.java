// Stands in for the JSON:API web service the app calls through ApiService (everything under
// /mobilejsonapi/): dossiers, uploaded images, stores, the two app pages and appointment
// submissions, kept in memory. Uploaded images are served back under /files/.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public final class BackendServer {
    private static final String API = "/mobilejsonapi/";
    private static final String FILES = "/files/";
    private static final String PINCODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final Map<String, String[]> PAGES = Map.of(
            "68d1e4bb-501b-4150-84e7-96cb1c102c36", new String[]{"Over de app",
                    "<p>Met deze app plan je stap voor stap je nieuwe keuken.</p>"
                            + "<p>Meet je ruimte op, maak foto's, verzamel <b>inspiratie</b> en vul de checklist in. "
                            + "Alles wordt bewaard in je eigen dossier.</p>"},
            "85c9d1c3-0f94-49d2-b073-c4b992bbf27c", new String[]{"Disclaimer",
                    "<p>De informatie in deze app is met zorg samengesteld, maar <b>aan de inhoud kunnen geen "
                            + "rechten worden ontleend</b>.</p><p>Prijzen en afbeeldingen zijn indicatief.</p>"});

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Random random = new Random();
    private final HttpServer server;
    private final JsonArray stores;
    private final Map<String, Dossier> dossiers = new LinkedHashMap<>();
    private final Map<Integer, Image> images = new HashMap<>();
    private final List<JsonObject> appointments = new ArrayList<>();
    private int nextNid = 1;
    private int nextFid = 1;

    private static final class Dossier {
        String uuid;
        JsonObject attributes = new JsonObject();
        List<Integer> room = new ArrayList<>();
        List<Integer> inspiration = new ArrayList<>();
        Integer floorplan;
    }

    private static final class Image {
        int fid;
        String uuid;
        String uri;
        String filename;
        String filemime;
        byte[] bytes;
    }

    private static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("stores.json")) {
            stores = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend could not start on port " + port, e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(backend.url());
    }

    // For tests: the dossier as it is answered, or null when the uuid is unknown.
    public synchronized JsonObject dossier(String uuid) {
        Dossier dossier = dossiers.get(uuid);
        return dossier == null ? null : toJson(dossier);
    }

    // For tests: the `data` objects of the appointment submissions, oldest first.
    public synchronized List<JsonObject> appointments() {
        List<JsonObject> copy = new ArrayList<>();
        appointments.forEach(a -> copy.add(a.deepCopy()));
        return copy;
    }

    // Used by POST node/dossier, and by tests to prepare a dossier.
    public synchronized JsonObject createDossier(String title) {
        Dossier dossier = new Dossier();
        dossier.uuid = UUID.randomUUID().toString();
        long now = System.currentTimeMillis() / 1000;
        dossier.attributes.addProperty("nid", nextNid++);
        dossier.attributes.addProperty("title", title);
        dossier.attributes.addProperty("created", now);
        dossier.attributes.addProperty("changed", now);
        dossier.attributes.addProperty("field_dossier_pincode", newPincode());
        dossiers.put(dossier.uuid, dossier);
        return toJson(dossier);
    }

    private String newPincode() {
        while (true) {
            StringBuilder pincode = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                pincode.append(PINCODE_CHARS.charAt(random.nextInt(PINCODE_CHARS.length())));
            }
            String code = pincode.toString();
            if (dossiers.values().stream().noneMatch(d -> code.equals(d.attributes.get("field_dossier_pincode").getAsString()))) {
                return code;
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            if (exchange.getRequestMethod().equals("GET") && path.startsWith(FILES)) {
                Image image = findImage(path.substring(FILES.length()).split("/")[0]);
                exchange.getResponseHeaders().set("Content-Type", image.filemime);
                send(exchange, 200, image.bytes);
                return;
            }
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (auth == null || !auth.startsWith("Basic ")) {
                throw new HttpError(401, "Unauthorized");
            }
            if (!path.startsWith(API)) {
                throw new HttpError(404, "Not Found");
            }
            JsonElement body;
            synchronized (this) {
                body = route(exchange.getRequestMethod(), path.substring(API.length()),
                        query(exchange.getRequestURI().getRawQuery()), exchange.getRequestBody());
            }
            int status = exchange.getRequestMethod().equals("POST") ? 201 : 200;
            sendJson(exchange, status, body);
        } catch (HttpError e) {
            sendError(exchange, e.status, e.getMessage());
        } catch (RuntimeException e) {
            sendError(exchange, 400, "Bad Request: " + e);
        }
    }

    private JsonElement route(String method, String path, Map<String, String> query, InputStream body) {
        String[] parts = path.split("/");
        // A trailing "/*" stands for the uuid (and sub-path) after the two first parts.
        String route = method + " " + (parts.length < 2 ? path : parts[0] + "/" + parts[1] + (parts.length > 2 ? "/*" : ""));
        switch (route) {
            case "GET node/vestiging":
                return data(stores.deepCopy());
            case "GET node/app_page/*": {
                String[] page = parts.length == 3 ? PAGES.get(parts[2]) : null;
                if (page == null) {
                    throw new HttpError(404, "Not Found");
                }
                JsonObject attributes = new JsonObject();
                attributes.addProperty("title", page[0]);
                JsonObject value = new JsonObject();
                value.addProperty("value", page[1]);
                attributes.add("body", value);
                return data(resource("node--app_page", parts[2], attributes));
            }
            case "POST node/dossier":
                return data(createDossier(payload(body).getAsJsonObject("attributes").get("title").getAsString()));
            case "GET node/dossier":
                return data(findDossiers(query));
            case "GET node/dossier/*":
                return data(dossierImages(findDossier(parts[2]), parts));
            case "PATCH node/dossier/*":
                return data(patchDossier(findDossier(parts[2]), payload(body)));
            case "POST file/image":
                return data(uploadImage(payload(body).getAsJsonObject("attributes")));
            case "POST yamlform_submission/appointment": {
                JsonObject submission = payload(body);
                appointments.add(submission);
                return data(submission.deepCopy());
            }
            default:
                throw new HttpError(404, "Not Found");
        }
    }

    private JsonArray findDossiers(Map<String, String> query) {
        String field = query.get("filter[pincode-filter][condition][path]");
        String value = query.get("filter[pincode-filter][condition][value]");
        JsonArray found = new JsonArray();
        for (Dossier dossier : dossiers.values()) {
            JsonElement actual = field == null ? null
                    : field.equals("uuid") ? new JsonPrimitive(dossier.uuid) : dossier.attributes.get(field);
            if (field == null || actual != null && !actual.isJsonNull() && actual.getAsString().equals(value)) {
                found.add(toJson(dossier));
            }
        }
        return found;
    }

    private JsonElement dossierImages(Dossier dossier, String[] parts) {
        switch (parts.length == 4 ? parts[3] : "") {
            case "field_image_floorplan":
                return dossier.floorplan == null ? JsonNull.INSTANCE : toJson(images.get(dossier.floorplan));
            case "field_images_inspiration":
                return toJson(dossier.inspiration);
            case "field_images_room":
                return toJson(dossier.room);
            default:
                throw new HttpError(404, "Not Found");
        }
    }

    private JsonObject patchDossier(Dossier dossier, JsonObject payload) {
        for (Map.Entry<String, JsonElement> entry : payload.getAsJsonObject("attributes").entrySet()) {
            JsonElement value = entry.getValue();
            switch (entry.getKey()) {
                case "field_images_room":
                    dossier.room = fids(value.getAsJsonArray());
                    break;
                case "field_images_inspiration":
                    dossier.inspiration = fids(value.getAsJsonArray());
                    break;
                case "field_image_floorplan":
                    dossier.floorplan = value.isJsonNull() ? null : findImage(value.getAsInt()).fid;
                    break;
                default:
                    dossier.attributes.add(entry.getKey(), value);
            }
        }
        dossier.attributes.addProperty("changed", System.currentTimeMillis() / 1000);
        return toJson(dossier);
    }

    private List<Integer> fids(JsonArray values) {
        List<Integer> fids = new ArrayList<>();
        values.forEach(value -> fids.add(findImage(value.getAsInt()).fid));
        return fids;
    }

    private JsonObject uploadImage(JsonObject attributes) {
        Image image = new Image();
        image.fid = nextFid++;
        image.uuid = UUID.randomUUID().toString();
        image.uri = attributes.get("uri").getAsString();
        image.filename = image.uri.substring(image.uri.lastIndexOf('/') + 1);
        String mime = URLConnection.guessContentTypeFromName(image.filename);
        image.filemime = mime != null ? mime : "application/octet-stream";
        image.bytes = Base64.getMimeDecoder().decode(attributes.get("data").getAsString());
        images.put(image.fid, image);
        return toJson(image);
    }

    private Dossier findDossier(String uuid) {
        Dossier dossier = dossiers.get(uuid);
        if (dossier == null) {
            throw new HttpError(404, "Not Found: dossier " + uuid);
        }
        return dossier;
    }

    private synchronized Image findImage(String uuid) {
        return images.values().stream().filter(i -> i.uuid.equals(uuid)).findFirst()
                .orElseThrow(() -> new HttpError(404, "Not Found: file " + uuid));
    }

    private Image findImage(int fid) {
        Image image = images.get(fid);
        if (image == null) {
            throw new HttpError(422, "Unprocessable Entity: no file with fid " + fid);
        }
        return image;
    }

    // The relationship objects carry no "type": the app's models for them keep their own key there.
    private JsonObject toJson(Dossier dossier) {
        JsonObject relationships = new JsonObject();
        relationships.add("field_images_room", data(toJson(dossier.room)));
        relationships.add("field_images_inspiration", data(toJson(dossier.inspiration)));
        relationships.add("field_image_floorplan",
                data(dossier.floorplan == null ? JsonNull.INSTANCE : toJson(images.get(dossier.floorplan))));
        JsonObject json = resource("node--dossier", dossier.uuid, dossier.attributes.deepCopy());
        json.add("relationships", relationships);
        return json;
    }

    private JsonArray toJson(List<Integer> fids) {
        JsonArray array = new JsonArray();
        fids.forEach(fid -> array.add(toJson(images.get(fid))));
        return array;
    }

    private JsonObject toJson(Image image) {
        JsonObject attributes = new JsonObject();
        attributes.addProperty("fid", image.fid);
        attributes.addProperty("uuid", image.uuid);
        attributes.addProperty("uri", image.uri);
        attributes.addProperty("filename", image.filename);
        attributes.addProperty("filemime", image.filemime);
        attributes.addProperty("filesize", image.bytes.length);
        attributes.addProperty("url", FILES + image.uuid + "/" + image.filename);
        return resource("file--image", image.uuid, attributes);
    }

    private static JsonObject resource(String type, String id, JsonObject attributes) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        json.addProperty("id", id);
        json.add("attributes", attributes);
        return json;
    }

    private static JsonObject data(JsonElement data) {
        JsonObject json = new JsonObject();
        json.add("data", data);
        return json;
    }

    private static JsonObject payload(InputStream body) {
        return new JsonParser().parse(new InputStreamReader(body, StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("data");
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private void sendError(HttpExchange exchange, int status, String title) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("status", String.valueOf(status));
        error.addProperty("title", title);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject json = new JsonObject();
        json.add("errors", errors);
        sendJson(exchange, status, json);
    }

    private void sendJson(HttpExchange exchange, int status, JsonElement json) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.api+json");
        send(exchange, status, gson.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
