// Stands in for com.yalantis.ucrop.view.OverlayView (uCrop fork, not served), written from the app's
// callers: the crop frame drawn over the picture (dimmed outside, optional oval cut-out, frame, grid,
// corner handles). mTempRect is the frame in view pixels. The frame keeps the target aspect ratio, centred;
// setquanping(margin) makes it as large as the view allows less margin dp on each side, and
// setupCropBoundsTak() makes it the single-word strip (four fifths of the width). With freestyle crop on,
// dragging a corner resizes it freely; unless the crop is locked, dragging inside moves it. Other touches
// pass through to the picture below.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class OverlayView extends View {

    public final RectF mTempRect = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float density;
    private float targetAspectRatio;
    private int marginDp;
    private boolean wordStrip;
    private boolean freestyleCropEnabled;
    private boolean lockCrop;
    private boolean showCropFrame = true;
    private boolean showCropGrid = true;
    private boolean circleDimmedLayer;
    private int dimmedColor = 0x8C000000;
    private int cropFrameColor = Color.WHITE;
    private int cropFrameStrokeWidth;
    private int cropGridColor = 0x80FFFFFF;
    private int cropGridCornerColor = Color.WHITE;
    private int cropGridStrokeWidth;
    private int cropGridRowCount = 2;
    private int cropGridColumnCount = 2;
    private int draggedCorner = -1;
    private boolean moving;
    private float lastX;
    private float lastY;

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        cropFrameStrokeWidth = cropGridStrokeWidth = Math.max(1, Math.round(density));
    }

    public void setTargetAspectRatio(float targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio;
        setupCropBounds();
    }

    public void setquanping(int marginDp) {
        this.marginDp = marginDp;
        wordStrip = false;
        setupCropBounds();
    }

    public void setupCropBoundsTak() {
        wordStrip = true;
        setupCropBounds();
    }

    public void setFreestyleCropEnabled(boolean enabled) {
        freestyleCropEnabled = enabled;
        invalidate();
    }

    public void setLockCrop(boolean lockCrop) {
        this.lockCrop = lockCrop;
    }

    public void setShowCropFrame(boolean show) {
        showCropFrame = show;
        invalidate();
    }

    public void setShowCropGrid(boolean show) {
        showCropGrid = show;
        invalidate();
    }

    public void setCircleDimmedLayer(boolean circle) {
        circleDimmedLayer = circle;
        invalidate();
    }

    public void setDimmedColor(int color) {
        dimmedColor = color;
        invalidate();
    }

    public void setCropFrameColor(int color) {
        cropFrameColor = color;
        invalidate();
    }

    public void setCropFrameStrokeWidth(int width) {
        cropFrameStrokeWidth = width;
        invalidate();
    }

    public void setCropGridColor(int color) {
        cropGridColor = color;
        invalidate();
    }

    public void setCropGridCornerColor(int color) {
        cropGridCornerColor = color;
        invalidate();
    }

    public void setCropGridStrokeWidth(int width) {
        cropGridStrokeWidth = width;
        invalidate();
    }

    public void setCropGridRowCount(int count) {
        cropGridRowCount = count;
        invalidate();
    }

    public void setCropGridColumnCount(int count) {
        cropGridColumnCount = count;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setupCropBounds();
    }

    private void setupCropBounds() {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float margin = marginDp * density;
        float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * margin;
        float availableHeight = getHeight() - getPaddingTop() - getPaddingBottom() - 2 * margin;
        if (wordStrip) {
            availableWidth *= 0.8f;
        }
        float width = availableWidth;
        float height = availableHeight;
        if (targetAspectRatio > 0) {
            height = width / targetAspectRatio;
            if (height > availableHeight) {
                height = availableHeight;
                width = height * targetAspectRatio;
            }
        }
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        mTempRect.set(centerX - width / 2, centerY - height / 2, centerX + width / 2, centerY + height / 2);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (circleDimmedLayer) {
            path.addOval(mTempRect, Path.Direction.CW);
        } else {
            path.addRect(mTempRect, Path.Direction.CW);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(dimmedColor);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        if (showCropGrid) {
            paint.setColor(cropGridColor);
            paint.setStrokeWidth(cropGridStrokeWidth);
            for (int i = 1; i <= cropGridRowCount; i++) {
                float y = mTempRect.top + mTempRect.height() * i / (cropGridRowCount + 1);
                canvas.drawLine(mTempRect.left, y, mTempRect.right, y, paint);
            }
            for (int i = 1; i <= cropGridColumnCount; i++) {
                float x = mTempRect.left + mTempRect.width() * i / (cropGridColumnCount + 1);
                canvas.drawLine(x, mTempRect.top, x, mTempRect.bottom, paint);
            }
        }
        if (showCropFrame) {
            paint.setColor(cropFrameColor);
            paint.setStrokeWidth(cropFrameStrokeWidth);
            canvas.drawRect(mTempRect, paint);
        }
        if (freestyleCropEnabled) {
            paint.setColor(cropGridCornerColor);
            paint.setStrokeWidth(3 * cropFrameStrokeWidth);
            float length = 16 * density;
            for (int corner = 0; corner < 4; corner++) {
                float x = corner % 2 == 0 ? mTempRect.left : mTempRect.right;
                float y = corner < 2 ? mTempRect.top : mTempRect.bottom;
                float towardsX = corner % 2 == 0 ? length : -length;
                float towardsY = corner < 2 ? length : -length;
                canvas.drawLine(x, y, x + towardsX, y, paint);
                canvas.drawLine(x, y, x, y + towardsY, paint);
            }
        }
    }

    /** 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right, -1 none near (x, y). */
    private int cornerAt(float x, float y) {
        float reach = 24 * density;
        for (int corner = 0; corner < 4; corner++) {
            float cx = corner % 2 == 0 ? mTempRect.left : mTempRect.right;
            float cy = corner < 2 ? mTempRect.top : mTempRect.bottom;
            if (Math.abs(x - cx) <= reach && Math.abs(y - cy) <= reach) {
                return corner;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggedCorner = freestyleCropEnabled ? cornerAt(x, y) : -1;
                moving = draggedCorner < 0 && !lockCrop && mTempRect.contains(x, y);
                lastX = x;
                lastY = y;
                return draggedCorner >= 0 || moving;
            case MotionEvent.ACTION_MOVE:
                if (draggedCorner >= 0) {
                    resizeCorner(Math.max(0, Math.min(getWidth(), x)), Math.max(0, Math.min(getHeight(), y)));
                } else if (moving) {
                    float dx = Math.max(-mTempRect.left, Math.min(getWidth() - mTempRect.right, x - lastX));
                    float dy = Math.max(-mTempRect.top, Math.min(getHeight() - mTempRect.bottom, y - lastY));
                    mTempRect.offset(dx, dy);
                    invalidate();
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                draggedCorner = -1;
                moving = false;
                return true;
            default:
                return draggedCorner >= 0 || moving;
        }
    }

    private void resizeCorner(float x, float y) {
        float minSize = 48 * density;
        if (draggedCorner % 2 == 0) {
            mTempRect.left = Math.min(x, mTempRect.right - minSize);
        } else {
            mTempRect.right = Math.max(x, mTempRect.left + minSize);
        }
        if (draggedCorner < 2) {
            mTempRect.top = Math.min(y, mTempRect.bottom - minSize);
        } else {
            mTempRect.bottom = Math.max(y, mTempRect.top + minSize);
        }
        invalidate();
    }
}
