// Stand-in for the MagicIndicator tab library; written for this app from its calls (see README).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the MagicIndicator library's bezier indicator: a round blob under the middle of the
 * selected title, coloured by the selected index, cycling through the given colours.
 */
public class BezierPagerIndicator extends View implements IPagerIndicator {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mBottomMargin;
    private List<Integer> mColors;
    private int mIndex;
    private int mLeft;
    private int mRight;

    public BezierPagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 3.5f * density;
        mBottomMargin = 2f * density;
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
        invalidate();
    }

    @Override
    public void onPageSelected(int index, int left, int right) {
        mIndex = index;
        mLeft = left;
        mRight = right;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mColors == null || mColors.isEmpty() || mRight <= mLeft) {
            return;
        }
        mPaint.setColor(mColors.get(mIndex % mColors.size()));
        // One fixed circle here; the library's indicator joins two circles with bezier curves that
        // stretch while paging.
        canvas.drawCircle((mLeft + mRight) / 2f, getHeight() - mBottomMargin - mRadius, mRadius, mPaint);
    }
}
