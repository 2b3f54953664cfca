// Stand-in for FirebaseJobDispatcher's Lifetime (not served by the registry).
package com.firebase.jobdispatcher;

public final class Lifetime {
    public static final int UNTIL_NEXT_BOOT = 1;
    public static final int FOREVER = 2;
}
