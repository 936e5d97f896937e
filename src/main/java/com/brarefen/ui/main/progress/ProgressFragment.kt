/*
 * Shows download progress in a main list and in a floating-window list, and passes download
 * requests from the shared MainViewModel to ProgressViewModel. onCreateView builds both adapters
 * and the binding. onViewCreated starts the view model, subscribes to events, and hands the
 * detached float view to FloatWindowWrapper. onStart and onStop set the app-foreground flag and,
 * when the mini-window preference is on, close or show the float button. Requests that arrive
 * without write permission are queued and replayed once every requested permission is granted.
 */
package com.brarefen.ui.main.progress

import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.brarefen.R
import com.brarefen.data.local.room.entity.ProgressInfo
import com.brarefen.data.local.room.entity.VideoInfo
import com.brarefen.databinding.FragmentProgressBinding
import com.brarefen.ui.component.adapter.FloatProgressAdapter
import com.brarefen.ui.component.adapter.ItemProgressListener
import com.brarefen.ui.component.adapter.ProgressAdapter
import com.brarefen.ui.main.base.BaseFragment
import com.brarefen.ui.main.main.FloatWindowWrapper
import com.brarefen.ui.main.main.MainActivity
import com.brarefen.ui.main.main.MainViewModel
import com.brarefen.util.AppUtil

import javax.inject.Inject

class ProgressFragment : BaseFragment() {

    companion object {
        private val inst : ProgressFragment = ProgressFragment()

        fun getInstance() = inst
    }

    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory

    @Inject
    lateinit var mainActivity : MainActivity
    /**
     * Both injected fields must already be set when onCreateView runs, because it reads
     * mainActivity first.
     */
    private lateinit var mainViewModel : MainViewModel
    lateinit var progressViewModel : ProgressViewModel
    private lateinit var dataBinding : FragmentProgressBinding

    private lateinit var progressAdapter : ProgressAdapter
    private lateinit var floatProgressAdapter : FloatProgressAdapter

    /**
     * Holds requests received while write permission was missing; they are replayed only by the
     * grant observer below.
     */
    private var toDownloadList = ArrayList<VideoInfo>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mainViewModel = mainActivity.mainViewModel

        progressViewModel = ViewModelProviders.of(this, viewModelFactory).get(ProgressViewModel::class.java)
        progressViewModel.setMainActivity(mainActivity)

        // Both adapters start empty and share itemProgressListener, so the menu actions behave the
        // same in the main list and the float list.
        progressAdapter = ProgressAdapter(ArrayList(0), itemProgressListener)
        floatProgressAdapter = FloatProgressAdapter(ArrayList(0), itemProgressListener)

        dataBinding = FragmentProgressBinding.inflate(inflater, container, false).apply {
            this.viewModel = progressViewModel
            rvProgress.adapter = progressAdapter
            rvProgress.layoutManager = LinearLayoutManager(context)

            viewFloatWindow.rvFloatProgress.adapter = floatProgressAdapter
            viewFloatWindow.rvFloatProgress.layoutManager = LinearLayoutManager(context)
        }

        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressViewModel.start()
        handleEvents()

        // Detach the float window from the layout so it can be shown as a floating window
        val floatView = dataBinding.viewFloatWindow.floatView
        // Android refuses to add a view that already has a parent, so the float view is removed
        // here before FloatWindowWrapper receives it; the cast assumes its parent is a ViewGroup.
        val parent : ViewGroup = floatView.parent as ViewGroup
        parent.removeView(dataBinding.viewFloatWindow.floatView)

        FloatWindowWrapper.initFloatWindow(mainActivity, floatView,
            dataBinding.viewFloatWindow.btnClose,
            dataBinding.viewFloatWindow.btnHome, dataBinding.viewFloatWindow.btnDisable)
    }

    override fun onStart() {
        super.onStart()
        AppUtil.IS_APP_FOREGROUND = true
        // The "show_mini_window" flag in the "DATA" preferences defaults to false, so without that
        // setting the float button is never toggled here or in onStop.
        if (mainActivity.getSharedPreferences("DATA", Context.MODE_PRIVATE).getBoolean("show_mini_window", false)) {
            FloatWindowWrapper.closeFloatBtn()
        }
    }

    override fun onStop() {
        super.onStop()
        AppUtil.IS_APP_FOREGROUND = false
        if (mainActivity.getSharedPreferences("DATA", Context.MODE_PRIVATE).getBoolean("show_mini_window", false)) {
            FloatWindowWrapper.showFloatBtn()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the start call in onViewCreated, so the view model runs only while a view
        // exists.
        progressViewModel.stop()
    }

    private fun handleEvents() {
        // Observers are bound to the view's lifecycle, so events are only delivered while it is
        // active, and a recreated view replaces them.
        mainViewModel.downloadVideoEvent.observe(viewLifecycleOwner, Observer {
            if (mainActivity.checkAndGrantWritePermissions()) {
                progressViewModel.analysisUrl(it, context, mainActivity)
            } else {
                toDownloadList.add(it)
            }
        })

        mainViewModel.grantEvent.observe(viewLifecycleOwner, Observer { grantResults: IntArray ->
            val hasDenied = grantResults.find { it == PackageManager.PERMISSION_DENIED }
            if (hasDenied == null){
                for (videoInfo in toDownloadList) {
                    progressViewModel.analysisUrl(videoInfo, context, mainActivity)
                }
                // The list is cleared only after the loop, so each queued request is analysed
                // once.
                toDownloadList.clear()
            }
        })
    }

    private val itemProgressListener = object : ItemProgressListener {
        override fun onMenuClicked(view: View, info: ProgressInfo) {
            showPopupMenu(view, info)
        }

        private fun showPopupMenu(view: View, info: ProgressInfo) {
            val popupMenu = PopupMenu(view.context, view)
            popupMenu.menuInflater.inflate(R.menu.menu_progress, popupMenu.menu)
            popupMenu.show()

            popupMenu.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.item_remove -> {
                        // The Cancel button only dismisses the dialog; the task is removed only
                        // through the OK button.
                        AlertDialog.Builder(view.context)
                            .setTitle(view.context.getString(R.string.progress_remove_confirm))
                            .setNegativeButton(view.context.getString(android.R.string.cancel)
                            ) { dialog: DialogInterface?, which: Int -> }
                            .setPositiveButton(view.context.getString(android.R.string.ok)
                            ) { dialog: DialogInterface?, which: Int ->
                                progressViewModel.removeDownloadTask(info)
                            }.show()
                        // Returning true marks the menu click as handled; ids not listed fall
                        // through to false.
                        true
                    }

                    R.id.item_goto_website -> {
                        // Publishes the video's original URL through MainViewModel, so whatever
                        // observes openWebsiteEvent performs the navigation.
                        mainViewModel.openWebsiteEvent.value = info.videoInfo.originalUrl
                        true
                    }

                    else -> false
                }
            }
        }
    }

    /**
     * onResume and onPause add nothing beyond the superclass behaviour.
     */
    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }
}
