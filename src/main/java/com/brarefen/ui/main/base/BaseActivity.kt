/*
 * Abstract base activity on DaggerAppCompatActivity, giving subclasses Dagger Android injection.
 */
package com.brarefen.ui.main.base

import dagger.android.support.DaggerAppCompatActivity

abstract class BaseActivity : DaggerAppCompatActivity()
