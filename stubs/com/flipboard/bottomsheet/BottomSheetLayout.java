package com.flipboard.bottomsheet;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for Flipboard's BottomSheetLayout: its first child is the content; a sheet view given
 * to showWithSheetView is laid over the content at the bottom until dismissSheet removes it.
 */
public class BottomSheetLayout extends FrameLayout {

    private View sheetView;

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the view as the sheet, replacing any sheet already shown. */
    public void showWithSheetView(View view) {
        dismissSheet();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (view.getBackground() == null) {
            view.setBackgroundColor(Color.WHITE);
        }
        // The sheet appears at once over undimmed content, whereas the library slides it in and
        // dims the content behind it.
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        sheetView = view;
    }

    public void dismissSheet() {
        if (sheetView != null) {
            removeView(sheetView);
            sheetView = null;
        }
    }
}
