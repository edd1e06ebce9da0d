/*
 * Checks the list screens opened from a user's page (follows, fans, collections, likes, own posts,
 * visitors and history) against what the server holds. setUp registers star and then me and gives
 * star one post. Each test seeds follows, likes, collections or visits through direct server
 * calls, opens a screen with ProfileTest.screen and a userid extra, and waits for rows or the
 * empty-state view. Where a row has an action the test clicks it, then checks both the list and
 * the server's query endpoints, read as JSON strings.
 */
package com.ixvitix.kuaisou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.kuaisou.activity.AssistActivity;
import com.ixvitix.kuaisou.activity.CollectActivity;
import com.ixvitix.kuaisou.activity.FansActivity;
import com.ixvitix.kuaisou.activity.FocusActivity;
import com.ixvitix.kuaisou.activity.FootActivity;
import com.ixvitix.kuaisou.activity.IssueActivity;
import com.ixvitix.kuaisou.activity.PicInfoActivity;
import com.ixvitix.kuaisou.activity.VisitorActivity;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The "my" lists, each with the server's rows, its empty state and its action. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    /**
     * User ids of the two accounts and the id of star's post, set again by setUp before every
     * test.
     */
    private String star;
    private String me;
    private String post;

    @Before
    public void setUp() {
        TestServer.start();
        star = TestServer.loginAs("star", "secret123");
        me = TestServer.loginAs("me", "secret123");
        post = TestServer.publish(star, "star's joke", false);
    }

    @Test
    public void followsListUnfollowsDownToTheEmptyState() {
        // The path takes the followed id first and the follower second, so this makes me follow
        // star; the fans test below relies on the same order.
        TestServer.http("GET", "FollowStore/user/" + star + "/" + me, null);
        Activity focus = list(FocusActivity.class);
        RecyclerView rows = focus.findViewById(R.id.gz_rv_recommend);
        TestServer.waitFor(() -> rows.getChildCount() == 1);
        assertEquals("star", text(rows.getChildAt(0), R.id.vs_name));
        // Cancelling the only follow leaves none, so the screen swaps to its error view and me's
        // list on the server is empty.
        click(rows.getChildAt(0).findViewById(R.id.vs_qx));
        TestServer.waitFor(() -> focus.findViewById(R.id.gz_error).getVisibility() == View.VISIBLE);
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        assertTrue(get("GetUserFollowed/" + me).contains("\"attentions\":[]"));
    }

    @Test
    public void anotherUsersFollowsListActsForTheLoggedInUser() {
        String third = TestServer.loginAs("third", "secret123");
        // The app acts as me while showing star's list, in which star follows third.
        actAs(me);
        TestServer.http("GET", "FollowStore/user/" + third + "/" + star, null);
        RecyclerView rows = list(FocusActivity.class, star).findViewById(R.id.gz_rv_recommend);
        TestServer.waitFor(() -> rows.getChildCount() == 1);
        // The row's button acts for the logged-in user: me now follows third, and star's follow of
        // third is left in place.
        click(rows.getChildAt(0).findViewById(R.id.vs_qx));
        TestServer.waitFor(() -> get("GetUserFollowed/" + me).contains("\"name\":\"third\""));
        assertTrue(get("GetUserFollowed/" + star).contains("\"name\":\"third\""));
    }

    @Test
    public void fansListShowsFollowersOrItsEmptyState() {
        // With no followers the screen shows fs_error and a toast; once star follows me, a newly
        // opened screen lists star.
        Activity empty = list(FansActivity.class);
        TestServer.waitFor(() -> empty.findViewById(R.id.fs_error).getVisibility() == View.VISIBLE);
        assertEquals("暂无粉丝", ShadowToast.getTextOfLatestToast());
        TestServer.http("GET", "FollowStore/user/" + me + "/" + star, null);
        RecyclerView rows = list(FansActivity.class).findViewById(R.id.fs_rv_recommend);
        TestServer.waitFor(() -> rows.getChildCount() == 1);
        assertEquals("star", text(rows.getChildAt(0), R.id.vs_name));
    }

    @Test
    public void collectionsListUncollectsDownToTheEmptyState() {
        // me collects star's post; the row shows the author's name and the post's text.
        TestServer.http("GET", "CollectStore/" + post + "/" + me, null);
        Activity collect = list(CollectActivity.class);
        RecyclerView rows = collect.findViewById(R.id.coll_rv_recommend);
        TestServer.waitFor(() -> rows.getChildCount() == 1);
        assertEquals("star", text(rows.getChildAt(0), R.id.co_name));
        assertEquals("star's joke", desc(rows.getChildAt(0), R.id.co_coment));
        click(rows.getChildAt(0).findViewById(R.id.co_cancel));
        TestServer.waitFor(() -> collect.findViewById(R.id.gz_error).getVisibility() == View.VISIBLE);
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertTrue(get("GetUserCollect/" + me).contains("\"collections\":[]"));
    }

    @Test
    public void likesListUnlikesDownToTheEmptyState() {
        TestServer.http("GET", "SupportStore/" + post + "/" + me, null);
        Activity likes = list(AssistActivity.class);
        RecyclerView rows = likes.findViewById(R.id.i_rv_recommend);
        TestServer.waitFor(() -> rows.getChildCount() == 1);
        assertEquals("star", text(rows.getChildAt(0), R.id.vs_names));
        click(rows.getChildAt(0).findViewById(R.id.vs_dz));
        TestServer.waitFor(() -> likes.findViewById(R.id.gz_error).getVisibility() == View.VISIBLE);
        assertEquals("暂无赞过的数据", ShadowToast.getTextOfLatestToast());
        assertTrue(get("GetUserSupport/" + me).contains("\"supports\":[]"));
    }

    @Test
    public void myPostsLikeCollectAndDelete() {
        // The newer post is published second and listed first.
        TestServer.publish(me, "older post", false);
        TestServer.publish(me, "newer post", false);
        Activity issue = list(IssueActivity.class);
        RecyclerView rows = issue.findViewById(R.id.i_rv_recommend);
        TestServer.waitFor(() -> rows.getChildCount() == 2);
        assertEquals("newer post", desc(rows.getChildAt(0), R.id.sd_txt_coment));

        // Row 1 holds the older post; it is liked and then collected, and the collection shows up
        // in me's list on the server.
        click(rows.getChildAt(1).findViewById(R.id.d));
        TestServer.waitFor(() -> "1".equals(text(rows.getChildAt(1), R.id.dz)));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        click(rows.getChildAt(1).findViewById(R.id.s));
        TestServer.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(get("GetUserCollect/" + me).contains("older post"));

        // Deleting row 0 opens a dialog first; only its positive button goes on to remove the
        // post.
        click(rows.getChildAt(0).findViewById(R.id.sd_del));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        TestServer.waitFor(() -> rows.getChildCount() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("older post", desc(rows.getChildAt(0), R.id.sd_txt_coment));
        // The reloaded row still shows the like the user made.
        ImageView like = rows.getChildAt(0).findViewById(R.id.sd_dz);
        assertEquals(R.drawable.dianzanred, shadowOf(like.getDrawable()).getCreatedFromResId());
        // The server's list of me's posts no longer has the deleted one.
        assertTrue(!get("GetUserDongtai/" + me).contains("newer post"));
    }

    @Test
    public void visitorsFillAfterAnotherUserViewsThePage() {
        Activity empty = list(VisitorActivity.class);
        TestServer.waitFor(() -> empty.findViewById(R.id.gz_error).getVisibility() == View.VISIBLE);
        assertEquals("暂无访客", ShadowToast.getTextOfLatestToast());

        // As star, opening me's page records a visit; wait until the server lists star among me's
        // visitors before switching back to me.
        actAs(star);
        ProfileTest.screen(PicInfoActivity.class, new Intent().putExtra("id", me));
        TestServer.waitFor(() -> get("GetVisitor/" + me).contains("\"user_name\":\"star\""));
        actAs(me);
        RecyclerView rows = list(VisitorActivity.class).findViewById(R.id.vs_rv_recommend);
        TestServer.waitFor(() -> rows.getChildCount() == 1);
        assertEquals("star", text(rows.getChildAt(0), R.id.vs_name));
    }

    @Test
    public void likedAndVisitorRowsBoundAgainShowTheirOwnPicturesAndAvatars() {
        // me likes two of star's posts, the plain one from setUp and one published with the flag
        // set to true.
        TestServer.http("GET", "SupportStore/" + post + "/" + me, null);
        TestServer.http("GET", "SupportStore/" + TestServer.publish(star, "picture", true) + "/" + me, null);
        RecyclerView likes = list(AssistActivity.class).findViewById(R.id.i_rv_recommend);
        TestServer.waitFor(() -> likes.getChildCount() == 2);
        // the plain row's holder now shows the row with a picture
        assertEquals(View.GONE, likes.getChildAt(1).findViewById(R.id.vs_img).getVisibility());
        assertEquals(View.VISIBLE, TestServer.rebind(likes, 1, 0).findViewById(R.id.vs_img).getVisibility());

        // Star gets an avatar, then each GetUserDongtai call with me first and another user second
        // adds one visitor row for me: star with an avatar and third without.
        TestServer.upload("UserAvatar/" + star, "user_avatar");
        TestServer.http("GET", "GetUserDongtai/" + me + "/" + star, null);
        TestServer.http("GET", "GetUserDongtai/" + me + "/" + TestServer.loginAs("third", "secret123"), null);
        actAs(me);
        RecyclerView visitors = list(VisitorActivity.class).findViewById(R.id.vs_rv_recommend);
        TestServer.waitFor(() -> visitors.getChildCount() == 2);
        // the holder of star, who has an avatar, now shows third, who has none
        assertEquals("star", text(visitors.getChildAt(1), R.id.vs_name));
        SimpleDraweeView avatar = TestServer.rebind(visitors, 1, 0).findViewById(R.id.vs_img);
        // The controller must hold no pics/ URL, so star's avatar is not left on the holder now
        // bound to third.
        assertFalse(avatar.getController().toString().contains("pics/"));
    }

    @Test
    public void historyFillsAfterViewingAPost() {
        Activity empty = list(FootActivity.class);
        TestServer.waitFor(() -> empty.findViewById(R.id.foot_error).getVisibility() == View.VISIBLE);

        // Viewing the post as me adds it to me's history.
        TestServer.http("GET", "GetDongtai/" + post + "/" + me, null);
        RecyclerView rows = list(FootActivity.class).findViewById(R.id.foot_rv_recommend);
        TestServer.waitFor(() -> rows.getChildCount() == 1);
        assertEquals("star", text(rows.getChildAt(0), R.id.ft_name));
        assertEquals("star's joke", desc(rows.getChildAt(0), R.id.ft_coment));
    }

    /** The list screen for the logged-in user, as the profile starts it (or for another user, as a user page does). */
    private <T extends Activity> T list(Class<T> type) {
        return list(type, me);
    }

    /**
     * The screen reads its user from the userid extra.
     */
    private static <T extends Activity> T list(Class<T> type, String userid) {
        return ProfileTest.screen(type, new Intent().putExtra("userid", userid));
    }

    private static void actAs(String uid) {
        // Stores the id the app reads as the logged-in user; commit writes before returning, so
        // the next screen sees it.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_id", Context.MODE_PRIVATE)
                .edit().putString("user_id", uid).commit();
    }

    private static String get(String path) {
        return TestServer.http("GET", path, null);
    }

    private static void click(View view) {
        // Unlike the click in HomeTest, this one does not check that a listener ran.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String desc(View root, int id) {
        // The view with that id must be a ViewGroup whose first child is the TextView holding the
        // post text.
        return ((TextView) ((ViewGroup) root.findViewById(id)).getChildAt(0)).getText().toString();
    }
}
