package localserver;

import com.dormeno.subway.data.net.ApiServices;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stands in for every outside HTTP service the app calls (Seoul open APIs, the weather service,
 * the MetroCom photo server, the admin collectors' sources): one local server on the port of the
 * app's base-URL setting (ApiServices.baseUrl()). start() and stop() are all a test or the start
 * harness needs.
 */
public final class LocalServer {
    private static HttpServer server;

    private final SeoulOpenApi seoul;
    private final CollectorApi collectors;
    private final MetroComStore metroCom = new MetroComStore();

    private LocalServer(SeedData seed) {
        seoul = new SeoulOpenApi(seed);
        collectors = new CollectorApi(seed);
    }

    /** Starts the server once; when another one already serves the port, leaves that one serving. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        URI uri = URI.create(ApiServices.baseUrl());
        LocalServer handler = new LocalServer(new SeedData(SeedData.findAssets()));
        HttpServer created;
        try {
            created = HttpServer.create(new InetSocketAddress("127.0.0.1", uri.getPort()), 0);
        } catch (BindException alreadyServed) {
            return;
        }
        created.createContext("/", handler::handle);
        created.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "local-server");
            t.setDaemon(true);
            return t;
        }));
        created.start();
        server = created;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    // ---- request plumbing ----

    private static final class Reply {
        final int status;
        final String type;
        final String body;

        Reply(int status, String type, String body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private static Reply json(Object body) {
        return body == null ? notFound() : new Reply(200, "application/json; charset=UTF-8", body.toString());
    }

    private static Reply notFound() {
        return new Reply(404, "application/json; charset=UTF-8", "{\"error\":\"404\",\"message\":\"Not Found\"}");
    }

    private static String decode(String text, boolean form) {
        return URLDecoder.decode(form ? text : text.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                values.put(decode(eq < 0 ? pair : pair.substring(0, eq), true), eq < 0 ? "" : decode(pair.substring(eq + 1), true));
            }
        }
        return values;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = route(exchange);
        } catch (RuntimeException e) {
            reply = new Reply(500, "text/plain; charset=UTF-8", String.valueOf(e));
        }
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply route(HttpExchange exchange) throws IOException {
        List<String> p = new ArrayList<>();
        for (String segment : exchange.getRequestURI().getRawPath().split("/")) {
            if (!segment.isEmpty()) {
                p.add(decode(segment, false));
            }
        }
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        boolean post = "POST".equals(exchange.getRequestMethod());
        Calendar now = Calendar.getInstance();
        String token = exchange.getRequestHeaders().getFirst("X-Access-Token");
        int n = p.size();

        // Seoul open API (swopenapi): api/subway/{key}/json/{service}/{start}/{end}/{name}
        if (n == 8 && p.get(0).equals("api") && p.get(1).equals("subway")) {
            if (p.get(4).equals("realtimeStationArrival")) {
                // The api key and the start and end indexes in the path are never read here, so
                // any key is accepted and every arrival row for the station name is returned; the
                // real Seoul open API rejects an unregistered key and returns only the rows from
                // start to end.
                return json(seoul.arrivals(p.get(7), now));
            }
            if (p.get(4).equals("realtimePosition")) {
                // The key and the start and end indexes are ignored here as well, whereas the real
                // Seoul open API checks the key and limits the rows to the requested range.
                return json(seoul.positions(p.get(7), now));
            }
        }
        // Seoul open data (openapi): {key}/json/{service}/{start}/{end}/...
        if (n >= 5 && p.get(1).equals("json")) {
            // The key in the first path segment is never checked here, so any key gets data; the
            // real Seoul open data API answers an invalid key with an error result instead of
            // rows.
            int start = SeedData.toInt(p.get(3));
            int end = SeedData.toInt(p.get(4));
            if (p.get(2).equals("bikeList")) {
                return json(seoul.bikes(start, end, now));
            }
            if (p.get(2).equals("SearchSTNTimeTableByIDService") && n == 8) {
                return json(seoul.stationTimetable(p.get(5), SeedData.toInt(p.get(6)), p.get(7), start, end));
            }
        }
        String path = String.join("/", p);
        if (path.equals("1360000/VilageFcstMsgService/getWthrSituation")) {
            // Only stnId is read from the query, so a missing or wrong serviceKey still gets a
            // forecast; the real data.go.kr service rejects a request without a registered
            // serviceKey.
            return json(SeoulOpenApi.weatherEnvelope(query.get("stnId"), now));
        }
        if (path.equals("dataportal/wthrSituation")) {
            return json(SeoulOpenApi.weather(query.get("stnId"), now));
        }
        if (path.equals("bus/subwayStations")) {
            return json(seoul.realtimeStations(query.getOrDefault("subwayId", "")));
        }
        if (n == 3 && p.get(0).equals("seoulmetro")) {
            if (p.get(1).equals("facilities")) {
                return new Reply(200, "text/xml; charset=UTF-8", collectors.facilities(p.get(2)));
            }
            if (p.get(1).equals("timetable")) {
                return new Reply(200, "text/html; charset=UTF-8", collectors.timetable(p.get(2)));
            }
        }
        if (path.equals("naver/subway/stations")) {
            return json(collectors.naverStations(query.getOrDefault("city", "")));
        }
        if (n == 5 && path.startsWith("naver/subway/stations/") && p.get(4).equals("schedule")) {
            return json(collectors.naverSchedule(p.get(3)));
        }
        if (n == 4 && path.startsWith("naver/subway/stations/")) {
            return json(collectors.naverStation(p.get(3)));
        }
        if (n == 4 && path.startsWith("kakao/subway/stations/")) {
            return json(collectors.kakaoStationInfo(p.get(3)));
        }
        if (n == 4 && path.startsWith("kakao/subway/timetable/")) {
            return json(collectors.kakaoTimetable(p.get(3), query.getOrDefault("day", "1")));
        }
        if (n >= 2 && p.get(0).equals("metrocom")) {
            return metroCom(p, query, post, token, exchange, now);
        }
        return notFound();
    }

    private Reply metroCom(List<String> p, Map<String, String> query, boolean post, String token, HttpExchange exchange,
                           Calendar now) throws IOException {
        int n = p.size();
        if (p.get(1).equals("admin")) {
            if (n == 3 && !post) {
                return json(metroCom.adminPage(SeedData.toInt(query.get("page")), query.get("active")));
            }
            if (n == 5 && post) {
                Map<String, String> form = form(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
                return json(metroCom.updateAdmin(p.get(3), form.getOrDefault("uuid", ""), p.get(4), form.getOrDefault("value", ""), now));
            }
            return notFound();
        }
        if (n == 2 && !post) {
            return json(metroCom.stationPhotos(query.getOrDefault("line", ""), query.getOrDefault("station_nm", ""), now));
        }
        if (token == null || token.isEmpty()) {
            return new Reply(401, "application/json; charset=UTF-8", "{\"error\":\"401\",\"message\":\"token required\"}");
        }
        if (n == 3 && p.get(2).equals("mine") && !post) {
            return json(metroCom.mine(token));
        }
        if (n == 2 && post) {
            Map<String, String> fields = new HashMap<>();
            byte[] image = multipart(exchange, fields);
            if (image == null || image.length == 0) {
                return new Reply(400, "application/json; charset=UTF-8", "{\"error\":\"400\",\"message\":\"image required\"}");
            }
            return json(metroCom.upload(token, fields, image, now));
        }
        if (n == 4 && post && p.get(3).equals("active")) {
            String active = form(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)).getOrDefault("active", "");
            return active.matches("[YN]") ? json(metroCom.updateOwn(p.get(2), token, "active", active, now)) : notFound();
        }
        if (n == 4 && post && p.get(3).equals("extension")) {
            return json(metroCom.updateOwn(p.get(2), token, "end_time", null, now));
        }
        return notFound();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** Reads a multipart/form-data body: text parts go into fields, the file part's bytes are returned. */
    private static byte[] multipart(HttpExchange exchange, Map<String, String> fields) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        byte[] body = readAll(exchange.getRequestBody());
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        byte[] file = null;
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersStart = start + boundary.length + 2;
            int next = indexOf(body, boundary, headersStart);
            if (next < 0 || headersStart >= body.length) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, next - 2));
            int nameAt = headers.indexOf("name=\"");
            String name = nameAt < 0 ? "" : headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
            if (headers.contains("filename=")) {
                file = data;
            } else {
                fields.put(name, new String(data, StandardCharsets.UTF_8));
            }
            start = next;
        }
        return file;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
