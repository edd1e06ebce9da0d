/*
 * Drives the splash screen, the main screen's tabs and publish popup, the home feed and the
 * picture viewer under Robolectric, checking each against what the test puts on the server. Every
 * test starts the server in setUp, seeds users and posts through TestServer calls and direct
 * OkHttp posts, and launches an activity. It then acts through clicks, touch events and looper
 * time, and asserts on views, started intents, toasts and the server's own answers. Loads that
 * finish later are awaited with TestServer.waitFor on a view condition before any assertion reads
 * the view.
 */
package com.ixvitix.kuaisou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvitix.kuaisou.BootPage.BootPageActivity;
import com.ixvitix.kuaisou.activity.AnnounceActivity;
import com.ixvitix.kuaisou.activity.DetailsActivity;
import com.ixvitix.kuaisou.activity.PicInfoActivity;
import com.ixvitix.kuaisou.activity.SearchActivity;
import com.ixvitix.kuaisou.dynamic.activity.PlusImageActivity;
import com.ixvitix.kuaisou.fragment.CryptonymFragment;
import com.ixvitix.kuaisou.fragment.HotListFragment;
import com.ixvitix.kuaisou.fragment.RecommendFragment;
import com.ixvitix.kuaisou.fragment.SynthesizeFragment;
import com.ixvitix.kuaisou.server.StandInServer;

