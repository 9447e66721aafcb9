// Stand-in for Instagram's and Facebook's web API servers, Snapchat's profile pages and the downloader services (downloader API, Josh, SnackVideo; not reachable here): answers the endpoints the app asks, computed from a local folder of media files.
package sites;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A JDK HttpServer on this machine. The folder's subfolders are the followed users (named by the
 * folder) and their media files (.jpg, .png, .mp4) their stories; the subfolders of its folder
 * "highlights" are the logged-in user's highlights. Users are numbered (pk) in name order from 1,
 * highlights likewise ("highlight:1"). The logged-in user follows every user; the users holding a
 * file named "follower" follow them back. A user's media file is also a post whose shortcode is the
 * file's name, and a subfolder of a user's folder a carousel post of its files. Every media URL points
 * back at /media/ here. Instagram's endpoints answer 403 without a sessionid cookie, as the site does
 * without a login. The downloader services (/downloader, /josh, /snackvideo, asked ?url=link) answer
 * with the folder's files named as the link's last path segment. Snapchat's profile page (/add/name)
 * carries a user folder's files as its public story. The download pipeline's own sites (Triller, MX
 * TakaTak, Likee, x2download) answer for the video named as the link's last path segment (siteStep).
 */
public final class StandInServer {
    private static final String HIGHLIGHTS = "highlights";
    private static final String SHORTCODE_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";

    private final File folder;
    private final HttpServer server;

    private StandInServer(File folder, HttpServer server) {
        this.folder = folder;
        this.server = server;
    }

    /** Starts answering on a free port of this machine. */
    public static StandInServer start(File folder) throws IOException {
        return start(folder, 0);
    }

    /** Starts answering on the port (0: a free one) of this machine. */
    public static StandInServer start(File folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StandInServer standIn = new StandInServer(folder, server);
        server.createContext("/", standIn::handle);
        server.start();
        return standIn;
    }

