// Stand-in for Google Maps' BitmapDescriptorFactory: makes marker icons, which the plain renderer does not draw.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }
}
