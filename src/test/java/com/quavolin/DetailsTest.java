/*
 * Drives the truck details screen as a signed-in user. One test reaches details from Home's list
 * and walks the header, the weekly timings, the three tabs, the map intent and the image viewer.
 * Another opens a truck with no images or reviews by id. The last posts a review as a new account
 * and checks the new average and the once-only rule. The helpers read the details field, so each
 * test sets it first.
 */
package com.quavolin;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quavolin.ui.HomeDetails;
import com.quavolin.ui.ViewImage;
import com.quavolin.ui.WriteReview;
import com.quavolin.ui.navigation_drawer.Home;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A truck's details, writing a review and the image viewer. */
public class DetailsTest extends AppTest {

    private HomeDetails details;

    /**
     * Opens details with the FROM and TRUCK_ID extras a selection uses. It then waits, up to
     * await's ten seconds, for rlMain to turn visible, so callers read filled-in views.
     */
    private HomeDetails open(String truckId) {
        HomeDetails screen = Robolectric.buildActivity(HomeDetails.class, new Intent(RuntimeEnvironment.getApplication(), HomeDetails.class)
                .putExtra("FROM", "SELECTION").putExtra("TRUCK_ID", truckId)).setup().get();
        assertTrue(await(() -> screen.findViewById(R.id.rlMain).getVisibility() == View.VISIBLE));
        return screen;
    }

