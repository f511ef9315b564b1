/*
 * Shows the image cropped to the largest circle centred in the view.
 */
package com.selvolin.mobilelife.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形图片：先画图片，再用Xfermode把圆以外的部分擦掉
 */
public class RoundImageViewByXfermode extends ImageView {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public RoundImageViewByXfermode(Context context) {
        super(context);
    }

    public RoundImageViewByXfermode(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The offscreen layer makes CLEAR erase only the image's own pixels; without it the cut
        // would also clear whatever lies beneath the view.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.onDraw(canvas);
        mPath.reset();
        // Radius is half the shorter side, e.g. a 200 x 100 view gives a circle of radius 50
        // centred at (100, 50).
        mPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // The inverse fill makes drawPath cover the area outside the circle.
        mPath.setFillType(Path.FillType.INVERSE_WINDING);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawPath(mPath, mPaint);
        canvas.restoreToCount(layer);
    }
}
