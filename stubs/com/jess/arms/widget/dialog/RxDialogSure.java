package com.jess.arms.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for MVPArms' (RxTool) RxDialogSure: a title, a message and one "确定" button, which
 * closes the dialog until a listener is set. RxDialogSureCancel adds a cancel button to the row.
 */
public class RxDialogSure extends RxDialog {

    protected final TextView title;
    protected final TextView content;
    protected final TextView sure;
    protected final LinearLayout buttons;

    public RxDialogSure(Context context) {
        super(context);
        LinearLayout root = panel(20, 16, 8);
        title = new TextView(context);
        title.setTextColor(Color.BLACK);
        title.setTextSize(18);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        content = new TextView(context);
        content.setTextColor(Color.DKGRAY);
        content.setTextSize(16);
        content.setGravity(Gravity.CENTER);
        content.setPadding(0, dp(16), 0, dp(16));
        root.addView(content);
        buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        root.addView(buttons);
        sure = button("确定");
        sure.setOnClickListener(v -> dismiss());
    }

    /** Adds a text button to the button row. */
    protected TextView button(String text) {
        TextView b = new TextView(getContext());
        b.setText(text);
        b.setTextSize(16);
        b.setTextColor(Color.rgb(0x21, 0x96, 0xF3));
        b.setPadding(dp(16), dp(10), dp(16), dp(10));
        buttons.addView(b);
        return b;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setContent(String text) {
        content.setText(text);
    }

    public void setSureListener(View.OnClickListener listener) {
        sure.setOnClickListener(listener);
    }
}