    private String text(int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    private RecyclerView list(int id) {
        return (RecyclerView) details.findViewById(id);
    }

    /**
     * Position 0 shows the gallery, 1 the menu (llMenu) and 2 the reviews (llReview), as the tests
     * below rely on.
     */
    private void tab(int position) {
        ((TabLayout) details.findViewById(R.id.mSlidingTabs)).getTabAt(position).select();
    }

    @Test
    public void detailsShowTheTruckTimingsTabsNavigationAndOpenTheViewer() throws Exception {
        signIn("demo@quavolin.test", "demo1234");
        clockAt(12);   // Burger Bus is open all day but the last minute
        Home home = HomeTest.openWithLocation();
        item(home, 1).performClick();
        details = next(HomeDetails.class);
        assertTrue(await(() -> text(R.id.lblName).equals("Burger Bus")));
        assertEquals("Burgers", text(R.id.lblFoodType));
        assertEquals("4.5", text(R.id.lblRatings));
        assertEquals("5.7 mi", text(R.id.lblDistance));
        assertEquals("Open", text(R.id.lblStatus));
        assertEquals("Today 12:00 AM-11:59 PM", text(R.id.lblTimings));

        details.findViewById(R.id.lblTimings).performClick();
        assertEquals(View.VISIBLE, list(R.id.rvTimings).getVisibility());
        // The timings list starts at today and runs seven days, so the expected names come from
        // today's weekday: on a Wednesday, Wednesday through Tuesday.
        List<String> week = new ArrayList<>(), expected = new ArrayList<>();
        DayOfWeek today = LocalDate.now().getDayOfWeek();
        for (int i = 0; i < 7; i++) {
            week.add(((TextView) item(list(R.id.rvTimings), i).findViewById(R.id.txtDay)).getText().toString());
            expected.add(today.plus(i).getDisplayName(TextStyle.FULL, Locale.ENGLISH));
        }
        assertEquals(expected, week);

        assertEquals(3, list(R.id.rvGallery).getAdapter().getItemCount());
        tab(1);
        assertEquals(View.VISIBLE, details.findViewById(R.id.llMenu).getVisibility());
        assertEquals(2, list(R.id.rvMenu).getAdapter().getItemCount());
        tab(2);
        assertEquals(View.VISIBLE, details.findViewById(R.id.llReview).getVisibility());
        assertEquals("Best smash burger in town.", ((TextView) item(list(R.id.rvReviews), 0).findViewById(R.id.txtDescription)).getText().toString());
        assertEquals(View.GONE, details.findViewById(R.id.lblNoData).getVisibility());

        details.findViewById(R.id.imgLocation).performClick();
        Intent navigation = started();
        assertEquals(Intent.ACTION_VIEW, navigation.getAction());
        assertEquals("http://maps.google.com/maps?daddr=29.3759,47.9774", navigation.getDataString());

        tab(0);
        // Tapping gallery item 1 opens the viewer on that same page. arrowScroll then moves one
        // page right to 2, the last of three.
        item(list(R.id.rvGallery), 1).performClick();
        ViewImage viewer = next(ViewImage.class);
        ViewPager pager = (ViewPager) viewer.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Gallery", ((TextView) viewer.findViewById(R.id.txtTitle)).getText().toString());
        pager.arrowScroll(View.FOCUS_RIGHT);
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void emptyGalleryAndReviewsShowTheirMessages() throws Exception {
        signIn("demo@quavolin.test", "demo1234");
        details = open("5");
        assertEquals("Desert Brew", text(R.id.lblName));
        // Truck 5 has neither ratings nor images, so the rating and the shared lblNoData view show
        // their empty wording.
        assertEquals("No ratings", text(R.id.lblRatings));
        assertEquals("0.0 mi", text(R.id.lblDistance));
        assertEquals("No images", text(R.id.lblNoData));
        tab(2);
        assertEquals(View.VISIBLE, details.findViewById(R.id.lblNoData).getVisibility());
        assertEquals("No reviews", text(R.id.lblNoData));
        // The menu tab hides lblNoData, the one view the gallery and reviews tabs reuse for their
        // empty messages.
        tab(1);
        assertEquals(View.GONE, details.findViewById(R.id.lblNoData).getVisibility());
    }

    @Test
    public void aReviewIsStoredShownWithTheNewAverageAndOnlyOnce() throws Exception {
        // A new account is needed because an account may review a truck only once, and a fixed
        // account would be refused on a later run.
        signInFreshUser("Rita");
        details = open("2");
        assertEquals("3.0", text(R.id.lblRatings));
        details.findViewById(R.id.txtWriteReview).performClick();
        // The request intent is kept so it can rebuild the review screen and later be matched when
        // the result is handed back.
        ShadowActivity.IntentForResult asked = shadowOf(details).getNextStartedActivityForResult();
        WriteReview review = write(asked.intent, "");
        assertEquals("Please enter your review", ShadowToast.getTextOfLatestToast());
        review = write(asked.intent, "Crisp & hot = #1");
        assertTrue(await(review::isFinishing));
        assertEquals("Submitted successfully", ShadowToast.getTextOfLatestToast());
        shadowOf(details).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(review).getResultIntent());

        assertEquals(View.VISIBLE, details.findViewById(R.id.llReview).getVisibility());
        // The average moves from 3.0 to 4.0 because the list ends with two reviews, so the earlier
        // one rated 3 and this one 5: (3 + 5) / 2 = 4.0.
        assertEquals("4.0", text(R.id.lblRatings));
        View mine = item(list(R.id.rvReviews), 1);
        assertEquals("Rita", ((TextView) mine.findViewById(R.id.txtName)).getText().toString());
        assertEquals("Crisp & hot = #1", ((TextView) mine.findViewById(R.id.txtDescription)).getText().toString());

        // A freshly opened details screen hides the write entry for this account. Submitting
        // anyway through the old intent is refused with a toast, and the list still holds two
        // reviews.
        details = open("2");
        assertEquals(View.GONE, details.findViewById(R.id.txtWriteReview).getVisibility());
        assertEquals("4.0", text(R.id.lblRatings));
        write(asked.intent, "Again");
        assertTrue(await(() -> "You can review a truck only once".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(2, list(R.id.rvReviews).getAdapter().getItemCount());
    }

    /** Opens the review screen, types text and submits it (the rating stays at its 5 stars). */
    private static WriteReview write(Intent intent, String text) {
        WriteReview review = Robolectric.buildActivity(WriteReview.class, intent).setup().get();
        ((EditText) review.findViewById(R.id.etWriteReview)).setText(text);
        // Clearing toasts first means the caller's check sees only what this submit produced.
        ShadowToast.reset();
        review.findViewById(R.id.txtSubmit).performClick();
        return review;
    }
}
