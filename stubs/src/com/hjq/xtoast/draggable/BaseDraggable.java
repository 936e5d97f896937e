// Stand-in for XToast (com.hjq.xtoast, published on JitPack only, not served): shows its view as a floating
// window; this is the base type its setDraggable takes: it moves the window with the finger.
package com.hjq.xtoast.draggable;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.hjq.xtoast.XToast;

public abstract class BaseDraggable implements View.OnTouchListener {
    private XToast<?> toast;

    /** Called by XToast when its window is shown. */
    public void start(XToast<?> toast) {
        this.toast = toast;
        toast.getView().setOnTouchListener(this);
    }

    /** Puts the window's top-left corner at (x, y) on the screen. */
    protected void moveTo(float x, float y) {
        WindowManager.LayoutParams params = toast.getWindowParams();
        params.gravity = Gravity.TOP | Gravity.LEFT;
        params.x = (int) x;
        params.y = (int) y;
        toast.update();
    }

    /** Ends the view's own handling of a touch that turned into a drag, so it gives no click. */
    protected static void cancelClick(View view, MotionEvent event) {
        MotionEvent cancel = MotionEvent.obtain(event);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        view.onTouchEvent(cancel);
        cancel.recycle();
    }
}
