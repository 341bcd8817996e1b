// Stand-in for the Facebook SDK's AccessToken: the logged-in user, with the profile the login screen gave.
package com.facebook;

public final class AccessToken {
    /**
     * Held only in memory; the Facebook SDK also keeps it across app restarts.
     */
    private static AccessToken current;

    final String userId;
    final String name;
    final String email;

    public AccessToken(String userId, String name, String email) {
        this.userId = userId;
        this.name = name;
        this.email = email;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }
}
