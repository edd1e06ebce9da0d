/*
 * Exercises the profile screens against TestServer: MainActivity's 我的 tab, the MySoonActivity
 * editor, another user's PicInfoActivity page, and the home and test screens. Each test first
 * seeds the server through form, upload or raw TestServer.http calls. It then drives views with
 * click, which idles the main looper, and waits with TestServer.waitFor until replies have reached
 * the views. Results are checked both on screen and by reading the server back with json or bytes.
 * Picture picks go through the Gallery provider, which answers any query with the one file path
 * that picked sets.
 */
package com.ixvitix.kuaisou;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvitix.kuaisou.activity.FansActivity;
import com.ixvitix.kuaisou.activity.FocusActivity;
import com.ixvitix.kuaisou.activity.Me_HomePage_Activity;
import com.ixvitix.kuaisou.activity.MySoonActivity;
import com.ixvitix.kuaisou.activity.PicInfoActivity;
import com.ixvitix.kuaisou.activity.TestActivity;
import com.ixvitix.kuaisou.dynamic.activity.PlusImageActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** My profile, edit profile, another user's page, the home page and test screens. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Server root that upload prefixes to its path, taken from the started TestServer.
     */
    private String base;
    private String star;
    private String me;

    @Before
    public void setUp() {
        base = TestServer.start().baseUrl();
        // Marks external storage mounted and creates its directory, since the upload tests read
        // file.png back from there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Environment.getExternalStorageDirectory().mkdirs();
        star = TestServer.loginAs("star", "secret123");
        // The profile screens are expected to show me, not star, as the assertions on my_name
        // show.
        me = TestServer.loginAs("me", "secret123");
    }

    @Test
    public void profileShowsTheServersUserCountsAndLinks() throws Exception {
        // Seeds me's signature, one follow relation and an avatar before the screen loads, so
        // every field checked below comes from the server.
        form("UserAnyBase/" + me, "description", "hello there");
        TestServer.http("GET", "FollowStore/user/" + me + "/" + star, null);
        upload("UserAvatar/" + me, "user_avatar");
        Activity main = profile();
        assertEquals("me", text(main, R.id.my_name));
        assertEquals("hello there", text(main, R.id.my_soon));
        // With the follow call above, me shows one fan and no follows, so that call's first id is
        // the user being followed.
        assertEquals("1", text(main, R.id.my_fs_count));
        assertEquals("0", text(main, R.id.my_gz));

        click(main.findViewById(R.id.my_icon));
        Intent viewer = shadowOf(main).getNextStartedActivity();
        assertEquals(PlusImageActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer is handed the avatar URL exactly as GetUserInfo reports it at the reply's top
        // level.
        assertEquals(json("GetUserInfo/" + me).get("avatar").getAsString(), viewer.getStringExtra("img_list"));

        int[] links = {R.id.my_rl_gz, R.id.my_rl_fs, R.id.my_collect, R.id.my_zan, R.id.my_issue, R.id.my_caller,
                R.id.my_history, R.id.my_setting, R.id.iv_details};
        String[] screens = {"FocusActivity", "FansActivity", "CollectActivity", "AssistActivity", "IssueActivity",
                "VisitorActivity", "FootActivity", "SettingsActivity", "Me_HomePage_Activity"};
        // links and screens pair by index; each tap must start exactly the screen at the same
        // index.
        for (int i = 0; i < links.length; i++) {
            click(main.findViewById(links[i]));
            Intent next = shadowOf(main).getNextStartedActivity();
            // Drops everything up to the last dot, so a short name such as .activity.FocusActivity
            // compares as FocusActivity.
            assertEquals(screens[i], next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            // The first eight screens get me's id as userid; the ninth, Me_HomePage_Activity at
            // index 8, gets no userid extra.
            assertEquals(i < 8 ? me : null, next.getStringExtra("userid"));
        }
    }

    @Test
    public void pickedBackgroundIsUploadedAndTheServerHoldsIt() throws Exception {
        Activity main = profile();
        click(main.findViewById(R.id.my_img));
        // The background tap opens a popup rather than an activity, so it is fetched from the
        // application's shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.pop_my_fm));
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Answers the ACTION_PICK with the Gallery URI, the way the system picker would.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked()));
        TestServer.waitFor(() -> "背景修改成功".equals(ShadowToast.getTextOfLatestToast()));
        String url = json("GetUserInfo/" + me).getAsJsonObject("user").get("background").getAsString();
        // The bytes in file.png on external storage must equal what the server now serves at the
        // background URL.
        File sent = new File(Environment.getExternalStorageDirectory(), "file.png");
        assertArrayEquals(Files.readAllBytes(sent.toPath()), bytes(url));
    }

    @Test
    public void editProfileSavesNameGenderBirthdayAndSignature() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The controller is kept so the main screen can be paused, stopped and later restarted
        // around the edit.
        Activity main = onProfile(controller.get());
        click(main.findViewById(R.id.my_soon));
        // Takes MainActivity through pause and stop, so restart and resume below act like a return
        // from the editor.
        controller.pause().stop();
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(MySoonActivity.class.getName(), edit.getComponent().getClassName());
        MySoonActivity soon = screen(MySoonActivity.class, edit);
        assertEquals("me", text(soon, R.id.mysoon_name));

        ((EditText) soon.findViewById(R.id.mysoon_name)).setText("new me");
        ((RadioButton) soon.findViewById(R.id.mysoon_nu)).setChecked(true);
        click(soon.findViewById(R.id.mysoon_sr));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month is zero-based: 1995, 3, 7 is 7 April 1995, shown and stored as 1995-04-07.
        picker.updateDate(1995, 3, 7);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("1995-04-07", text(soon, R.id.mysoon_sr));
        ((EditText) soon.findViewById(R.id.mysoon_qm)).setText("my words");
        click(soon.findViewById(R.id.mysoon_tj));
        // Waiting for the editor to finish is what lets the server reads below see the saved
        // values.
        TestServer.waitFor(soon::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        JsonObject user = json("GetUserInfo/" + me).getAsJsonObject("user");
        assertEquals("new me", user.get("name").getAsString());
        // Checking mysoon_nu is stored as gender 2.
        assertEquals(2, user.get("gender").getAsInt());
        assertEquals("1995-04-07", user.get("birthday").getAsString());
        assertEquals("my words", user.get("description").getAsString());

        // Back on the profile the new values show, and the next edit starts from them.
        controller.restart().resume();
        // The restarted profile must come to show the saved name.
        TestServer.waitFor(() -> "new me".equals(text(main, R.id.my_name)));
        click(main.findViewById(R.id.my_soon));
        MySoonActivity again = screen(MySoonActivity.class, shadowOf(main).getNextStartedActivity());
        // The next editor opens with mysoon_nu already checked, so it starts from the saved gender
        // 2.
        assertTrue(((RadioButton) again.findViewById(R.id.mysoon_nu)).isChecked());
    }

    @Test
    public void avatarFromTheAlbumIsCroppedAndUploaded() throws Exception {
        // Opens the editor directly, with just the userid and name extras.
        Intent edit = new Intent().putExtra("userid", me).putExtra("name", "me");
        MySoonActivity soon = screen(MySoonActivity.class, edit);
        click(soon.findViewById(R.id.mysoon_img));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.my_soon_xc));
        ShadowActivity.IntentForResult pick = shadowOf(soon).getNextStartedActivityForResult();
        // 300 is the request code the album pick is expected to use.
        assertEquals(300, pick.requestCode);
        shadowOf(soon).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked()));
        // The picked picture is not uploaded straight away: a crop request must follow the pick.
        ShadowActivity.IntentForResult crop = shadowOf(soon).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // The crop result carries a 249 by 249 bitmap in the data extra; the upload that follows
        // is compared with file.png.
        Bitmap cropped = Bitmap.createBitmap(249, 249, Bitmap.Config.ARGB_8888);
        shadowOf(soon).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        TestServer.waitFor(() -> "头像修改成功".equals(ShadowToast.getTextOfLatestToast()));
        String url = json("GetUserInfo/" + me).get("avatar").getAsString();
        File sent = new File(Environment.getExternalStorageDirectory(), "file.png");
        assertArrayEquals(Files.readAllBytes(sent.toPath()), bytes(url));
    }

    @Test
    public void userPageShowsTheUserAndFollowsAndUnfollows() {
        form("UserAnyBase/" + star, "description", "famous");
        // PicInfoActivity takes the user id in the id extra, not userid.
        PicInfoActivity page = page(star);
        TestServer.waitFor(() -> "star".equals(text(page, R.id.pic_name)));
        assertEquals("famous", text(page, R.id.pic_soon));
        // No one follows star before the tap below.
        assertEquals("0", text(page, R.id.pic_fs_count));

        click(page.findViewById(R.id.pic_gz));
        // The button's label flips to 取消关注 once following succeeds, and back to +关注 after the
        // second tap.
        TestServer.waitFor(() -> "取消关注".equals(text(page, R.id.pic_gz)));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // Confirms on the server that me, not star, became the follower.
        assertTrue(TestServer.http("GET", "GetFollowers/" + star, null).contains("\"name\":\"me\""));
        click(page.findViewById(R.id.pic_gz));
        TestServer.waitFor(() -> "+关注".equals(text(page, R.id.pic_gz)));
        assertTrue(TestServer.http("GET", "GetFollowers/" + star, null).contains("\"followers\":[]"));

        click(page.findViewById(R.id.pic_fs));
        assertEquals(FansActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        click(page.findViewById(R.id.pic_gzs));
        Intent follows = shadowOf(page).getNextStartedActivity();
        assertEquals(FocusActivity.class.getName(), follows.getComponent().getClassName());
        // The follows screen is opened for star, the page's user, rather than the logged-in me.
        assertEquals(star, follows.getStringExtra("userid"));
    }

    @Test
    public void userPageTabsListPostsCommentsAndTopicsWithLikeAndCollect() {
        // The post text carries the #每日一笑# topic; the reply's id field becomes the comment's
        // source_id.
        String post = form("DongtaiStore/" + star, "textcontent", "a joke #每日一笑#").get("id").getAsString();
        Map<String, String> comment = new HashMap<>();
        comment.put("content", "nice one");
        comment.put("source_id", post);
        comment.put("to_user_id", star);
        TestServer.http("POST", "CommentStore/" + star, comment);
        // Makes star follow topic 101, the single topic the third tab is expected to list as 每日一笑.
        TestServer.http("GET", "FollowStore/tag/101/" + star, null);
        PicInfoActivity page = page(star);

        RecyclerView posts = page.findViewById(R.id.user_details_rv);
        TestServer.waitFor(() -> posts.getChildCount() == 1);
        click(posts.getChildAt(0).findViewById(R.id.sd_dz));
        // Liking bumps the row's count to 1 and adds the post to me's supports.
        TestServer.waitFor(() -> "1".equals(text(posts.getChildAt(0), R.id.dz)));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        assertTrue(TestServer.http("GET", "GetUserSupport/" + me, null).contains("a joke"));
        click(posts.getChildAt(0).findViewById(R.id.sd_sc));
        TestServer.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // A second tap on collect undoes the first, leaving me's collections empty.
        click(posts.getChildAt(0).findViewById(R.id.sd_sc));
        TestServer.waitFor(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestServer.http("GET", "GetUserCollect/" + me, null).contains("\"collections\":[]"));

        TabLayout tabs = page.findViewById(R.id.pic_tab);
        tabs.getTabAt(1).select();
        RecyclerView comments = page.findViewById(R.id.user_con_rv);
        TestServer.waitFor(() -> comments.getChildCount() == 1);
        // Read through desc because the comment view is a container whose first child holds the
        // text.
        assertEquals("nice one", desc(comments.getChildAt(0), R.id.user_details_coment));
        // The comment row points at the same post, so its like button undoes the like given on the
        // posts tab and supports end up empty.
        click(comments.getChildAt(0).findViewById(R.id.sd_dz));
        TestServer.waitFor(() -> "已取消点赞".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestServer.http("GET", "GetUserSupport/" + me, null).contains("\"supports\":[]"));

        tabs.getTabAt(2).select();
        RecyclerView topics = page.findViewById(R.id.user_hot_rv);
        TestServer.waitFor(() -> topics.getChildCount() == 1);
        assertEquals("每日一笑", text(topics.getChildAt(0), R.id.user_hot_name));
    }

    @Test
    public void userPageRowsBoundAgainShowTheirPictures() {
        // One post with a picture and one without, each with a comment, so the posts tab and the
        // comments tab each get one row of each kind.
        for (String post : new String[]{TestServer.publish(star, "picture", true), TestServer.publish(star, "plain", false)}) {
            Map<String, String> comment = new HashMap<>();
            comment.put("content", "on " + post);
            comment.put("source_id", post);
            comment.put("to_user_id", star);
            TestServer.http("POST", "CommentStore/" + star, comment);
        }
        PicInfoActivity page = page(star);
        // Tab 0 is the posts list and tab 1 the comments list; both must reset picture visibility
        // when a holder is reused.
        for (int tab = 0; tab < 2; tab++) {
            ((TabLayout) page.findViewById(R.id.pic_tab)).getTabAt(tab).select();
            RecyclerView rows = page.findViewById(tab == 0 ? R.id.user_details_rv : R.id.user_con_rv);
            TestServer.waitFor(() -> rows.getChildCount() == 2);
            // newest first: the plain row's holder now shows the row with a picture
            assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.user_details_gv).getVisibility());
            // The picture grid, hidden for the plain row, has to become visible again on the
            // reused holder.
            assertEquals(View.VISIBLE, TestServer.rebind(rows, 0, 1).findViewById(R.id.user_details_gv).getVisibility());
        }
    }

    @Test
    public void homePageAndTestScreenOpen() {
        Robolectric.buildActivity(Me_HomePage_Activity.class).setup();
        Robolectric.buildActivity(TestActivity.class).setup();
        // Passes once a request from these screens has shown the 获取成功 toast.
        TestServer.waitFor(() -> "获取成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** MainActivity on its 我的 tab, once the server's profile has arrived. */
    private Activity profile() {
        // setup runs the activity through create, start and resume before the tab is tapped.
        return onProfile(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    private Activity onProfile(Activity main) {
        click(main.findViewById(R.id.main_my));
        // A non-empty my_name is taken as the sign that the profile reply has been applied.
        TestServer.waitFor(() -> text(main, R.id.my_name).length() > 0);
        return main;
    }

    private PicInfoActivity page(String id) {
        return screen(PicInfoActivity.class, new Intent().putExtra("id", id));
    }

    /** Starts a screen; BaseActivity's permission request is not one of the screens it starts. */
    static <T extends Activity> T screen(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Cleared so each test's next getNextStartedActivity sees only activities started by its
        // own taps.
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    /** A picture in the device's gallery: a content URI whose DATA column names a PNG file. */
    private Uri picked() throws Exception {
        // A 64 by 48 PNG is written to a temp file whose path the provider reports.
        File file = File.createTempFile("gallery", ".png");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", file);
        // Set before the provider is registered, because query reads this static field on every
        // call.
        Gallery.path = file.getPath();
        Robolectric.setupContentProvider(Gallery.class, "kuaisou.test.gallery");
        // The authority must match the one registered above; the /images/1 part is not read by
        // query.
        return Uri.parse("content://kuaisou.test.gallery/images/1");
    }

    public static class Gallery extends ContentProvider {
        /**
         * Shared by every query; the last value picked stored wins.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports as a PNG.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes change nothing: insert returns null, and delete and update report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static JsonObject form(String path, String key, String value) {
        Map<String, String> form = new HashMap<>();
        form.put(key, value);
        // Posts a single form field and parses the whole reply as a JSON object.
        return new JsonParser().parse(TestServer.http("POST", path, form)).getAsJsonObject();
    }

    private static JsonObject json(String path) {
        return new JsonParser().parse(TestServer.http("GET", path, null)).getAsJsonObject();
    }

    private byte[] bytes(String url) throws Exception {
        // Fetches a stored file's bytes; try-with-resources closes the response after the body is
        // read.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().bytes();
        }
    }

    /** Sends a PNG as one multipart file part, as the app's picture uploads do. */
    private void upload(String path, String part) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        // One form-data part named part, with file name a.png and type image/png.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart(part, "a.png",
                RequestBody.create(MediaType.parse("image/png"), png.toByteArray())).build();
        // The response is closed unread; callers check the effect through later GetUserInfo calls.
        new OkHttpClient().newCall(new Request.Builder().url(base + path).post(body).build()).execute().close();
    }

    private static String text(Activity activity, int id) {
        // Looks ids up from the window's decor view.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(android.view.View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the view and lets the main looper run (ButterKnife takes the next tap only after that). */
    private static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text a CollapsibleTextView shows. */
    private static String desc(android.view.View root, int id) {
        // Takes the container's first child as the TextView holding the text.
        return ((TextView) ((ViewGroup) root.findViewById(id)).getChildAt(0)).getText().toString();
    }
}
