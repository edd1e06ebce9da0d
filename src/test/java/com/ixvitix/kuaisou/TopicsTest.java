/*
 * Robolectric tests for the topics features: the topics tab inside MainActivity with its followed,
 * hot and recommended lists, the topic browser HotTgeActivity, the tag screen HotDetailsActivity
 * and the location screen reached from the header. launchMain taps the tab that shows
 * SynthesizeFragment, and topicsPage selects one ViewPager page and returns that child fragment's
 * view. Follows are set up and checked directly over HTTP, through FollowStore/tag/<id>/<uid> and
 * GetFollowedTag/<uid>, while the screens are read through row and text, which find rows by the
 * text they show. Screens load their lists from server replies, so each check of a list first
 * waits with TestServer.waitFor.
 */
package com.ixvitix.kuaisou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixvitix.kuaisou.activity.Gps_Activity;
import com.ixvitix.kuaisou.activity.HotDetailsActivity;
import com.ixvitix.kuaisou.activity.HotTgeActivity;
import com.ixvitix.kuaisou.fragment.SynthesizeFragment;
import com.ixvitix.kuaisou.topic.AttentionFragment;
import com.ixvitix.kuaisou.topic.RecomFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/** Topics: topics tab, recommended topics, topic browser, location screen. */
@RunWith(RobolectricTestRunner.class)
public class TopicsTest {

    @Before
    public void setUp() {
        // Only resets the server and its base URL; tests that need a user log in themselves.
        TestServer.start();
    }

