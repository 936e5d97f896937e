/*
 * Gives the splash screen a view model whose start and stop hooks do nothing.
 */
package com.brarefen.ui.main.splash

import com.brarefen.ui.main.base.BaseViewModel
import javax.inject.Inject

class SplashViewModel @Inject constructor() : BaseViewModel() {
    override fun start() {

    }

    override fun stop() {

    }

}
