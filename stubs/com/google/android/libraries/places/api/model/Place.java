// Stand-in for the Places SDK's Place type: the served Places 6.x can't run on this build's libraries.
package com.google.android.libraries.places.api.model;

public abstract class Place {
    public abstract String getName();

    public abstract String getAddress();
}
