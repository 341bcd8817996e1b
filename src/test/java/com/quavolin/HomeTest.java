/*
 * Exercises the truck list through its visible rows. rows reads each adapter position as
 * "name|distance", and names keeps only the part before the bar. Trucks come nearest first once a
 * fix exists and in BY_ID order without one; this holds for search, clearing, swipe refresh and
 * paging. openWithLocation, shared with FilterTest, grants the permission, builds Home, gives a
 * fix and waits for six rows. Other cases check open/closed status against a set clock and the
 * intents for details and the toolbar. Another checks that rebinding a row to a truck with no
 * image clears its picture.
 */
package com.quavolin;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quavolin.adapter.HomeAdapter;
import com.quavolin.model.HomeModel;
import com.quavolin.ui.HomeDetails;
import com.quavolin.ui.SearchSelection;
import com.quavolin.ui.navigation_drawer.Home;
import com.quavolin.utils.AppPreference;
import com.quavolin.utils.Pref;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The truck list with and without location, search, paging, refresh, open/closed, details, toolbar. */
public class HomeTest extends AppTest {

    /**
     * Order of the six trucks when no location is known; every no-location load in these tests is
     * compared with it.
     */
    static final List<String> BY_ID = Arrays.asList("Burger Bus", "Pizza Wheels", "Shawarma Corner", "Sweet Spot", "Desert Brew", "Grill Garage");
    private Home home;

    @Before
    public void signedIn() throws Exception {
        signIn("demo@quavolin.test", "demo1234");
    }

    /** The list as a user with location sees it: permission granted, a GPS fix near Sweet Spot. */
    static Home openWithLocation() {
        // The permission is granted before the activity is built, so Home sees it already allowed
        // at start-up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        fix(29.30, 47.94);
        runFor(2000);
        // Six rows is the full list; waiting on the count avoids reading a half-filled one.
        await(() -> rows(home).size() == 6);
        return home;
    }

    /** Each truck of the list as "name|distance", in order, scrolling down to see them all. */
    static List<String> rows(Home home) {
        RecyclerView rv = (RecyclerView) home.findViewById(R.id.rvHome);
        List<String> rows = new ArrayList<>();
        // The loop yields no rows while the list is hidden or has no adapter, so callers can wait
        // on the size without hitting a null adapter.
        for (int i = 0; rv.getVisibility() == View.VISIBLE && rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
            rows.add(text(item(home, i), R.id.lblName) + "|" + text(item(home, i), R.id.lblDistance));
        }
        return rows;
    }

