/*
 * Drives AnnounceActivity against TestServer, logged in as writer: the length counter, the
 * empty-text check, the nine-picture grid, the picture viewer, the location and topic pickers, and
 * publishing. Pictures enter through pick, which answers the grid's picker request with freshly
 * written PNG files. Child screens return through answer, which passes their result code and
 * intent back. After each step the main looper is idled so the grid and labels are updated before
 * the asserts, and published posts are read back through feed.
 */
package com.ixvitix.kuaisou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvitix.kuaisou.Cursor.PlusImagesActivity;
import com.ixvitix.kuaisou.activity.AnnounceActivity;
import com.ixvitix.kuaisou.activity.HotActivity;
import com.ixvitix.kuaisou.locationAddress.AddressActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Writing a post on AnnounceActivity (text, pictures, location, topic) and publishing it. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {
    private AnnounceActivity announce;
    private GridView grid;

    @Before
    public void setUp() {
        TestServer.start();
        TestServer.loginAs("writer", "secret123");
        announce = Robolectric.buildActivity(AnnounceActivity.class).setup().get();
        // The grid holds the chosen pictures followed by an add cell while fewer than nine are
        // chosen.
        grid = announce.findViewById(R.id.gridView);
        // Lets work queued on the main looper during setup run before any test touches the grid.
        idle();
    }

    @Test
    public void counterCountsAndWarnsAtTheLimit() {
        EditText text = announce.findViewById(R.id.write_comment_edittext_content);
        text.setText("hello");
        // The counter shows the typed length against the 300 limit, here 5 for hello.
        assertEquals("5/300", ((TextView) announce.findViewById(R.id.write_edittext_max_num)).getText().toString());
        assertFalse("上限了，亲".equals(ShadowToast.getTextOfLatestToast()));
        char[] full = new char[300];
        Arrays.fill(full, 'a');
        // Exactly 300 characters reaches the limit and raises the 上限了，亲 toast.
        text.setText(new String(full));
        assertEquals("上限了，亲", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyTextIsRefused() throws Exception {
        // A picture is added first so that the empty text is the only thing missing.
        pick(1);
        announce.findViewById(R.id.write_comment_text_publish).performClick();
        idle();
        assertEquals("不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(announce.isFinishing());
        // Nothing was sent: the server feed is still empty.
        assertEquals(0, feed().size());
    }

    @Test
    public void nineIsTheLimit() throws Exception {
        pick(5);
        // Four free slots: the picker's answer is cut to four, and the add cell goes.
        pick(6);
        // 5 plus the 4 kept from 6 fills all nine slots, so adapter and grid both hold 9 and no
        // add cell remains.
        assertEquals(9, grid.getAdapter().getCount());
        assertEquals(9, grid.getChildCount());
        // With no add cell the last child is a picture, so tapping it opens the viewer at position
        // 8 instead of the picker.
        grid.performItemClick(grid.getChildAt(8), 8, 8);
        Intent viewer = shadowOf(announce).getNextStartedActivity();
        assertEquals(PlusImagesActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(8, viewer.getIntExtra("position", -1));
    }

    @Test
    public void removingOneInTheViewerUpdatesTheGrid() throws Exception {
        pick(2);
        // Kept to check that after deleting the first picture the second moves to position 0.
        String second = (String) grid.getAdapter().getItem(1);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        ShadowActivity.IntentForResult started = shadowOf(announce).getNextStartedActivityForResult();
        // 10 is the viewer's request code; its intent carries the full list of picture paths.
        assertEquals(10, started.requestCode);
        assertEquals(2, started.intent.getStringArrayListExtra("img_list").size());
        PlusImagesActivity viewer = Robolectric.buildActivity(PlusImagesActivity.class, started.intent).setup().get();
        assertEquals("1/2", ((TextView) viewer.findViewById(R.id.plus_count)).getText().toString());
        viewer.findViewById(R.id.plus_delete).performClick();
        // Deleting picture 1 of 2 leaves the viewer at 1/1.
        assertEquals("1/1", ((TextView) viewer.findViewById(R.id.plus_count)).getText().toString());
        viewer.findViewById(R.id.plus_back).performClick();
        assertTrue(viewer.isFinishing());
        // The viewer's result intent is what updates the grid.
        answer(started, viewer);
        // One picture left plus the add cell gives two children.
        assertEquals(2, grid.getChildCount());
        assertEquals(second, grid.getAdapter().getItem(0));
    }

    @Test
    public void locationAndTopicFillTheirLabelsAndTheTopicGoesWithThePost() throws Exception {
        announce.findViewById(R.id.layouts).performClick();
        ShadowActivity.IntentForResult started = shadowOf(announce).getNextStartedActivityForResult();
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class, started.intent).setup().get();
        ((EditText) address.findViewById(R.id.address_edit)).setText("西湖");
        address.findViewById(R.id.address_ok).performClick();
        answer(started, address);
        assertEquals("西湖", ((TextView) announce.findViewById(R.id.dw_name)).getText().toString());

        announce.findViewById(R.id.layoutss).performClick();
        started = shadowOf(announce).getNextStartedActivityForResult();
        HotActivity hot = Robolectric.buildActivity(HotActivity.class, started.intent).setup().get();
        final RecyclerView tags = hot.findViewById(R.id.hts_right);
        // The topic list fills from the server, so its first row is read only after it appears.
        TestServer.waitFor(() -> tags.getChildCount() > 0);
        String tag = ((TextView) tags.getChildAt(0).findViewById(R.id.right_name)).getText().toString();
        tags.getChildAt(0).performClick();
        // Choosing a topic finishes HotActivity with result code 2 and the topic id in the id
        // extra, here 101.
        assertEquals(2, shadowOf(hot).getResultCode());
        assertEquals(101, shadowOf(hot).getResultIntent().getIntExtra("id", 0));
        answer(started, hot);
        assertEquals(tag, ((TextView) announce.findViewById(R.id.ht_name)).getText().toString());

        pick(1);
        ((EditText) announce.findViewById(R.id.write_comment_edittext_content)).setText("with a topic");
        announce.findViewById(R.id.write_comment_text_publish).performClick();
        TestServer.waitFor(() -> announce.isFinishing());
        // The post was filed under topic 101 on the server.
        assertTrue(TestServer.http("GET", "GetTagToDongtai/101", null).contains("with a topic"));
    }

    @Test
    public void publishSendsTextAndPicturesAndTheFeedShowsThem() throws Exception {
        pick(2);
        // Two pictures plus the add cell.
        assertEquals(3, grid.getChildCount());
        ((EditText) announce.findViewById(R.id.write_comment_edittext_content)).setText("first post");
        announce.findViewById(R.id.write_comment_text_publish).performClick();
        TestServer.waitFor(() -> announce.isFinishing());
        assertEquals("发表成功", ShadowToast.getTextOfLatestToast());

        JsonArray rows = feed();
        assertEquals(1, rows.size());
        // The feed nests rows in arrays: the post is the first element of the first row.
        JsonObject post = rows.get(0).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("first post", post.get("content").getAsString());
        // logo holds the picture URLs joined by commas, one per uploaded picture.
        String[] urls = post.get("logo").getAsString().split(",");
        assertEquals(2, urls.length);
        for (String url : urls) {
            String picture = TestServer.http("GET", url, null);
            // Each URL must serve a non-empty body that does not start like a JSON reply.
            assertFalse(picture.isEmpty() || picture.startsWith("{"));
        }
    }

    /** Taps the add cell, checks the picker request and answers it with n new pictures, as the system picker. */
    private void pick(int n) throws IOException {
        // The add cell is taken to be the grid's last child.
        int add = grid.getChildCount() - 1;
        grid.performItemClick(grid.getChildAt(add), add, add);
        ShadowActivity.IntentForResult started = shadowOf(announce).getNextStartedActivityForResult();
        // 188 and ACTION_GET_CONTENT are what the add cell's picker request must carry.
        assertEquals(188, started.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());
        ClipData clip = null;
        for (int i = 0; i < n; i++) {
            // Files go in the app's files directory, under names createTempFile makes unique.
            File file = File.createTempFile("picked", ".png", announce.getFilesDir());
            BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
            // One red pixel at (i, i) makes each picture's bytes differ from the others'.
            image.setRGB(i, i, 0xD81E06);
            ImageIO.write(image, "png", file);
            ClipData.Item item = new ClipData.Item(Uri.fromFile(file));
            // ClipData takes its first item in the constructor; later items are appended.
            if (clip == null) {
                clip = new ClipData("pictures", new String[]{"image/png"}, item);
            } else {
                clip.addItem(item);
            }
        }
        Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(announce).receiveResult(started.intent, Activity.RESULT_OK, data);
        // Lets the grid update on the main looper before the caller inspects it.
        idle();
    }

    /** Hands the result the finished screen set back to AnnounceActivity. */
    private void answer(ShadowActivity.IntentForResult started, Activity finished) {
        // The child screen must have finished itself before its result is delivered.
        assertTrue(finished.isFinishing());
        shadowOf(announce).receiveResult(started.intent, shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        idle();
    }

    /** The server's feed rows. */
    private static JsonArray feed() {
        JsonObject reply = new JsonParser().parse(TestServer.http("GET", "GetDongtaiList", null)).getAsJsonObject();
        // feidians holds the rows as a JSON string, so it is parsed a second time.
        JsonElement rows = new JsonParser().parse(reply.get("feidians").getAsString());
        assertNotNull(rows);
        return rows.getAsJsonArray();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
