/*
 * Shows pages that the user cannot change by swiping: touch input is ignored, so only code moves
 * between pages, and the pager's scroller is replaced at construction with one that always
 * animates over 350 ms with deceleration.
 */
package com.welnovik.drabetor_vender.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class NonSwipeableViewPager extends ViewPager
{

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        replaceScroller();

    }

    // Swaps the pager's internal scroller (looked up by its field name) for one with a fixed duration
    private void replaceScroller() {
        try {
            Field scroller = ViewPager.class.getDeclaredField("r");
            scroller.setAccessible(true);
            SlowScroller scrollerz = new SlowScroller(getContext());
            scroller.set(this, scrollerz);
        } catch (Exception e) {
            // If the field is missing or cannot be set, the pager keeps its default scroller and
            // speed.
            e.printStackTrace();
        }
    }
    /**
     * Returning false from both touch methods means drags are never consumed by the pager, so
     * swipes cannot change pages.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {return false;}
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
    public class SlowScroller extends Scroller {

        public SlowScroller(Context mContext) {
            super(mContext, new DecelerateInterpolator());
        }
        /**
         * Ignores the requested duration, so every page change takes 350 ms.
         */
        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, 350);
        }
    }
}
