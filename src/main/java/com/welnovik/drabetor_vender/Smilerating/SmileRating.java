/*
 * Shows a row of five tappable faces and reports which one is picked. A tap calls setSelectedSmile
 * with that face's index. That call dims every other face, remembers the index, and notifies two
 * optional listeners: one gets the index 0–4, the other gets the rating level index + 1.
 */
package com.welnovik.drabetor_vender.Smilerating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The rating widget: five smileys, Terrible (0) to Great (4); the chosen one gives a level of 1 to 5. */
public class SmileRating extends LinearLayout {
    /**
     * The index constants match the order of FACES and of the child views, so a face's child
     * position is its smiley value.
     */
    public static final int NONE = -1, TERRIBLE = 0, BAD = 1, OKAY = 2, GOOD = 3, GREAT = 4;
    private static final String[] FACES = {"\uD83D\uDE2B", "\uD83D\uDE41", "\uD83D\uDE10", "\uD83D\uDE42", "\uD83D\uDE00"};

    public interface OnSmileySelectionListener {
        void onSmileySelected(int smiley, boolean reselected);
    }

    public interface OnRatingSelectedListener {
        void onRatingSelected(int level, boolean reselected);
    }

    private OnSmileySelectionListener smileyListener;
    private OnRatingSelectedListener ratingListener;
    /**
     * Starts at NONE, so the first tap is never reported as reselected.
     */
    private int selected = NONE;

    public SmileRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < FACES.length; i++) {
            final int smiley = i;
            TextView face = new TextView(context);
            face.setText(FACES[i]);
            face.setGravity(Gravity.CENTER);
            face.setOnClickListener(v -> setSelectedSmile(smiley));
            // Width 0 with weight 1 gives each face an equal share of the row.
            addView(face, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnSmileySelectionListener(OnSmileySelectionListener listener) {
        smileyListener = listener;
    }

    public void setOnRatingSelectedListener(OnRatingSelectedListener listener) {
        ratingListener = listener;
    }

    public void setSelectedSmile(int smiley) {
        // Reselected is true when the same index is tapped twice in a row.
        boolean reselected = smiley == selected;
        selected = smiley;
        for (int i = 0; i < getChildCount(); i++) {
            // Dims each face except the chosen one; setSelectedSmile(NONE) dims all of them.
            getChildAt(i).setAlpha(i == smiley ? 1f : 0.4f);
        }
        if (smileyListener != null) {
            smileyListener.onSmileySelected(smiley, reselected);
        }
        if (ratingListener != null) {
            // Level is index + 1: GOOD (3) gives 4, and NONE (-1) gives 0.
            ratingListener.onRatingSelected(smiley + 1, reselected);
        }
    }
}
