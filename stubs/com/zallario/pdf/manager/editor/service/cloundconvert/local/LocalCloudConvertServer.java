// Stand-in for CloudConvert's process API (api.cloudconvert.com/process, the v1 "process" protocol that
// service/cloundconvert/CloudConvertService speaks), which can't be reached here. An HTTPS server on this
// machine (localhost, ephemeral port) answering the same requests with the same JSON fields, and doing the
// work for real: "compress" (pdf -> pdf) loads the uploaded PDF with pdfbox-android, re-encodes its
// unfiltered streams (page contents, fonts, forms) with FlateDecode and saves it, which also drops every
// object nothing refers to; a result no smaller than the input gives back the input. Non-PDF input is
// refused with 422, a missing/empty apikey with 401.
// Returned URLs are scheme-relative (//localhost:PORT/...): the client prefixes "https:".
// TLS key: the PKCS12 file named by -Dcloudconvert.keystore (made by keytool in pom.xml, SAN dns:localhost;
// surefire passes it and trusts the certificate). The app finds the server through -Dcloudconvert.process.url.
// main runs it alone (README.md).
package com.zallario.pdf.manager.editor.service.cloundconvert.local;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.cos.COSObject;
import com.tom_roush.pdfbox.cos.COSStream;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class LocalCloudConvertServer {

    /** Where the key is read from; pom.xml generates it and hands the path to the test runs. */
    private static final String KEYSTORE_PROPERTY = "cloudconvert.keystore";

    private final HttpsServer server;
    private final String apiKey;
    private final ExecutorService requests = Executors.newCachedThreadPool();
    private final ExecutorService workers = Executors.newFixedThreadPool(2);
    private final Map<String, Process> processes = new ConcurrentHashMap<>();

    /** One conversion: created by POST /process, fed by the upload, read by polls and the download. */
    private static class Process {
        boolean waitingForUpload;
        String inputName;
        String step = "input";
        String message = "Waiting for upload";
        boolean progressReported;
        byte[] output;
        String outputName;
    }

    /** A server on a free port that takes any non-empty API key. */
    public static LocalCloudConvertServer start() throws Exception {
        return start(0, null);
    }

    /** apiKey: the one key accepted (others get 401 as from the real service), or null for any non-empty key. */
    public static LocalCloudConvertServer start(int port, String apiKey) throws Exception {
        return new LocalCloudConvertServer(port, apiKey);
    }

    private LocalCloudConvertServer(int port, String apiKey) throws Exception {
        this.apiKey = apiKey;
        String keystorePath = System.getProperty(KEYSTORE_PROPERTY);
        if (keystorePath == null) {
            throw new IllegalStateException("-D" + KEYSTORE_PROPERTY + "=<PKCS12 file with the localhost key> is not set");
        }
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystorePath)) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(kmf.getKeyManagers(), null, null);

        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("localhost"), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        server.createContext("/process", this::process);
        server.createContext("/upload/", this::upload);
        server.createContext("/download/", this::download);
        server.setExecutor(requests);
        server.start();
    }

    private int getPort() {
        return server.getAddress().getPort();
    }

    /** The full URL of the process endpoint, the value for -Dcloudconvert.process.url. */
    public String getProcessUrl() {
        return "https:" + base() + "/process";
    }

    public void stop() {
        server.stop(0);
        requests.shutdownNow();
        workers.shutdownNow();
    }

    private String base() {
        return "//localhost:" + getPort();
    }

    // POST /process                 (apikey, inputformat, outputformat, mode) -> {"id","url"}
    // POST /process/ID              (input=upload, outputformat, mode)       -> {"id","step","upload":{"url"}}
    // GET  /process/ID                                                        -> {"id","step","message"[,"output":{"url"}]}
    private void process(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        if (path.equals("/process")) {
            if (!method.equals("POST")) {
                send(exchange, 405, error("Use POST"));
                return;
            }
            Map<String, String> form = readForm(exchange);
            String apikey = form.get("apikey");
            if (apikey == null || apikey.trim().isEmpty()) {
                send(exchange, 401, error("No API key given (apikey)"));
                return;
            }
            if (apiKey != null && !apiKey.equals(apikey)) {
                send(exchange, 401, error("Invalid API key"));
                return;
            }
            String mode = form.get("mode");
            if (!"compress".equals(mode) || !"pdf".equals(form.get("inputformat")) || !"pdf".equals(form.get("outputformat"))) {
                send(exchange, 422, error("Only mode=compress from pdf to pdf is offered, not "
                        + mode + " " + form.get("inputformat") + " -> " + form.get("outputformat")));
                return;
            }
            String id = UUID.randomUUID().toString().replace("-", "");
            processes.put(id, new Process());
            send(exchange, 200, "{\"id\":" + quote(id) + ",\"url\":" + quote(base() + "/process/" + id) + "}");
            return;
        }
        String id = path.substring("/process/".length());
        Process process = processes.get(id);
        if (process == null) {
            send(exchange, 404, error("No process " + id));
            return;
        }
        if (method.equals("POST")) {
            Map<String, String> form = readForm(exchange);
            if (!"upload".equals(form.get("input"))) {
                send(exchange, 422, error("Only input=upload is offered"));
                return;
            }
            synchronized (process) {
                process.waitingForUpload = true;
            }
            send(exchange, 200, "{\"id\":" + quote(id) + ",\"step\":\"input\",\"upload\":{\"url\":"
                    + quote(base() + "/upload/" + id) + "}}");
        } else if (method.equals("GET")) {
            String body;
            synchronized (process) {
                // A conversion is reported in step "convert" at least once before "finished", so a
                // poller always sees its progress, however fast the work was.
                boolean finished = process.output != null && process.progressReported;
                if (process.step.equals("convert")) {
                    process.progressReported = true;
                }
                String step = finished ? "finished" : process.step;
                body = "{\"id\":" + quote(id) + ",\"step\":" + quote(step) + ",\"message\":"
                        + quote(finished ? "Conversion finished" : process.message)
                        + (finished ? ",\"output\":{\"filename\":" + quote(process.outputName) + ",\"size\":"
                        + process.output.length + ",\"url\":" + quote(base() + "/download/" + id) + "}" : "") + "}";
            }
            send(exchange, 200, body);
        } else {
            send(exchange, 405, error("Use GET or POST"));
        }
    }

    // PUT /upload/ID/<name>, multipart/form-data with the file in part "file" -> 200 {"file","size","message"}
    private void upload(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestMethod().equals("PUT")) {
            send(exchange, 405, error("Use PUT"));
            return;
        }
        // getPath() gives the percent-decoded path; the name is the last segment.
        String rest = exchange.getRequestURI().getPath().substring("/upload/".length());
        int slash = rest.indexOf('/');
        String id = slash < 0 ? rest : rest.substring(0, slash);
        String name = slash < 0 ? "" : rest.substring(slash + 1);
        Process process = processes.get(id);
        if (process == null) {
            send(exchange, 404, error("No process " + id));
            return;
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] file = contentType != null && contentType.startsWith("multipart/form-data")
                ? filePart(body, contentType) : body;
        if (name.isEmpty() || file == null || file.length == 0) {
            send(exchange, 400, error("No file uploaded"));
            return;
        }
        synchronized (process) {
            if (!process.waitingForUpload) {
                send(exchange, 409, error("Process " + id + " is not waiting for an upload"));
                return;
            }
            process.waitingForUpload = false;
        }
        PDDocument document;
        try {
            document = PDDocument.load(file);
        } catch (IOException e) {
            synchronized (process) {
                process.step = "error";
                process.message = "The input file is not a PDF: " + e.getMessage();
            }
            send(exchange, 422, error("The input file is not a PDF: " + name));
            return;
        }
        synchronized (process) {
            process.inputName = name;
            process.step = "convert";
            process.message = "Compressing " + name;
        }
        workers.execute(() -> compress(process, file, document));
        send(exchange, 200, "{\"file\":" + quote(name) + ",\"size\":" + file.length + ",\"message\":\"File uploaded\"}");
    }

    /** Re-encodes every stream that has no filter with FlateDecode and saves; unreferenced objects are not written. */
    private static void compress(Process process, byte[] input, PDDocument document) {
        try {
            for (COSObject object : document.getDocument().getObjects()) {
                COSBase base = object.getObject();
                if (base instanceof COSStream) {
                    COSStream stream = (COSStream) base;
                    if (stream.getFilters() == null && !COSName.METADATA.equals(stream.getCOSName(COSName.TYPE))) {
                        byte[] data;
                        try (InputStream in = stream.createInputStream()) {
                            data = in.readAllBytes();
                        }
                        try (OutputStream out = stream.createOutputStream(COSName.FLATE_DECODE)) {
                            out.write(data);
                        }
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            document.save(out);
            synchronized (process) {
                // A file that was already packed tighter (object streams) is handed back as it came.
                process.output = out.size() < input.length ? out.toByteArray() : input;
                process.outputName = process.inputName;
            }
        } catch (Exception e) {
            synchronized (process) {
                process.step = "error";
                process.message = "Compression failed: " + e.getMessage();
            }
        } finally {
            try {
                document.close();
            } catch (IOException ignored) {
            }
        }
    }

    // GET /download/ID -> the PDF
    private void download(HttpExchange exchange) throws IOException {
        String id = exchange.getRequestURI().getPath().substring("/download/".length());
        Process process = processes.get(id);
        byte[] output = null;
        String name = null;
        if (process != null) {
            synchronized (process) {
                output = process.output;
                name = process.outputName;
            }
        }
        if (output == null) {
            send(exchange, 404, error("No output for process " + id));
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/pdf");
        exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + name.replace("\"", "") + "\"");
        exchange.sendResponseHeaders(200, output.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(output);
        }
    }

    /** The bytes of the part named "file" of a multipart/form-data body. */
    private static byte[] filePart(byte[] body, String contentType) {
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        String boundary = contentType.substring(at + "boundary=".length()).split(";")[0].trim().replace("\"", "");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0) {
                return null;
            }
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headersEnd);
            if (next < 0) {
                return null;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.ISO_8859_1);
            if (headers.contains("name=\"file\"")) {
                byte[] part = new byte[next - headersEnd - 4];
                System.arraycopy(body, headersEnd + 4, part, 0, part.length);
                return part;
            }
            start = next + 2;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            form.put(key, value);
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String error(String message) {
        return "{\"error\":" + quote(message) + "}";
    }

    private static String quote(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : String.valueOf(s).toCharArray()) {
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.append('"').toString();
    }

    /** Runs the server alone (from the project root, after a build made target/cloudconvert) until killed. */
    public static void main(String[] args) throws Exception {
        if (System.getProperty(KEYSTORE_PROPERTY) == null) {
            System.setProperty(KEYSTORE_PROPERTY, "target/cloudconvert/server.p12");
        }
        LocalCloudConvertServer server = start();
        System.out.println("CloudConvert stand-in listening; point the app at it with -Dcloudconvert.process.url="
                + server.getProcessUrl() + " (its certificate: target/cloudconvert/localhost.pem)");
        Thread.currentThread().join();
    }
}
