package com.dravimex.app.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Slides the bottom navigation bar out while content scrolls down and back in while it scrolls up.
 */
public class BottomNavigationBehavior extends CoordinatorLayout.Behavior<BottomNavigationView> {

    /**
     * Takes a Context and an AttributeSet so the behavior can be declared from a layout.
     */
    public BottomNavigationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Any FrameLayout sibling counts as a dependency, not one particular view.
     */
    public final boolean b(BottomNavigationView child, View dependency) {
        return dependency instanceof FrameLayout;
    }

    /**
     * A dy of zero leaves the bar where it is. A positive dy moves it down by its full height, so
     * none of it stays visible.
     */
    public final void k(BottomNavigationView child, int dy) {
        if (dy < 0) {
            child.animate().translationY(0.0f);
        } else if (dy > 0) {
            child.animate().translationY(child.getHeight());
        }
    }

    // Only vertical nested scrolling (axis value 2) is handled.
    public final boolean q(BottomNavigationView child, int axes) {
        return axes == 2;
    }

    public BottomNavigationBehavior() {
    }

    // The coordinator calls these by their real names; each hands on to the member above.
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, BottomNavigationView child, View dependency) {
        return b(child, dependency);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, BottomNavigationView child, View target,
            int dx, int dy, int[] consumed, int type) {
        k(child, dy);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, BottomNavigationView child,
            View directTargetChild, View target, int axes, int type) {
        return q(child, axes);
    }
}
