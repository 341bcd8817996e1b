/*
 * Checks ApiUtils.callApi in three situations: a reachable server, a port that refuses
 * connections, and a device whose network is not connected. Each answer the listener receives is
 * recorded, so a test can assert on what arrived or that nothing did. The base class's await
 * drives the main looper until network results land.
 */
package com.quavolin;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.quavolin.utils.AppConstants;
import com.quavolin.utils.api_utils.ApiUtils;
import com.quavolin.utils.api_utils.Config;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's one way to the server: ApiUtils.callApi, online and offline. */
public class ApiUtilsTest extends AppTest {

    /**
     * Filled only by the listener, each entry holding the api code, one space, then the raw
     * response.
     */
    private final List<String> answers = new ArrayList<>();
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final ApiUtils api = new ApiUtils((response, api_code) -> answers.add(api_code + " " + response));

    @Test
    public void answerReachesListenerWithItsApiCode() throws Exception {
        api.callApi(activity, 0, Config.LABEL_LIST + "?updated_datetime=", AppConstants.API_CODE.LABEL_LIST);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertTrue(await(() -> !answers.isEmpty()));
        // The split is at the first space only, because the JSON response itself may contain
        // spaces.
        String[] answer = answers.get(0).split(" ", 2);
        assertEquals(String.valueOf(AppConstants.API_CODE.LABEL_LIST), answer[0]);
        assertEquals(1, new JSONArray(answer[1]).getJSONObject(0).getInt("code"));
        assertFalse(progress.isShowing());
    }

    @Test
    public void serverDownSaysNoInternetConnectionAndCallsNoListener() throws Exception {
        // Binding to port 0 and closing at once yields a local port nothing listens on, so the
        // call fails to connect rather than hanging.
        java.net.ServerSocket closed = new java.net.ServerSocket(0);
        closed.close();
        api.callApi(activity, 0, "http://127.0.0.1:" + closed.getLocalPort() + "/admin/api/label_list.php", AppConstants.API_CODE.LABEL_LIST);
        assertTrue(await(() -> activity.getString(R.string.no_internet_connection).equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(answers.isEmpty());
    }

    @Test
    public void offlineShowsAlertAndCallsNoListener() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The device reports an active network in the disconnected state, so the app sees it as
        // offline even though a network exists.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        api.callApi(activity, 0, Config.LABEL_LIST, AppConstants.API_CODE.LABEL_LIST);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals(activity.getString(R.string.check_internet_connection),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // Half a second of real time plus a second of looper time gives any late request or
        // callback room to land before asserting none did.
        Thread.sleep(500);
        runFor(1000);
        assertTrue(answers.isEmpty());
    }
}
