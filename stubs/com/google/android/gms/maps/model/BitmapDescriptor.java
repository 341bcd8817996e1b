// Stand-in for Google Maps' BitmapDescriptor: a marker's icon, which the plain renderer does not draw.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
