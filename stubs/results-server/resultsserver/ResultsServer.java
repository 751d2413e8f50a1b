// Stand-in for the app's results server (the real one can't be had): serves the four
// pages the app calls (fenmenex_update.php, setreader.php, read.php, htee.php) over HTTPS
// from an in-memory SQLite database filled from an SQL file. Its certificate for the site's
// host is made at start with the JDK's keytool, and only a run that uses it as proxy trusts it.
package resultsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class ResultsServer {
    /** The host of the app's site, which the certificate names. */
    private static final String HOST = "results.example";
    private static SSLContext tls;

    private final Connection db;
    private final HttpsServer http;
    private final ServerSocket proxy;

    private ResultsServer(Connection db, HttpsServer http, ServerSocket proxy) {
        this.db = db;
        this.http = http;
        this.proxy = proxy;
    }

    public static ResultsServer start(Path sqlFile) throws Exception {
        Connection db = DriverManager.getConnection("jdbc:sqlite::memory:");
        String script = Files.readString(sqlFile, StandardCharsets.UTF_8);
        try (Statement st = db.createStatement()) {
            // Statements split at a ';' that ends its line (trailing spaces or tabs allowed) or
            // the file, so a ';' mid-line stays inside one statement. "a;\nb;" runs a then b;
            // blank pieces are skipped.
            for (String sql : script.split(";[ \\t]*(\\r?\\n|$)")) {
                if (!sql.isBlank()) st.execute(sql);
            }
        }
        // Port 0 lets the system pick a free port; only loopback can connect.
        HttpsServer http = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.setHttpsConfigurator(new HttpsConfigurator(tls()));
        // The proxy port, not the HTTPS port, is what port() reports and clients use.
        ResultsServer server = new ResultsServer(db, http, new ServerSocket(0, 0, InetAddress.getLoopbackAddress()));
        http.createContext("/", server::handle);
        http.start();
        // Daemon threads, so a server never stopped does not keep the JVM running.
        Thread accept = new Thread(server::accept, "results-server proxy");
        accept.setDaemon(true);
        accept.start();
        return server;
    }

    /** A key and self-signed certificate for HOST, made once a run; the same context trusts it. */
    private static synchronized SSLContext tls() throws Exception {
        // Made once per JVM and shared by every server, so all of them use one certificate.
        if (tls != null) return tls;
        Path store = Files.createTempDirectory("results-server").resolve("tls.p12");
        char[] pass = "results".toCharArray();
        // Uses keytool from the running JDK, and its output goes to this process's console. The
        // certificate is valid for two days.
        Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-keystore", store.toString(), "-storepass", new String(pass), "-alias", HOST,
                "-keyalg", "EC", "-dname", "CN=" + HOST, "-ext", "SAN=dns:" + HOST, "-validity", "2")
                .inheritIO().start();
        if (keytool.waitFor() != 0) throw new IOException("keytool failed");
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(store)) {
            keys.load(in, pass);
        }
        // The key now lives only in memory. The file goes first because the directory must be
        // empty to delete.
        Files.delete(store);
        Files.delete(store.getParent());
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, pass);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The same store serves as trust store, so a client using this context trusts only this
        // self-signed certificate.
        tmf.init(keys);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        tls = context;
        return tls;
    }

    /** The JVM's HTTPS proxy: requests for the site tunnel to this server, whose certificate is trusted. */
    public void useAsProxy() {
        // Needs start to have run, since tls is set there. These settings are JVM-wide, and
        // HttpsURLConnections made afterwards on the default factory trust only this certificate.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", Integer.toString(port()));
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
    }

    /**
     * Synchronized like request handling, since the handler threads share the one JDBC connection.
     */
    public synchronized void execute(String sql, Object... params) throws SQLException {
        try (PreparedStatement ps = db.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) ps.setObject(i + 1, params[i]);
            ps.execute();
        }
    }

    public int port() {
        return proxy.getLocalPort();
    }

    /**
     * Closing the proxy first makes accept throw, ending its loop. The database closes under the
     * lock, so a query in progress finishes first.
     */
    public void stop() {
        try {
            proxy.close();
        } catch (IOException ignored) {
            // already closed; nothing more to do
        }
        http.stop(0);
        synchronized (this) {
            try {
                db.close();
            } catch (SQLException ignored) {
                // already closed or unusable; nothing more to do
            }
        }
    }

    private void accept() {
        while (!proxy.isClosed()) {
            try {
                Socket client = proxy.accept();
                Thread tunnel = new Thread(() -> tunnel(client), "results-server tunnel");
                tunnel.setDaemon(true);
                tunnel.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Answers a CONNECT request, then passes the bytes both ways between the client and the HTTPS server. */
    private void tunnel(Socket client) {
        try (client; Socket server = new Socket(InetAddress.getLoopbackAddress(), http.getAddress().getPort())) {
            InputStream in = client.getInputStream();
            // Reads the CONNECT request up to the blank line ending it: four CR or LF bytes in a
            // row. Its target is never read, so every tunnel reaches this server.
            for (int ends = 0; ends < 4; ) {
                int b = in.read();
                if (b < 0) return;
                ends = b == '\r' || b == '\n' ? ends + 1 : 0;
            }
            client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            Thread up = new Thread(() -> {
                try {
                    in.transferTo(server.getOutputStream());
                    // Half-closes so the HTTPS server sees the end of the client's data.
                    server.shutdownOutput();
                } catch (IOException ignored) {
                    // either side closed; the other direction ends too
                }
            }, "results-server tunnel up");
            up.setDaemon(true);
            up.start();
            // Replies are copied on this thread. Leaving the try closes both sockets, which ends
            // the other direction too.
            server.getInputStream().transferTo(client.getOutputStream());
        } catch (IOException ignored) {
            // either side closed
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        // Only the last path segment counts, so "/x/read.php" is served as read.php.
        String page = path == null ? "" : path.substring(path.lastIndexOf('/') + 1);
        String query = ex.getRequestURI().getQuery();
        try {
            // This lock keeps queries from running alongside execute or stop on the shared
            // connection.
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
                        // The q parameter is run as the query itself.
                        send(ex, 200, "application/json", json(param(query, "q")));
                        break;
                    default:
                        send(ex, 404, "text/plain; charset=utf-8", "not found");
                }
            }
        } catch (NotFound e) {
            send(ex, 404, "text/plain; charset=utf-8", "not found");
        } catch (SQLException | RuntimeException e) {
            // A null message gives the body "null".
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e.getMessage()));
        }
    }

    /** Value of the page's single parameter: everything after the first '=' of "name=...". */
    private static String param(String query, String name) {
        // The query must start with the parameter, and the value is the rest, '&' included:
        // "name=Ann&x=1" gives "Ann&x=1". getQuery has already decoded percent escapes, but a '+'
        // stays a plus.
        if (query == null || !query.startsWith(name + "=")) throw new NotFound();
        return query.substring(name.length() + 1);
    }

    /** First row of the query, its values one a line; no row: 404. */
    private String lines(String sql, Object... params) throws SQLException {
        try (PreparedStatement ps = db.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) ps.setObject(i + 1, params[i]);
            try (ResultSet rs = ps.executeQuery()) {
                // Only the first row is sent, and a null value appears as the text "null". Two
                // columns holding 5 and 7 give "5\n7".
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
        // No rows give "[]". Keys are column labels, so an AS alias names the key.
        try (Statement st = db.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            ResultSetMetaData md = rs.getMetaData();
            for (int row = 0; rs.next(); row++) {
                out.append(row > 0 ? "," : "").append('{');
                for (int c = 1; c <= md.getColumnCount(); c++) {
                    Object v = rs.getObject(c);
                    out.append(c > 1 ? "," : "").append(quote(md.getColumnLabel(c))).append(':');
                    // Numbers are written bare; all other values are written as JSON strings.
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
        // A length of 0 (an empty body) makes HttpExchange use chunked encoding; closing the
        // stream below ends it.
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static final class NotFound extends RuntimeException {
        private static final long serialVersionUID = 1L;

        NotFound() {
            // No stack trace or suppression, since it only carries a 404 out of nested code.
            super("not found", null, false, false);
        }
    }
}
