// Stand-in for XToast (com.hjq.xtoast, published on JitPack only, not served): shows its view as a floating
// window; this draggable follows the finger and, on release, springs back to the nearer side of the screen.
package com.hjq.xtoast.draggable;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class SpringDraggable extends BaseDraggable {
    private float downX;
    private float downY;
    private boolean dragging;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    float slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                    if (Math.hypot(event.getX() - downX, event.getY() - downY) < slop) {
                        return false;
                    }
                    dragging = true;
                    cancelClick(view, event);
                }
                moveTo(event.getRawX() - downX, event.getRawY() - downY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                float left = event.getRawX() - downX;
                float top = event.getRawY() - downY;
                int screenWidth = view.getResources().getDisplayMetrics().widthPixels;
                float side = left + view.getWidth() / 2f < screenWidth / 2f ? 0 : screenWidth - view.getWidth();
                ValueAnimator animator = ValueAnimator.ofFloat(left, side);
                animator.addUpdateListener(a -> moveTo((float) a.getAnimatedValue(), top));
                animator.start();
                return true;
            default:
                return false;
        }
    }
}
