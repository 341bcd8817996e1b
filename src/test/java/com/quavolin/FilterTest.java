/*
 * Checks the filter screen, which the truck list opens for a result. Choices made there come back
 * as extras, the list reloads with them, and reopening the filter shows them again. Each test
 * opens Home and clicks the filter icon, then builds Filter from the captured intent. backToList
 * then hands the filter's result code and intent back to Home, as the system would. The asked
 * field carries the request from openFilter to backToList, so the two must be called in that
 * order. Reset followed by back cancels, leaving the list and the next filter request on the
 * earlier choice.
 */
package com.quavolin;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.quavolin.ui.Filter;
import com.quavolin.ui.navigation_drawer.Home;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.quavolin.HomeTest.names;
import static com.quavolin.HomeTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The filter screen, opened from the list's toolbar; apply, reset and back. */
public class FilterTest extends AppTest {

    /**
     * Set by each test before openFilter, whose first step clicks this activity's filter icon.
     */
    private Home home;
    /**
     * The request captured by openFilter; backToList reuses its intent so Home receives the result
     * for that same request.
     */
    private ShadowActivity.IntentForResult asked;

    @Before
    public void signedIn() throws Exception {
        signIn("demo@quavolin.test", "demo1234");
    }

    private Filter openFilter() {
        home.findViewById(R.id.imgFilter).performClick();
        // getNextStartedActivityForResult consumes the captured request, so each openFilter must
        // follow a fresh click.
        asked = shadowOf(home).getNextStartedActivityForResult();
        // Building Filter with the request's intent is what lets it show the choices the list
        // passed in, as the second opening checks.
        Filter filter = Robolectric.buildActivity(Filter.class, asked.intent).setup().get();
        // The cuisine grid's adapter appears only later, so rows are read only once it is set.
        await(() -> ((RecyclerView) filter.findViewById(R.id.rvCategory)).getAdapter() != null);
        return filter;
    }

    /** The name of the cuisine at position, scrolled into view. */
    private static TextView cuisine(Filter filter, int position) {
        return (TextView) item((RecyclerView) filter.findViewById(R.id.rvCategory), position).findViewById(R.id.txtName);
    }

    /** Hands the filter's result back to the list, as the system does when the filter finishes. */
    private void backToList(Filter filter) {
        assertTrue(filter.isFinishing());
        // receiveResult delivers the code and intent to Home's result handling, just as a finished
        // activity's result would arrive.
        shadowOf(home).receiveResult(asked.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // Time is advanced so the reload Home starts on the result can finish before rows are
        // read.
        runFor(2000);
    }

    @Test
    public void applyFiltersTheListAndResetThenBackKeepsTheFilter() {
        home = HomeTest.openWithLocation();
        Filter filter = openFilter();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            shown.add(cuisine(filter, i).getText().toString());
        }
        assertEquals(Arrays.asList("Burgers", "Pizza", "Shawarma", "Desserts", "Coffee"), shown);
        // Chooses latest first, a rating of four, and the cuisines at positions 0 and 2 (Burgers
        // and Shawarma).
        filter.findViewById(R.id.rlLatest).performClick();
        ((RatingBar) filter.findViewById(R.id.ratingbar)).setRating(4);
        ((View) cuisine(filter, 0).getParent()).performClick();
        ((View) cuisine(filter, 2).getParent()).performClick();
        filter.findViewById(R.id.txtApply).performClick();
        // The rating comes back as the float's text, "4.0", not as "4".
        assertEquals("4.0", shadowOf(filter).getResultIntent().getStringExtra("ratings"));
        // Selected cuisines come back comma-joined; positions 0 and 2 give "1,3", so here each id
        // is one more than its position.
        assertEquals("1,3", shadowOf(filter).getResultIntent().getStringExtra("selected_cuisine"));
        backToList(filter);
        // Only two trucks match both the cuisines and the rating, and they keep distance order.
        await(() -> rows(home).size() == 2);
        assertEquals(Arrays.asList("Shawarma Corner|5.8 mi", "Burger Bus|5.7 mi"), rows(home));

        filter = openFilter();
        // Reopening shows every applied choice restored, which relies on the list passing them in
        // the request.
        assertTrue(filter.findViewById(R.id.lblLatestFirst).isSelected());
        assertEquals(4f, ((RatingBar) filter.findViewById(R.id.ratingbar)).getRating(), 0);
        assertTrue(cuisine(filter, 2).isSelected());
        filter.findViewById(R.id.txtReset).performClick();
        assertFalse(filter.findViewById(R.id.lblLatestFirst).isSelected());
        assertEquals(0f, ((RatingBar) filter.findViewById(R.id.ratingbar)).getRating(), 0);
        assertFalse(cuisine(filter, 2).isSelected());
        // Back after reset cancels the result, so the reset choices are never sent to the list.
        filter.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(filter).getResultCode());
        backToList(filter);
        // The list keeps the applied filter; its rows are compared by name only.
        assertEquals(Arrays.asList("Shawarma Corner", "Burger Bus"), names(home));
        home.findViewById(R.id.imgFilter).performClick();
        // The next request still carries "1,3", so a reset that was not applied left the list's
        // filter as it was.
        assertEquals("1,3", shadowOf(home).getNextStartedActivityForResult().intent.getStringExtra("selected_cuisine"));
    }

    @Test
    @Config(qualifiers = "w150dp")
    public void aScreenWithRoomForOneCuisineShowsOneAcross() {
        Filter filter = Robolectric.buildActivity(Filter.class).setup().get();
        assertEquals(1, ((GridLayoutManager) ((RecyclerView) filter.findViewById(R.id.rvCategory)).getLayoutManager()).getSpanCount());
    }

    @Test
    public void withoutLocationApplyAlsoReloadsTheList() {
        home = Robolectric.buildActivity(Home.class).setup().get();
        // A denied permission result is delivered straight to Home, putting it on its no-location
        // path with all six trucks.
        home.onRequestPermissionsResult(1002, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        await(() -> rows(home).size() == 6);
        Filter filter = openFilter();
        filter.findViewById(R.id.rlLatest).performClick();
        filter.findViewById(R.id.txtApply).performClick();
        backToList(filter);
        // Latest first gives an order different from the id order the unfiltered list shows
        // without location.
        List<String> latestFirst = Arrays.asList("Grill Garage", "Sweet Spot", "Pizza Wheels", "Shawarma Corner", "Burger Bus", "Desert Brew");
        await(() -> names(home).equals(latestFirst));
        assertEquals(latestFirst, names(home));
    }
}
