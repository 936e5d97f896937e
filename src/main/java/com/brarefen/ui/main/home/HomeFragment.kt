/*
 * Builds the home screen: it inflates a binding tied to a HomeViewModel shared with the activity,
 * fills a website grid whose clicks go to the activity's openWebsiteEvent, and loads a native ad
 * styled with the window's background color. onCreateView also creates one logic object per
 * activity-owned sub view (settings, feedback, guides, app search, no-ad) and runs their setup;
 * onViewCreated later starts the view model, registers observers and notifies each logic. A
 * back-press event first hides any visible sub view and only asks the activity about exiting when
 * none was open. The overlay-permission prompt appears on the first ackOverlayEvent only, and its
 * answer comes back through overlayGrantEvent into the view model's mini-window flag.
 */
package com.brarefen.ui.main.home

import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.ads.nativetemplates.TemplateView
import com.brarefen.R
import com.brarefen.databinding.FragmentHomeBinding
import com.brarefen.ui.component.adapter.WebsiteItem
import com.brarefen.ui.component.adapter.WebsiteItemAdapter
import com.brarefen.ui.component.adapter.WebsiteItemListener
import com.brarefen.ui.main.base.BaseFragment
import com.brarefen.ui.main.main.MainActivity
import com.brarefen.util.AppUtil
import com.brarefen.util.IntentUtil
import com.brarefen.util.SystemUtil
import javax.inject.Inject

class HomeFragment : BaseFragment() {

    companion object {
        /**
         * Created once when the companion is initialized; getInstance returns this same object on
         * every call instead of a new fragment.
         */
        private var instance_ = HomeFragment()

        fun getInstance(): HomeFragment = instance_
    }

    /**
     * Nullable, so the ad callback below reaches it only through safe calls.
     */
    private var nativeAdView: TemplateView? = null
    lateinit var dataBinding: FragmentHomeBinding
    lateinit var homeViewModel: HomeViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var systemUtil: SystemUtil

    @Inject
    lateinit var mainActivity: MainActivity

    @Inject
    lateinit var intentUtil: IntentUtil

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The view model comes from the activity's binding, so the activity and this fragment work
        // on one instance.
        homeViewModel = mainActivity.dataBinding.settingsViewModel ?: homeViewModel
        homeViewModel.mainActivity = mainActivity
        val binding = FragmentHomeBinding.inflate(inflater, container, false)
        binding.viewModel = homeViewModel
        // The adapter starts with an empty list.
        binding.gvWebsites.adapter = WebsiteItemAdapter(
            arrayListOf(),
            websiteListener, mainActivity
        )
        dataBinding = binding
        // Must run here, before onViewCreated, because onViewCreated loops over subViewLogics and
        // getInviteInfo uses settingsLogic, both of which are assigned in initSubView.
        initSubView()


