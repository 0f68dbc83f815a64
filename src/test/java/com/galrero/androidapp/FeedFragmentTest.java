/*
 * Checks the feed tab end to end. Each test writes two feed items to a temporary file, serves them
 * over a local HTTP server, points HttpRequest at it through the system property, starts the app
 * and taps the Feed tab. The rows are then checked for names, formatted times, texts, icons and
 * the link a tap opens, or, with the server stopped, for the failure toast and an empty list.
 */
package com.galrero.androidapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galrero.androidapp.internet.HttpRequest;
import com.galrero.androidapp.paragon.ParagonMainActivity;
import com.sun.net.httpserver.HttpServer;

import feedserver.FeedServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FeedFragmentTest {

    /**
     * Two items of different types; the second has null username and verified, so parsing must
     * accept nulls in fields the feed does not show.
     */
    private static final String ITEMS = "{\"items\": ["
            + "{\"type\": \"twitter\", \"createdAt\": \"2017-03-07T12:25:13.000Z\", \"username\": \"cook\","
            + " \"name\": \"Paragon\", \"avatar\": \"\", \"verified\": true, \"title\": \"Steak\","
            + " \"text\": \"Steak night\", \"image\": \"\", \"link\": \"https://twitter.com/cook\"},"
            + "{\"type\": \"Project\", \"createdAt\": \"2017-03-08T12:00:00.000Z\", \"username\": null,"
            + " \"name\": \"Co-create\", \"avatar\": \"\", \"verified\": null, \"title\": \"Fondue\","
            + " \"text\": \"Fondue at 110F\", \"image\": \"\", \"link\": \"https://example.com/fondue\"}]}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;
    private ParagonMainActivity activity;

    @After
    public void tearDown() {
        // Clearing the property keeps a later test from using a URL whose server is gone.
        System.clearProperty(HttpRequest.FEED_URL_PROPERTY);
        if (server != null) {
            server.stop(0);
        }
    }

    /** Serves the feed from the stand-in server, starts the app and opens its feed tab. */
    private ListView openFeed(boolean serverUp) throws Exception {
        File feed = folder.newFile("feed.json");
        Files.write(feed.toPath(), ITEMS.getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the system pick a free port, read back through getAddress.
        server = FeedServer.start(feed.getPath(), 0);
        System.setProperty(HttpRequest.FEED_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/feed");
        // Starting and then stopping the server leaves the URL on a real but closed port, so the
        // request is refused; null keeps tearDown from stopping it twice.
        if (!serverUp) {
            server.stop(0);
            server = null;
        }
        activity = Robolectric.setupActivity(ParagonMainActivity.class);
        // Runs the start-up fragment commits before the tab is looked up.
        Screen.settle();
        // Screen.tap also settles, so the feed's background load and its result are done when this
        // returns.
        Screen.tap(Screen.find(activity.getWindow().getDecorView(), "Feed"));
        return activity.findViewById(R.id.pmlistId);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void feedListsACardForEachItem() throws Exception {
        ListView list = openFeed(true);
        // getChildCount counts laid-out row views, so both items are expected to fit on the
        // screen.
        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0);
        assertEquals("Paragon", text(first, R.id.title));
        // The createdAt timestamp is shown as two-digit day, short month name and four-digit year.
        assertEquals("07-Mar-2017", text(first, R.id.subtitle));
        assertEquals("Steak night", text(first, R.id.desc));
        assertEquals(R.drawable.twitter, shadowOf(first.findViewById(R.id.righticon).getBackground()).getCreatedFromResId());
        View second = list.getChildAt(1);
        assertEquals("Co-create", text(second, R.id.title));
        assertEquals("08-Mar-2017", text(second, R.id.subtitle));
        assertEquals(R.drawable.cocreatewrenches, shadowOf(second.findViewById(R.id.righticon).getBackground()).getCreatedFromResId());
    }

    @Test
    public void noServerShowsNoFeeds() throws Exception {
        ListView list = openFeed(false);
        assertEquals("No Feeds", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getCount());
    }

    @Test
    public void tappingARowOpensItsLink() throws Exception {
        ListView list = openFeed(true);
        // Tapping the second row must start an ACTION_VIEW intent on that item's link, not the
        // first's.
        Screen.tap(list.getChildAt(1));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/fondue", opened.getDataString());
    }
}
