/*
 * Runs the whole app once under Robolectric and prints what its screens show. It starts
 * TestServer, logs in as a demo user and posts one entry for that user, so the feed has something
 * to show. It then builds BootPageActivity, advances the main looper three seconds so the
 * countdown starts the next activity, and builds MainActivity from that intent. Once the recommend
 * feed has rows, it prints the bottom tabs, the home tab titles and each feed row, all read
 * through text().
 */
package com.ixvitix.kuaisou;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvitix.kuaisou.BootPage.BootPageActivity;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: does the phone's part under Robolectric. Starts the stand-in server, has a demo user
 * publish a post, launches BootPageActivity, lets the countdown open MainActivity and prints what
 * the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {

    @Test
    public void launch() throws Exception {
        // The server starts before any activity is built, so requests made during setup find it
        // running.
        System.out.println("stand-in server: " + TestServer.start().baseUrl());
        // loginAs returns the user id that goes into the post path below.
        String uid = TestServer.loginAs("demo", "demo123");
        Map<String, String> post = new HashMap<>();
        post.put("textcontent", "Hello from the demo user");
        post.put("type", "1");
        post.put("address", "Here");
        TestServer.http("POST", "DongtaiStore/" + uid, post);

        BootPageActivity boot = Robolectric.buildActivity(BootPageActivity.class).setup().get();
        System.out.println("splash: " + text(boot.findViewById(R.id.bootpager_img)));
        // idleFor runs every task the main looper has scheduled within the next three seconds. If
        // the countdown took longer, getNextStartedActivity would return null and
        // next.getComponent() would throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(boot).getNextStartedActivity();
        System.out.println("after the countdown: " + next.getComponent().getShortClassName());

        final MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        final RecyclerView feed = main.findViewById(R.id.rv_recommend);
        // The feed fills asynchronously, so this polls until the adapter is set and at least one
        // row is laid out.
        TestServer.waitFor(() -> feed.getAdapter() != null && feed.getChildCount() > 0);
        System.out.println("bottom tabs: " + text(main.findViewById(R.id.main_zm)) + " | "
                + text(main.findViewById(R.id.main_ht)) + " | " + text(main.findViewById(R.id.main_xx))
                + " | " + text(main.findViewById(R.id.main_my)));
        TabLayout tabs = main.findViewById(R.id.tb);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // No separator goes before the first title: tabs A and B give "A | B".
            titles.append(i == 0 ? "" : " | ").append(tabs.getTabAt(i).getText());
        }
        System.out.println("home tabs: " + titles);
        for (int i = 0; i < feed.getChildCount(); i++) {
            System.out.println("feed row " + (i + 1) + ": " + text(feed.getChildAt(i)));
        }
    }

    /** The texts a view shows, its visible children's joined. */
    private static String text(View view) {
        // Invisible and gone views add nothing, so their parent's join skips them.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String child = text(group.getChildAt(i)).trim();
                if (child.length() > 0) {
                    // Blank children are dropped before joining: children "Tom", "" and "Hi" give
                    // "Tom / Hi".
                    all.append(all.length() == 0 ? "" : " / ").append(child);
                }
            }
        }
        return all.toString();
    }
}
