/*
 * Tests SearchSelection signed in as the demo user: two auto-paging ViewPagers, taps on their
 * pages, the Map and Truck buttons, and leaving with two back presses. open() builds the screen
 * before each test and waits for the banner adapter, so the pagers are filled. The screen field is
 * reassigned in the second test, and pager() reads from whichever screen it holds.
 */
package com.quavolin;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.quavolin.ui.HomeDetails;
import com.quavolin.ui.Map;
import com.quavolin.ui.SearchSelection;
import com.quavolin.ui.navigation_drawer.Home;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** SearchSelection's paging banners, their taps, the Map and Truck choices and back twice to leave. */
public class SearchSelectionTest extends AppTest {

    private SearchSelection screen;

    @Before
    public void open() throws Exception {
        signIn("demo@quavolin.test", "demo1234");
        screen = Robolectric.buildActivity(SearchSelection.class).setup().get();
        // A set banner adapter means the screen's data has loaded.
        await(() -> pager(R.id.pagerBanner).getAdapter() != null);
    }

    private ViewPager pager(int id) {
        return (ViewPager) screen.findViewById(id);
    }

    @Test
    public void bannersPageByThemselvesAndOpenTheTruckOrTheBannerUrl() {
        assertEquals(3, pager(R.id.pagerTruck).getAdapter().getCount());
        assertEquals(2, pager(R.id.pagerBanner).getAdapter().getCount());
        // After six seconds each pager has moved one page.
        runFor(6000);
        assertEquals(1, pager(R.id.pagerTruck).getCurrentItem());
        assertEquals(1, pager(R.id.pagerBanner).getCurrentItem());
        runFor(3000);
        assertEquals(2, pager(R.id.pagerTruck).getCurrentItem());
        // With two pages, the banner pager wraps from 1 back to 0.
        assertEquals(0, pager(R.id.pagerBanner).getCurrentItem());

        // The first truck page opens HomeDetails, which then loads that truck's name.
        pager(R.id.pagerTruck).getChildAt(0).performClick();
        HomeDetails details = next(HomeDetails.class);
        assertTrue(await(() -> ((TextView) details.findViewById(R.id.lblName)).getText().toString().equals("Sweet Spot")));
        // A banner page opens its URL with ACTION_VIEW.
        pager(R.id.pagerBanner).getChildAt(0).performClick();
        Intent url = started();
        assertEquals(Intent.ACTION_VIEW, url.getAction());
        assertEquals("https://www.example.com/", url.getDataString());
    }

    @Test
    public void mapAndTruckOpenTheirScreensAndBackTwiceLeaves() throws Exception {
        screen.findViewById(R.id.llMap).performClick();
        assertEquals(Map.class.getName(), started().getComponent().getClassName());
        ActivityController<SearchSelection> left = Robolectric.buildActivity(SearchSelection.class).setup();
        // screen is reassigned so pager() reads the new instance.
        screen = left.get();
        await(() -> pager(R.id.pagerTruck).getAdapter() != null);
        screen.findViewById(R.id.llTruck).performClick();
        assertEquals(Home.class.getName(), started().getComponent().getClassName());
        // Truck both starts Home and finishes SearchSelection.
        assertTrue(screen.isFinishing());
        // the screen it left pages its banners no more
        left.pause().stop().destroy();
        // The page shown is recorded after the destroy, and six seconds later it must not have
        // moved.
        int shown = pager(R.id.pagerTruck).getCurrentItem();
        runFor(6000);
        assertEquals(shown, pager(R.id.pagerTruck).getCurrentItem());
        screen = Robolectric.buildActivity(SearchSelection.class).setup().get();
        // A first press only shows the toast.
        screen.onBackPressed();
        assertEquals("Tap back again to exit", ShadowToast.getTextOfLatestToast());
        Thread.sleep(2100);   // the app times the two presses by the wall clock
        ShadowToast.reset();
        screen.onBackPressed();
        // After more than two seconds the press counts as a first one again: a new toast and
        // nothing started.
        assertEquals("Tap back again to exit", ShadowToast.getTextOfLatestToast());
        assertEquals(null, started());
        screen.onBackPressed();
        // A second press within the window starts the home screen and finishes SearchSelection.
        assertEquals(Intent.CATEGORY_HOME, started().getCategories().iterator().next());
        assertTrue(screen.isFinishing());
    }
}
