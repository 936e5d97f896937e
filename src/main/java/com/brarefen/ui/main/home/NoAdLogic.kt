/*
 * Wires up the no-ad panel, which sits in MainActivity's binding but is opened from a HomeFragment
 * button. The panel starts hidden, and its back arrow leaves closing to homeFragment.closeSubView.
 */
package com.brarefen.ui.main.home

import android.view.View
import com.brarefen.ui.main.main.MainActivity
import com.brarefen.util.AppUtil

class NoAdLogic(
    homeFragment: HomeFragment,
    mainActivity: MainActivity,
    view: View,
) : HomeFragment.LogicBase(
    homeFragment,
    mainActivity,
    view
){
    override fun onViewCreated() {

    }

    override fun initUiAndEvents() {
        mainActivity.dataBinding.viewNoAd.root.visibility = View.INVISIBLE

        mainActivity.dataBinding.viewNoAd.ivShare.setOnClickListener{
            AppUtil.shareText(mainActivity)
        }

        homeFragment.dataBinding.btnNoAd.setOnClickListener {
            mainActivity.dataBinding.viewNoAd.root.visibility = View.VISIBLE
        }

        mainActivity.dataBinding.viewNoAd.back.setOnClickListener {
            homeFragment.closeSubView()
        }

        // This stays hidden until SettingsLogic.getInviteInfo succeeds and sets it VISIBLE. A
        // later run of this method hides it again.
        mainActivity.dataBinding.viewNoAd.layoutInvitees.visibility = View.GONE


    }
}
