/*
 * Works as the CoordinatorLayout behavior of a BottomNavigationView: onStartNestedScroll accepts
 * nested scrolls from the layout's scrolling descendants, and onNestedPreScroll then starts a
 * translation animation from the sign of each step's dy, consuming none of it.
 */
package com.dravimex.app.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Slides the bottom navigation bar out while content scrolls down and back in while it scrolls up.
 */
public class BottomNavigationBehavior extends CoordinatorLayout.Behavior<BottomNavigationView> {

    /**
     * CoordinatorLayout calls this two-argument constructor when the behavior is named in a layout
     * XML attribute.
     */
    public BottomNavigationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean layoutDependsOn(CoordinatorLayout parent, BottomNavigationView child, View dependency) {
        // Any FrameLayout sibling is declared a dependency, so CoordinatorLayout lays it out
        // before this bar.
        return dependency instanceof FrameLayout;
    }

    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, BottomNavigationView child, View target,
            int dx, int dy, int[] consumed, int type) {
        // A zero dy starts nothing; each nonzero step starts a fresh animation from the current
        // offset, and consumed stays untouched so the scrolling view gets the full distance.
        if (dy < 0) {
            child.animate().translationY(0.0f);
        } else if (dy > 0) {
            child.animate().translationY(child.getHeight());
        }
    }

    // Only vertical nested scrolling is handled.
    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, BottomNavigationView child,
            View directTargetChild, View target, int axes, int type) {
        // Equality rather than a bit test means an axes value carrying both flags is refused.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    public BottomNavigationBehavior() {
    }
}
