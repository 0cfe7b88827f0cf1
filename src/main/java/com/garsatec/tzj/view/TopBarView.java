/*
 * Builds every child in the constructor: a back button, a title and a right text, all one bar
 * height tall. The XML attributes are read last, because setTitle and the right-text setup write
 * into TextViews that must already exist. Right-text clicks go through a listener held in a field,
 * so it can be set or replaced at any time after construction.
 */
package com.garsatec.tzj.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garsatec.tzj.R;

/**
 * Title bar built in code: a back arrow that finishes the activity, a centered title and an
 * optional right text. Title and right text can be set from XML with app:title and app:rightText.
 */
public class TopBarView extends RelativeLayout {
    private TextView tvTitle;
    private TextView tvRight;
    private OnRightTvClickListener onRightTvClickListener;

    public TopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A background given in the layout is kept.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        // One value sets the back button's width and height, the height of both texts and the
        // title's side margins; at density 3 this is 48 * 3 + 0.5 = 144.5, cast to 144 px.
        int barHeight = dp2px(48);

        ImageView ivBack = new ImageView(context);
        ivBack.setImageResource(R.drawable.ic_back);
        // The placeholder triangle points up; turned so it points back.
        ivBack.setRotation(-90f);
        int padding = dp2px(14);
        ivBack.setPadding(padding, padding, padding, padding);
        ivBack.setContentDescription("返回");
        // A context that is not an Activity instance makes this click do nothing.
        ivBack.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        LayoutParams backParams = new LayoutParams(barHeight, barHeight);
        backParams.addRule(ALIGN_PARENT_LEFT);
        backParams.addRule(CENTER_VERTICAL);
        addView(ivBack, backParams);

        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setSingleLine(true);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        tvTitle.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, barHeight);
        titleParams.addRule(CENTER_IN_PARENT);
        // Side margins of one bar height keep a long title, ellipsized at its end, clear of the
        // back button, while CENTER_IN_PARENT keeps it centred on the whole bar.
        titleParams.leftMargin = barHeight;
        titleParams.rightMargin = barHeight;
        addView(tvTitle, titleParams);

        tvRight = new TextView(context);
        tvRight.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvRight.setGravity(Gravity.CENTER);
        tvRight.setPadding(dp2px(12), 0, dp2px(12), 0);
        tvRight.setVisibility(GONE);
        tvRight.setOnClickListener(v -> {
            // The listener is read at click time, so one set after construction still applies;
            // with none set the click does nothing.
            if (onRightTvClickListener != null) {
                onRightTvClickListener.onRightTvClick();
            }
        });
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, barHeight);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(tvRight, rightParams);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TopBarView);
            setTitle(a.getString(R.styleable.TopBarView_title));
            String rightText = a.getString(R.styleable.TopBarView_rightText);
            // The right text shows only when the layout gives one.
            if (!TextUtils.isEmpty(rightText)) {
                tvRight.setText(rightText);
                tvRight.setVisibility(VISIBLE);
            }
            a.recycle();
        }
    }

    /**
     * null shows an empty title.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setOnRightTvClickListener(OnRightTvClickListener onRightTvClickListener) {
        this.onRightTvClickListener = onRightTvClickListener;
    }

    private int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 12dp at density 2.625 is
        // 31.5, plus 0.5 gives 32.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnRightTvClickListener {
        void onRightTvClick();
    }
}
