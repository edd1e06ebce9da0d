/*
 * Robolectric tests of the post details screen and the simpler post view. setUp starts the server,
 * logs in an author and publishes one post with no comments. Helpers add comments straight over
 * HTTP and read the stored comments back, so each test can compare the screen with server JSON.
 * Lists fill asynchronously, so tests wait on RecyclerView child counts or deta_error visibility
 * before asserting.
 */
package com.ixvitix.kuaisou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvitix.kuaisou.PicInfo.activity.DongtaiDetailsActivity;
import com.ixvitix.kuaisou.activity.DetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Post details: the post with its comments, add / delete a comment, like, replies; the simple view. */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    /**
     * Server user id of the post's author, and the to_user_id of every comment that comment()
     * adds.
     */
    private String author;
    private String post;

    @Before
    public void setUp() {
        TestServer.start();
        author = TestServer.loginAs("author", "pw");
        // Tests rely on this post starting without comments, as the empty comments() and the
        // visible deta_error show.
        post = TestServer.publish(author, "今天天气很好", false);
    }

    @Test
    public void showsThePostAndItsComments() {
        comment(author, "第一条评论");
        DetailsActivity details = open();
        RecyclerView posts = details.findViewById(R.id.deta_rv);
        RecyclerView comments = details.findViewById(R.id.deta_rv2);
        // Both lists load from separate replies, so the wait covers both before any row is read.
        TestServer.waitFor(() -> posts.getChildCount() == 1 && comments.getChildCount() == 1);
        assertEquals("今天天气很好", text(posts.getChildAt(0), R.id.deta_coment));
        // The header name comes from the name extra set in open(), while the comment row shows the
        // server username.
        assertEquals("作者", text(posts.getChildAt(0), R.id.deta_name));
        assertEquals("第一条评论", text(comments.getChildAt(0), R.id.list_coment));
        assertEquals("author", text(comments.getChildAt(0), R.id.list_name));
        assertEquals(View.GONE, details.findViewById(R.id.deta_error).getVisibility());
    }

    @Test
    public void emptyCommentIsRefused() {
        DetailsActivity details = open();
        // A visible deta_error means the comment load has finished with none, so the popup opens
        // on a settled screen.
        TestServer.waitFor(() -> details.findViewById(R.id.deta_error).getVisibility() == View.VISIBLE);
        PopupWindow popup = popup(details);
        ((EditText) popup.getContentView().findViewById(R.id.et_discuss)).setText("   ");
        popup.getContentView().findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertTrue(popup.isShowing());
        assertEquals(0, comments().size());
    }

    @Test
    public void commentIsStoredAndTheListReloadsWithIt() {
        // Logging in as reader after author makes reader the commenter, which is checked through
        // the stored user_id below.
        String reader = TestServer.loginAs("reader", "pw");
        DetailsActivity details = open();
        RecyclerView comments = details.findViewById(R.id.deta_rv2);
        TestServer.waitFor(() -> details.findViewById(R.id.deta_error).getVisibility() == View.VISIBLE
                && ((RecyclerView) details.findViewById(R.id.deta_rv)).getChildCount() == 1);
        // An empty comment list shows the 该动态暂无评论 toast along with deta_error.
        assertEquals("该动态暂无评论", ShadowToast.getTextOfLatestToast());

        PopupWindow popup = popup(details);
        ((EditText) popup.getContentView().findViewById(R.id.et_discuss)).setText("说得好");
        popup.getContentView().findViewById(R.id.tv_confirm).performClick();
        // A successful send closes the popup at once, before the list has reloaded.
        assertFalse(popup.isShowing());
        TestServer.waitFor(() -> comments.getChildCount() == 1);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals("说得好", text(comments.getChildAt(0), R.id.list_coment));
        assertEquals(View.GONE, details.findViewById(R.id.deta_error).getVisibility());
        JsonObject stored = comments().get(0).getAsJsonObject();
        assertEquals(reader, stored.get("user_id").getAsString());
    }

    @Test
    public void commentIsDeletedOnlyAfterTheConfirmDialog() {
        comment(author, "要删除的评论");
        DetailsActivity details = open();
        RecyclerView comments = details.findViewById(R.id.deta_rv2);
        TestServer.waitFor(() -> comments.getChildCount() == 1);
        // The delete tap only opens a confirm dialog. Idling here proves no delete request went
        // out before confirming.
        comments.getChildAt(0).findViewById(R.id.del).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, comments().size());

        // After confirming, the list reloads empty, so deta_error and the no-comments toast
        // return. showedToast finds the earlier 删除成功 toast, which is no longer the latest.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitFor(() -> details.findViewById(R.id.deta_error).getVisibility() == View.VISIBLE);
        assertEquals("该动态暂无评论", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowToast.showedToast("删除成功"));
        assertEquals(0, comments().size());
    }

    @Test
    public void likeToggles() {
        comment(author, "点赞看看");
        DetailsActivity details = open();
        RecyclerView comments = details.findViewById(R.id.deta_rv2);
        TestServer.waitFor(() -> comments.getChildCount() == 1);
        TextView like = comments.getChildAt(0).findViewById(R.id.list_z);

        like.performClick();
        TestServer.waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        // Liking swaps the icon to the red drawable, and the post's supports count on the server
        // becomes 1.
        assertEquals(R.drawable.dianzanred, shadowOf(like.getBackground()).getCreatedFromResId());
        assertEquals(1, json(TestServer.http("GET", "GetDongtai/" + post, null))
                .getAsJsonObject("feidian").get("supports").getAsInt());

        // Idles between taps, as AccountTest.click does, so a debounce left by the first tap
        // cannot swallow the second.
        shadowOf(Looper.getMainLooper()).idle();
        like.performClick();
        TestServer.waitFor(() -> "已取消点赞".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.dianzan, shadowOf(like.getBackground()).getCreatedFromResId());
    }

    @Test
    public void aLaterRowsAvatarOpensTheViewerOnItsOnlyPicture() {
        comment(author, "一");
        comment(author, "二");
        DetailsActivity details = open();
        RecyclerView comments = details.findViewById(R.id.deta_rv2);
        TestServer.waitFor(() -> comments.getChildCount() == 2);
        // Tapping the avatar in row index 1 still opens the viewer at position 0, because each
        // row's picture list holds that one avatar.
        comments.getChildAt(1).findViewById(R.id.list_icon).performClick();
        assertEquals(0, shadowOf(details).getNextStartedActivityForResult().intent.getIntExtra("position", -1));
    }

    @Test
    public void repliesFillTheRowsList() {
        comment(author, "楼主");
        DetailsActivity details = open();
        RecyclerView comments = details.findViewById(R.id.deta_rv2);
        TestServer.waitFor(() -> comments.getChildCount() == 1);
        RecyclerView replies = comments.getChildAt(0).findViewById(R.id.pl_rv);
        // hf loads replies into the row's own pl_rv, and the single reply row is expected to show
        // the comment text 楼主.
        comments.getChildAt(0).findViewById(R.id.hf).performClick();
        TestServer.waitFor(() -> replies.getChildCount() == 1);
        assertEquals("楼主", text(replies.getChildAt(0), R.id.list_coment));
    }

    @Test
    public void simpleViewShowsThePost() {
        // The simple view needs only id, name and icon. Its views label should read 浏览1次 for this
        // newly published post.
        Intent intent = new Intent().putExtra("id", post).putExtra("name", "作者").putExtra("icon", "");
        DongtaiDetailsActivity view = Robolectric.buildActivity(DongtaiDetailsActivity.class, intent).setup().get();
        RecyclerView list = view.findViewById(R.id.dt_rv);
        TestServer.waitFor(() -> list.getChildCount() == 1);
        assertEquals("今天天气很好", text(list.getChildAt(0), R.id.deta_coment));
        assertEquals("作者", text(list.getChildAt(0), R.id.deta_name));
        assertEquals("浏览1次", text(list.getChildAt(0), R.id.deta_ll));
        view.findViewById(R.id.dt_back).performClick();
        assertTrue(view.isFinishing());
    }

    /** Opens the post as a feed row does. */
    private DetailsActivity open() {
        // Mirrors a feed row's extras. id selects the post, while name and icon fill the header
        // without a lookup.
        Intent intent = new Intent().putExtra("id", post).putExtra("name", "作者").putExtra("icon", "")
                .putExtra("hottag", "").putExtra("is", "0");
        return Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
    }

    private PopupWindow popup(DetailsActivity details) {
        // deta_fs opens the comment popup. Idling lets it show before Robolectric is asked for the
        // latest popup.
        details.findViewById(R.id.deta_fs).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private void comment(String uid, String text) {
        Map<String, String> form = new HashMap<>();
        form.put("content", text);
        form.put("source_id", post);
        form.put("to_user_id", author);
        // Posts the comment as user uid directly to the server, bypassing the UI, so tests start
        // with comments in place.
        TestServer.http("POST", "CommentStore/" + uid, form);
    }

    private JsonArray comments() {
        // Reads what the server stored, independent of what the screen shows.
        return json(TestServer.http("GET", "GetComment/" + post, null)).getAsJsonArray("comments");
    }

    private static JsonObject json(String text) {
        // Every reply read here is a JSON object, and anything else makes getAsJsonObject throw.
        return new JsonParser().parse(text).getAsJsonObject();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
