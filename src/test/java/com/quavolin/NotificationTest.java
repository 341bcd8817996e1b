/*
 * Tests the notification list against the backend, and the handling of a push message.
 * serverList() asks the backend for page 1 with the stored user id and token, so the server's view
 * can be set beside what the screen shows. The first test loads the list to six items and opens
 * the first unread one. It then checks the read mark on the server, the stored count, the rows and
 * the drawer badge, and ends with a pull-to-refresh. The second test runs a push through the
 * messaging service and follows the posted notification's tap intent into the details screen.
 */
package com.quavolin;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quavolin.fcm.MyFirebaseMessagingService;
import com.quavolin.ui.NotificationDetails;
import com.quavolin.ui.navigation_drawer.Notification;
import com.quavolin.utils.AppPreference;
import com.quavolin.utils.Pref;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The notifications list, notification details (opened from the list) and push. */
public class NotificationTest extends AppTest {

    private JSONObject serverList() throws Exception {
        // The user id and token come from the preferences that sign-in fills, so this is only
        // useful after signing in.
        return backend("notification_list.php?page_no=1&user_id=" + Pref.getValue(app, AppPreference.PREF_USER_ID, "")
                + "&token=" + Pref.getValue(app, AppPreference.PREF_TOKEN, ""));
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so only
        // rows in view, 0 and 1 here, may be passed.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listPagesToTheEndRefreshesAndAnOpenedUnreadOneShowsAsRead() throws Exception {
        signInFreshUser("Nora");   // no read marks
        // The server's unread count before anything is opened.
        int unread = serverList().getInt("notification_count");
        Pref.setValue(app, AppPreference.PREF_NOTIFICATION_COUNT, unread);   // as Home stores it
        Notification screen = Robolectric.buildActivity(Notification.class).setup().get();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rvNotification);
        // 4 a page: the end of the first page is in view, so the second one follows, and no third
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6));
        // Time runs on so the rows are bound before they are read.
        runFor(100);
        assertNull(ShadowToast.getTextOfLatestToast());
        // A selected day marker shows an unread row.
        assertTrue(row(list, 0).findViewById(R.id.llDay).isSelected());   // unread

        row(list, 0).findViewById(R.id.rlMain).performClick();
        // The list starts the details screen for a result; the test takes that intent and builds
        // the screen itself.
        ShadowActivity.IntentForResult opened = shadowOf(screen).getNextStartedActivityForResult();
        NotificationDetails details = Robolectric.buildActivity(NotificationDetails.class, opened.intent).setup().get();
        assertTrue(screenText(details).contains("Pizza Wheels on Fridays\nPizza Wheels opens at 2 pm on Fridays."));
        // Opening an unread notification lowers the stored count by one, after a backend call, so
        // the test waits for it.
        assertTrue(await(() -> Pref.getValue(app, AppPreference.PREF_NOTIFICATION_COUNT, 0) == unread - 1));
        JSONObject server = serverList();   // read on the server
        assertEquals(unread - 1, server.getInt("notification_count"));
        // Only the opened notification is marked read; the next one stays unread.
        assertEquals("1", server.getJSONArray("result").getJSONObject(0).getString("is_read"));
        assertEquals("0", server.getJSONArray("result").getJSONObject(1).getString("is_read"));
        details.findViewById(R.id.imgMenu).performClick();
        // Closing the details screen leaves a result code and intent, which are fed back by hand
        // to the list as its result.
        shadowOf(screen).receiveResult(opened.intent, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        runFor(100);
        // Row 0 shows as read from that result without a reload, and row 1 is still unread.
        assertFalse(row(list, 0).findViewById(R.id.llDay).isSelected());
        assertTrue(row(list, 1).findViewById(R.id.llDay).isSelected());
        openDrawer(screen);
        // The drawer badge shows the lowered count between its two neighbouring items.
        assertTrue(screenText(screen).contains("\nNotification\n" + (unread - 1) + "\nAbout Us\n"));

        // The old adapter is kept so the wait below can tell that a refresh set a new one.
        RecyclerView.Adapter before = list.getAdapter();
        refresh((SwipeRefreshLayout) screen.findViewById(R.id.swipeRefreshRecyclerList));
        // The refresh brings the same six items in a new adapter.
        assertTrue(await(() -> list.getAdapter() != before && list.getAdapter().getItemCount() == 6));
        runFor(100);
        // Row 0 stays read after the reload because the server now holds its read mark.
        assertFalse(row(list, 0).findViewById(R.id.llDay).isSelected());
    }

    /** Pulling the list down, as SwipeRefreshLayout calls its listener. */
    private static void refresh(SwipeRefreshLayout layout) throws Exception {
        // setRefreshing(true) only shows the spinner and does not call the listener, so onRefresh
        // is called by hand next.
        layout.setRefreshing(true);
        refreshListener(layout).onRefresh();
    }

    @Test
    public void aPushPostsANotificationWhoseTapOpensItsDetails() throws Exception {
        signInFreshUser("Nora");
        // The push carries a title, a message and a JSON message_block with the notification's id,
        // title and text.
        Intent push = new Intent().putExtra("title", "Quavolin").putExtra("message", "Weekend desserts")
                .putExtra("message_block", "{\"notification_id\":\"3\",\"notification_title\":\"Weekend desserts\","
                        + "\"notification_message\":\"Sweet Spot is open.\"}");
        // One start command with the push intent posts exactly one notification.
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        android.app.Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Quavolin", shadowOf(posted).getContentTitle().toString());
        assertEquals("Weekend desserts", shadowOf(posted).getContentText().toString());

        // The intent saved in the notification's PendingIntent is the one a tap would start.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(NotificationDetails.class.getName(), tap.getComponent().getClassName());
        NotificationDetails details = Robolectric.buildActivity(NotificationDetails.class, tap).setup().get();
        // The details screen shows the title and text from message_block, not from the plain
        // extras.
        assertTrue(screenText(details).contains("Weekend desserts\nSweet Spot is open."));
        assertTrue(await(() -> Pref.getValue(app, AppPreference.PREF_NOTIFICATION_COUNT, 0) == 5));
    }
}
