// Stand-in for Google Maps' GoogleMap: a plain renderer that keeps markers and camera, shows a marker's info window and reports its clicks.
package com.google.android.gms.maps;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    private final FrameLayout view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraUpdate camera;
    private InfoWindowAdapter infoWindowAdapter;
    private OnInfoWindowClickListener infoWindowClickListener;
    private View infoWindow;

    GoogleMap(FrameLayout view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** The plain renderer draws one kind of map. */
    public void setMapType(int type) {
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    /** Takes every marker, and the info window shown, off the map. */
    public void clear() {
        markers.clear();
        if (infoWindow != null) {
            view.removeView(infoWindow);
            infoWindow = null;
        }
    }

    public void animateCamera(CameraUpdate update) {
        camera = update;
    }

    /** The markers added so far. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    /** The last camera move (null before the first). */
    public CameraUpdate getCamera() {
        return camera;
    }

    /** Puts the marker's info window (the adapter's view) on the map in place of the one shown; a click on it is reported. */
    public void showInfoWindow(final Marker marker) {
        // Only getInfoWindow is asked: a null view or no adapter throws, where the real map falls
        // back to getInfoContents, then its default window.
        View window = infoWindowAdapter.getInfoWindow(marker);
        if (infoWindow != null) {
            view.removeView(infoWindow);
        }
        infoWindow = window;
        window.setOnClickListener(v -> infoWindowClickListener.onInfoWindowClick(marker));
        view.addView(window, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
