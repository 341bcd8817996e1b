// Stand-in for Google Maps' CameraUpdate: where the camera looks (the plain renderer draws no map, so no zoom is kept).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    public final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
