// Stand-in for AndroidSwipeLayout (com.daimajia.swipe, not served by the registry): a RecyclerView adapter whose rows
// may be swiped open, one at a time (Single) or several (Multiple).
package com.daimajia.swipe.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.util.Attributes;

public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private Attributes.Mode mode = Attributes.Mode.Single;

    public abstract int getSwipeLayoutResourceId(int position);

    /**
     * Only stores the mode; the library's adapter also tracks which rows are open under it.
     */
    public void setMode(Attributes.Mode mode) {
        this.mode = mode;
    }

    public Attributes.Mode getMode() {
        return mode;
    }
}