        // The window root's background color is reused as the ad template's main background, so
        // the ad card matches the screen.
        val decorView = mainActivity.window.decorView
        val currentBackground: Drawable = decorView.rootView.background
        val colorDrawable = currentBackground as ColorDrawable
        nativeAdView = dataBinding.nativeAdSmallView
        // The callback reads nativeAdView only when the ad arrives.
        mainActivity.mEeveeAdmob.setNativeAd(
            mainActivity.NATIVE_AD_UNIT_ID
        ) { nativeAd ->
            val styles: NativeTemplateStyle = NativeTemplateStyle.Builder()
                .withMainBackgroundColor(colorDrawable)
                .build()
            nativeAdView?.setStyles(styles)
            nativeAdView?.setNativeAd(nativeAd)

        }
        return dataBinding.root
    }

    private val websiteListener = object : WebsiteItemListener {
        override fun onItemClicked(view: View, item: WebsiteItem) {
            // Only the link is forwarded; the activity's view model decides how the site is
            // opened.
            mainActivity.mainViewModel.openWebsiteEvent.setValue(item.link)
        }

    }



    private lateinit var subViewLogics : ArrayList<LogicBase>
    private lateinit var settingsLogic : SettingsLogic
    /**
     * Each subclass controls one root view owned by the activity. The default closeView sets
     * INVISIBLE, which closeSubView counts as closed, because it only checks for VISIBLE.
     */
    abstract class LogicBase(var homeFragment : HomeFragment,
                             var mainActivity: MainActivity, var rootView: View) {
        abstract fun initUiAndEvents()
        abstract fun onViewCreated()
        open fun closeView(){
            rootView.visibility = View.INVISIBLE
        }
    }
    private fun initSubView() {
        settingsLogic = SettingsLogic(
            this@HomeFragment,
            mainActivity,
            mainActivity.dataBinding.viewSettings.root
        )
        // settingsLogic is also kept in its own field so getInviteInfo can reach it directly; list
        // order is the order of setup and of the onViewCreated calls.
        subViewLogics = arrayListOf(
            settingsLogic,
            FeedbackLogic(this, mainActivity, mainActivity.dataBinding.viewFeedback.root),
            GuideInitialLogic(this, mainActivity, mainActivity.dataBinding.viewGuideInitial.root),
            GuideWholeLogic(this, mainActivity, mainActivity.dataBinding.viewGuideWhole.root),
            SearchAppLogic(this, mainActivity, mainActivity.dataBinding.viewSearchApp.root),
            NoAdLogic(this, mainActivity, mainActivity.dataBinding.viewNoAd.root)

        )
        for (viewLogic in subViewLogics) {
            viewLogic.initUiAndEvents()
        }
        fakeDetectClipboard()
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }


    /**
     * Starts the view model, loads the shortcut apps, registers the event observers and fetches
     * invite info, then lets each sub view logic finish its own setup.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeViewModel.start()
        homeViewModel.loadShortcutAppList(mainActivity)
        initSystemEvent()
        getInviteInfo()
        for (viewLogic in subViewLogics) {
            viewLogic.onViewCreated()
        }
    }


    /**
     * Shows the overlay-permission prompt at most once: the first call records the flag, and every
     * later call returns early.
     */
    fun checkGrantAndShowMiniWindow_FirstStart() {
        val sharedPreferences: SharedPreferences =
            mainActivity.getSharedPreferences("DATA", Context.MODE_PRIVATE)
        val had_ack_overlay_permission =
            sharedPreferences.getBoolean("had_ack_overlay_permission", false)
        if (had_ack_overlay_permission) {
            return
        }
        // The flag is saved before the user answers, so dismissing or cancelling the dialog does
        // not bring it back.
        mainActivity.getSharedPreferences("DATA", Context.MODE_PRIVATE).edit()
            .putBoolean("had_ack_overlay_permission", true).apply()
        // If permission is already granted, true is emitted at once. Otherwise Cancel emits false,
        // while OK only starts the permission request and emits nothing here.
        if (mainActivity.checkOverlayPermission()) {
            mainActivity.mainViewModel.overlayGrantEvent.setValue(true)
        } else {
            AlertDialog.Builder(mainActivity)
                .setMessage(mainActivity.getString(R.string.mini_window_req_grant))
                .setNegativeButton(mainActivity.getString(android.R.string.cancel),
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            mainActivity.mainViewModel.overlayGrantEvent.setValue(false)
                        }
                    }
                ).setPositiveButton(mainActivity.getString(android.R.string.ok),
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            mainActivity.doOverlayPermission()
                        }
                    }).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the start call in onViewCreated.
        homeViewModel.stop()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    // Closes every visible sub view; returns true if any was closed
    fun closeSubView() : Boolean{
        // The loop does not stop at the first hit: if settings and feedback are both visible, both
        // are hidden and true is returned.
        var closed =false;
        for (viewLogic in subViewLogics) {
            if (viewLogic.rootView.getVisibility() == View.VISIBLE){
                viewLogic.closeView()
                closed = true;
            }
        }
        return closed;
    }


    private fun initSystemEvent() {
        mainActivity.mainViewModel.pressBackBtnEvent_Setting
            .observe(viewLifecycleOwner, Observer {
                // If the fragment has no activity at that moment, activity is null and the back
                // press is ignored.
                activity?.runOnUiThread(Runnable {
                    // The activity gets to decide about exiting only when no sub view was open.
                    if (! closeSubView()){
                        mainActivity.checkExitApp()
                    }
                })
            })

        // These observers use the view as lifecycle owner, so a recreated view replaces them.
        mainActivity.mainViewModel.overlayGrantEvent.observe(viewLifecycleOwner, Observer { has_permission ->
            homeViewModel.setShowMiniWindow(has_permission)
        })
        // Each emission calls the prompt check, but the saved flag keeps the dialog to its first
        // time.
        homeViewModel.ackOverlayEvent.observe(
            viewLifecycleOwner, Observer {
                checkGrantAndShowMiniWindow_FirstStart()
            })
    }


    private fun fakeDetectClipboard() {
        if (!AppUtil.IS_DEBUG) return
    }


    /**
     * Needs settingsLogic, so it may only run after initSubView; the device id is stored globally
     * before the settings logic asks for invite info.
     */
    fun getInviteInfo() {
        // Asked per device before the Browser page (initServiceParam) has set the id.
        AppUtil.DEVICE_ID = AppUtil.getDeviceID(mainActivity)
        settingsLogic.getInviteInfo()
    }
}
