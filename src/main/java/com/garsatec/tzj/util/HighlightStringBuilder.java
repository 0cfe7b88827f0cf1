package com.garsatec.tzj.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a text in which each highlighted string carries its clickable span, and puts it into a
 * TextView with link movement so the spans take taps. Highlights can be added before the
 * content; they are applied in create().
 */
public class HighlightStringBuilder {
    private String content = "";
    private TextView textView;
    /**
     * Kept parallel to spans: index i of each list belongs to the same call to
     * setHighlightContent.
     */
    private List<String> highlights = new ArrayList<>();
    private List<ClickableSpan> spans = new ArrayList<>();

    public HighlightStringBuilder(Context context) {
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
            // Only the first occurrence of each highlight gets its span. Overlapping highlights
            // each keep their own span.
            int start = content.indexOf(highlights.get(i));
            if (start >= 0) {
                // Exclusive on both ends, so text inserted right before or after a highlight does
                // not become part of its clickable range.
                builder.setSpan(spans.get(i), start, start + highlights.get(i).length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // setTextView must have been called before create.
        textView.setText(builder);
        // Without link movement the spans are drawn but taps never reach their onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return builder;
    }
}
