// Stand-in for Google Play services' LocationSettingsRequest: every location request needs the GPS provider, so it only asks for that.
package com.google.android.gms.location;

public class LocationSettingsRequest {

    public static final class Builder {
        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        /** The settings screen is the only resolution, so it is always shown when GPS is off. */
        public Builder setAlwaysShow(boolean show) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
