/*
 * Subclass of XToast typed to itself, so chained setters return AFloatWindow.
 */
package com.brarefen.ui.main.main

import android.app.Application

import com.hjq.xtoast.XToast

class AFloatWindow(app: Application) :
    XToast<AFloatWindow>(app)
