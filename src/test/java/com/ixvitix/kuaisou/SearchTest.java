/*
 * Robolectric tests that drive the search screens against the test server that TestServer starts
 * and empties before each test, with one user logged in and one plain post published. A test types
 * a word, taps search, then polls with TestServer.waitFor, which idles the main looper until the
 * list, the toast or the server's recorded words reach the expected state. Search history lives on
 * the device, so a freshly built SearchActivity must show the words searched before it. Tapping a
 * history word starts SearchDetailsActivity with the word in extra "str".
 */
package com.ixvitix.kuaisou;

import static com.ixvitix.kuaisou.AccountTest.click;
import static com.ixvitix.kuaisou.AccountTest.fill;
import static com.ixvitix.kuaisou.AccountTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvitix.kuaisou.activity.SearchActivity;
import com.ixvitix.kuaisou.activity.SearchDetailsActivity;
import com.ixvitix.kuaisou.search.activity.SearchConmentActivity;
import com.ixvitix.kuaisou.server.StandInServer;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Search with its history on the device, the results, the recorded word, results by a tapped word. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private StandInServer server;
    private SearchActivity search;

    @Before
    public void setUp() {
        // Must run before the activity is built at 41, because start points the app's base-URL
        // property at the server; it also clears the server data, so searchWords starts empty in
        // every test.
        server = TestServer.start();
        // Stores the returned id in SharedPreferences as LoginActivity does, before any screen is
        // created.
        String uid = TestServer.loginAs("13800001234", "secret1");
        // The post's text contains the word searched for matches in later tests, so that search
        // yields one row; the word used for no matches is not in it.
        TestServer.publish(uid, "我家的猫很可爱", false);
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    @Test
    public void emptySearchIsRefused() {
        click(search, R.id.search_sear);
        assertEquals("请输入您要搜索的内容！", ShadowToast.getTextOfLatestToast());
        // A refused search adds no word to the history tags.
        assertEquals(0, tags(search, R.id.tv_lossview_hot).getChildCount());
    }

    @Test
    public void aWordWithMatchesListsThemAndIsRecorded() {
        search("猫");
        // Both the single row and the recording toast appear only after replies are handled, so
        // the condition is polled rather than asserted at once.
        TestServer.waitFor(() -> rows(search, R.id.sea_rv) == 1 && "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, search.findViewById(R.id.sea_rv).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.lls).getVisibility());
        // One search records exactly one word on the server, since start cleared the earlier ones.
        assertEquals(1, server.searchWords().size());
        assertEquals("猫", server.searchWords().get(0).get("word"));
        // The input box is emptied after a successful search.
        assertEquals("", ((TextView) search.findViewById(R.id.search_ed)).getText().toString());
    }

    @Test
    public void aResultRowBoundAgainShowsItsPictures() {
        // A second user's post with a picture also matches, so the word now finds two posts: one
        // plain, one with a picture.
        TestServer.publish(TestServer.loginAs("13800005678", "secret1"), "猫的照片", true);
        search("猫");
        RecyclerView rows = search.findViewById(R.id.sea_rv);
        // Waits on attached children, not adapter items, because rebind and getChildAt need
        // laid-out holders.
        TestServer.waitFor(() -> rows.getChildCount() == 2);
        // the plain row's holder now shows the row with a picture
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.mu).getVisibility());
        assertEquals(View.VISIBLE, TestServer.rebind(rows, 1, 0).findViewById(R.id.mu).getVisibility());
    }

    @Test
    public void aWordWithoutMatchesShowsTheEmptyState() {
        search("狗");
        // The empty state is signalled by this toast, so the wait ends on it.
        TestServer.waitFor(() -> "暂无搜索内容".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, search.findViewById(R.id.sea_error).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.sea_rv).getVisibility());
        // A word with no matches is not recorded on the server.
        assertTrue(server.searchWords().isEmpty());
    }

    @Test
    public void theOtherSearchScreenRecordsTheWordToo() {
        SearchConmentActivity other = Robolectric.buildActivity(SearchConmentActivity.class).setup().get();
        // The surrounding spaces check that the word is trimmed: the server must record it without
        // them.
        fill(other, R.id.sea_ed, " 猫 ");
        click(other, R.id.sea_sear);
        // The list's row count is read only after this wait, once the word has been recorded.
        TestServer.waitFor(() -> server.searchWords().size() == 1);
        assertEquals("猫", server.searchWords().get(0).get("word"));
        assertEquals(1, rows(other, R.id.sea_rv));
    }

    @Test
    public void historySurvivesARestartAndIsClearedByDelete() {
        // Both words go into the history, even the one with no matches.
        search("猫");
        search("狗");
        // A new instance reads the stored history back, as after a restart.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ViewGroup history = tags(again, R.id.tv_lossview_hot);
        assertEquals(2, history.getChildCount());
        // Child 1 is the second word searched, so the history is kept oldest first.
        assertEquals("狗", ((TextView) history.getChildAt(1)).getText().toString());
        click(again, R.id.delete);
        // The same ViewGroup of the screen that handled delete is emptied, and the fresh instance
        // below shows the stored history is gone as well.
        assertEquals(0, history.getChildCount());
        assertEquals(0, tags(Robolectric.buildActivity(SearchActivity.class).setup().get(), R.id.tv_lossview_hot)
                .getChildCount());
    }

    @Test
    public void aTappedWordShowsItsResults() {
        search("猫");
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Child 0 is the only history word, the one searched above.
        tags(again, R.id.tv_lossview_hot).getChildAt(0).performClick();
        Intent intent = started(again);
        assertEquals(SearchDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("猫", intent.getStringExtra("str"));
        // The details screen is built with the started intent, so it searches the word carried in
        // "str".
        SearchDetailsActivity details = Robolectric.buildActivity(SearchDetailsActivity.class, intent).setup().get();
        TestServer.waitFor(() -> rows(details, R.id.de_rv) == 1);
        click(details, R.id.vs_back);
        assertTrue(details.isFinishing());
    }

    private void search(String word) {
        fill(search, R.id.search_ed, word);
        click(search, R.id.search_sear);
    }

    private static ViewGroup tags(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * Counts adapter items rather than attached rows and gives 0 while no adapter is set, so
     * waitFor conditions can be polled before the first reply arrives.
     */
    private static int rows(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
