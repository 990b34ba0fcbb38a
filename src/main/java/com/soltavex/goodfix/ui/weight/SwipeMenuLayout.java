/*
 * Measuring sizes the row to the content child and sums the widths of the visible menus. Layout
 * parks the menus just past the right edge, or past the left edge when leftSwipe is false, and
 * swiping scrolls the whole group by up to menuWidth to bring them in. onInterceptTouchEvent takes
 * the gesture once horizontal movement passes the touch slop. onTouchEvent then follows the finger
 * and snaps open or shut on release.
 */
package com.soltavex.goodfix.ui.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * List row whose first child is the content and whose other children are menu buttons revealed by
 * a horizontal swipe. In iOS mode a touch on another row first closes the open one.
 */
public class SwipeMenuLayout extends ViewGroup {
    /**
     * Shared by every instance: the row last opened and not yet closed, or null.
     */
    static SwipeMenuLayout openView;
    /**
     * blocked marks a gesture spent closing another row, which is then consumed without scrolling.
     */
    boolean ios = true, leftSwipe = true, blocked, dragging;
    int menuWidth, touchSlop;
    float downX, lastX;

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SwipeMenuLayout setIos(boolean ios) {
        this.ios = ios;
        return this;
    }

    public void setLeftSwipe(boolean leftSwipe) {
        this.leftSwipe = leftSwipe;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int height = content.getMeasuredHeight();
        menuWidth = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            // Each menu is measured at its own requested width and at exactly the content height,
            // so the buttons match the row. GONE menus are measured but not counted.
            menu.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, menu.getLayoutParams().width),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            if (menu.getVisibility() != GONE) menuWidth += menu.getMeasuredWidth();
        }
        // The height is always the content's height, whatever the height spec asks for.
        setMeasuredDimension(resolveSize(content.getMeasuredWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l, height = b - t;
        getChildAt(0).layout(0, 0, width, height);
        // For example, with width 400 and menus of 80 and 120, a left swipe places them at 400–480
        // and 480–600; otherwise they sit at -200 to -120 and -120 to 0.
        int x = leftSwipe ? width : -menuWidth;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) continue;
            menu.layout(x, 0, x + menu.getMeasuredWidth(), height);
            x += menu.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = blocked = false;
                // In iOS mode, a down on this row while another is open closes that row and takes
                // the whole gesture, so the tap never reaches this row's children.
                if (ios && openView != null && openView != this) {
                    openView.close();
                    blocked = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal distance is checked, and rows without menus never intercept;
                // disallowing the parent's intercept keeps the list from taking over the drag.
                if (menuWidth > 0 && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    lastX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // For a blocked gesture, the remaining events are swallowed until the finger lifts.
        if (blocked) return true;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // For example, with scrollX 0 and the finger moving from 300 to 250, x is 50 and
                // 50px of menu shows. The clamp keeps x within [0, menuWidth], or [-menuWidth, 0]
                // for a right swipe.
                int x = getScrollX() + (int) (lastX - ev.getX());
                lastX = ev.getX();
                scrollTo(leftSwipe ? Math.max(0, Math.min(menuWidth, x)) : Math.max(-menuWidth, Math.min(0, x)), 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The row opens when more than half the menu is showing; with menuWidth 200,
                // scrollX 120 opens and 90 closes.
                if (Math.abs(getScrollX()) > menuWidth / 2) open();
                else close();
                break;
        }
        return true;
    }

    public void open() {
        scrollTo(leftSwipe ? menuWidth : -menuWidth, 0);
        openView = this;
    }

    public void close() {
        scrollTo(0, 0);
        // openView is cleared only when it points at this row, so closing some other row leaves
        // the open one recorded.
        if (openView == this) openView = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Closing on detach drops the shared reference, so a row that leaves the window is not
        // held or later closed through openView.
        close();
        super.onDetachedFromWindow();
    }
}
