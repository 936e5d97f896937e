/*
 * Wires up the settings panel in MainActivity's binding. Each toggle row forwards its tap to its
 * switch, and the switch's listener writes the new state into homeFragment.homeViewModel. The
 * version label is filled once, at setup. Turning the mini-window switch on also checks overlay
 * permission and asks for it through a dialog when it is missing. getInviteInfo stands apart: it
 * fetches invite data over HTTP and, on the UI thread, fills the no-ad panel that NoAdLogic shows.
 */
package com.brarefen.ui.main.home

import android.view.View
import android.widget.Switch
import androidx.appcompat.app.AlertDialog
import com.brarefen.R
import com.brarefen.di.module.NetworkModule
import com.brarefen.ui.main.main.MainActivity
import com.brarefen.util.AppUtil
import com.brarefen.util.TimeUtil

class SettingsLogic(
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
        // INVISIBLE keeps the panel hidden until btnSettings shows it, and its back arrow closes
        // it through homeFragment.closeSubView.
        mainActivity.dataBinding.viewSettings.root.visibility = View.INVISIBLE

        homeFragment.dataBinding.btnSettings.setOnClickListener {
            mainActivity.dataBinding.viewSettings.root.visibility = View.VISIBLE
        }

        mainActivity.dataBinding.viewSettings.switchShowMiniWindow.setOnClickListener {
            // The setting is saved before the permission check, so it stays true even if the user
            // cancels the dialog. Cancel only posts false to overlayGrantEvent.
            val checked = mainActivity.dataBinding.viewSettings.switchShowMiniWindow.isChecked
            homeFragment.homeViewModel.setShowMiniWindow(checked)
            if (checked) {
                checkGrantAndShowMiniWindow_SwitchOn()
            }
        }
        mainActivity.dataBinding.viewSettings.layoutShowMiniWindow.setOnClickListener{
            // performClick on a Switch toggles it and then runs its click listener, so tapping the
            // row and tapping the switch itself take the same path.
            mainActivity.dataBinding.viewSettings.switchShowMiniWindow.performClick()
        }

        mainActivity.dataBinding.viewSettings.switchPush.setOnClickListener {
            // it is the switch this listener is set on, and isChecked is read after the toggle has
            // been applied.
            val checked = (it as Switch).isChecked
            homeFragment.homeViewModel.setEnablePushMessage(checked)
        }
        mainActivity.dataBinding.viewSettings.layoutPush.setOnClickListener{
            mainActivity.dataBinding.viewSettings.switchPush.performClick()
        }

        mainActivity.dataBinding.viewSettings.switchWifi.setOnClickListener {
            val checked = (it as Switch).isChecked

            homeFragment.homeViewModel.setWifiOnly(checked)
        }
        mainActivity.dataBinding.viewSettings.layoutWifi.setOnClickListener{
            mainActivity.dataBinding.viewSettings.switchWifi.performClick()
        }
        mainActivity.dataBinding.viewSettings.switchSyncGallery.setOnClickListener {
            val checked = (it as Switch).isChecked

            homeFragment.homeViewModel.setSyncToGallery(checked)

        }
        mainActivity.dataBinding.viewSettings.layoutSyncGallery.setOnClickListener{
            mainActivity.dataBinding.viewSettings.switchSyncGallery.performClick()
        }

        mainActivity.dataBinding.viewSettings.ivShare.setOnClickListener{
            AppUtil.shareText(mainActivity)
        }
        mainActivity.dataBinding.viewSettings.layoutShare.setOnClickListener{
            mainActivity.dataBinding.viewSettings.ivShare.performClick()
        }

        mainActivity.dataBinding.viewSettings.back.setOnClickListener {
            homeFragment.closeSubView()
        }

        val versionTitle = mainActivity.getString(R.string.title_version)
        val versionName = AppUtil.getAppVersionName(mainActivity)
        val versionCode = AppUtil.getAppVersionCode(mainActivity)
        // For example, a title of "Version" with name 1.2 and code 12 gives "Version 1.2(12)".
        mainActivity.dataBinding.viewSettings.tvVersion.text =
            "$versionTitle $versionName($versionCode)"

    }



    /**
     * Returns true when overlay permission is already held. Otherwise it asks the user and returns
     * false. Cancel posts false to overlayGrantEvent, and OK calls doOverlayPermission.
     */
    private fun checkGrantAndShowMiniWindow_SwitchOn(): Boolean {
        if (mainActivity.checkOverlayPermission()) {
            return true
        } else {
            AlertDialog.Builder(mainActivity)
                .setMessage(mainActivity.getString(R.string.mini_window_req_grant))
                .setNegativeButton(mainActivity.getString(android.R.string.cancel)) { _, _ ->
                    mainActivity.mainViewModel.overlayGrantEvent.value = false
                }
                .setPositiveButton(mainActivity.getString(android.R.string.ok)) { _, _ ->
                    mainActivity.doOverlayPermission()
                }
                .show()
        }
        return false
    }

    /**
     * Posts with no body. A nonzero transport code or a nonzero "err" field in the JSON reply ends
     * the callback quietly, which leaves the invitee section hidden.
     */
    fun getInviteInfo(){
        NetworkModule.HttpPostJson("/anydown/index.php/Game/Index/getInviteInfo",
            null){ err, rsp ->
            if(err != 0){
                return@HttpPostJson
            }
            if(rsp.asObject().get("err").asInt() != 0){
                return@HttpPostJson
            }

            // Views must be touched on the UI thread, so the data fields are read and bound here.
            // data.no_ad_time goes to TimeUtil.convertSecondsToDayTimer for display.
            mainActivity.runOnUiThread {
                val noAdTime = rsp.asObject().get("data").asObject().get("no_ad_time").asInt()

                val subNum = rsp.asObject().get("data").asObject().get("subordinate_num").asInt()
                val invitesNum = mainActivity.getString(R.string.friends_num)
                    .replace("{\$friends_num}", subNum.toString())

                mainActivity.dataBinding.viewNoAd.tvInviteesCount.text = invitesNum

                val inviteDesc = mainActivity.getString(R.string.invite_benift_desc)
                    .replace("{\$invite_add_no_ad_weeks}", AppUtil.INVITE_ADD_NO_AD_WEEKS.toString())
                mainActivity.dataBinding.viewNoAd.tvInviteesLabel.text = inviteDesc

                mainActivity.dataBinding.viewNoAd.tvNoAdTime.text =
                    TimeUtil.convertSecondsToDayTimer(noAdTime, mainActivity)
                mainActivity.dataBinding.viewNoAd.layoutInvitees.visibility = View.VISIBLE
            }
        }
    }
}
