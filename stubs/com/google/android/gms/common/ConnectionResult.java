// Stand-in for Google Play services' ConnectionResult: the device's own services never refuse a connection, so none is made.
package com.google.android.gms.common;

public class ConnectionResult {
}
