/*
 * A LinearLayout built in code: child 0 is the minus button, child 1 the count TextView and child
 * 2 the plus button, so the click wiring depends on that order of addView calls. The count field
 * holds the shown number. A click changes it through setShoppingCount before calling the listener,
 * while setShoppingCount itself never notifies, so callers can set the count during a bind without
 * triggering a report.
 */
package com.sellabex.pos.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Quantity stepper: a minus button, the count and a plus button. A click reports the new count
 * (one more, or one less but never below 0) and shows it at once; the callers set the count back
 * from their data when they rebind.
 */
public class OrderListCountView extends LinearLayout {

    private final TextView tvCount;

    /**
     * Kept in step with tvCount only through setShoppingCount; no upper bound is checked anywhere.
     */
    private int count;

    private OnShoppingClickListener listener;

    public OrderListCountView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        addView(newButton("-"));
        tvCount = new TextView(context);
        tvCount.setTextColor(Color.BLACK);
        tvCount.setGravity(Gravity.CENTER);
        tvCount.setMinWidth(dp(32));
        addView(tvCount);
        addView(newButton("+"));
        // Must follow the assignment of tvCount, since setShoppingCount writes to it.
        setShoppingCount(0);

        // Child 0 is the minus button because it was added first; changing the order of addView
        // calls would swap the two handlers.
        getChildAt(0).setOnClickListener(v -> {
            // At 0 a minus does nothing.
            if (count > 0) {
                setShoppingCount(count - 1);
                if (listener != null) {
                    // Reports the value after lowering; for example, at 2 the listener gets 1.
                    listener.onReduceShopping(count);
                }
            }
        });
        getChildAt(2).setOnClickListener(v -> {
            // Goes up without any limit; for example, at 5 the listener gets 6.
            setShoppingCount(count + 1);
            if (listener != null) {
                listener.onAddShopping(count);
            }
        });
    }

    private TextView newButton(String text) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextSize(18);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.rgb(0x21, 0x96, 0xF3));
        button.setGravity(Gravity.CENTER);
        button.setLayoutParams(new LayoutParams(dp(32), dp(32)));
        return button;
    }

    private int dp(int value) {
        // Converts dp to pixels by screen density and truncates; at density 1.5, 32 dp becomes 48
        // px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /**
     * Changes the number without calling the listener, and accepts any value, negative ones
     * included.
     */
    public void setShoppingCount(int count) {
        this.count = count;
        tvCount.setText(String.valueOf(count));
    }

    public void setOnShoppingClickListener(OnShoppingClickListener listener) {
        this.listener = listener;
    }

    public interface OnShoppingClickListener {
        void onAddShopping(int count);

        void onReduceShopping(int count);
    }
}