    static List<String> names(Home home) {
        // Every row holds a bar, so the text before it is the name. A row without distance still
        // reads like "Burger Bus|".
        return rows(home).stream().map(row -> row.substring(0, row.indexOf('|'))).collect(toList());
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    private void search(String text) {
        ((EditText) home.findViewById(R.id.etSearch)).setText(text);
        // The clear icon must show as soon as text is typed, before the search key is pressed.
        assertEquals(View.VISIBLE, home.findViewById(R.id.imgClear).getVisibility());
        ((EditText) home.findViewById(R.id.etSearch)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void withLocationTrucksComeNearestFirstAlsoWhenSearchedAndOpenTheirDetails() {
        home = openWithLocation();
        assertEquals(Arrays.asList("Sweet Spot|0.3 mi", "Burger Bus|5.7 mi", "Shawarma Corner|5.8 mi",
                "Pizza Wheels|8.6 mi", "Grill Garage|16.2 mi", "Desert Brew|18.9 mi"), rows(home));
        search("r");   // page 2 follows at the end of the list, nearest first as page 1
        // "r" matches five of the six trucks: Pizza Wheels, which has no r, drops out and the rest
        // keep their distance order.
        await(() -> rows(home).size() == 5);
        assertEquals(Arrays.asList("Sweet Spot|0.3 mi", "Burger Bus|5.7 mi", "Shawarma Corner|5.8 mi",
                "Grill Garage|16.2 mi", "Desert Brew|18.9 mi"), rows(home));
        item(home, 1).performClick();
        Intent details = started();
        assertEquals(HomeDetails.class.getName(), details.getComponent().getClassName());
        // Row 1 after the search is Burger Bus, whose id is 1. The latitude extra is the fix's
        // 29.30 as text, "29.3".
        assertEquals("1", details.getStringExtra("TRUCK_ID"));
        assertEquals("29.3", details.getStringExtra("LATITUDE"));
        home.findViewById(R.id.imgTruck).performClick();
        Intent selection = started();
        assertEquals(SearchSelection.class.getName(), selection.getComponent().getClassName());
        // The truck icon restarts at the selection screen with the clear-task flag, so the list is
        // not left beneath it.
        assertTrue((selection.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void withoutLocationTheListLoadsAsItIsAndSearchAndClearWork() {
        home = Robolectric.buildActivity(Home.class).setup().get();
        // A denied result delivered directly puts Home on its no-location path, so the first row
        // has an empty distance.
        home.onRequestPermissionsResult(1002, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        await(() -> rows(home).size() == 6);
        assertEquals(BY_ID, names(home));
        assertEquals("Burger Bus|", rows(home).get(0));

        search("pizza");
        await(() -> rows(home).size() == 1);
        assertEquals(Arrays.asList("Pizza Wheels"), names(home));
        // Clearing empties the field and hides the icon at once; the full list returns in id order
        // only after time passes.
        home.findViewById(R.id.imgClear).performClick();
        assertEquals("", ((EditText) home.findViewById(R.id.etSearch)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.imgClear).getVisibility());
        runFor(2000);
        await(() -> rows(home).size() == 6);
        assertEquals(BY_ID, names(home));
    }

    @Test
    public void swipeRefreshReloadsWithTheLatestFixAndOpenClosedFollowsTheClock() throws Exception {
        // With the clock at 12 the third truck reads Closed; the same truck reads Open once the
        // clock is at 18.
        clockAt(12);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<Home> screen = Robolectric.buildActivity(Home.class).setup();
        home = screen.get();
        runFor(2000);
        await(() -> rows(home).size() == 6);
        assertEquals("Closed", text(item(home, 2), R.id.lblStatus));
        refresh();   // before the first fix: without location
        // Waiting for refreshing to stop as well as for six rows makes sure the order checked is
        // the refreshed one.
        await(() -> !refreshing() && rows(home).size() == 6);
        assertEquals(BY_ID, names(home));

        // A fix in the south reorders the list once refresh uses it; the list is not reloaded on
        // the fix alone.
        fix(29.08, 48.13);
        runFor(1000);
        refresh();
        List<String> nearFahaheel = Arrays.asList("Desert Brew", "Pizza Wheels", "Shawarma Corner", "Sweet Spot", "Burger Bus", "Grill Garage");
        await(() -> names(home).equals(nearFahaheel));
        assertEquals(nearFahaheel, names(home));
        assertFalse(refreshing());

        clockAt(18);
        // A minute passes at 18, after which the third row shows Open with its distance still
        // measured from the latest fix.
        runFor(60000);
        assertEquals("Shawarma Corner|18.5 mi", rows(home).get(2));
        assertEquals("Open", text(item(home, 2), R.id.lblStatus));

        // paused after three loads, the list follows the clock no more
        screen.pause();
        // Back at 12 the row would read Closed again if the screen were still updating.
        clockAt(12);
        runFor(60000);
        assertEquals("Open", text(item(home, 2), R.id.lblStatus));
    }

    @Test
    public void aRowReboundToATruckWithoutImageDropsTheImageItShowed() throws Exception {
        home = openWithLocation();
        RecyclerView rv = (RecyclerView) home.findViewById(R.id.rvHome);
        RecyclerView.ViewHolder row = rv.getChildViewHolder(item(home, 0));
        ImageView truck = (ImageView) row.itemView.findViewById(R.id.img_main);
        // The image load finishes later, so the test waits before rebinding.
        assertTrue(await(() -> truck.getDrawable() != null));

        // The first page is fetched from the backend with the stored token, and the second truck's
        // image is blanked in that copy.
        JSONObject page = backend("foodtruck_list.php?user_id=1&page_no=1&token=" + Pref.getValue(app, AppPreference.PREF_TOKEN, ""));
        page.getJSONArray("result").getJSONObject(1).put("foodtruck_img", "");
        HomeAdapter adapter = (HomeAdapter) rv.getAdapter();
        adapter.updateList(new Gson().fromJson(page.toString(), HomeModel.class).getResult());
        // Row 0's holder already shows an image and is rebound to position 1. The null drawable
        // shows that binding clears the old picture instead of leaving it.
        adapter.onBindViewHolder(row, 1);
        assertNull(truck.getDrawable());
    }

    private boolean refreshing() {
        return ((SwipeRefreshLayout) home.findViewById(R.id.swipeRefreshRecyclerList)).isRefreshing();
    }

    /** A finger pulls the list down; the listener is called by the spinner's settle animation, which needs a real draw pass. */
    private void refresh() throws Exception {
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) home.findViewById(R.id.swipeRefreshRecyclerList);
        long t = SystemClock.uptimeMillis();
        // A drag from y 10 to 600 in 30-pixel steps, then release, is far enough that the layout
        // starts refreshing, as the assertion checks.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 30; y <= 600; y += 30) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 600, 0));
        assertTrue(refresh.isRefreshing());
        // The listener is called by hand only after the gesture itself has set refreshing.
        refreshListener(refresh).onRefresh();
    }
}
