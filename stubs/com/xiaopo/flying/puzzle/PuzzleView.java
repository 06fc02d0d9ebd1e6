// Stand-in for the puzzle view library (com.xiaopo.flying.puzzle, not served): the view that
// places photos into a layout's areas.
package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws piece i centre-cropped into area i, inset by the padding and with rounded corners. A tap
 * selects the piece under it; rotate and flip act on the selected piece.
 */
public class PuzzleView extends View {

    private PuzzleLayout layout;
    private final List<Bitmap> pieces = new ArrayList<>();
    private final List<int[]> states = new ArrayList<>(); // {degrees, flipH, flipV}
    private int handlingIndex = -1;
    private boolean needDrawLine;
    private boolean needDrawOuterLine;
    private boolean touchEnable = true;
    private float pieceRadian;
    private float piecePadding;
    private final Paint piecePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(2 * density);
        selectPaint.setColor(0xFFB191FC);
        selectPaint.setStyle(Paint.Style.STROKE);
        selectPaint.setStrokeWidth(3 * density);
    }

    public void setPuzzleLayout(PuzzleLayout layout) {
        this.layout = layout;
        handlingIndex = -1;
        invalidate();
    }

    public void addPieces(List<Bitmap> bitmaps) {
        for (Bitmap bitmap : bitmaps) {
            pieces.add(bitmap);
            states.add(new int[3]);
        }
        invalidate();
    }

    /** Index of the selected piece, or -1. */
    public int getHandlingPieceIndex() {
        return handlingIndex;
    }

    public void clearHandling() {
        handlingIndex = -1;
        invalidate();
    }

    public void rotate(float degrees) {
        if (handlingIndex >= 0) {
            int[] state = states.get(handlingIndex);
            state[0] = (state[0] + Math.round(degrees)) % 360;
            invalidate();
        }
    }

    public void flipHorizontally() {
        toggle(1);
    }

    public void flipVertically() {
        toggle(2);
    }

    private void toggle(int flag) {
        if (handlingIndex >= 0) {
            states.get(handlingIndex)[flag] ^= 1;
            invalidate();
        }
    }

    public boolean isNeedDrawLine() {
        return needDrawLine;
    }

    public void setNeedDrawLine(boolean needDrawLine) {
        this.needDrawLine = needDrawLine;
        invalidate();
    }

    public void setNeedDrawOuterLine(boolean needDrawOuterLine) {
        this.needDrawOuterLine = needDrawOuterLine;
        invalidate();
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    /** Corner radius of each piece, in pixels. */
    public void setPieceRadian(float pieceRadian) {
        this.pieceRadian = pieceRadian;
        invalidate();
    }

    /** Space kept around each piece inside its area, in pixels. */
    public void setPiecePadding(float piecePadding) {
        this.piecePadding = piecePadding;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnable || layout == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            handlingIndex = -1;
            for (int i = 0; i < Math.min(pieces.size(), layout.getAreaCount()); i++) {
                if (areaRect(i).contains(event.getX(), event.getY())) {
                    handlingIndex = i;
                }
            }
            invalidate();
            performClick();
        }
        return true;
    }

    private RectF areaRect(int i) {
        RectF area = layout.getArea(i);
        rect.set(area.left * getWidth(), area.top * getHeight(), area.right * getWidth(), area.bottom * getHeight());
        return rect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (layout == null) {
            return;
        }
        for (int i = 0; i < Math.min(pieces.size(), layout.getAreaCount()); i++) {
            RectF r = areaRect(i);
            r.inset(piecePadding, piecePadding);
            drawPiece(canvas, pieces.get(i), states.get(i), r);
            if (i == handlingIndex) {
                canvas.drawRoundRect(r, pieceRadian, pieceRadian, selectPaint);
            }
        }
        for (int i = 0; needDrawLine && i < layout.getAreaCount(); i++) {
            // Only the inner edges; the outer edge is needDrawOuterLine's.
            RectF a = layout.getArea(i);
            RectF r = areaRect(i);
            if (a.left > 0) canvas.drawLine(r.left, r.top, r.left, r.bottom, linePaint);
            if (a.top > 0) canvas.drawLine(r.left, r.top, r.right, r.top, linePaint);
        }
        if (needDrawOuterLine) {
            float half = linePaint.getStrokeWidth() / 2;
            linePaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(half, half, getWidth() - half, getHeight() - half, linePaint);
            linePaint.setStyle(Paint.Style.FILL);
        }
    }

    /** Turns and flips the bitmap about its centre, then scales it to cover r, centred. */
    private void drawPiece(Canvas canvas, Bitmap bitmap, int[] state, RectF r) {
        boolean turned = state[0] % 180 != 0;
        float w = turned ? bitmap.getHeight() : bitmap.getWidth();
        float h = turned ? bitmap.getWidth() : bitmap.getHeight();
        float scale = Math.max(r.width() / w, r.height() / h);
        Matrix matrix = new Matrix();
        matrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
        matrix.postScale(state[1] == 1 ? -1 : 1, state[2] == 1 ? -1 : 1);
        matrix.postRotate(state[0]);
        matrix.postScale(scale, scale);
        matrix.postTranslate(r.centerX(), r.centerY());
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        piecePaint.setShader(shader);
        canvas.drawRoundRect(r, pieceRadian, pieceRadian, piecePaint);
    }
}
