/*
 * Clickable text span that leaves onClick to subclasses and always removes the underline.
 */
package com.garsatec.tzj.util;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

public abstract class MyClickableSpan extends ClickableSpan {
    private Context context;
    private int color;

    public MyClickableSpan(Context context) {
        this.context = context;
    }


    public MyClickableSpan(Context context, int color) {
        this.color = color;
        this.context = context;
    }

    @Override
    public abstract void onClick(View widget);

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
        // color is a color resource id resolved through ContextCompat, not an ARGB value; 0, the
        // default from the one-argument constructor, keeps the paint's existing link color.
        if (color != 0) {
            ds.setColor(ContextCompat.getColor(context, color));
        }
    }
}
