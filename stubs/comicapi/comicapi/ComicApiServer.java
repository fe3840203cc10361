// Stand-in for the comic API at http://api.comicsource.example/, which can't be had: a small working
// server that computes every answer from catalog.json beside it, in the shapes of the app's bean
// classes. The app reaches it unchanged through the JVM proxy settings http.proxyHost/http.proxyPort.
package comicapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

public class ComicApiServer {
    static final String HOST = "http://api.comicsource.example";
    private static ComicApiServer proxied;

    /** Every request URI, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** While set, every request is answered 503, as when the service is unavailable. */
    public volatile boolean down;
    private final JsonArray categories;
    private final byte[] placeholderPng;
    private final HttpServer server;

    public ComicApiServer(int port) throws IOException {
        try (InputStreamReader in = new InputStreamReader(
                ComicApiServer.class.getResourceAsStream("/catalog.json"), StandardCharsets.UTF_8)) {
            categories = JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("categories");
        }
        BufferedImage image = new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 60; x++) {
            for (int y = 0; y < 80; y++) {
                image.setRGB(x, y, Color.GRAY.getRGB());
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        placeholderPng = png.toByteArray();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** One replacement for this JVM on a free port, with the API host's requests proxied to it. */
    public static synchronized ComicApiServer startProxied() throws IOException {
        if (proxied == null) {
            proxied = new ComicApiServer(0);
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(proxied.port()));
        }
        return proxied;
    }

    public static void main(String[] args) throws IOException {
        ComicApiServer api = new ComicApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Comic API replacement on 127.0.0.1:" + api.port()
                + "; reach " + HOST + "/ with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + api.port());
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        requests.add(uri.toString());
        if (down) {
            send(exchange, 503, "text/plain", "unavailable".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, String> query = new HashMap<>();
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        String path = uri.getPath();
        JsonElement data = null;
        try {
            if (path.equals("/recommend")) {
                data = recommend();
            } else if (path.equals("/detailbookList")) {
                data = detailbookList(Integer.parseInt(query.get("page")), Integer.parseInt(query.get("pagesize")),
                        find(categories, query.get("bookcateid")));
            } else if (path.equals("/bookDetail")) {
                data = bookDetail(query.get("bookid"));
            } else if (path.equals("/chapterNew")) {
                data = chapterNew(query.get("chapterid"));
            } else if (path.startsWith("/img/")) {
                send(exchange, 200, "image/png", placeholderPng);
                return;
            }
        } catch (NumberFormatException e) {
            data = null;
        }
        if (data == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("msg", "ok");
        answer.add("dataAll", data);
        send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Every category, and per category a section of its first 6 comics. */
    private JsonObject recommend() {
        JsonArray bookcateList = new JsonArray();
        JsonArray sections = new JsonArray();
        for (JsonElement element : categories) {
            JsonObject category = element.getAsJsonObject();
            JsonObject bookcate = new JsonObject();
            bookcate.add("id", category.get("id"));
            bookcate.add("cate", category.get("cate"));
            bookcateList.add(bookcate);
            JsonObject section = new JsonObject();
            section.add("itemTitle", category.get("cate"));
            section.add("data_comics", comics(category, 0, 6));
            sections.add(section);
        }
        JsonObject dataAll = new JsonObject();
        dataAll.add("bookcateList", bookcateList);
        dataAll.add("data", sections);
        return dataAll;
    }

    /** One page (from 1) of a category's comics; a page past the end holds an empty list. */
    private JsonObject detailbookList(int page, int pageSize, JsonObject category) {
        if (category == null) {
            return null;
        }
        int total = category.getAsJsonArray("comics").size();
        JsonObject dataAll = new JsonObject();
        dataAll.add("data", paging(page, pageSize, total, comics(category, (page - 1) * pageSize, page * pageSize)));
        return dataAll;
    }

    /** The comic, its comments, and all of its chapters as one page. */
    private JsonObject bookDetail(String bookId) {
        for (JsonElement element : categories) {
            JsonObject category = element.getAsJsonObject();
            JsonObject comic = find(category.getAsJsonArray("comics"), bookId);
            if (comic == null) {
                continue;
            }
            JsonArray chapters = new JsonArray();
            for (JsonElement chapterElement : list(comic, "chapters")) {
                JsonObject chapter = chapterElement.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("id", chapter.get("id"));
                item.add("book_id", comic.get("id"));
                item.add("chaptername", chapter.get("chaptername"));
                item.addProperty("chapterorder", chapters.size() + 1);
                item.addProperty("isvip", chapter.has("isvip") ? chapter.get("isvip").getAsInt() : 0);
                chapters.add(item);
            }
            JsonArray comments = new JsonArray();
            for (JsonElement comment : list(comic, "comments")) {
                JsonObject item = comment.getAsJsonObject().deepCopy();
                item.addProperty("headimg", HOST + "/img/avatar/" + (comments.size() + 1) + ".png");
                comments.add(item);
            }
            JsonObject dataAll = new JsonObject();
            dataAll.add("comic", comic(category, comic));
            dataAll.add("comment", comments);
            dataAll.add("data", paging(1, chapters.size(), chapters.size(), chapters));
            return dataAll;
        }
        return null;
    }

    /** The chapter's pages in order, numbered from its page count. */
    private JsonObject chapterNew(String chapterId) {
        for (JsonElement element : categories) {
            for (JsonElement comic : element.getAsJsonObject().getAsJsonArray("comics")) {
                JsonObject chapter = find(list(comic.getAsJsonObject(), "chapters"), chapterId);
                if (chapter == null) {
                    continue;
                }
                JsonArray pages = new JsonArray();
                for (int n = 1; n <= chapter.get("pages").getAsInt(); n++) {
                    JsonObject page = new JsonObject();
                    page.addProperty("id", chapter.get("id").getAsLong() * 100 + n);
                    page.add("bookid", comic.getAsJsonObject().get("id"));
                    page.add("chapterid", chapter.get("id"));
                    page.addProperty("imageurl", HOST + "/img/page/" + chapterId + "/" + n + ".png");
                    page.addProperty("width", 600);
                    page.addProperty("height", 800);
                    pages.add(page);
                }
                JsonObject dataAll = new JsonObject();
                dataAll.add("data", pages);
                return dataAll;
            }
        }
        return null;
    }

    private static JsonObject paging(int page, int pageSize, int total, JsonArray list) {
        JsonObject data = new JsonObject();
        data.addProperty("currPage", page);
        data.addProperty("pageSize", pageSize);
        data.addProperty("totalCount", total);
        data.addProperty("totalPage", pageSize > 0 ? (total + pageSize - 1) / pageSize : 0);
        data.add("list", list);
        return data;
    }

    /** The category's comics from index from up to to, as the app sees a comic. */
    private static JsonArray comics(JsonObject category, int from, int to) {
        JsonArray all = category.getAsJsonArray("comics");
        JsonArray comics = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(to, all.size()); i++) {
            comics.add(comic(category, all.get(i).getAsJsonObject()));
        }
        return comics;
    }

    private static JsonObject comic(JsonObject category, JsonObject entry) {
        JsonObject comic = new JsonObject();
        for (String field : new String[]{"id", "title", "intro", "category"}) {
            comic.add(field, entry.get(field));
        }
        comic.add("bookcate", category.get("cate"));
        comic.add("bookcateid", category.get("id"));
        comic.addProperty("cover", HOST + "/img/cover/" + entry.get("id").getAsString() + ".png");
        return comic;
    }

    private static JsonArray list(JsonObject owner, String name) {
        return owner.has(name) ? owner.getAsJsonArray(name) : new JsonArray();
    }

    private static JsonObject find(JsonArray items, String id) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }
}
