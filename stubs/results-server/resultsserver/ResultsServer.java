// Stand-in for the app's results server (the real one can't be had): serves the four
// pages the app calls (fenmenex_update.php, setreader.php, read.php, htee.php) from an
// in-memory SQLite database filled from an SQL file.
package resultsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

public final class ResultsServer {
    private final Connection db;
    private final HttpServer http;

    private ResultsServer(Connection db, HttpServer http) {
        this.db = db;
        this.http = http;
    }

    public static ResultsServer start(Path sqlFile) throws Exception {
        Connection db = DriverManager.getConnection("jdbc:sqlite::memory:");
        String script = Files.readString(sqlFile, StandardCharsets.UTF_8);
        try (Statement st = db.createStatement()) {
            for (String sql : script.split(";[ \\t]*(\\r?\\n|$)")) {
                if (!sql.isBlank()) st.execute(sql);
            }
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        ResultsServer server = new ResultsServer(db, http);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public void useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", Integer.toString(port()));
    }

    public synchronized void execute(String sql, Object... params) throws SQLException {
        try (PreparedStatement ps = db.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) ps.setObject(i + 1, params[i]);
            ps.execute();
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        synchronized (this) {
            try {
                db.close();
            } catch (SQLException ignored) {
                // already closed or unusable; nothing more to do
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String page = path == null ? "" : path.substring(path.lastIndexOf('/') + 1);
        String query = ex.getRequestURI().getQuery();
        try {
            synchronized (this) {
                switch (page) {
                    case "fenmenex_update.php":
                        send(ex, 200, "application/json", json("SELECT version, link FROM version"));
                        break;
                    case "setreader.php":
                        send(ex, 200, "text/plain; charset=utf-8", lines(
                                "SELECT setindex, value FROM live ORDER BY rowid DESC LIMIT 1"));
                        break;
                    case "read.php":
                        send(ex, 200, "text/plain; charset=utf-8", lines("SELECT r1200, r430, m930, i930,"
                                + " m200, i200 FROM records WHERE name = ?", param(query, "name")));
                        break;
                    case "htee.php":
                        send(ex, 200, "application/json", json(param(query, "q")));
                        break;
                    default:
                        send(ex, 404, "text/plain; charset=utf-8", "not found");
                }
            }
        } catch (NotFound e) {
            send(ex, 404, "text/plain; charset=utf-8", "not found");
        } catch (SQLException | RuntimeException e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e.getMessage()));
        }
    }

    /** Value of the page's single parameter: everything after the first '=' of "name=...". */
    private static String param(String query, String name) {
        if (query == null || !query.startsWith(name + "=")) throw new NotFound();
        return query.substring(name.length() + 1);
    }

    /** First row of the query, its values one a line; no row: 404. */
    private String lines(String sql, Object... params) throws SQLException {
        try (PreparedStatement ps = db.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) ps.setObject(i + 1, params[i]);
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next()) throw new NotFound();
                StringBuilder out = new StringBuilder();
                for (int c = 1; c <= rs.getMetaData().getColumnCount(); c++) {
                    out.append(c > 1 ? "\n" : "").append(rs.getString(c));
                }
                return out.toString();
            }
        }
    }

    /** All rows of the query as a JSON array of objects, keys in column order. */
    private String json(String sql) throws SQLException {
        StringBuilder out = new StringBuilder("[");
        try (Statement st = db.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            ResultSetMetaData md = rs.getMetaData();
            for (int row = 0; rs.next(); row++) {
                out.append(row > 0 ? "," : "").append('{');
                for (int c = 1; c <= md.getColumnCount(); c++) {
                    Object v = rs.getObject(c);
                    out.append(c > 1 ? "," : "").append(quote(md.getColumnLabel(c))).append(':');
                    out.append(v == null ? "null" : v instanceof Number ? v.toString() : quote(v.toString()));
                }
                out.append('}');
            }
        }
        return out.append(']').toString();
    }

    private static String quote(String s) {
        StringBuilder out = new StringBuilder("\"");
        for (char ch : s.toCharArray()) {
            switch (ch) {
                case '"': out.append("\\\""); break;
                case '\\': out.append("\\\\"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\t': out.append("\\t"); break;
                default:
                    if (ch < 0x20) out.append(String.format("\\u%04x", (int) ch));
                    else out.append(ch);
            }
        }
        return out.append('"').toString();
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static final class NotFound extends RuntimeException {
        private static final long serialVersionUID = 1L;

        NotFound() {
            super("not found", null, false, false);
        }
    }
}
