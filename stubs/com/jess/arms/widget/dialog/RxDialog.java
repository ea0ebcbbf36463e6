package com.jess.arms.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Window;
import android.widget.LinearLayout;

/**
 * Stand-in for MVPArms' (RxTool) RxDialog: a plain untitled dialog that shows the content view it
 * is given. The dialogs below build their content in code.
 */
public class RxDialog extends Dialog {

    public RxDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** Converts dp to pixels for the views the subclasses build. */
    protected int dp(int value) {
        return (int) (value * getContext().getResources().getDisplayMetrics().density);
    }

    /** Sets a white vertical panel, padded by the given dp, as the content and returns it. */
    protected LinearLayout panel(int side, int top, int bottom) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(dp(side), dp(top), dp(side), dp(bottom));
        setContentView(root);
        return root;
    }
}
