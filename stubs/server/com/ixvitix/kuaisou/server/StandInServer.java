// Stands in for the app's REST server (the paths of NetRetrofitUtils.Apis), which is not part of the tree:
// a small in-memory HTTP server that registers and logs in users and stores their posts, comments, likes,
// collections, follows, visits, history, search words and pictures. Its only seed is the catalogue (nav-bar
// entries, tag categories, tags). Replies use the JSON keys of the app's beans.
//   code: 1 = done / now on, 0 = failed / now off (toggles), 2 = search word recorded, -1 = a toggle refused
//   (unknown user or item); msg is the text the app toasts. A lookup of an unknown user, post, tag or category
//   answers HTTP 404, but GetVisitor answers code 0 for an unknown user. Posts belong to the topic chosen on
//   publishing (tag_id) and to those whose "#name#" their text contains. Pictures (imgArr[] data URIs, multipart files) are stored and served back at
//   <base>pics/<n>.<ext>. The name a user registers and logs in with is also their phone number (user.mobile).
//   Viewing a post (GetDongtai/{post}/{uid}) puts it in uid's history and uid among the author's visitors;
//   opening a user page (GetUserDongtai/{id}/{uid}, its first tab) puts uid among id's visitors.
package com.ixvitix.kuaisou.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {
    private static final String[] NAVBAR = {"推荐", "热门", "段子", "图片"};
    private static final Object[][] CATEGORIES = {{12, "热门"}, {13, "生活"}, {14, "娱乐"}, {15, "科技"}};
    private static final Object[][] TAGS = {
            {101, 12, "每日一笑"}, {102, 12, "晒美食"}, {103, 12, "旅行日记"},
            {104, 13, "萌宠"}, {105, 13, "健身打卡"}, {106, 13, "家居"},
            {107, 14, "电影"}, {108, 14, "音乐"}, {109, 14, "游戏"},
            {110, 15, "数码"}, {111, 15, "编程"}, {112, 15, "手机摄影"}};

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final String base;

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<Integer, Post> posts = new LinkedHashMap<>();
    private final Map<Integer, Comment> comments = new LinkedHashMap<>();
    private final Map<String, byte[]> pictures = new HashMap<>();
    private final Rel follows = new Rel();     // follower -> followed user
    private final Rel tagFollows = new Rel();  // user -> tag
    private final Rel likes = new Rel();       // user -> post
    private final Rel collects = new Rel();    // user -> post
    private final Rel visitors = new Rel();    // visited user -> visitor (latest visit last)
    private final Rel history = new Rel();     // user -> viewed post (latest view last)
    private final List<Map<String, Object>> searchWords = new ArrayList<>();
    private final List<String> mails = new ArrayList<>();
    private int lastUser, lastPost, lastComment, lastPicture; // not reset: a late reply never names a new object

    private StandInServer(int port) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        base = "http://" + loopback.getHostAddress() + ":" + http.getAddress().getPort() + "/";
    }

    /** Starts a server on the port (0 = a free one) of the loopback interface. */
    public static StandInServer start(int port) {
        try {
            StandInServer server = new StandInServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The base URL the app's requests are relative to, ending in "/". */
    public String baseUrl() {
        return base;
    }

    /** Forgets everything but the catalogue and the id counters. */
    public synchronized void reset() {
        users.clear();
        posts.clear();
        comments.clear();
        pictures.clear();
        for (Rel rel : Arrays.asList(follows, tagFollows, likes, collects, visitors, history)) {
            rel.at.clear();
        }
        searchWords.clear();
        mails.clear();
    }

    /** Recorded search words, oldest first: word, user_id, screen, browser_info, created_at. */
    public synchronized List<Map<String, Object>> searchWords() {
        return new ArrayList<>(searchWords);
    }

    /** Mails sent by the forgot-password path, oldest first. */
    public synchronized List<String> mails() {
        return new ArrayList<>(mails);
    }

    // ---------------------------------------------------------------------------------------- data

    private static final class User {
        int id, gender;
        String mobile, password, name, email, birthday = "", description = "", avatar, background;
    }

    private static final class Post {
        int id, userId, views, tagId;
        String content, logo, createdAt;
    }

    private static final class Comment {
        int id, postId, userId;
        String content, createdAt;
    }

    /** Pairs (a, b) with the time they were made, in the order they were made. */
    private static final class Rel {
        final LinkedHashMap<String, String> at = new LinkedHashMap<>();

        boolean has(int a, int b) {
            return at.containsKey(a + "/" + b);
        }

        void put(int a, int b) {
            at.remove(a + "/" + b);
            at.put(a + "/" + b, now());
        }

        /** Adds the pair if absent, else removes it; true when it is now present. */
        boolean toggle(int a, int b) {
            if (at.remove(a + "/" + b) != null) {
                return false;
            }
            at.put(a + "/" + b, now());
            return true;
        }

        String time(int a, int b) {
            return at.get(a + "/" + b);
        }

        /** The other side of every pair whose side `side` (0 = a, 1 = b) is id, newest first. */
        List<Integer> with(int side, int id) {
            List<Integer> out = new ArrayList<>();
            for (String key : at.keySet()) {
                String[] ab = key.split("/");
                if (Integer.parseInt(ab[side]) == id) {
                    out.add(0, Integer.parseInt(ab[1 - side]));
                }
            }
            return out;
        }

        void removeAll(int side, int id) {
            at.keySet().removeIf(key -> Integer.parseInt(key.split("/")[side]) == id);
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    private static Map<String, Object> status(int code, String msg) {
        return obj("code", code, "msg", msg);
    }

    /** Ends the request with HTTP 404. */
    private static final class NotFound extends RuntimeException {
        NotFound(String msg) {
            super(msg);
        }
    }

    private User user(String id) {
        User u = users.get(number(id));
        if (u == null) {
            throw new NotFound("用户不存在");
        }
        return u;
    }

    private Post post(String id) {
        Post p = posts.get(number(id));
        if (p == null) {
            throw new NotFound("动态不存在");
        }
        return p;
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** The viewer named by an optional path segment: 0 when absent or unknown. */
    private int viewer(List<String> seg, int index) {
        return seg.size() > index && users.containsKey(number(seg.get(index))) ? number(seg.get(index)) : 0;
    }

    private Map<String, Object> userJson(User u) {
        return obj("id", u.id, "name", u.name, "mobile", u.mobile, "gender", u.gender, "birthday", u.birthday,
                "description", u.description, "background", u.background);
    }

    private Map<String, Object> userData(User u) {
        return obj("followers", follows.with(1, u.id).size());
    }

    /** avatar, user and user_data of a user page, plus one list under key. */
    private Map<String, Object> profile(User u, String key, Object list) {
        return obj("avatar", u.avatar, "user", userJson(u), "user_data", userData(u), key, list);
    }

    /** One post in every list's keys, as the given viewer (0 = nobody) sees it. */
    private Map<String, Object> postJson(Post p, int viewer) {
        User author = users.get(p.userId);
        String liked = likes.has(viewer, p.id) ? "1" : "0";
        boolean collected = collects.has(viewer, p.id);
        return obj("id", p.id, "user_id", p.userId, "content", p.content, "logo", p.logo,
                "created_at", p.createdAt, "views", p.views, "supports", likes.with(1, p.id).size(),
                "username", author.name, "user_name", author.name, "useravatar", author.avatar, "avatar", author.avatar,
                "login_support", liked, "support_login", liked, "login_collect", collected, "collected_login", collected);
    }

    private List<Map<String, Object>> postsJson(List<Post> list, int viewer) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Post p : list) {
            out.add(postJson(p, viewer));
        }
        return out;
    }

    private List<Post> postsById(List<Integer> ids) {
        List<Post> out = new ArrayList<>();
        for (int id : ids) {
            if (posts.containsKey(id)) {
                out.add(posts.get(id));
            }
        }
        return out;
    }

    private List<Post> postsOf(int userId) {
        List<Post> out = new ArrayList<>();
        for (Post p : posts.values()) {
            if (p.userId == userId) {
                out.add(0, p);
            }
        }
        return out;
    }

    private List<Comment> commentsOf(int postId) {
        List<Comment> out = new ArrayList<>();
        for (Comment c : comments.values()) {
            if (c.postId == postId) {
                out.add(0, c);
            }
        }
        return out;
    }

    /** The catalogue tags whose "#name#" the post's text contains. */
    private List<Object[]> tagsOf(Post p) {
        List<Object[]> out = new ArrayList<>();
        for (Object[] tag : TAGS) {
            if ((Integer) tag[0] == p.tagId || p.content.contains("#" + tag[2] + "#")) {
                out.add(tag);
            }
        }
        return out;
    }

    private static Object[] findTag(String id) {
        for (Object[] tag : TAGS) {
            if ((Integer) tag[0] == number(id)) {
                return tag;
            }
        }
        return null;
    }

    private static Object[] tag(String id) {
        Object[] tag = findTag(id);
        if (tag == null) {
            throw new NotFound("话题不存在");
        }
        return tag;
    }

    private List<Map<String, Object>> tagsJson(List<Object[]> tags, int viewer) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] tag : tags) {
            out.add(obj("id", tag[0], "name", tag[2], "followed_login", tagFollows.has(viewer, (Integer) tag[0])));
        }
        return out;
    }

    private int postsTagged(Object[] tag) {
        int n = 0;
        for (Post p : posts.values()) {
            n += tagsOf(p).contains(tag) ? 1 : 0;
        }
        return n;
    }

    private String storePicture(byte[] data) {
        String ext = data.length > 3 && (data[0] & 0xff) == 0x89 && data[1] == 'P' ? "png"
                : data.length > 3 && (data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0xd8 ? "jpg"
                : data.length > 3 && data[0] == 'G' && data[1] == 'I' && data[2] == 'F' ? "gif"
                : data.length > 12 && data[8] == 'W' && data[9] == 'E' && data[10] == 'B' ? "webp" : null;
        if (ext == null) {
            return null;
        }
        String name = (++lastPicture) + "." + ext;
        pictures.put(name, data);
        return base + "pics/" + name;
    }

    // ------------------------------------------------------------------------------------- routing

    private Object route(Req r) {
        List<String> s = r.seg;
        String head = s.get(0);
        String arg = s.size() > 1 ? s.get(1) : "";
        switch (head) {
            case "v2":
                return "register".equals(arg) ? register(r.param("sign")) : login(r.param("sign"));
            case "GetRegister":
                user(arg);
                return status(1, "注册成功");
            case "password":
                return forgotPassword(r.param("email"));
            case "GetNavbar": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (String name : NAVBAR) {
                    list.add(obj("name", name));
                }
                return obj("navbar", list);
            }
            case "GetDongtaiList":
                return feed(viewer(s, 1));
            case "GetHotTag": {
                List<Object[]> hot = new ArrayList<>(Arrays.asList(TAGS));
                Collections.sort(hot, (a, b) -> score(b) - score(a));
                return obj("hotTags", tagsJson(hot.subList(0, 8), viewer(s, 1)));
            }
            case "GetRecommTag":
                return obj("recommTags", tagsJson(Arrays.asList(TAGS), viewer(s, 1)));
            case "GetFollowedTag": {
                User u = user(arg);
                List<Object[]> tags = new ArrayList<>();
                for (int id : tagFollows.with(0, u.id)) {
                    tags.add(tag("" + id));
                }
                return profile(u, "attentions", tagsJson(tags, u.id));
            }
            case "FollowStore":
                return "tag".equals(arg) ? followTag(s) : followUser(s);
            case "GetTagCategories": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Object[] c : CATEGORIES) {
                    list.add(obj("id", c[0], "name", c[1]));
                }
                return obj("tagCategories", list);
            }
            case "GetCategoriesToTag": {
                List<Object[]> tags = new ArrayList<>();
                for (Object[] tag : TAGS) {
                    if ((Integer) tag[1] == number(arg)) {
                        tags.add(tag);
                    }
                }
                if (tags.isEmpty()) {
                    throw new NotFound("分类不存在");
                }
                return obj("thisTags", tagsJson(tags, 0));
            }
            case "GetTagToDongtai": {
                Object[] tag = tag(arg);
                List<Post> list = new ArrayList<>();
                for (Post p : posts.values()) {
                    if (tagsOf(p).contains(tag)) {
                        list.add(0, p);
                    }
                }
                return obj("dongtais", postsJson(list, 0));
            }
            case "GetDongtai":
                return viewPost(post(arg), viewer(s, 2));
            case "GetComment": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Comment c : commentsOf(post(arg).id)) {
                    User u = users.get(c.userId);
                    list.add(obj("id", c.id, "user_id", c.userId, "source_id", c.postId, "content", c.content,
                            "user_name", u.name, "avatar", u.avatar, "created_at", c.createdAt));
                }
                return obj("comments", list);
            }
            case "CommentStore":
                return comment(arg, r);
            case "AppApiDestroy":
                return "comment".equals(arg) ? deleteComment(s) : deletePost(s);
            case "SupportStore":
            case "CollectStore": {
                User u = users.get(number(s.size() > 2 ? s.get(2) : ""));
                Post p = posts.get(number(arg));
                if (u == null || p == null) {
                    return status(-1, u == null ? "请先登录" : "动态不存在");
                }
                if (head.equals("SupportStore")) {
                    return likes.toggle(u.id, p.id) ? status(1, "点赞成功") : status(0, "已取消点赞");
                }
                return collects.toggle(u.id, p.id) ? status(1, "收藏成功") : status(0, "已取消收藏");
            }
            case "DongtaiStore":
                return publish(arg, r);
            case "GetUserInfo": {
                User u = user(arg);
                return obj("avatar", u.avatar, "user", userJson(u), "user_data", userData(u));
            }
            case "GetUserFollowed":
            case "GetFollowers": {
                User u = user(arg);
                boolean followed = head.equals("GetUserFollowed");
                List<Map<String, Object>> list = new ArrayList<>();
                for (int id : follows.with(followed ? 0 : 1, u.id)) {
                    User o = users.get(id);
                    list.add(obj("id", o.id, "name", o.name, "avatar", o.avatar,
                            "created_at", followed ? follows.time(u.id, o.id) : follows.time(o.id, u.id)));
                }
                return followed ? obj("attentions", list) : profile(u, "followers", list);
            }
            case "GetUserDongtai": {
                User u = user(arg);
                int uid = viewer(s, 2);
                if (uid != 0 && uid != u.id) {
                    visitors.put(u.id, uid);
                }
                return profile(u, "dongtais", postsJson(postsOf(u.id), uid));
            }
            case "GetUserComment": {
                User u = user(arg);
                List<Map<String, Object>> list = new ArrayList<>();
                for (Comment c : comments.values()) {
                    if (c.userId == u.id) {
                        Map<String, Object> row = postJson(posts.get(c.postId), viewer(s, 2));
                        row.putAll(obj("content", c.content, "created_at", c.createdAt));
                        list.add(0, row);
                    }
                }
                return profile(u, "comments", list);
            }
            case "GetUserSupport":
                return obj("supports", postsJson(postsById(likes.with(0, user(arg).id)), number(arg)));
            case "GetUserCollect":
                return obj("collections", postsJson(postsById(collects.with(0, user(arg).id)), number(arg)));
            case "GetUserHistorylist":
                return obj("historyList", postsJson(postsById(history.with(0, user(arg).id)), number(arg)));
            case "GetVisitor": {
                User u = users.get(number(arg));
                if (u == null) {
                    return status(0, "用户不存在");
                }
                List<Map<String, Object>> list = new ArrayList<>();
                for (int id : visitors.with(0, u.id)) {
                    User o = users.get(id);
                    list.add(obj("user_name", o.name, "avatar", o.avatar, "created_at", visitors.time(u.id, o.id)));
                }
                return obj("code", 1, "msg", "获取成功", "visitor", list);
            }
            case "UserAnyBase":
                return editProfile(user(arg), r);
            case "UserAvatar":
            case "UserBackground": {
                User u = user(arg);
                byte[] file = r.files.containsKey("user_avatar") ? r.files.get("user_avatar")
                        : r.files.isEmpty() ? null : r.files.values().iterator().next();
                String url = file == null ? null : storePicture(file);
                if (url == null) {
                    return status(0, "请选择图片");
                }
                if (head.equals("UserAvatar")) {
                    u.avatar = url;
                    return status(1, "头像修改成功");
                }
                u.background = url;
                return status(1, "背景修改成功");
            }
            case "UserNewtel":
                return changeMobile(user(arg), r.param("old_tel"), r.param("new_tel"));
            case "UserNewPsword":
                return changePassword(user(arg), r.param("old_password"), r.param("new_password"));
            case "DongtaiSearch":
                return "word".equals(arg) ? recordSearch(s, r) : search(r.param("word"));
            default:
                throw new NotFound("没有这个接口");
        }
    }

    private int score(Object[] tag) {
        return tagFollows.with(1, (Integer) tag[0]).size() + postsTagged(tag);
    }

    private Object register(String sign) {
        String[] f = (sign == null ? "" : sign).split("::", -1);
        if (f.length < 6) {
            return status(0, "注册信息不完整");
        }
        String name = f[0].trim(), email = f[5].trim();
        if (name.isEmpty() || f[1].isEmpty()) {
            return status(0, "用户名和密码不能为空");
        }
        if (!f[1].equals(f[2])) {
            return status(0, "两次输入的密码不一致");
        }
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+")) {
            return status(0, "邮箱格式不正确");
        }
        for (User o : users.values()) {
            if (o.mobile.equals(name)) {
                return status(0, "该用户已注册");
            }
        }
        User u = new User();
        u.id = ++lastUser;
        u.mobile = name;
        u.password = f[1];
        u.name = f[4].trim().isEmpty() ? name : f[4].trim();
        u.email = email;
        users.put(u.id, u);
        return obj("code", 1, "msg", "注册成功", "data", obj("id", u.id));
    }

    private Object login(String sign) {
        String[] f = (sign == null ? "" : sign).split("::", -1);
        for (User u : users.values()) {
            if (f.length > 1 && u.mobile.equals(f[0].trim()) && u.password.equals(f[1])) {
                return obj("code", 1, "msg", "登录成功", "data", obj("id", u.id));
            }
        }
        return status(0, "用户名或密码错误");
    }

    private Object forgotPassword(String email) {
        if (email == null || email.trim().isEmpty()) {
            return status(0, "请输入邮箱");
        }
        for (User u : users.values()) {
            if (email.trim().equalsIgnoreCase(u.email)) {
                u.password = String.format("%06d", new Random().nextInt(1000000));
                mails.add("To: " + u.email + "\n" + u.mobile + " 的新密码是 " + u.password);
                return status(1, "新密码已发送到 " + u.email);
            }
        }
        return status(0, "该邮箱未注册");
    }

    private Object feed(int viewer) {
        List<Object> rows = new ArrayList<>();
        for (Post p : reversed(posts.values())) {
            User author = users.get(p.userId);
            List<Object[]> tags = tagsOf(p);
            rows.add(Arrays.asList(postJson(p, viewer), commentsOf(p.id).size(), likes.has(viewer, p.id) ? "1" : "0",
                    author.name, author.avatar == null ? "" : author.avatar, tags.isEmpty() ? "" : tags.get(0)[2],
                    collects.has(viewer, p.id) ? "1" : "0", follows.has(viewer, author.id) ? "1" : "0"));
        }
        return obj("feidians", gson.toJson(rows), "totalpage", 1);
    }

    private static <T> List<T> reversed(Collection<T> items) {
        List<T> out = new ArrayList<>(items);
        Collections.reverse(out);
        return out;
    }

    private Object viewPost(Post p, int viewer) {
        p.views++;
        if (viewer != 0) {
            history.put(viewer, p.id);
            if (viewer != p.userId) {
                visitors.put(p.userId, viewer);
            }
        }
        return obj("feidian", postJson(p, viewer));
    }

    private Object followTag(List<String> s) {
        User u = users.get(number(s.size() > 3 ? s.get(3) : ""));
        Object[] tag = findTag(s.size() > 2 ? s.get(2) : "");
        if (u == null || tag == null) {
            return status(-1, u == null ? "请先登录" : "话题不存在");
        }
        return tagFollows.toggle(u.id, (Integer) tag[0]) ? status(1, "关注成功") : status(0, "已取消关注");
    }

    private Object followUser(List<String> s) {
        User u = users.get(number(s.size() > 3 ? s.get(3) : ""));
        User o = users.get(number(s.size() > 2 ? s.get(2) : ""));
        if (u == null || o == null || u == o) {
            return status(-1, u == null ? "请先登录" : o == null ? "用户不存在" : "不能关注自己");
        }
        return follows.toggle(u.id, o.id) ? status(1, "关注成功") : status(0, "已取消关注");
    }

    private Object comment(String uid, Req r) {
        User u = users.get(number(uid));
        Post p = posts.get(number(String.valueOf(r.param("source_id"))));
        String text = r.param("content");
        if (u == null || p == null || text == null || text.trim().isEmpty()) {
            return status(0, u == null ? "请先登录" : p == null ? "动态不存在" : "请输入评论内容");
        }
        Comment c = new Comment();
        c.id = ++lastComment;
        c.postId = p.id;
        c.userId = u.id;
        c.content = text.trim();
        c.createdAt = now();
        comments.put(c.id, c);
        return status(1, "评论成功");
    }

    private Object deleteComment(List<String> s) {
        Comment c = comments.get(number(s.size() > 2 ? s.get(2) : ""));
        int uid = number(s.size() > 3 ? s.get(3) : "");
        if (c == null) {
            return status(0, "评论不存在");
        }
        if (uid != c.userId && uid != posts.get(c.postId).userId) {
            return status(0, "只能删除自己的评论");
        }
        comments.remove(c.id);
        return status(1, "删除成功");
    }

    private Object deletePost(List<String> s) {
        Post p = posts.get(number(s.size() > 2 ? s.get(2) : ""));
        if (p == null) {
            return status(0, "动态不存在");
        }
        if (number(s.size() > 3 ? s.get(3) : "") != p.userId) {
            return status(0, "只能删除自己的动态");
        }
        posts.remove(p.id);
        comments.values().removeIf(c -> c.postId == p.id);
        for (Rel rel : Arrays.asList(likes, collects, history)) {
            rel.removeAll(1, p.id);
        }
        return status(1, "删除成功");
    }

    private Object publish(String uid, Req r) {
        User u = users.get(number(uid));
        if (u == null) {
            return status(0, "请先登录");
        }
        List<String> urls = new ArrayList<>();
        for (String uri : r.params("imgArr[]")) {
            int comma = uri.indexOf(',');
            if (uri.startsWith("data:") && comma > 0) {
                try {
                    String url = storePicture(Base64.getMimeDecoder().decode(uri.substring(comma + 1)));
                    if (url != null) {
                        urls.add(url);
                    }
                } catch (IllegalArgumentException ignored) {
                    // not base64: no picture
                }
            }
        }
        for (byte[] file : r.files.values()) {
            String url = storePicture(file);
            if (url != null) {
                urls.add(url);
            }
        }
        String text = r.param("textcontent") == null ? "" : r.param("textcontent").trim();
        if (text.isEmpty() && urls.isEmpty()) {
            return status(0, "内容不能为空");
        }
        Post p = new Post();
        p.id = ++lastPost;
        p.userId = u.id;
        p.content = text;
        p.tagId = number(r.param("tag_id"));
        p.logo = urls.isEmpty() ? null : String.join(",", urls);
        p.createdAt = now();
        posts.put(p.id, p);
        return obj("code", 1, "msg", "发表成功", "id", p.id);
    }

    private Object editProfile(User u, Req r) {
        String name = r.param("name"), gender = r.param("gender");
        if (name != null && name.trim().isEmpty()) {
            return status(0, "昵称不能为空");
        }
        if (name != null) {
            u.name = name.trim();
        }
        if (gender != null) {
            u.gender = gender.trim().matches("\\d+") ? Integer.parseInt(gender.trim())
                    : gender.contains("男") ? 1 : gender.contains("女") ? 2 : 0;
        }
        if (r.param("birthday") != null) {
            u.birthday = r.param("birthday").trim();
        }
        if (r.param("description") != null) {
            u.description = r.param("description").trim();
        }
        return obj("code", 1, "msg", "修改成功", "user", userJson(u));
    }

    private Object changeMobile(User u, String oldTel, String newTel) {
        if (oldTel == null || !oldTel.trim().equals(u.mobile)) {
            return status(0, "原手机号不正确");
        }
        if (newTel == null || newTel.trim().isEmpty()) {
            return status(0, "新手机号不能为空");
        }
        for (User o : users.values()) {
            if (o != u && o.mobile.equals(newTel.trim())) {
                return status(0, "该手机号已被使用");
            }
        }
        u.mobile = newTel.trim();
        return status(1, "更换手机号成功");
    }

    private Object changePassword(User u, String oldPassword, String newPassword) {
        if (oldPassword == null || !oldPassword.equals(u.password)) {
            return status(0, "原密码错误");
        }
        if (newPassword == null || newPassword.isEmpty()) {
            return status(0, "新密码不能为空");
        }
        u.password = newPassword;
        return status(1, "修改密码成功");
    }

    private Object search(String word) {
        List<Post> found = new ArrayList<>();
        String w = word == null ? "" : word.trim().toLowerCase();
        for (Post p : reversed(posts.values())) {
            if (!w.isEmpty() && p.content.toLowerCase().contains(w)) {
                found.add(p);
            }
        }
        return obj("list", postsJson(found, 0));
    }

    private Object recordSearch(List<String> s, Req r) {
        String word = r.param("word") == null ? "" : r.param("word").trim();
        if (word.isEmpty()) {
            return status(0, "搜索词为空");
        }
        int uid = viewer(s, 2);
        searchWords.add(obj("word", word, "user_id", uid == 0 ? null : uid, "screen", r.param("screen"),
                "browser_info", r.param("browser_info"), "created_at", now()));
        return status(2, "添加成功");
    }

    // ---------------------------------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Req r = new Req(ex);
            synchronized (this) {
                if (r.seg.size() == 2 && r.seg.get(0).equals("pics") && pictures.containsKey(r.seg.get(1))) {
                    out = pictures.get(r.seg.get(1));
                    type = "image/" + r.seg.get(1).replaceAll(".*\\.", "").replace("jpg", "jpeg");
                } else {
                    out = gson.toJson(route(r)).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (NotFound e) {
            code = 404;
            out = gson.toJson(status(0, e.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            code = 500;
            out = gson.toJson(status(0, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream body = ex.getResponseBody()) {
            body.write(out);
        }
    }

    /** One request: path segments, query and form fields, multipart files by part name. */
    private static final class Req {
        final List<String> seg = new ArrayList<>();
        final Map<String, List<String>> fields = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();

        Req(HttpExchange ex) throws IOException {
            for (String part : ex.getRequestURI().getRawPath().split("/")) {
                if (!part.isEmpty()) {
                    seg.add(decode(part.replace("+", "%2B")));
                }
            }
            if (seg.isEmpty()) {
                seg.add("");
            }
            addPairs(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                addPairs(new String(body, StandardCharsets.UTF_8));
            } else if (type.startsWith("multipart/")) {
                multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            }
        }

        String param(String name) {
            List<String> values = fields.get(name);
            return values == null ? null : values.get(0);
        }

        List<String> params(String name) {
            return fields.containsKey(name) ? fields.get(name) : Collections.<String>emptyList();
        }

        private void addPairs(String raw) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                fields.computeIfAbsent(key, k -> new ArrayList<>()).add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }

        private void multipart(byte[] body, String boundary) {
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, delimiter, 0);
            while (start >= 0) {
                int headers = start + delimiter.length + 2;
                int next = indexOf(body, delimiter, headers);
                int blank = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headers);
                if (next < 0 || blank < 0 || blank > next) {
                    return;
                }
                String head = new String(body, headers, blank - headers, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, blank + 4, next - 2);
                String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
                if (head.contains("filename=")) {
                    files.put(name, content);
                } else {
                    fields.computeIfAbsent(name, k -> new ArrayList<>()).add(new String(content, StandardCharsets.UTF_8));
                }
                start = next;
            }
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

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                return s;
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) > 0; ) {
                buffer.write(chunk, 0, n);
            }
            return buffer.toByteArray();
        }
    }
}
