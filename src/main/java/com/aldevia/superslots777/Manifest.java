/*
 * Exposes the package-scoped C2D_MESSAGE permission name as a string constant.
 */
package com.aldevia.superslots777;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.aldevia.superslots777.permission.C2D_MESSAGE";
    }
}
