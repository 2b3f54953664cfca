// Stand-in for FirebaseJobDispatcher's Constraint (not served by the registry).
package com.firebase.jobdispatcher;

public final class Constraint {
    public static final int ON_ANY_NETWORK = 2;
}
