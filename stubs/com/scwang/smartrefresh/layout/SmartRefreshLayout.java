package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout: wraps one content view. Dragging down while the content can't
 * scroll further up calls the refresh listener, dragging up while it can't scroll further down
 * calls the load-more listener; each fires once until finishRefresh()/finishLoadMore().
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final int touchSlop;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing, loading;
    private float downY;
    /** 1 while pulling down for a refresh, -1 while pulling up for more, 0 otherwise. */
    private int direction;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void finishRefresh() {
        refreshing = false;
    }

    public void finishLoadMore() {
        loading = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        track(ev);
        return direction != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        return true;
    }

    private void track(MotionEvent ev) {
        View content = getChildAt(0);
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                direction = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (direction == 0 && content != null && Math.abs(dy) > touchSlop
                        && (dy > 0 ? refreshListener : loadMoreListener) != null
                        && !content.canScrollVertically(dy > 0 ? -1 : 1)) {
                    direction = dy > 0 ? 1 : -1;
                }
                if (direction != 0) {
                    content.setTranslationY(direction * dy > 0 ? dy / 3 : 0);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Any drag past the touch slop fires on release here; SmartRefreshLayout fires
                // only once the pull passes its header or footer trigger height.
                if (direction == 1 && !refreshing) {
                    refreshing = true;
                    refreshListener.onRefresh(this);
                } else if (direction == -1 && !loading) {
                    loading = true;
                    loadMoreListener.onLoadMore(this);
                }
                // fall through: the drag ends either way
            case MotionEvent.ACTION_CANCEL:
                if (direction != 0 && content != null) {
                    // The content springs back at once here; SmartRefreshLayout keeps its header
                    // or footer shown until finishRefresh or finishLoadMore.
                    content.setTranslationY(0);
                }
                direction = 0;
                break;
        }
    }
}
