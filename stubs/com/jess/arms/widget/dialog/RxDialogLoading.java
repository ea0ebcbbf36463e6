package com.jess.arms.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for MVPArms' (RxTool) RxDialogLoading: a spinner with a line of text below it.
 */
public class RxDialogLoading extends RxDialog {

    private final TextView loadingText;

    public RxDialogLoading(Context context) {
        super(context);
        LinearLayout root = panel(24, 24, 24);
        root.setGravity(Gravity.CENTER);
        root.addView(new ProgressBar(context));
        loadingText = new TextView(context);
        loadingText.setTextColor(Color.DKGRAY);
        loadingText.setPadding(0, dp(12), 0, 0);
        loadingText.setText("加载中...");
        root.addView(loadingText);
    }

    public void setLoadingText(String text) {
        loadingText.setText(text);
    }
}
