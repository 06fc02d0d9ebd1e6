/*
 * Image view that draws a white grid outline over its picture and an optional overlay bitmap on
 * top of both. The grid path defaults to the nine-cell path built at the first size change and can
 * be replaced with setmPath. setForg sets the overlay, and each setter calls invalidate to redraw.
 */
package com.mirerio.libninesquared;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.mirerio.libninesquared.path.NicePath;

public class NineGirdImageView extends AppCompatImageView {
    private final Paint mPaint = new Paint();
    private Path mPath;
    Bitmap foreground;
    RectF rectF;


    public NineGirdImageView(Context context) {
        this(context, null);
    }

    public NineGirdImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGirdImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(10);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Overlay target covering the whole view, rebuilt on every size change.
        rectF = new RectF(0, 0, w, h);

        // Only the first size change builds the default path; a later resize keeps the current
        // path at its old size.
        if (mPath == null) {
            NicePath nicePath = new NicePath();
            mPath = nicePath.getPath(w, h);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Drawn after super.draw so the lines sit over the image; the overlay comes last and is
        // stretched to the full view over the lines.
        canvas.drawPath(mPath, mPaint);
        if (rectF != null && foreground != null) {
            canvas.drawBitmap(foreground, null, rectF, null);
        }
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
    }

    public void setPaintWidth(int width) {
        mPaint.setStrokeWidth(width);
        invalidate();
    }


    public void setmPath(Path mPath) {
        this.mPath = mPath;
        invalidate();
    }

    public void setForg(Bitmap foreground) {
        this.foreground = foreground;
        invalidate();
    }
}
