/*
 * Declares the permission name string C2D_MESSAGE as a nested constant.
 */
package com.quavolin;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.quavolin.permission.C2D_MESSAGE";
    }
}
