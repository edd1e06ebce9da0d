package com.ixvitix.kuaisou;

import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonParser;
import com.ixvitix.kuaisou.server.StandInServer;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.robolectric.Shadows.shadowOf;

/** Test support: the stand-in server, waiting on the main looper, direct requests, a logged-in user. */
public final class TestServer {
    private static StandInServer server;
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private TestServer() {
    }

    /** Starts the stand-in server (once per class loader) on a free loopback port, points the app's base-URL
     *  setting at it, clears its data (its catalogue stays). Call from @Before. */
    public static synchronized StandInServer start() {
        if (server == null) {
            server = StandInServer.start(0);
        }
        System.setProperty("kuaisou.baseUrl", server.baseUrl());
        server.reset();
        // ButterKnife turns clicks back on through a main-looper message that an earlier test may
        // have left unrun: start every test with clicks on.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return server;
    }

    /** Runs the main looper until cond is true; fails the test after 10 s. */
    public static void waitFor(Callable<Boolean> cond) {
        // A screen that throws while handling a reply crashes the app; RxAndroid hands such an
        // exception to the thread's handler, so catch it there and fail the test with it.
        final Throwable[] crash = new Throwable[1];
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            long end = System.currentTimeMillis() + 10_000;
            Throwable last = null;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (crash[0] != null) {
                    throw new AssertionError("the app crashed", crash[0]);
                }
                try {
                    if (Boolean.TRUE.equals(cond.call())) {
                        return;
                    }
                    last = null;
                } catch (Exception e) {
                    last = e;
                }
                Thread.sleep(20);
            }
            throw new AssertionError("condition not met within 10 s", last);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
    }

    /** Sends one request to the stand-in server over HTTP (path relative, as the app builds it; form may be
     *  null; method "GET" or "POST" with form-urlencoded fields) and returns the reply body. */
    public static String http(String method, String path, Map<String, String> form) {
        HttpUrl url = HttpUrl.get(server.baseUrl()).resolve(path);
        Request.Builder request = new Request.Builder().url(url);
        if ("POST".equals(method)) {
            FormBody.Builder body = new FormBody.Builder();
            if (form != null) {
                for (Map.Entry<String, String> e : form.entrySet()) {
                    body.add(e.getKey(), e.getValue());
                }
            }
            request.post(body.build());
        }
        try (Response response = CLIENT.newCall(request.build()).execute()) {
            return response.body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Registers (v2/register) and logs in (v2/login) the user, stores the id in SharedPreferences file
     *  "user_id" key "user_id" as LoginActivity does, and returns that id. */
    public static String loginAs(String name, String password) {
        http("GET", "v2/register?sign=" + name + "::" + password + "::" + password + "::1::" + name
                + "::" + name + "@example.com", null);
        String reply = http("GET", "v2/login?sign=" + name + "::" + password + "::1", null);
        String id = new JsonParser().parse(reply).getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        RuntimeEnvironment.getApplication().getSharedPreferences("user_id", Context.MODE_PRIVATE)
                .edit().putString("user_id", id).commit();
        return id;
    }

    /** Publishes a post by uid (with one small picture if picture is true) and returns its id. */
    public static String publish(String uid, String text, boolean picture) {
        Map<String, String> form = new HashMap<>();
        form.put("textcontent", text);
        form.put("type", "1");
        if (picture) {
            form.put("imgArr[]", "data:image/gif;base64,R0lGODlh");
        }
        return new JsonParser().parse(http("POST", "DongtaiStore/" + uid, form)).getAsJsonObject().get("id").getAsString();
    }

    /** Sends a small GIF as the one multipart file part named part, as the app's picture uploads do. */
    public static void upload(String path, String part) {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart(part, "a.gif",
                RequestBody.create(MediaType.parse("image/gif"), Base64.getDecoder().decode("R0lGODlh"))).build();
        try (Response response = CLIENT.newCall(new Request.Builder().url(server.baseUrl() + path).post(body).build()).execute()) {
            response.body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Binds row position to the holder shown as child, as a scroll that recycles that holder does; returns the row. */
    @SuppressWarnings("unchecked")
    public static View rebind(RecyclerView rows, int child, int position) {
        RecyclerView.ViewHolder holder = rows.getChildViewHolder(rows.getChildAt(child));
        rows.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }
}
