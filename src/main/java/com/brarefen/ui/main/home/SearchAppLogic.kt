package com.brarefen.ui.main.home

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.brarefen.data.local.room.entity.ShortcutApp
import com.brarefen.ui.component.adapter.AppInfoAdapter
import com.brarefen.ui.component.adapter.ItemAppInfoListener
import com.brarefen.ui.main.main.MainActivity
import com.brarefen.util.AppUtil

/**
 * The home shortcut grid and the search-apps panel. Both grids get their lists through
 * GridViewBinding.setApps once their adapters are set here.
 */
class SearchAppLogic(
    homeFragment: HomeFragment,
    mainActivity: MainActivity,
    view: View
) : HomeFragment.LogicBase(homeFragment, mainActivity, view) {

    override fun onViewCreated() {}

    override fun initUiAndEvents() {
        mainActivity.dataBinding.viewSearchApp.root.visibility = View.INVISIBLE

        // Home grid: the "add more" tile opens the panel, any other tile launches its app and
        // moves it to the front.
        homeFragment.dataBinding.apps.adapter = AppInfoAdapter(arrayListOf(), object : ItemAppInfoListener {
            override fun onItemClicked(view: View, shortcutApp: ShortcutApp) {
                if (shortcutApp.tag == "add_app") {
                    mainActivity.dataBinding.viewSearchApp.root.visibility = View.VISIBLE
                    homeFragment.homeViewModel.loadAllApps(mainActivity)
                } else {
                    homeFragment.intentUtil.openApp(mainActivity, shortcutApp.package_name)
                    shortcutApp.lastUseTime = System.currentTimeMillis()
                    homeFragment.homeViewModel.addShortcut(shortcutApp)
                }
            }
        }, mainActivity)

        // Panel grid: the tapped app becomes a shortcut and the panel closes.
        mainActivity.dataBinding.viewSearchApp.gvAllApps.adapter = AppInfoAdapter(arrayListOf(), object : ItemAppInfoListener {
            override fun onItemClicked(view: View, shortcutApp: ShortcutApp) {
                shortcutApp.lastUseTime = System.currentTimeMillis()
                homeFragment.homeViewModel.addShortcut(shortcutApp)
                AppUtil.hideSoftKeyboard(mainActivity.dataBinding.viewSearchApp.etSearch)
                homeFragment.closeSubView()
            }
        }, mainActivity)

        mainActivity.dataBinding.viewSearchApp.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                homeFragment.homeViewModel.searchApp(editable.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        mainActivity.dataBinding.viewSearchApp.back.setOnClickListener {
            homeFragment.closeSubView()
        }
    }
}
