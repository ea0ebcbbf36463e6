package com.jess.arms.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for MVPArms' (RxTool) RxDialogSureCancel: a title, a message and the buttons "取消" and
 * "确定". Each button closes the dialog until a listener is set.
 */
public class RxDialogSureCancel extends RxDialogSure {

    private final TextView cancel;

    public RxDialogSureCancel(Context context) {
        super(context);
        cancel = button("取消");
        cancel.setOnClickListener(v -> cancel());
        buttons.removeView(sure);
        buttons.addView(sure);
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancel.setOnClickListener(listener);
    }

    public TextView getTitleView() {
        return title;
    }

    public TextView getContentView() {
        return content;
    }

    public View getSureView() {
        return sure;
    }

    public View getCancelView() {
        return cancel;
    }
}