    @Test
    public void topicsTabListsFollowedAndHotTopics() {
        String uid = TestServer.loginAs("topics", "pw");
        // Follows tag 104 over HTTP before the screen loads, so the followed list starts with that
        // one tag.
        TestServer.http("GET", "FollowStore/tag/104/" + uid, null);
        MainActivity main = launchMain();
        View att = topicsPage(main, AttentionFragment.class);
        RecyclerView followed = att.findViewById(R.id.att_gz_rv);
        RecyclerView hot = att.findViewById(R.id.att_hot_rv);
        // Rows are later read with getChildAt, so the wait is on attached children and not on
        // adapter items.
        TestServer.waitFor(() -> followed.getChildCount() == 1 && hot.getChildCount() > 0);
        assertEquals("萌宠", text(followed.getChildAt(0), R.id.h_name));
        // The hot list holds 8 topics from the server's catalogue, which start does not clear.
        assertEquals(8, hot.getAdapter().getItemCount());
        // Found by its text, so the test does not depend on where the followed tag sits in the hot
        // list.
        View row = row(hot, "萌宠");
        assertEquals("取消关注", text(row, R.id.h_gz));
        row.performClick();
        // Tapping the row starts HotDetailsActivity with the tag id as the string "104".
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(HotDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("104", next.getStringExtra("id"));
    }

    @Test
    public void followingAHotTopicTogglesAndReloadsTheFollowedList() {
        String uid = TestServer.loginAs("topics", "pw");
        View att = topicsPage(launchMain(), AttentionFragment.class);
        RecyclerView followed = att.findViewById(R.id.att_gz_rv);
        RecyclerView hot = att.findViewById(R.id.att_hot_rv);
        TestServer.waitFor(() -> hot.getChildCount() > 0);
        // With nothing followed, the followed list is hidden.
        assertEquals(View.GONE, followed.getVisibility());
        String name = text(hot.getChildAt(0), R.id.h_name);
        TextView gz = hot.getChildAt(0).findViewById(R.id.h_gz);
        assertEquals("+关注", gz.getText().toString());

        gz.performClick();
        // One tap must both switch the label and reload the followed list with that topic.
        TestServer.waitFor(() -> "取消关注".equals(gz.getText().toString()) && followed.getChildCount() == 1);
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertEquals(name, text(followed.getChildAt(0), R.id.h_name));
        // The server confirms the follow by the topic's name.
        assertTrue(TestServer.http("GET", "GetFollowedTag/" + uid, null).contains(name));

        gz.performClick();
        // Unfollowing the only topic hides the followed list again.
        TestServer.waitFor(() -> "+关注".equals(gz.getText().toString()) && followed.getVisibility() == View.GONE);
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        assertFalse(TestServer.http("GET", "GetFollowedTag/" + uid, null).contains(name));
    }

    @Test
    public void recommendedTopicsFollowAndUnfollow() {
        String uid = TestServer.loginAs("topics", "pw");
        // The tag followed beforehand is shown with the unfollow label on the recommended page.
        TestServer.http("GET", "FollowStore/tag/101/" + uid, null);
        View rec = topicsPage(launchMain(), RecomFragment.class);
        RecyclerView list = rec.findViewById(R.id.re_rv);
        TestServer.waitFor(() -> list.getChildCount() > 0);
        // The recommended page lists 12 topics.
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("取消关注", text(row(list, "每日一笑"), R.id.r_gz));
        TextView gz = row(list, "晒美食").findViewById(R.id.r_gz);
        // The label of a never-followed row here differs from the "+关注" label expected after
        // unfollowing at 554.
        assertEquals("关注", gz.getText().toString());

        gz.performClick();
        TestServer.waitFor(() -> "取消关注".equals(gz.getText().toString()));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertTrue(TestServer.http("GET", "GetFollowedTag/" + uid, null).contains("晒美食"));

        gz.performClick();
        TestServer.waitFor(() -> "+关注".equals(gz.getText().toString()));
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        assertFalse(TestServer.http("GET", "GetFollowedTag/" + uid, null).contains("晒美食"));
    }

    @Test
    public void browserShowsCategoriesSwitchesAndOpensATag() {
        HotTgeActivity browser = Robolectric.buildActivity(HotTgeActivity.class).setup().get();
        RecyclerView left = browser.findViewById(R.id.hts_left);
        RecyclerView right = browser.findViewById(R.id.hts_right);
        // The first category is selected on load, with its 3 tags on the right.
        TestServer.waitFor(() -> left.getChildCount() == 4 && right.getChildCount() == 3);
        assertEquals("热门", text(left.getChildAt(0), R.id.left_name));
        assertEquals("每日一笑", text(right.getChildAt(0), R.id.right_name));
        // The selected category is marked by showing tv_sign.
        assertEquals(View.VISIBLE, left.getChildAt(0).findViewById(R.id.tv_sign).getVisibility());

        left.getChildAt(1).performClick();
        // Selecting category 1 reloads the right list, so the wait ends on its first tag.
        TestServer.waitFor(() -> "萌宠".equals(text(right.getChildAt(0), R.id.right_name)));
        assertEquals(View.VISIBLE, left.getChildAt(1).findViewById(R.id.tv_sign).getVisibility());
        assertEquals(View.GONE, left.getChildAt(0).findViewById(R.id.tv_sign).getVisibility());
        // rows bound again, as on a scroll: only the selected row is highlighted
        assertEquals(View.GONE, TestServer.rebind(left, 0, 0).findViewById(R.id.tv_sign).getVisibility());
        assertEquals(View.GONE, TestServer.rebind(left, 1, 2).findViewById(R.id.tv_sign).getVisibility());
        assertEquals(View.VISIBLE, TestServer.rebind(left, 2, 1).findViewById(R.id.tv_sign).getVisibility());

        // The intent carries the tag's name as well as its id.
        right.getChildAt(0).performClick();
        Intent next = shadowOf(browser).getNextStartedActivity();
        assertEquals(HotDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("萌宠", next.getStringExtra("name"));
        assertEquals("104", next.getStringExtra("id"));
    }

    @Test
    public void tagScreenListsTheTagsPostsOrItsEmptyState() {
        String uid = TestServer.loginAs("topics", "pw");
        // The text carries tag 104's name between '#' marks, and tag 104's screen is then expected
        // to list this one post.
        TestServer.publish(uid, "我家的猫 #萌宠#", false);

        // Built straight from an intent with the id and name extras, as the browser sends them.
        HotDetailsActivity tag = openTag("104", "萌宠");
        RecyclerView posts = tag.findViewById(R.id.htdt_rv_recommend);
        TestServer.waitFor(() -> posts.getChildCount() == 1);
        assertEquals("萌宠", ((TextView) tag.findViewById(R.id.htdt_title)).getText().toString());
        // The row shows the author name given to loginAs.
        assertEquals("topics", text(posts.getChildAt(0), R.id.htdt_name));
        assertEquals(View.GONE, tag.findViewById(R.id.htdt_error).getVisibility());

        // Tag 105 has no posts, so the error view is shown, the recommend section hidden and the
        // toast raised.
        HotDetailsActivity empty = openTag("105", "健身打卡");
        TestServer.waitFor(() -> empty.findViewById(R.id.htdt_error).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.htdt_recommend).getVisibility());
        assertEquals("亲，此话题暂无数据哦！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void headerIconsOpenTheLocationScreenAndTheBrowser() {
        MainActivity main = launchMain();
        View synth = fragment(main.getSupportFragmentManager().getFragments(), SynthesizeFragment.class).getView();
        synth.findViewById(R.id.iv_gps).performClick();
        // getNextStartedActivity takes the started intents one by one, so each is read right after
        // its tap.
        Intent gps = shadowOf(main).getNextStartedActivity();
        assertEquals(Gps_Activity.class.getName(), gps.getComponent().getClassName());
        synth.findViewById(R.id.tv_topic).performClick();
        assertEquals(HotTgeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(Gps_Activity.class, gps).setup().get();
        // The location screen opens without finishing itself at once.
        assertFalse(screen.isFinishing());
    }

    private static MainActivity launchMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragment transaction for the tab runs on the main looper, so it is idled before any
        // fragment is looked up.
        main.findViewById(R.id.main_ht).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The root view of one page of the topics tab, with that page selected. */
    private static View topicsPage(MainActivity main, Class<?> page) {
        Fragment synth = fragment(main.getSupportFragmentManager().getFragments(), SynthesizeFragment.class);
        ((ViewPager) synth.getView().findViewById(R.id.myViewPager)).setCurrentItem(page == RecomFragment.class ? 1 : 0);
        // Idled so the selected page's fragment is added and has a view before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment(synth.getChildFragmentManager().getFragments(), page).getView();
    }

    private static HotDetailsActivity openTag(String id, String name) {
        Intent intent = new Intent().putExtra("id", id).putExtra("name", name);
        return Robolectric.buildActivity(HotDetailsActivity.class, intent).setup().get();
    }

    private static Fragment fragment(java.util.List<Fragment> fragments, Class<?> type) {
        for (Fragment f : fragments) {
            // Matches the exact class, not subclasses; no match fails the test below.
            if (f.getClass() == type) {
                return f;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not added");
    }

    /** The shown row holding a TextView with the given text. */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The three ids cover the row layouts of the hot and followed lists, the recommended
            // list and the browser's right list; a row lacking an id is skipped by the null check.
            for (int id : new int[]{R.id.h_name, R.id.r_name, R.id.right_name}) {
                if (row.findViewById(id) != null && name.equals(text(row, id))) {
                    return row;
                }
            }
        }
        // Only attached rows are searched, so a topic not laid out on screen fails here.
        throw new AssertionError(name + " not shown");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
