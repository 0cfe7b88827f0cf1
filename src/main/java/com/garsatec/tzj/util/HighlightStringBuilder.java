package com.garsatec.tzj.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a text in which every occurrence of each highlighted string carries that string's
 * clickable span, and puts it into a TextView with link movement so the spans take taps.
 * Highlights can be added before the content; they are applied in create().
 */
public class HighlightStringBuilder {
    private Context mContext;
    private String content = "";
    private TextView textView;
    private List<String> highlights = new ArrayList<>();
    private List<ClickableSpan> spans = new ArrayList<>();

    public HighlightStringBuilder(Context context) {
        this.mContext = context;
    }

    public HighlightStringBuilder setHighlightContent(String highlight, ClickableSpan span) {
        highlights.add(highlight);
        spans.add(span);
        return this;
    }

    public HighlightStringBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    public HighlightStringBuilder setTextView(TextView textView) {
        this.textView = textView;
        return this;
    }

    /**
     * A highlight that does not occur in the content gets no span.
     */
    public SpannableStringBuilder create() {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        for (int i = 0; i < highlights.size(); i++) {
            String highlight = highlights.get(i);
            if (highlight == null || highlight.length() == 0) {
                continue;
            }
            int start = content.indexOf(highlight);
            while (start >= 0) {
                // A span object marks one range only, so each occurrence gets its own span that
                // passes clicks and drawing on to the given one.
                builder.setSpan(new SameSpan(spans.get(i)), start, start + highlight.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = content.indexOf(highlight, start + highlight.length());
            }
        }
        if (textView != null) {
            textView.setText(builder);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return builder;
    }

    private static class SameSpan extends ClickableSpan {
        private final ClickableSpan span;

        SameSpan(ClickableSpan span) {
            this.span = span;
        }

        @Override
        public void onClick(View widget) {
            span.onClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            span.updateDrawState(ds);
        }
    }
}
