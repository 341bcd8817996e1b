// Stand-in for Google Maps' SupportMapFragment: a support Fragment showing a plain map view and handing out its GoogleMap.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private GoogleMap map;
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setBackgroundColor(0xFFE8E4D8);
        map = new GoogleMap(view);
        handOutMap();
        return view;
    }

    /** The callback gets the map on the main looper once the fragment's view exists. */
    public void getMapAsync(OnMapReadyCallback callback) {
        waiting.add(callback);
        if (map != null) {
            handOutMap();
        }
    }

    private void handOutMap() {
        new Handler(Looper.getMainLooper()).post(() -> {
            while (!waiting.isEmpty()) {
                waiting.remove(0).onMapReady(map);
            }
        });
    }
}
