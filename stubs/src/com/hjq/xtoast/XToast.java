// Stand-in for XToast (com.hjq.xtoast, published on JitPack only, not served): shows its view as a floating
// window through WindowManager (TYPE_APPLICATION_OVERLAY). Only the members the app calls.
package com.hjq.xtoast;

import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.hjq.xtoast.draggable.BaseDraggable;

public class XToast<X extends XToast<?>> {
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
    private View view;
    private BaseDraggable draggable;
    private volatile boolean showing;

    public XToast(Application application) {
        windowManager = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.format = PixelFormat.TRANSLUCENT;
        windowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        windowParams.gravity = Gravity.CENTER;
    }

    @SuppressWarnings("unchecked")
    public X setView(View view) {
        this.view = view;
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setDraggable(BaseDraggable draggable) {
        this.draggable = draggable;
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setAnimStyle(int id) {
        windowParams.windowAnimations = id;
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setXOffset(int px) {
        windowParams.x = px;
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setYOffset(int px) {
        windowParams.y = px;
        return (X) this;
    }

    /** Touches outside the window go on to the windows behind it. */
    @SuppressWarnings("unchecked")
    public X setOutsideTouchable(boolean touchable) {
        if (touchable) {
            windowParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        } else {
            windowParams.flags &= ~WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        }
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setGravity(int gravity) {
        windowParams.gravity = gravity;
        return (X) this;
    }

    public boolean isShow() {
        return showing;
    }

    public void show() {
        if (showing) {
            update();
            return;
        }
        windowManager.addView(view, windowParams);
        showing = true;
        if (draggable != null) {
            draggable.start(this);
        }
    }

    public void cancel() {
        if (!showing) {
            return;
        }
        windowManager.removeViewImmediate(view);
        showing = false;
    }

    public View getView() {
        return view;
    }

    public void update() {
        if (showing) {
            windowManager.updateViewLayout(view, windowParams);
        }
    }

    /** The window's layout parameters, which a draggable moves. */
    public WindowManager.LayoutParams getWindowParams() {
        return windowParams;
    }
}
