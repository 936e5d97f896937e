/*
 * Abstract base fragment on DaggerFragment, giving subclasses Dagger Android injection.
 */
package com.brarefen.ui.main.base

import dagger.android.support.DaggerFragment

abstract class BaseFragment : DaggerFragment()
