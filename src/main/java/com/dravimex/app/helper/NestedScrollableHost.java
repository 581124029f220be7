/*
 * Lets a scrollable first child inside a ViewPager2 keep gestures the pager would otherwise take.
 * onInterceptTouchEvent finds the nearest ViewPager2 ancestor. While the child can scroll on that
 * pager's axis, it blocks ancestor interception at ACTION_DOWN and on ACTION_MOVE decides whether
 * to release it, using the down position held in lastTouchX and lastTouchY.
 */
package com.dravimex.app.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Wraps a scrollable child inside a ViewPager2 so the child gets touch gestures
 * before the enclosing pager does.
 */
public final class NestedScrollableHost extends FrameLayout {
    public float lastTouchX;
    public float lastTouchY;
    public final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final boolean canChildScroll(int orientation, float delta) {
        // The sign is flipped: delta -1.0 gives direction 1, asking whether the child can scroll
        // toward its end; a delta of 0 gives direction 0.
        int direction = -(int) Math.signum(delta);
        boolean canScroll = false;
        if (orientation != ViewPager2.ORIENTATION_HORIZONTAL) {
            if (orientation != ViewPager2.ORIENTATION_VERTICAL) {
                throw new IllegalArgumentException();
            }
            View child = getChild();
            if (child != null) {
                canScroll = child.canScrollVertically(direction);
            }
        } else {
            View child = getChild();
            if (child != null) {
                canScroll = child.canScrollHorizontally(direction);
            }
        }
        return canScroll;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        ViewPager2 parentViewPager = getParentViewPager();
        if (parentViewPager != null) {
            int orientation = parentViewPager.getOrientation();
            // If the child cannot scroll either way on the pager's axis, interception is left as
            // it is and no touch position is recorded.
            if (canChildScroll(orientation, -1.0F) || canChildScroll(orientation, 1.0F)) {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    lastTouchX = e.getX();
                    lastTouchY = e.getY();
                    // The request passes up through every ViewGroup ancestor, so the pager stops
                    // intercepting until it is released.
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    // Distances run from the ACTION_DOWN point, not from the previous move.
                    float dx = e.getX() - lastTouchX;
                    float dy = e.getY() - lastTouchY;
                    boolean isPagerHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
                    // Movement along the pager's own axis counts only half.
                    float scaledDx = Math.abs(dx) * (isPagerHorizontal ? 0.5F : 1.0F);
                    float scaledDy = Math.abs(dy) * (isPagerHorizontal ? 1.0F : 0.5F);
                    if (scaledDx > touchSlop || scaledDy > touchSlop) {
                        // With a horizontal pager and a slop of 10, dx 30 and dy 24 scale to 15
                        // and 24, so this mostly vertical gesture is released to ancestors. A move
                        // along the pager's axis stays with the child only while it can scroll
                        // that way.
                        if (isPagerHorizontal == (scaledDy > scaledDx)
                                || !canChildScroll(orientation, isPagerHorizontal ? dx : dy)) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    private final View getChild() {
        // Only the first child counts; with no children canChildScroll returns false.
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private final ViewPager2 getParentViewPager() {
        ViewParent parent = getParent();
        View view = parent instanceof View ? (View) parent : null;
        // The walk stops at the first ViewPager2, or at a parent that is not a View, such as the
        // view root, which yields null.
        while (view != null && !(view instanceof ViewPager2)) {
            ViewParent next = view.getParent();
            view = next instanceof View ? (View) next : null;
        }
        return view instanceof ViewPager2 ? (ViewPager2) view : null;
    }
}
