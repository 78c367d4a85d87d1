package dralalio.launcher.scrollbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import app.launcher.OrderedLabel;

/** The bubble beside the alphabet scrollbar that shows the section under the finger. */
public final class ScrollbarHandle extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int foregroundColor = 0xFFFFFFFF;
    private CharSequence sectionText;

    public ScrollbarHandle(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setShape(GradientDrawable.OVAL);
        bubble.setColor(0xFF3F51B5);
        setBackground(bubble);
        paint.setColor(foregroundColor);
        paint.setTextAlign(Paint.Align.CENTER);
        setVisibility(INVISIBLE);
    }

    /** Shows the section's label in the bubble, or hides the bubble for null. */
    public void setCurrentSection(OrderedLabel label) {
        sectionText = label != null ? label.label() : null;
        setVisibility(sectionText != null ? VISIBLE : INVISIBLE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sectionText == null) return;
        paint.setTextSize(getHeight() * 0.5f);
        float baseline = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(sectionText, 0, sectionText.length(), getWidth() / 2f, baseline, paint);
    }
}
