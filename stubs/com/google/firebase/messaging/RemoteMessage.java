// Stand-in for Firebase's RemoteMessage: a pushed message; the app reads its pushes from the start intent, so it carries nothing.
package com.google.firebase.messaging;

/**
 * Unlike Firebase's class, this one has no members.
 */
public class RemoteMessage {
}
