// Stand-in for the Google Drive server (REST v3), which is not here: a small working one on this machine's loopback
// address that the served Drive client talks to once the setting GoogleDriveActivity.DRIVE_ROOT_URL_KEY holds its
// rootUrl(). It keeps the files of the app-data space in memory and serves the calls the backup makes: files.list
// with a query of "'id' in parents", "field = 'v'" and "field contains 'v'" terms, files.create (metadata), files.update
// with content (resumable upload), files.get with alt=media and files.delete. Only tokens that the sign-in stand-in
// (GoogleAuthUtil) got from grant() are accepted.
package drive;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LoopbackDriveServer implements AutoCloseable {
    private static final String FOLDER = "application/vnd.google-apps.folder";
    private static final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private static final Pattern IN_PARENTS = Pattern.compile("'([^']*)' in parents");
    private static final Pattern FIELD = Pattern.compile("(name|mimeType) (=|contains) '([^']*)'");

    /** A new token; the sign-in stand-in hands it to the Drive client. */
    public static String grant() {
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        return token;
    }

    public static void revoke(String token) {
        tokens.remove(token);
    }

    private static final class DriveFile {
        final JSONObject metadata;
        byte[] content = new byte[0];

        DriveFile(JSONObject metadata) {
            this.metadata = metadata;
        }
    }

    private final Map<String, DriveFile> files = new LinkedHashMap<>();
    private final HttpServer server;
    private int nextId;

    public LoopbackDriveServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String rootUrl() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    /** The content of the newest file named [name], or null. */
    public synchronized String content(String name) {
        String found = null;
        for (DriveFile file : files.values()) {
            if (name.equals(file.metadata.optString("name"))) found = new String(file.content, StandardCharsets.UTF_8);
        }
        return found;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        boolean gzip = "gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"));
        try (InputStream in = gzip ? new GZIPInputStream(exchange.getRequestBody()) : exchange.getRequestBody()) {
            String header = exchange.getRequestHeaders().getFirst("Authorization");
            if (header == null || !tokens.contains(header.replaceFirst("^Bearer ", ""))) {
                reply(exchange, 401, error(401, "Invalid Credentials"));
                return;
            }
            String override = exchange.getRequestHeaders().getFirst("X-HTTP-Method-Override");
            String method = override != null ? override : exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parameters(exchange.getRequestURI().getRawQuery());
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
            synchronized (this) {
                answer(exchange, method, path, query, body.toByteArray());
            }
        } catch (JSONException | RuntimeException e) {
            reply(exchange, 400, error(400, String.valueOf(e.getMessage())));
        }
    }

    private void answer(HttpExchange exchange, String method, String path, Map<String, String> query, byte[] body)
            throws IOException, JSONException {
        String id = path.replaceFirst("^/(upload/)?drive/v3/files/?", "");
        DriveFile file = files.get(id);
        if (id.isEmpty() && method.equals("GET")) {
            JSONArray found = new JSONArray();
            for (DriveFile each : files.values()) {
                if ("appDataFolder".equals(query.get("spaces")) && matches(each.metadata, query.get("q"))) {
                    // Each match is listed with all of its metadata and there is no paging. Drive
                    // returns only id, name, mimeType and kind unless fields asks for more, and it
                    // pages with nextPageToken.
                    found.put(each.metadata);
                }
            }
            reply(exchange, 200, new JSONObject().put("files", found));
        } else if (id.isEmpty() && method.equals("POST")) {
            JSONObject metadata = new JSONObject(new String(body, StandardCharsets.UTF_8));
            JSONArray parents = metadata.optJSONArray("parents");
            // With no parents given, the file goes into appDataFolder here, while Drive puts it in
            // the root of the user's My Drive.
            String parent = parents == null ? "appDataFolder" : parents.getString(0);
            if (!parent.equals("appDataFolder") && !files.containsKey(parent)) {
                reply(exchange, 404, error(404, "File not found: " + parent));
                return;
            }
            metadata.put("id", "file" + ++nextId).put("kind", "drive#file").put("parents", new JSONArray().put(parent));
            files.put(metadata.getString("id"), new DriveFile(metadata));
            reply(exchange, 200, metadata);
        } else if (file == null) {
            reply(exchange, 404, error(404, "File not found: " + id));
        } else if (method.equals("PATCH") && "resumable".equals(query.get("uploadType"))) {
            // The upload's first request carries the metadata; the content follows, put to the session's address.
            JSONObject metadata = new JSONObject(new String(body, StandardCharsets.UTF_8));
            // Only the name is taken from the metadata here, while Drive applies every writable
            // field that is sent.
            if (metadata.has("name")) file.metadata.put("name", metadata.getString("name"));
            exchange.getResponseHeaders().set("Location", rootUrl() + "upload/drive/v3/files/" + id + "?upload_id=" + id);
            reply(exchange, 200, new JSONObject());
        } else if (method.equals("PUT") && query.containsKey("upload_id")) {
            file.content = body;
            reply(exchange, 200, file.metadata);
        } else if (method.equals("GET") && "media".equals(query.get("alt"))) {
            exchange.sendResponseHeaders(200, file.content.length == 0 ? -1 : file.content.length);
            exchange.getResponseBody().write(file.content);
            exchange.close();
        } else if (method.equals("DELETE")) {
            delete(id);
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        } else {
            reply(exchange, 400, error(400, "Unsupported: " + method + " " + path));
        }
    }

    /** Deletes the file and, as Drive does for a folder, everything in it. */
    private void delete(String id) {
        files.remove(id);
        for (String child : new ArrayList<>(files.keySet())) {
            DriveFile file = files.get(child);
            if (file != null && id.equals(file.metadata.optJSONArray("parents").optString(0))) delete(child);
        }
    }

    private static boolean matches(JSONObject metadata, String q) {
        if (q == null) return true;
        for (String term : q.split(" and ")) {
            Matcher parent = IN_PARENTS.matcher(term.trim());
            Matcher field = FIELD.matcher(term.trim());
            if (parent.matches()) {
                if (!parent.group(1).equals(metadata.optJSONArray("parents").optString(0))) return false;
            } else if (field.matches()) {
                String value = metadata.optString(field.group(1));
                // Here contains is a plain substring test. Drive matches name contains only
                // against a prefix, so 'World' finds HelloWorld here but not on Drive.
                boolean hit = field.group(2).equals("=") ? value.equals(field.group(3)) : value.contains(field.group(3));
                if (!hit) return false;
            } else {
                throw new IllegalArgumentException("Invalid Value: " + term);
            }
        }
        return true;
    }

    private static Map<String, String> parameters(String rawQuery) {
        Map<String, String> parameters = new HashMap<>();
        if (rawQuery == null) return parameters;
        for (String pair : rawQuery.split("&")) {
            String[] parts = pair.split("=", 2);
            parameters.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        return parameters;
    }

    private static JSONObject error(int code, String message) throws IOException {
        try {
            return new JSONObject().put("error", new JSONObject().put("code", code).put("message", message));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static void reply(HttpExchange exchange, int status, JSONObject json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
