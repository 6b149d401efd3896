/*
 * Wraps one scrollable child inside a ViewPager2 page and decides, gesture by gesture, whether the
 * pager may take the touch. onInterceptTouchEvent finds the nearest ViewPager2 ancestor, reads its
 * orientation and asks canScrollInDirection, which checks the first child, whether to keep or
 * release the gesture. touchStartX and touchStartY carry the down position into later move events.
 */
package com.ixnodex.store.ui.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class NestedScrollableHost extends FrameLayout {
    /**
     * Down position of the current gesture in this view's coordinates; written on ACTION_DOWN and
     * read on ACTION_MOVE.
     */
    public float touchStartY;
    public float touchStartX;
    /**
     * Scaled touch slop in pixels; the weighted movement must exceed it before a decision is made.
     */
    public final int touchSlop;

    public final boolean canScrollInDirection(int orientation, float direction) {
        // The sign is negated: a delta of 30, a finger moving right or down, becomes -1, asking
        // whether the child can scroll back toward its start.
        int signum = -((int) Math.signum(direction));
        // 0 and 1 match ViewPager2's horizontal and vertical orientations; any other value throws
        // IllegalArgumentException.
        if (orientation == 0) {
            View child = getChild();
            if (child != null) {
                return child.canScrollHorizontally(signum);
            }
            return false;
        } else if (orientation == 1) {
            View child = getChild();
            if (child != null) {
                return child.canScrollVertically(signum);
            }
            return false;
        } else {
            throw new IllegalArgumentException();
        }
    }

    private final View getChild() {
        // Null when there is no child, which makes both direction checks return false.
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    // Walks up the view hierarchy to the nearest enclosing ViewPager2.
    private final ViewPager2 getParentViewPager() {
        ViewParent parent = getParent();
        View pager = null;
        // A parent that is not a View, such as the window root, ends the walk with null.
        if (!(parent instanceof View)) {
            parent = null;
        }
        View current;
        while (true) {
            current = (View) parent;
            if (current == null || (current instanceof ViewPager2)) {
                break;
            }
            ViewParent next = current.getParent();
            if (!(next instanceof View)) {
                next = null;
            }
            parent = next;
        }
        if (current instanceof ViewPager2) {
            pager = current;
        }
        // Null when no ancestor is a ViewPager2.
        return (ViewPager2) pager;
    }


    // Keeps the parent ViewPager2 from taking gestures that the child can still scroll with.
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        ViewPager2 parentViewPager = getParentViewPager();
        // Without a ViewPager2 ancestor, or when the child cannot scroll either way along the
        // pager's axis, the event goes straight to the FrameLayout default.
        if (parentViewPager != null) {
            int orientation = parentViewPager.getOrientation();
            if (canScrollInDirection(orientation, -1.0f) || canScrollInDirection(orientation, 1.0f)) {
                // Action 0 is ACTION_DOWN: record the start and stop every ancestor from
                // intercepting until a move decides otherwise.
                if (e.getAction() == 0) {
                    this.touchStartX = e.getX();
                    this.touchStartY = e.getY();
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (e.getAction() == 2) {
                    // Action 2 is ACTION_MOVE; movement along the pager's axis is halved. Example:
                    // horizontal pager, slop 16, dx 40 and dy 20 give 20 and 20, both over the
                    // slop.
                    float x = e.getX() - this.touchStartX;
                    float y = e.getY() - this.touchStartY;
                    boolean horizontal = true;
                    if (orientation != 0) {
                        horizontal = false;
                    }
                    float scaledDx = Math.abs(x) * (horizontal ? 0.5f : 1.0f);
                    float scaledDy = Math.abs(y) * (horizontal ? 1.0f : 0.5f);
                    float slop = (float) this.touchSlop;
                    // While both weighted values stay at or under the slop nothing changes, so the
                    // block set on down stays.
                    if (scaledDx > slop || scaledDy > slop) {
                        // A mostly perpendicular move, such as dx 10 and dy 30 on a horizontal
                        // pager (5 against 30), or a child that cannot scroll further that way,
                        // lets the ancestors intercept.
                        if (horizontal == (scaledDy > scaledDx) || !canScrollInDirection(orientation, horizontal ? x : y)) {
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

    public NestedScrollableHost(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // Taken from the device configuration, so it scales with screen density.
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }
}
