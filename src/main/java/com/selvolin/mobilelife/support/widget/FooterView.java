/*
 * Builds a centred row of a small spinner and a text. loading shows both, failed hides the spinner
 * and shows the failure text, and success hides the whole footer. The footer starts hidden.
 */
package com.selvolin.mobilelife.support.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selvolin.mobilelife.R;

/**
 * The footer of a paged list: a spinner with "加载中..." while a page loads, "加载失败" after a
 * failed load, nothing after a successful one.
 */
public class FooterView extends FrameLayout {
    private final ProgressBar progress;
    private final TextView text;

    public FooterView(Context context) {
        super(context);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        // 12 dp in pixels, which is 24 at density 2.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        text = new TextView(context);
        row.addView(progress);
        row.addView(text);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Full width, and as tall as the row.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        success();
    }

    public void loading() {
        setVisibility(View.VISIBLE);
        // The spinner is shown again because failed hides it.
        progress.setVisibility(View.VISIBLE);
        text.setText(R.string.loading);
    }

    public void success() {
        // GONE takes no space in the list. The text is left as it was and is reset by the next
        // loading or failed.
        setVisibility(View.GONE);
    }

    public void failed() {
        setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
        text.setText(R.string.defeat);
    }
}
