package com.jess.arms.widget.titlebar;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Stand-in for MVPArms' CommonTitleBar: a bar with a back button on the left, a centred title and
 * an optional text on the right. The title and the right text are read from the un-namespaced
 * layout attributes centerText="..." and rightText="..." (a literal or a @string reference).
 */
public class CommonTitleBar extends RelativeLayout {

    /** Action numbers passed to the listener. */
    private static final int ACTION_LEFT_BUTTON = 2, ACTION_RIGHT_TEXT = 3;

    private OnTitleBarListener listener;

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        setBackgroundColor(Color.rgb(0x21, 0x96, 0xF3));
        setMinimumHeight((int) (48 * dp));
        addText("< 返回", ALIGN_PARENT_LEFT, (int) (16 * dp), ACTION_LEFT_BUTTON);
        addText(attr(attrs, "centerText"), CENTER_IN_PARENT, 0, 0).setTextSize(18);
        String right = attr(attrs, "rightText");
        if (!TextUtils.isEmpty(right)) {
            addText(right, ALIGN_PARENT_RIGHT, (int) (16 * dp), ACTION_RIGHT_TEXT);
        }
    }

    private String attr(AttributeSet attrs, String name) {
        int res = attrs.getAttributeResourceValue(null, name, 0);
        return res != 0 ? getContext().getString(res) : attrs.getAttributeValue(null, name);
    }

    /** Adds a white text vertically centred at the given rule; a non-zero action makes it clickable. */
    private TextView addText(String text, int rule, int padding, int action) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(rule);
        params.addRule(CENTER_VERTICAL);
        if (action != 0) {
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClicked(v, action, null);
                }
            });
        }
        addView(view, params);
        return view;
    }

    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public interface OnTitleBarListener {
        void onClicked(View v, int action, String extra);
    }
}
