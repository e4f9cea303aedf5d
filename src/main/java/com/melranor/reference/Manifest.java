package com.melranor.reference;

public final class Manifest {
    public static final class permission {
        /**
         * Permission name for C2D messages, scoped under the com.melranor8385.app package.
         */
        public static final String C2D_MESSAGE="com.melranor8385.app.permission.C2D_MESSAGE";
    }
}
