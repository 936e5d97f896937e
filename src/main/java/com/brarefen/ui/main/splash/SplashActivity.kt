/*
 * Shows the splash layout bound to a SplashViewModel built by the injected factory, then hands off
 * to MainActivity after a fixed delay. The delayed task lives on a Handler created with the
 * activity and is cleared in onDestroy.
 */
package com.brarefen.ui.main.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.brarefen.R
import com.brarefen.databinding.ActivitySplashBinding
import com.brarefen.ui.main.base.BaseActivity
import com.brarefen.ui.main.main.MainActivity
import javax.inject.Inject

class SplashActivity : BaseActivity() {

    private lateinit var dataBinding: ActivitySplashBinding
    private lateinit var splashViewModel: SplashViewModel
    private val handler = Handler()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModelFactory must be injected before this line, or reading the lateinit property
        // throws.
        splashViewModel = ViewModelProviders.of(this, viewModelFactory).get(SplashViewModel::class.java)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        dataBinding.viewModel = splashViewModel
        // After 3000 ms MainActivity opens and the splash finishes itself, so Back from the main
        // screen does not return here. A splash closed sooner opens nothing.
        handler.postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }, 3000)
    }

    override fun onDestroy() {
        // A null token removes every pending callback and message on this handler, including the
        // delayed launch.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