    /**
     * The base URL to give the app's settings (RetrofitClient.BASE_URL and FACEBOOK_BASE_URL); without
     * its last "/", Remote Config's instagram_api_url.
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        try {
            if (path.startsWith("/media/")) {
                File file = new File(folder, path.substring("/media/".length()));
                if (!file.isFile() || !file.getCanonicalPath().startsWith(folder.getCanonicalPath())) {
                    send(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, file.getName().endsWith(".mp4") ? "video/mp4" : "image/jpeg", Files.readAllBytes(file.toPath()));
                }
                return;
            }
            if (path.equals("/api/graphql/")) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String variables = param(body, "variables");
                JsonObject vars = variables == null ? new JsonObject() : JsonParser.parseString(variables).getAsJsonObject();
                sendJson(exchange, 200, vars.has("bucketID") ? facebookBucket(vars.get("bucketID").getAsString()) : facebookBuckets());
                return;
            }
            if (siteStep(exchange, path)) {
                return;
            }
            if (path.matches("/add/[^/]+")) {
                snapchatProfile(exchange, path.substring("/add/".length()));
                return;
            }
            if (path.equals("/downloader") || path.equals("/josh") || path.equals("/snackvideo")) {
                linkInfo(exchange, path.substring(1), param(query, "url"));
                return;
            }
            if ("1".equals(param(query, "__a"))) {
                postJson(exchange, path);
                return;
            }
            if (path.startsWith("/api/v1/") || path.equals("/graphql/query/") || path.equals("/web/search/topsearch/")) {
                String cookie = exchange.getRequestHeaders().getFirst("Cookie");
                // Any cookie that holds sessionid= passes here, whatever its value; Instagram
                // accepts only the session id of a live login.
                if (cookie == null || !cookie.contains("sessionid=")) {
                    sendJson(exchange, 403, status("fail", "login_required"));
                    return;
                }
                if (path.equals("/graphql/query/")) {
                    sendJson(exchange, 200, follows(param(query, "query_hash"), param(query, "first"), param(query, "after")));
                    return;
                }
                if (path.equals("/web/search/topsearch/")) {
                    sendJson(exchange, 200, search(String.valueOf(param(query, "query"))));
                    return;
                }
                if (path.matches("/api/v1/feed/user/[^/]+/")) {
                    // reel() also takes "highlight:" ids, so this feed answers for a highlight
                    // folder too; Instagram's user feed takes only a user's id.
                    File user = reel(path.split("/")[5]);
                    if (user == null) {
                        sendJson(exchange, 404, status("fail", "no user " + path.split("/")[5]));
                        return;
                    }
                    sendJson(exchange, 200, posts(user, param(query, "max_id")));
                    return;
                }
                if (path.equals("/api/v1/feed/reels_tray/")) {
                    // Every user folder is listed, even one without media files; Instagram's tray
                    // lists only users with live stories.
                    sendJson(exchange, 200, tray(users(), false));
                    return;
                }
                if (path.matches("/api/v1/highlights/[^/]+/highlights_tray/")) {
                    // The user id in the path is ignored, so every user shows the logged-in user's
                    // highlights; Instagram gives each user their own.
                    sendJson(exchange, 200, tray(highlights(), true));
                    return;
                }
                if (path.equals("/api/v1/feed/reels_media/") && param(query, "reel_ids") != null) {
                    String reelId = param(query, "reel_ids");
                    File reel = reel(reelId);
                    if (reel == null) {
                        sendJson(exchange, 404, status("fail", "no reel " + reelId));
                        return;
                    }
                    JsonObject media = new JsonObject();
                    media.addProperty("id", reelId);
                    media.add("items", items(reel, mediaFiles(reel)));
                    JsonArray reels = new JsonArray();
                    reels.add(media);
                    JsonObject answer = status("ok", null);
                    answer.add("reels_media", reels);
                    sendJson(exchange, 200, answer);
                    return;
                }
                if (path.matches("/api/v1/media/[0-9]+/info/")) {
                    mediaInfo(exchange, path.split("/")[4]);
                    return;
                }
            }
            sendJson(exchange, 404, status("fail", "unknown endpoint " + path));
        } catch (RuntimeException e) {
            sendJson(exchange, 500, status("fail", String.valueOf(e)));
        }
    }

    /**
     * Snapchat's public profile page of the user folder so named: its data in the __NEXT_DATA__ script
     * (the folder's media files its public story), as the site's page carries it.
     */
    private void snapchatProfile(HttpExchange exchange, String name) throws IOException {
        File user = users().stream().filter(dir -> dir.getName().equals(name)).findFirst().orElse(null);
        if (user == null) {
            send(exchange, 404, "text/html", "<html><body>Sorry! Couldn't find this user.</body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject info = new JsonObject();
        info.addProperty("username", name);
        info.addProperty("bio", "Public stories of " + name);
        info.addProperty("subscriberCount", String.valueOf(mediaFiles(user).size()));
        info.addProperty("profilePictureUrl", picture(user));
        JsonObject profile = new JsonObject();
        profile.add("publicProfileInfo", info);
        JsonArray snaps = new JsonArray();
        for (File file : mediaFiles(user)) {
            JsonObject urls = new JsonObject();
            urls.addProperty("mediaUrl", url(file));
            JsonObject snap = new JsonObject();
            snap.addProperty("snapMediaType", file.getName().endsWith(".mp4") ? 1 : 0);
            snap.add("snapUrls", urls);
            snaps.add(snap);
        }
        JsonObject story = new JsonObject();
        story.add("snapList", snaps);
        JsonObject pageProps = new JsonObject();
        pageProps.add("userProfile", profile);
        pageProps.add("story", story);
        JsonObject props = new JsonObject();
        props.add("pageProps", pageProps);
        JsonObject data = new JsonObject();
        data.add("props", props);
        String page = "<html><head><meta property=\"og:image\" content=\"" + picture(user) + "\"></head><body>"
                + "<script id=\"__NEXT_DATA__\" type=\"application/json\">" + data + "</script></body></html>";
        send(exchange, 200, "text/html", page.getBytes(StandardCharsets.UTF_8));
    }

    /** The followed users: the subfolders, in name order. */
    private List<File> users() {
        return folders(folder, HIGHLIGHTS);
    }

    private List<File> highlights() {
        return folders(new File(folder, HIGHLIGHTS), null);
    }

    private static List<File> folders(File parent, String skip) {
        File[] found = parent.listFiles(file -> file.isDirectory() && !file.getName().equals(skip));
        List<File> list = new ArrayList<>(found == null ? List.of() : Arrays.asList(found));
        list.sort((a, b) -> a.getName().compareTo(b.getName()));
        return list;
    }

    private static List<File> mediaFiles(File dir) {
        File[] found = dir.listFiles(file -> file.isFile() && file.getName().matches("(?i).*\\.(jpe?g|png|mp4)"));
        List<File> list = new ArrayList<>(found == null ? List.of() : Arrays.asList(found));
        list.sort((a, b) -> a.getName().compareTo(b.getName()));
        return list;
    }

    /** The reel of a user's pk or of "highlight:" and a highlight's number. */
    private File reel(String reelId) {
        boolean highlight = reelId.startsWith("highlight:");
        List<File> list = highlight ? highlights() : users();
        try {
            int index = Integer.parseInt(highlight ? reelId.substring("highlight:".length()) : reelId) - 1;
            return index >= 0 && index < list.size() ? list.get(index) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private String url(File file) {
        return baseUrl() + "media/" + folder.toPath().relativize(file.toPath()).toString().replace(File.separatorChar, '/');
    }

    /** The picture that shows a folder: its first picture, else its first file. */
    private String picture(File dir) {
        List<File> files = mediaFiles(dir);
        for (File file : files) {
            if (!file.getName().endsWith(".mp4")) {
                return url(file);
            }
        }
        return files.isEmpty() ? "" : url(files.get(0));
    }

    private JsonObject user(File dir, int pk) {
        JsonObject user = new JsonObject();
        user.addProperty("pk", String.valueOf(pk));
        user.addProperty("username", dir.getName());
        user.addProperty("full_name", dir.getName());
        user.addProperty("profile_pic_url", picture(dir));
        return user;
    }

    private JsonObject tray(List<File> reels, boolean highlights) {
        JsonArray tray = new JsonArray();
        for (int i = 0; i < reels.size(); i++) {
            File dir = reels.get(i);
            JsonObject entry = new JsonObject();
            entry.addProperty("id", highlights ? "highlight:" + (i + 1) : String.valueOf(i + 1));
            entry.addProperty("media_count", mediaFiles(dir).size());
            entry.add("user", user(dir, i + 1));
            if (highlights) {
                JsonObject cropped = new JsonObject();
                cropped.addProperty("url", picture(dir));
                JsonObject cover = new JsonObject();
                cover.add("cropped_image_version", cropped);
                entry.add("cover_media", cover);
            }
            tray.add(entry);
        }
        JsonObject answer = status("ok", null);
        answer.add("tray", tray);
        return answer;
    }

    /** GET /api/v1/media/{id}/info/: the post whose shortcode has that media id. */
    private void mediaInfo(HttpExchange exchange, String id) throws IOException {
        for (File user : users()) {
            File[] posts = user.listFiles();
            for (File post : posts == null ? new File[0] : posts) {
                if (mediaId(post.getName().replaceFirst("\\.[^.]*$", "")).equals(id)) {
                    JsonObject item = post.isDirectory() ? carousel(post) : media(post, url(post));
                    JsonObject owner = new JsonObject();
                    owner.addProperty("username", user.getName());
                    item.add("user", owner);
                    JsonArray items = new JsonArray();
                    items.add(item);
                    JsonObject answer = status("ok", null);
                    answer.add("items", items);
                    sendJson(exchange, 200, answer);
                    return;
                }
            }
        }
        sendJson(exchange, 400, status("fail", "Media not found or unavailable"));
    }

    private JsonObject carousel(File post) {
        JsonArray items = new JsonArray();
        for (File file : mediaFiles(post)) {
            items.add(media(file, url(file)));
        }
        JsonObject carousel = new JsonObject();
        carousel.addProperty("media_type", 8);
        carousel.add("carousel_media", items);
        return carousel;
    }

    /** One photo (media_type 1) or video (2), as the API describes it, shown by the picture at imageUrl. */
    private JsonObject media(File file, String imageUrl) {
        boolean video = file.getName().endsWith(".mp4");
        JsonObject candidate = new JsonObject();
        candidate.addProperty("url", imageUrl);
        JsonArray candidates = new JsonArray();
        candidates.add(candidate);
        JsonObject image = new JsonObject();
        image.add("candidates", candidates);
        JsonObject media = new JsonObject();
        media.addProperty("media_type", video ? 2 : 1);
        media.add("image_versions2", image);
        if (video) {
            JsonObject videoVersion = new JsonObject();
            videoVersion.addProperty("url", url(file));
            JsonArray videoVersions = new JsonArray();
            videoVersions.add(videoVersion);
            media.add("video_versions", videoVersions);
        }
        return media;
    }

    /** Instagram's media id of a shortcode (the shortcode read as base 64 in its alphabet). */
    static String mediaId(String shortcode) {
        BigInteger id = BigInteger.ZERO;
        for (char c : shortcode.toCharArray()) {
            id = id.shiftLeft(6).add(BigInteger.valueOf(SHORTCODE_ALPHABET.indexOf(c)));
        }
        return id.toString();
    }

    /**
     * A downloader service's answer about the link, in the JSON shape that service's handler reads:
     * the folder's files whose name (without extension) is the link's last path segment. None: 404.
     */
    private void linkInfo(HttpExchange exchange, String service, String link) throws IOException {
        link = link == null ? "" : link;
        String name = link.replaceFirst("[?#].*$", "").replaceFirst("/+$", "");
        name = name.substring(name.lastIndexOf('/') + 1).replaceFirst("\\.[^.]*$", "");
        List<File> files = new ArrayList<>();
        named(folder, name, files);
        if (name.isEmpty() || files.isEmpty()) {
            JsonObject error = new JsonObject();
            error.addProperty("error", true);
            error.addProperty("message", "No media for " + link);
            sendJson(exchange, 404, error);
            return;
        }
        String url = url(files.stream().filter(f -> f.getName().endsWith(".mp4")).findFirst().orElse(files.get(0)));
        JsonObject answer = new JsonObject();
        JsonObject entry = new JsonObject();
        if (service.equals("josh")) {
            // Josh links its 480p rendition; the app asks for the plain file instead.
            entry.addProperty("mp4_url", url.replaceFirst("\\.mp4$", "_r4_wmj_480.mp4"));
            answer.add("data", entry);
        } else if (service.equals("snackvideo")) {
            entry.addProperty("mp4Url", url);
            JsonArray datas = new JsonArray();
            datas.add(entry);
            answer.add("datas", datas);
        } else {
            JsonArray videos = new JsonArray();
            JsonArray formats = new JsonArray();
            for (File file : files) {
                String ext = file.getName().substring(file.getName().lastIndexOf('.') + 1);
                JsonObject format = new JsonObject();
                format.addProperty("url", url(file));
                format.addProperty("ext", ext);
                if (ext.equals("mp4")) {
                    format.addProperty("title", name);
                }
                (ext.equals("mp4") ? videos : formats).add(format);
            }
            answer.addProperty("source", URI.create(link).getHost());
            answer.addProperty("title", name);
            answer.add("videos", videos);
            answer.add("formats", formats);
        }
        sendJson(exchange, 200, answer);
    }

    private static void named(File dir, String name, List<File> into) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory()) {
                named(file, name, into);
            } else if (file.getName().replaceFirst("\\.[^.]*$", "").equals(name)) {
                into.add(file);
            }
        }
    }

    /** Edge_follow (the followed users: every user) or, for any other query hash, edge_followed_by (the users holding a file "follower"), "first" a page from the cursor "after". */
    private JsonObject follows(String queryHash, String first, String after) {
        List<File> list = new ArrayList<>(users());
        boolean following = "d04b0a864b4b54837c0d870b0e77e076".equals(queryHash);
        if (!following) {
            list.removeIf(dir -> !new File(dir, "follower").isFile());
        }
        int from = after == null || after.isEmpty() ? 0 : Integer.parseInt(after);
        int to = Math.min(list.size(), from + (first == null ? 20 : Integer.parseInt(first)));
        JsonArray edges = new JsonArray();
        for (File dir : list.subList(Math.min(from, to), to)) {
            JsonObject node = user(dir, users().indexOf(dir) + 1);
            node.add("id", node.remove("pk"));
            node.addProperty("is_verified", false);
            node.addProperty("is_private", false);
            JsonObject edge = new JsonObject();
            edge.add("node", node);
            edges.add(edge);
        }
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("has_next_page", to < list.size());
        // The cursor here is the index of the next user in the list; Instagram's end_cursor is an
        // opaque string.
        pageInfo.addProperty("end_cursor", to < list.size() ? String.valueOf(to) : "");
        JsonObject edge = new JsonObject();
        edge.addProperty("count", list.size());
        edge.add("page_info", pageInfo);
        edge.add("edges", edges);
        JsonObject user = new JsonObject();
        user.add(following ? "edge_follow" : "edge_followed_by", edge);
        JsonObject data = new JsonObject();
        data.add("user", user);
        JsonObject answer = status("ok", null);
        answer.add("data", data);
        return answer;
    }

    /** The users whose name holds the query. */
    private JsonObject search(String text) {
        // Only users are returned here; Instagram's topsearch also returns places and hashtags.
        JsonArray found = new JsonArray();
        List<File> users = users();
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).getName().toLowerCase().contains(text.toLowerCase())) {
                JsonObject entry = new JsonObject();
                entry.addProperty("position", found.size());
                entry.add("user", user(users.get(i), i + 1));
                found.add(entry);
            }
        }
        JsonObject answer = status("ok", null);
        answer.add("users", found);
        return answer;
    }

    /** A user's posts (their media files and carousels), 12 a page from the index "max_id". */
    private JsonObject posts(File user, String maxId) {
        JsonArray all = items(user, postFiles(user));
        int from = maxId == null || maxId.isEmpty() ? 0 : Integer.parseInt(maxId);
        int to = Math.min(all.size(), from + 12);
        JsonArray page = new JsonArray();
        for (int i = Math.min(from, to); i < to; i++) {
            page.add(all.get(i));
        }
        JsonObject answer = status("ok", null);
        answer.add("items", page);
        answer.addProperty("more_available", to < all.size());
        if (to < all.size()) {
            // next_max_id here is the index of the next post; Instagram's is built from a post's
            // media id.
            answer.addProperty("next_max_id", String.valueOf(to));
        }
        return answer;
    }

    /** The feed's story buckets: one a user, "bucket:" and the user's pk. */
    private JsonObject facebookBuckets() {
        JsonArray edges = new JsonArray();
        List<File> users = users();
        for (int i = 0; i < users.size(); i++) {
            File dir = users.get(i);
            JsonObject picture = new JsonObject();
            picture.addProperty("uri", picture(dir));
            JsonObject owner = new JsonObject();
            owner.addProperty("id", String.valueOf(i + 1));
            owner.addProperty("name", dir.getName());
            owner.add("profile_picture", picture);
            JsonObject stories = new JsonObject();
            stories.addProperty("count", mediaFiles(dir).size());
            JsonObject node = new JsonObject();
            node.addProperty("id", "bucket:" + (i + 1));
            node.add("story_bucket_owner", owner);
            node.add("unified_stories", stories);
            JsonObject edge = new JsonObject();
            edge.add("node", node);
            edges.add(edge);
        }
        JsonObject buckets = new JsonObject();
        buckets.add("edges", edges);
        JsonObject myPicture = new JsonObject();
        myPicture.addProperty("uri", "");
        JsonObject me = new JsonObject();
        me.addProperty("id", "0");
        me.addProperty("name", "me");
        me.add("profile_picture", myPicture);
        me.add("unified_stories_buckets", buckets);
        JsonObject data = new JsonObject();
        data.add("me", me);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    /** One bucket's stories, each with one attachment (a Photo or a Video). */
    private JsonObject facebookBucket(String bucketId) {
        File dir = bucketId.startsWith("bucket:") ? reel(bucketId.substring("bucket:".length())) : null;
        JsonArray edges = new JsonArray();
        for (File file : dir == null ? List.<File>of() : mediaFiles(dir)) {
            boolean video = file.getName().endsWith(".mp4");
            JsonObject image = new JsonObject();
            image.addProperty("uri", video ? picture(dir) : url(file));
            JsonObject media = new JsonObject();
            media.addProperty("__typename", video ? "Video" : "Photo");
            media.addProperty("id", file.getName());
            media.add(video ? "previewImage" : "image", image);
            if (video) {
                media.addProperty("browser_native_hd_url", url(file));
            }
            JsonObject attachment = new JsonObject();
            attachment.add("media", media);
            JsonArray attachments = new JsonArray();
            attachments.add(attachment);
            JsonObject node = new JsonObject();
            node.add("attachments", attachments);
            JsonObject edge = new JsonObject();
            edge.add("node", node);
            edges.add(edge);
        }
        JsonObject stories = new JsonObject();
        stories.add("edges", edges);
        JsonObject bucket = new JsonObject();
        bucket.addProperty("id", bucketId);
        bucket.add("unified_stories", stories);
        JsonObject data = new JsonObject();
        data.add("bucket", bucket);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    private static JsonObject status(String status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        if (message != null) {
            answer.addProperty("message", message);
        }
        return answer;
    }

    /** A parameter of a query string or form body. */
    private static String param(String encoded, String name) {
        if (encoded == null) {
            return null;
        }
        for (String pair : encoded.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts[0].equals(name)) {
                return parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "";
            }
        }
        return null;
    }

    private static void sendJson(HttpExchange exchange, int code, JsonObject answer) throws IOException {
        send(exchange, code, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // Site steps of the download pipeline

    /**
     * The sites of the download pipeline's own steps, each in its form, for the video named as the
     * link's last path segment (a Facebook watch link's v): a Triller or MX TakaTak short link
     * (/triller/..., /mxtakatak/...) redirects to the video's page on the site; Triller's video API
     * (/v1.5/api/videos/ID); MX TakaTak's video file (/video/ID/download/1/h264_high_720.mp4); a
     * Likee short link's page (/likee.video/v/ID) carries window.data, and Likee's video API
     * (POST postIds) links the video; x2download's search (POST q) gives its result script.
     * An unknown video: 404, or the API's empty answer. False: not one of these paths.
     */
    private boolean siteStep(HttpExchange exchange, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        boolean post = exchange.getRequestMethod().equals("POST");
        if (path.matches("/(triller|mxtakatak)/.+|/likee\\.video/v/.+|/v1\\.5/api/videos/.+|/video/[^/]+/download/1/h264_high_720\\.mp4")) {
            File clip = clip(path.startsWith("/video/") ? path.split("/")[2] : name);
            if (clip == null) {
                send(exchange, 404, "text/html", "<html><body>This video isn't available.</body></html>".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/triller/") || path.startsWith("/mxtakatak/")) {
                String user = clip.getParentFile().getName();
                exchange.getResponseHeaders().set("Location", path.startsWith("/triller/")
                        ? "https://triller.co/@" + user + "/video/" + name
                        : "https://www.mxtakatak.com/" + user + "/video/" + name + "?utm_source=share");
                send(exchange, 302, "text/html", "<html><body>Moved</body></html>".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/likee.video/v/")) {
                JsonObject data = new JsonObject();
                data.addProperty("postId", name);
                data.addProperty("nick_name", clip.getParentFile().getName());
                data.addProperty("share_url", "https://likee.video/@" + clip.getParentFile().getName() + "/video/" + name);
                String page = "<html><head><title>Likee</title></head><body><div id=\"app\"></div><script>window.data = " + data + "</script></body></html>";
                send(exchange, 200, "text/html", page.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/v1.5/")) {
                JsonObject video = new JsonObject();
                video.addProperty("id", name);
                video.addProperty("video_url", url(clip));
                JsonArray videos = new JsonArray();
                videos.add(video);
                JsonObject answer = new JsonObject();
                answer.addProperty("status", true);
                answer.add("videos", videos);
                sendJson(exchange, 200, answer);
            } else {
                send(exchange, 200, "video/mp4", Files.readAllBytes(clip.toPath()));
            }
            return true;
        }
        if (post && path.equals("/official_website/VideoApi/getVideoInfo")) {
            // Likee reads the id that starts postIds (the app sends the rest of window.data after it).
            String id = String.valueOf(formField(exchange, "postIds")).replaceFirst("[^\\w-].*", "");
            File clip = clip(id);
            JsonArray list = new JsonArray();
            if (clip != null) {
                JsonObject video = new JsonObject();
                video.addProperty("postId", id);
                // Likee links its watermarked copy (_4); the app asks for the plain file instead.
                video.addProperty("videoUrl", url(clip).replaceFirst("\\.mp4$", "_4.mp4"));
                list.add(video);
            }
            JsonObject data = new JsonObject();
            data.add("videoList", list);
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 0);
            answer.add("data", data);
            sendJson(exchange, 200, answer);
            return true;
        }
        if (post && path.equals("/api/ajaxSearch")) {
            String link = String.valueOf(formField(exchange, "q"));
            String video = param(URI.create(link).getRawQuery(), "v");
            File clip = clip(video != null ? video : link.replaceFirst("[?#].*$", "").replaceFirst("/+$", "").replaceFirst(".*/", ""));
            JsonObject answer = new JsonObject();
            answer.addProperty("status", clip == null ? "error" : "ok");
            answer.addProperty("p", "facebook");
            if (clip == null) {
                answer.addProperty("mess", "Video not found or private.");
            } else {
                answer.addProperty("data", packed("$('#search-result').html('<div class=\"thumbnail\"><h3>" + clip.getName()
                        + "</h3></div><table class=\"table\"><tr><td>HD</td><td><a href=\"" + url(clip)
                        + "\" class=\"btn btn-success\" rel=\"nofollow\">Download</a></td></tr></table>');"));
            }
            sendJson(exchange, 200, answer);
            return true;
        }
        return false;
    }

    /** The folder's .mp4 named as a video id, or null. */
    private File clip(String name) {
        List<File> files = new ArrayList<>();
        named(folder, name, files);
        return name.isEmpty() ? null : files.stream().filter(f -> f.getName().endsWith(".mp4")).findFirst().orElse(null);
    }

    /** x2download's result script in its plainest form: the result's text r, then the step that gives it. */
    private static String packed(String text) {
        return "var r = " + new Gson().toJson(text) + "; decodeURIComponent(escape(r))";
    }

    /** A field of the request's multipart form body. */
    private static String formField(HttpExchange exchange, String name) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        java.util.regex.Matcher field = java.util.regex.Pattern.compile("name=\"" + java.util.regex.Pattern.quote(name)
                + "\"\r\n(?:[^\r\n]+\r\n)*\r\n(.*?)\r\n--", java.util.regex.Pattern.DOTALL).matcher(body);
        return field.find() ? field.group(1) : null;
    }

    // Instagram post JSON and carousel posts
    /**
     * GET /p/SHORTCODE/?__a=1 (also /reel/, /tv/, after a user's name), as the site answers it
     * logged in: {"graphql": {"shortcode_media": ...}} of a user's media file so named, or of a
     * subfolder of files as a sidecar of them; no such post: 404.
     */
    private void postJson(HttpExchange exchange, String path) throws IOException {
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        // Only the presence of sessionid= is checked, not its value, unlike Instagram, which needs
        // a live login.
        if (cookie == null || !cookie.contains("sessionid=")) {
            sendJson(exchange, 403, status("fail", "login_required"));
            return;
        }
        Matcher link = Pattern.compile("/(?:[^/]+/)?(?:p|reel|reels|tv)/([A-Za-z0-9_-]+)/?").matcher(path);
        for (File user : link.matches() ? users() : List.<File>of()) {
            for (File post : postFiles(user)) {
                if (!post.getName().replaceFirst("\\.[^.]*$", "").equals(link.group(1))) {
                    continue;
                }
                List<File> children = mediaFiles(post);
                JsonObject media = post.isDirectory() ? postNode(children.get(0)) : postNode(post);
                if (post.isDirectory()) {
                    JsonArray edges = new JsonArray();
                    for (File child : children) {
                        JsonObject edge = new JsonObject();
                        edge.add("node", postNode(child));
                        edges.add(edge);
                    }
                    JsonObject sidecar = new JsonObject();
                    sidecar.add("edges", edges);
                    media.addProperty("__typename", "GraphSidecar");
                    media.addProperty("is_video", false);
                    media.remove("video_url");
                    media.add("edge_sidecar_to_children", sidecar);
                }
                media.addProperty("id", mediaId(link.group(1)));
                media.addProperty("shortcode", link.group(1));
                JsonObject owner = new JsonObject();
                owner.addProperty("id", String.valueOf(users().indexOf(user) + 1));
                owner.addProperty("username", user.getName());
                media.add("owner", owner);
                JsonObject graphql = new JsonObject();
                graphql.add("shortcode_media", media);
                JsonObject answer = new JsonObject();
                answer.add("graphql", graphql);
                sendJson(exchange, 200, answer);
                return;
            }
        }
        sendJson(exchange, 404, status("fail", "Page not found"));
    }

    /** One picture (GraphImage) or video (GraphVideo) of a post's JSON; a video shows its folder's picture. */
    private JsonObject postNode(File file) {
        boolean video = file.getName().endsWith(".mp4");
        String display = video ? picture(file.getParentFile()) : url(file);
        JsonObject resource = new JsonObject();
        resource.addProperty("src", display);
        JsonArray resources = new JsonArray();
        resources.add(resource);
        JsonObject node = new JsonObject();
        node.addProperty("__typename", video ? "GraphVideo" : "GraphImage");
        node.addProperty("is_video", video);
        node.addProperty("display_url", display);
        node.add("display_resources", resources);
        if (video) {
            node.addProperty("video_url", url(file));
        }
        return node;
    }

    /** A user's posts, in name order: their media files and their subfolders of files (carousels). */
    private static List<File> postFiles(File user) {
        List<File> posts = new ArrayList<>(mediaFiles(user));
        for (File post : folders(user, null)) {
            if (!mediaFiles(post).isEmpty()) {
                posts.add(post);
            }
        }
        posts.sort((a, b) -> a.getName().compareTo(b.getName()));
        return posts;
    }

    /** A user's stories or posts as the API lists them (a video shown by the user's picture, a carousel with media type 8). */
    private JsonArray items(File user, List<File> posts) {
        JsonArray items = new JsonArray();
        for (File post : posts) {
            JsonObject item = post.isDirectory() ? carousel(post) : media(post, post.getName().endsWith(".mp4") ? picture(user) : url(post));
            // Ids here are positions from 1 in this list; Instagram gives each item its media id
            // joined with its owner's pk.
            item.addProperty("id", String.valueOf(items.size() + 1));
            JsonObject owner = new JsonObject();
            owner.addProperty("pk", String.valueOf(users().indexOf(user) + 1));
            owner.addProperty("username", user.getName());
            item.add("user", owner);
            items.add(item);
        }
        return items;
    }
}
