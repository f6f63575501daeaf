/*
 * Declares the full permission string as a constant for code to reference.
 */
package net.renmevia.hongbaoshu;

public final class Manifest {
    public static final class permission {
        public static final String INTERACT_ACROSS_USERS_FULL = "android.permission.INTERACT_ACROSS_USERS_FULL";
    }
}
