/*
 * Draws the view's content description as centred white text over its normal image. The plain
 * image view and the nested Fab both call drawLabel after their own drawing. They share one static
 * Paint: its colour, bold face, centring and shadow are set once, and its size is set again on
 * each draw.
 */
package com.welnovik.drabetor_vender.Helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** An image button that also writes its content description over its image, so that its plain shape says what it does. */
public class LabelledImageView extends AppCompatImageView {
    /**
     * This one Paint is shared by every instance. drawLabel resets the text size first each time,
     * so one view's shrunken size never carries over to the next.
     */
    private static final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    static {
        paint.setColor(Color.WHITE);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setShadowLayer(2f, 0f, 0f, Color.BLACK);
    }

    public LabelledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLabel(this, canvas);
    }

    /** A floating action button with its word. */
    public static class Fab extends FloatingActionButton {
        public Fab(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            drawLabel(this, canvas);
        }
    }

    static void drawLabel(View view, Canvas canvas) {
        CharSequence label = view.getContentDescription();
        if (label == null || label.length() == 0) return;
        String text = label.toString();
        // The text starts at 11sp and shrinks when it is wider than the view less a 4dp margin.
        // For example, with 100px of room and 125px of text, the size is scaled by 0.8.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, view.getResources().getDisplayMetrics()));
        float room = view.getWidth() - view.getResources().getDisplayMetrics().density * 4;
        float width = paint.measureText(text);
        if (width > room) paint.setTextSize(paint.getTextSize() * room / width);
        // Align.CENTER centres on x. ascent is negative, so (height − ascent − descent) / 2 puts
        // the glyphs' vertical middle at the view's centre.
        canvas.drawText(text, view.getWidth() / 2f, (view.getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
    }
}
