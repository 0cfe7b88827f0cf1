// Stand-in for the Marqueen marquee library; written for this app from its calls (see README).
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

/**
 * Stand-in for the Marqueen library's marquee: a ViewFlipper of its factory's views, each sliding
 * up out of view as the next slides in (unless the layout sets its own animations).
 */
public class MarqueeView extends ViewFlipper {

    private static final long ANIMATION_DURATION = 500;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getInAnimation() == null) {
            setInAnimation(slide(1f, 0f));
        }
        if (getOutAnimation() == null) {
            setOutAnimation(slide(0f, -1f));
        }
    }

    /**
     * Replaces the shown views with the factory's.
     */
    public void setMarqueeFactory(MarqueeFactory<? extends View, ?> factory) {
        removeAllViews();
        for (View view : factory.getMarqueeViews()) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view);
        }
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIMATION_DURATION);
        return animation;
    }
}
