/*
 * Exposes one permission name as a string constant for code to reference.
 */
package com.zaltetra.beautyHomemhj;

public final class Manifest {
    public Manifest() {
    }

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.zaltetra.beautyHomemhj.permission.JPUSH_MESSAGE";
    }
}