import java.lang.reflect.Method;
import java.time.Duration;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Home: splash, bottom tabs, publish popup, nav-bar tabs, feed, like and collect, row links, viewer. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /** A 1x1 PNG, sent as a post's picture. */
    private static final String PNG = "data:image/png;base64,"
            + "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    /**
     * Set again before every test; its baseUrl prefixes the publish endpoint and the viewer's
     * picture URLs.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    @Test
    public void splashCountsDownThenOpensMain() {
        // setup() runs create, start and resume; after that the countdown moves only when the test
        // advances the main looper's clock, one second per idleFor(1).
        BootPageActivity boot = Robolectric.buildActivity(BootPageActivity.class).setup().get();
        idleFor(1);
        assertEquals("跳过 | 2 s", text(boot.findViewById(R.id.bootpager_img)));
        idleFor(1);
        assertEquals("跳过 | 1 s", text(boot.findViewById(R.id.bootpager_img)));
        // The count reads 2 after one second and 1 after two, with nothing started yet; the third
        // second reaches zero, starts MainActivity and finishes the splash.
        assertNull(shadowOf(boot).getNextStartedActivity());
        idleFor(1);
        assertEquals(MainActivity.class.getName(), shadowOf(boot).getNextStartedActivity().getComponent().getClassName());
        assertTrue(boot.isFinishing());
    }

    @Test
    public void skipOpensMainOnceAndStopsTheCountdown() {
        BootPageActivity boot = Robolectric.buildActivity(BootPageActivity.class).setup().get();
        click(boot.findViewById(R.id.bootpager_img));
        assertEquals(MainActivity.class.getName(), shadowOf(boot).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes what it returns, so a null after running past the
        // three-second count means the countdown did not start MainActivity a second time.
        idleFor(4);
        assertNull(shadowOf(boot).getNextStartedActivity());
    }

    @Test
    public void backDuringTheCountdownOpensNothing() {
        ActivityController<BootPageActivity> controller = Robolectric.buildActivity(BootPageActivity.class).setup();
        // Back and a full teardown come before the first tick; four seconds later nothing may have
        // been started.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        idleFor(4);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void eachBottomTabShowsItsFragmentAlone() {
        MainActivity main = launchMain(new Intent());
        // Paired by index: clicking tabs[t] must leave shown[t] as the only visible fragment of
        // the four.
        int[] tabs = {R.id.main_xx, R.id.main_my, R.id.main_ht, R.id.main_zm};
        Class<?>[] shown = {CryptonymFragment.class, HotListFragment.class, SynthesizeFragment.class, RecommendFragment.class};
        for (int t = 0; t < tabs.length; t++) {
            click(main.findViewById(tabs[t]));
            // The count stays at four on every click, so switching tabs hides and shows the
            // fragments already added.
            assertEquals(4, main.getSupportFragmentManager().getFragments().size());
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // The assertion message names the fragment that breaks the rule.
                assertEquals(f.getClass().getSimpleName(), f.getClass() == shown[t], !f.isHidden());
            }
            for (int other : tabs) {
                // The selected tab's text uses color_fff and every other tab's uses color_999.
                int colour = main.getResources().getColor(other == tabs[t] ? R.color.color_fff : R.color.color_999);
                assertEquals(colour, ((TextView) main.findViewById(other)).getCurrentTextColor());
            }
        }
    }

    @Test
    public void publishPopupOpensTheWriteScreen() {
        // The userId given to MainActivity must reach the write screen unchanged.
        MainActivity main = launchMain(new Intent().putExtra("userId", "7"));
        click(main.findViewById(R.id.main_fbs));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        // The window dims to half alpha while the popup shows and is back at 1 once the issue
        // entry's click dismisses the popup.
        assertEquals(0.5f, main.getWindow().getAttributes().alpha, 0f);
        click(pop.getContentView().findViewById(R.id.pp_issue));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AnnounceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("userId"));
        assertFalse(pop.isShowing());
        assertEquals(1f, main.getWindow().getAttributes().alpha, 0f);
    }

    @Test
    public void popupClosedByATouchOutsideBringsTheWindowBack() {
        MainActivity main = launchMain(new Intent());
        click(main.findViewById(R.id.main_fbs));
        assertEquals(0.5f, main.getWindow().getAttributes().alpha, 0f);
        // What a touch outside it or the back key does to a focusable popup.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        assertEquals(1f, main.getWindow().getAttributes().alpha, 0f);
    }

    @Test
    public void recreatedMainHoldsOneSetOfTabs() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // recreate() builds a new instance from the saved state; the idle lets it finish before
        // the tab is clicked, and a count of four shows no second set of fragments was added
        // beside the restored one.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        click(controller.get().findViewById(R.id.main_my));
        assertEquals(4, controller.get().getSupportFragmentManager().getFragments().size());
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            assertEquals(f.getClass().getSimpleName(), f instanceof HotListFragment, !f.isHidden());
        }
    }

    @Test
    public void homeTabsAreTheServersNavBarEntriesAndSearchOpens() {
        // Expected names are read straight from the server, so the test follows whatever navbar it
        // holds.
        JsonArray navbar = json(TestServer.http("GET", "GetNavbar", null)).getAsJsonArray("navbar");
        MainActivity main = launchMain(new Intent());
        View home = fragment(main, RecommendFragment.class).getView();
        final TabLayout tabs = home.findViewById(R.id.tb);
        // The tabs fill in after launch; wait for the first one before counting.
        TestServer.waitFor(() -> tabs.getTabCount() > 0);
        assertEquals(navbar.size(), tabs.getTabCount());
        // Order matters: tab i must show navbar[i]'s name.
        for (int i = 0; i < navbar.size(); i++) {
            assertEquals(navbar.get(i).getAsJsonObject().get("name").getAsString(), tabs.getTabAt(i).getText().toString());
        }
        click(home.findViewById(R.id.layout_search));
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedListsTheServersPostsAndRefreshesOnAPull() {
        // The post is made before MainActivity starts, so its first load already holds one row.
        String uid = TestServer.loginAs("ann", "pw123456");
        publish(uid, "first post");
        MainActivity main = launchMain(new Intent());
        final RecyclerView feed = feed(main, 1);
        assertTrue(text(feed.getChildAt(0)), text(feed.getChildAt(0)).contains("first post"));
        assertTrue(text(feed.getChildAt(0)).contains("ann"));

        publish(uid, "second post");
        // The refresh layout is the list's parent; after the pull the list holds both posts, the
        // second one in row 0 and the first in row 1.
        pull((View) feed.getParent());
        TestServer.waitFor(() -> feed.getAdapter().getItemCount() == 2 && feed.getChildCount() == 2);
        assertTrue(text(feed.getChildAt(0)).contains("second post"));
        assertTrue(text(feed.getChildAt(1)).contains("first post"));
    }

    @Test
    public void likeAndCollectToggleOnAndOff() {
        String uid = TestServer.loginAs("ann", "pw123456");
        publish(uid, "like me");
        MainActivity main = launchMain(new Intent());
        final View row = feed(main, 1).getChildAt(0);
        final TextView likes = row.findViewById(R.id.dz);
        ImageView likeIcon = row.findViewById(R.id.sd_dz);
        ImageView collectIcon = row.findViewById(R.id.sd_sc);

        // Each pair of clicks toggles on and off: first the like, checked by the count text, the
        // icon resource and the server's supports list, then the collection, checked by toast,
        // icon and the server's collections list.
        click(row.findViewById(R.id.d));
        TestServer.waitFor(() -> "1".equals(likes.getText().toString()));
        assertEquals(R.drawable.dianzanred, shadowOf(likeIcon.getDrawable()).getCreatedFromResId());
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, json(TestServer.http("GET", "GetUserSupport/" + uid, null)).getAsJsonArray("supports").size());
        click(row.findViewById(R.id.d));
        TestServer.waitFor(() -> "0".equals(likes.getText().toString()));
        assertEquals(R.drawable.dianzan, shadowOf(likeIcon.getDrawable()).getCreatedFromResId());
        assertEquals(0, json(TestServer.http("GET", "GetUserSupport/" + uid, null)).getAsJsonArray("supports").size());

        click(row.findViewById(R.id.s));
        TestServer.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.scred, shadowOf(collectIcon.getDrawable()).getCreatedFromResId());
        assertEquals(1, json(TestServer.http("GET", "GetUserCollect/" + uid, null)).getAsJsonArray("collections").size());
        click(row.findViewById(R.id.s));
        TestServer.waitFor(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.sc, shadowOf(collectIcon.getDrawable()).getCreatedFromResId());
        assertEquals(0, json(TestServer.http("GET", "GetUserCollect/" + uid, null)).getAsJsonArray("collections").size());
    }

    @Test
    public void followFromTheFeedTogglesTheAuthor() {
        // Ann and bob each publish a post and carl logs in last, so carl's follows are the ones
        // checked against a feed of two rows.
        publish(TestServer.loginAs("ann", "pw123456"), "by ann");
        publish(TestServer.loginAs("bob", "pw123456"), "by bob");
        String uid = TestServer.loginAs("carl", "pw123456");
        RecyclerView feed = feed(launchMain(new Intent()), 2);
        final TextView first = feed.getChildAt(0).findViewById(R.id.sd_gz);
        final TextView second = feed.getChildAt(1).findViewById(R.id.sd_gz);
        assertEquals("+关注", first.getText().toString());

        click(first);
        TestServer.waitFor(() -> "取消关注".equals(first.getText().toString()));
        click(second);
        TestServer.waitFor(() -> "取消关注".equals(second.getText().toString()));
        assertEquals(2, json(TestServer.http("GET", "GetUserFollowed/" + uid, null)).getAsJsonArray("attentions").size());
        click(first);
        TestServer.waitFor(() -> "+关注".equals(first.getText().toString()));
        // After unfollowing the first row's author one follow is left and it is ann, so the first
        // row holds bob's post.
        JsonArray followed = json(TestServer.http("GET", "GetUserFollowed/" + uid, null)).getAsJsonArray("attentions");
        assertEquals(1, followed.size());
        assertEquals("ann", followed.get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void unlikingAPostLikedBeforeTheLoadCountsWhatTheServerHolds() {
        String uid = TestServer.loginAs("ann", "pw123456");
        publish(uid, "liked before");
        String post = firstFeedPost(uid).get("id").getAsString();
        // The like is stored on the server before the feed loads, so the row starts at 1 and the
        // first click unlikes.
        TestServer.http("GET", "SupportStore/" + post + "/" + uid, null);
        final View row = feed(launchMain(new Intent()), 1).getChildAt(0);
        final TextView likes = row.findViewById(R.id.dz);
        assertEquals("1", likes.getText().toString());

        click(row.findViewById(R.id.d));
        TestServer.waitFor(() -> "已取消点赞".equals(ShadowToast.getTextOfLatestToast()));
        // After each toggle the shown count must equal the supports field the server reports for
        // the post.
        assertEquals(firstFeedPost(uid).get("supports").getAsString(), likes.getText().toString());
        click(row.findViewById(R.id.d));
        TestServer.waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(firstFeedPost(uid).get("supports").getAsString(), likes.getText().toString());
    }

    @Test
    public void rowOpensThePostItsAuthorAndItsPictures() {
        String uid = TestServer.loginAs("ann", "pw123456");
        // Two pictures and a hashtag; the details intent must carry the tag without its # marks.
        publish(uid, "#旅行日记# at the sea", PNG, PNG);
        JsonObject post = firstFeedPost(uid);
        MainActivity main = launchMain(new Intent());
        View row = feed(main, 1).getChildAt(0);
        ShadowActivity shadow = shadowOf(main);

        click(row);
        Intent details = shadow.getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(post.get("id").getAsString(), details.getStringExtra("id"));
        assertEquals("ann", details.getStringExtra("name"));
        assertEquals("旅行日记", details.getStringExtra("hottag"));
        assertEquals("0", details.getStringExtra("is"));

        // The avatar opens the author's page, keyed by their user id.
        click(row.findViewById(R.id.sd_img));
        Intent author = shadow.getNextStartedActivity();
        assertEquals(PicInfoActivity.class.getName(), author.getComponent().getClassName());
        assertEquals(uid, author.getStringExtra("id"));

        ViewGroup grid = row.findViewById(R.id.sd_gv);
        // Child 1 of the grid's first child is picked, so the viewer must open at position 1 with
        // the post's whole logo string, for a result with request code 10.
        click(((ViewGroup) grid.getChildAt(0)).getChildAt(1));
        ShadowActivity.IntentForResult viewer = shadow.getNextStartedActivityForResult();
        assertEquals(PlusImageActivity.class.getName(), viewer.intent.getComponent().getClassName());
        assertEquals(post.get("logo").getAsString(), viewer.intent.getStringExtra("img_list"));
        assertEquals(1, viewer.intent.getIntExtra("position", -1));
        assertEquals(10, viewer.requestCode);
    }

    @Test
    public void viewerShowsTheGivenPicture() {
        String uid = TestServer.loginAs("ann", "pw123456");
        publish(uid, "two pictures", PNG, PNG);
        // logo is a comma-separated list of picture URLs; index 1 is the second, which the shown
        // page's image request must contain.
        String logo = firstFeedPost(uid).get("logo").getAsString();
        String second = logo.split(",")[1];

        PlusImageActivity viewer = launchViewer(logo, 1);
        // Position 1 of two pictures reads as 2 / 2.
        assertEquals("2 / 2", text(viewer.findViewById(R.id.plus_position)));
        assertTrue(shownPicture(viewer).contains(second));
    }

    @Test
    public void viewerOpensAPositionPastTheEndAtTheLastPicture() {
        // Position 9 with only two pictures must land on the last one, index 1, shown as 2 / 2.
        PlusImageActivity viewer = launchViewer(server.baseUrl() + "pics/a.png," + server.baseUrl() + "pics/b.png", 9);
        assertEquals("2 / 2", text(viewer.findViewById(R.id.plus_position)));
        assertTrue(shownPicture(viewer).contains("b.png"));
    }

    private static MainActivity launchMain(Intent intent) {
        // setClass keeps the caller's extras; the idle runs work posted during setup before the
        // test touches views.
        intent.setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static PlusImageActivity launchViewer(String imgList, int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlusImageActivity.class)
                .putExtra("img_list", imgList).putExtra("position", position);
        PlusImageActivity viewer = Robolectric.buildActivity(PlusImageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return viewer;
    }

    /** The image request of the page the viewer's pager has scrolled to. */
    private static String shownPicture(PlusImageActivity viewer) {
        ViewPager pager = viewer.findViewById(R.id.plus_vp);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // Only the page whose left edge equals the pager's scroll offset is on screen; its
            // controller's string is what the tests search for the picture's URL.
            if (page.getLeft() == pager.getScrollX()) {
                return ((SimpleDraweeView) page).getController().toString();
            }
        }
        throw new AssertionError("no page shown");
    }

    private static Fragment fragment(MainActivity main, Class<?> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // An exact class match, so subclasses are not returned.
            if (f.getClass() == type) {
                return f;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not added");
    }

    /** The first home tab's feed, once it shows the given number of rows. */
    private static RecyclerView feed(MainActivity main, final int rows) {
        ViewPager pages = fragment(main, RecommendFragment.class).getView().findViewById(R.id.vp);
        // The pager's adapter may be set after launch, so wait for it before taking page 0's
        // fragment.
        TestServer.waitFor(() -> pages.getAdapter() != null);
        final RecyclerView feed = ((android.support.v4.app.FragmentPagerAdapter) pages.getAdapter()).getItem(0)
                .getView().findViewById(R.id.rv_recommend);
        // Then wait until the list has an adapter and exactly rows children; any other count keeps
        // waiting.
        TestServer.waitFor(() -> feed.getAdapter() != null && feed.getChildCount() == rows);
        return feed;
    }

    private static JsonObject firstFeedPost(String uid) {
        // feidians holds JSON as a string, parsed a second time into an array of arrays; the post
        // is at [0][0].
        String feidians = json(TestServer.http("GET", "GetDongtaiList/" + uid, null)).get("feidians").getAsString();
        return new JsonParser().parse(feidians).getAsJsonArray().get(0).getAsJsonArray().get(0).getAsJsonObject();
    }

    /** Publishes a post through the server's own path, with one imgArr[] field per picture. */
    private void publish(String uid, String text, String... pictures) {
        // Type 1 and an empty address go with every post; each picture adds one more imgArr[]
        // value, so two pictures give two fields of the same name.
        FormBody.Builder form = new FormBody.Builder().add("textcontent", text).add("type", "1").add("address", "");
        for (String picture : pictures) {
            form.add("imgArr[]", picture);
        }
        Request request = new Request.Builder().url(server.baseUrl() + "DongtaiStore/" + uid).post(form.build()).build();
        // try-with-resources closes the response; a code other than 1 fails the test, and an I/O
        // error is rethrown as an AssertionError.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(1, json(response.body().string()).get("code").getAsInt());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A finger pulling the layout down from its top and letting go. */
    private static void pull(View layout) {
        // One timeline from t, all at x 50: down at y 5, then 24 moves from y 25 to 600 in
        // 25-pixel steps at t+25 to t+600, then up at t+700.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 5, 0));
        for (int y = 25; y <= 600; y += 25) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 50, 600, 0));
        // One second lets the spinner's animation run on the looper before its end is reported
        // below.
        idleFor(1);
        // SwipeRefreshLayout calls its listener when its spinner's move animation ends, which a device's draw
        // pass reports through View.onAnimationEnd. Robolectric runs the animation but draws nothing, so the
        // test does that last step itself.
        try {
            // onAnimationEnd is protected in View, hence getDeclaredMethod and setAccessible.
            Method end = View.class.getDeclaredMethod("onAnimationEnd");
            end.setAccessible(true);
            for (int i = 0; i < ((ViewGroup) layout).getChildCount(); i++) {
                View child = ((ViewGroup) layout).getChildAt(i);
                // The spinner is matched by its simple class name rather than by type.
                if (child.getClass().getSimpleName().equals("CircleImageView")) {
                    end.invoke(child);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks and lets ButterKnife's debouncing listener re-arm. */
    private static void click(View view) {
        // performClick returns true only when a click listener ran, so a view without one fails
        // here; the idle then runs whatever the click posted.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(int seconds) {
        // Advances the main looper's clock and runs every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static JsonObject json(String text) {
        return new JsonParser().parse(text).getAsJsonObject();
    }

    /** The texts a view shows, its children's joined. */
    private static String text(View view) {
        // A TextView gives its text, a ViewGroup gives each child's text, recursively, followed by
        // a space, and any other view gives an empty string; a row holding "ann" and "hi" yields
        // "ann hi ".
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(text(((ViewGroup) view).getChildAt(i))).append(' ');
            }
        }
        return all.toString();
    }
}
