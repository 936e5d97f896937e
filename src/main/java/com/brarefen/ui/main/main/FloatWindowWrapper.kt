/*
 * Keeps two app-wide floating windows as static state: a small draggable button showing a count,
 * and a progress panel built from a view the caller supplies. initFloatWindow must run first,
 * because every other method reads the lateinit fields it sets. Clicking the button toggles the
 * panel and restores the button to full size. A timer ticking once per second shrinks and fades
 * the button after five seconds without a click.
 */
package com.brarefen.ui.main.main

import android.content.Intent
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.hjq.xtoast.draggable.SpringDraggable
import com.brarefen.R
import com.brarefen.ui.main.home.HomeFragment
import com.brarefen.util.AppUtil

import java.util.Timer
import java.util.TimerTask

class FloatWindowWrapper {
    companion object{
        val TAG = "FloatWindow"

        /**
         * Set when the class loads, so the first minify countdown starts then rather than at the
         * first click; each button click resets it.
         */
        var lastClickTime = System.currentTimeMillis()

        lateinit var floatBtn: AFloatWindow
        private lateinit var floatProgress: AFloatWindow
        lateinit var mainActivity: MainActivity

        private lateinit var textViewNum: TextView
        private var btnClose: ImageView? = null
        private var btnHome: ImageView? = null
        private var btnDisableFloat: ImageView? = null


        fun initFloatWindow(
            activity: MainActivity,
            floatView: View,
            btnClose: ImageView,
            btnHome: ImageView,
            btnDisableFloat: ImageView
        ) {
            mainActivity = activity
            this.btnClose = btnClose
            this.btnDisableFloat = btnDisableFloat
            this.btnHome = btnHome

            val metrics = DisplayMetrics()
            mainActivity.windowManager.defaultDisplay.getMetrics(metrics)
            val btnView = View.inflate(mainActivity, R.layout.view_float_btn, null)
            if (btnView.parent != null) {
                (btnView.parent as ViewGroup).removeView(btnView)
            }
            textViewNum = btnView.findViewById(R.id.tv_num)
            textViewNum.text = "0"
            val mainApp = mainActivity.application

            // floatBtn
            floatBtn = AFloatWindow(mainApp)
            // Anchored bottom-right; its Y offset of 400 is smaller than the panel's 600, so the
            // panel sits above the button.
            floatBtn.setView(btnView)
                .setDraggable(SpringDraggable())
                .setAnimStyle(android.R.style.Animation_Translucent)
                .setXOffset(50)
                .setYOffset(400) //下边距
                .setOutsideTouchable(true)
                .setGravity(Gravity.BOTTOM or Gravity.RIGHT)
            btnView.setOnClickListener(View.OnClickListener { onClickFloatBtn() })


            setBtnSize()

            // floatProgress
            floatProgress = AFloatWindow(mainApp)
            floatProgress.setView(floatView).apply {
                setDraggable(SpringDraggable())
                setAnimStyle(android.R.style.Animation_Translucent)
                setXOffset(50)
                setYOffset(600) //下边距
                setOutsideTouchable(true)
                setGravity(Gravity.BOTTOM or Gravity.RIGHT)
            }
            btnClose.setOnClickListener { onClickCloseBtn() }
            btnHome.setOnClickListener { onClickHomeBtn() }
            btnDisableFloat.setOnClickListener { onClickDisableBtn() }

            // Started last, since the timer task reads floatBtn and mainActivity, which are only
            // set above.
            startMinifyBtnTimer()
        }

        /**
         * Restoring full size and resetting lastClickTime together give the button another five
         * seconds before the timer shrinks it again.
         */
        fun onClickFloatBtn() {
            toggleProgressView()
            updateBtnSize()
            lastClickTime = System.currentTimeMillis()
        }

        fun onClickCloseBtn() {
            toggleProgressView()
        }

        fun startMinifyBtnTimer() {
            // minify the button once it has not been clicked for a while
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    if (floatBtn.isShow) {
                        val now = System.currentTimeMillis()
                        // Example: last click at t=0; ticks from 1000 to 4000 ms do nothing and
                        // the tick at 5000 minifies. Later ticks repeat the call, and
                        // updateBtnSize skips the window update for them.
                        if (now - lastClickTime >= 5000) {
                            mainActivity.runOnUiThread {
                                updateBtnSize(true)
                            }
                        }
                    }
                }
            }, 0, 1 * 1000L)
        }

        /**
         * Turns the mini-window setting off in HomeFragment's view model, hides both windows and
         * confirms with a toast.
         */
        fun onClickDisableBtn() {
            HomeFragment.getInstance().homeViewModel.setShowMiniWindow(false)
            closeFloatBtn()
            AppUtil.makeToast(
                mainActivity,
                mainActivity.getString(R.string.disable_float_title),
                true
            )
        }

        fun toggleProgressView() {
            // change window state
            if (floatProgress.isShow) {
                floatProgress.cancel()
            } else {
                // Made visible before show, so a panel whose view was hidden still appears.
                floatProgress.view.visibility = View.VISIBLE
                floatProgress.show()
            }
        }

        fun onClickHomeBtn() {
            val intent =
                Intent(mainActivity.applicationContext, mainActivity.javaClass)
            // An application context is not an Activity, so NEW_TASK is required; REORDER_TO_FRONT
            // brings an existing MainActivity forward instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            mainActivity.application.startActivity(intent)
            floatProgress.cancel()
        }

        fun closeFloatBtn() {
            floatProgress.cancel()
            floatBtn.cancel()
        }

        fun showFloatBtn(minimize: Boolean = false) {
            floatProgress.cancel()
            floatBtn.show()
        }

        /**
         * Compares scaleX before and after setBtnSize and calls update only on a change, e.g. 0.8
         * to 0.7 on the first minify; repeated minifies stay at 0.7 and skip it.
         */
        fun updateBtnSize(minimize: Boolean = false) {
            val oldScale = floatBtn.view.scaleX
            setBtnSize(minimize)
            val newScale = floatBtn.view.scaleX
            if (oldScale != newScale) {
                floatBtn.update()
            }
        }

        fun setBtnSize(minimize: Boolean = false) {
            // Minified is half transparent at 70% scale; otherwise opaque at 80%.
            if (minimize) {
                floatBtn.view.alpha = 0.5f
                floatBtn.view.scaleX = 0.7f
                floatBtn.view.scaleY = 0.7f
            } else {
                floatBtn.view.alpha = 1f
                floatBtn.view.scaleX = 0.8f
                floatBtn.view.scaleY = 0.8f
            }
        }

        fun updateDownloadCount(num: Int) {
            // Writes to a TextView, so callers must be on the UI thread.
            textViewNum.text = num.toString()
        }


    }
}
