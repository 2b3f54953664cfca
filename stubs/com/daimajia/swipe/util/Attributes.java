// Stand-in for AndroidSwipeLayout (com.daimajia.swipe, not served by the registry): the swipe mode of an adapter.
package com.daimajia.swipe.util;

public class Attributes {
    public enum Mode {
        Single, Multiple
    }
}
