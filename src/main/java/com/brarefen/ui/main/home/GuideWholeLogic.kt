/*
 * Drives a guide overlay in the main activity's layout. A spinner picks a guide topic, a row of
 * app buttons picks an app when the first topic is chosen, and a ViewPager shows that guide's
 * drawables with indicator dots and a description text. Spinner selections and button clicks write
 * selectedMenuIndex and selectedAppIndex. Then updatePageViewContent recomputes the image array
 * through getImgResArray, resizes the dots, rebuilds the pager pages and jumps to page 0. Page
 * changes redraw the dots and build an event id string from the same two indices, and
 * initUiAndEvents installs the adapters and listeners all of this relies on.
 */
package com.brarefen.ui.main.home

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.brarefen.R
import com.brarefen.ui.main.main.MainActivity
import com.brarefen.util.AppUtil

class GuideWholeLogic(
    homeFragment: HomeFragment,
    mainActivity: MainActivity,
    view: View
) : HomeFragment.LogicBase(homeFragment, mainActivity, view) {
    /**
     * Each list is ordered to match the index it is read with: spinnerItemsDesc by
     * selectedMenuIndex and appBtnsName by selectedAppIndex, so entry 1 of appBtnsName, "twitter",
     * names the second button. Reordering either list changes the ids built in
     * getPageSelectedEventID.
     */
    companion object EventidCfg {
        var spinnerItemsDesc = arrayListOf<String>(
            "download_from_apps",
            "download_from_websites",
            "download_via_copying",
            "add_shortcut"
        )

        var appBtnsName = arrayListOf<String>(
            "facebook", "twitter", "some_app", "speedx2"
        )
    }

    /**
     * Array adapter whose drop-down rows mark the selected entry with a highlight background;
     * menuSelectedListener keeps currentPosition in step with the spinner's selection.
     */
    class SpinnerAdapter(context: Context, resource: Int) :
        ArrayAdapter<String>(context, resource) {
        /**
         * Starts at 0, matching the entry the spinner shows before any selection is reported.
         */
        private var currentPosition = 0

        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            // convertView is not reused, so each row is inflated fresh; the layout needs a
            // TextView with the id android.R.id.text1, or findViewById returns null and the text
            // assignment fails.
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_spinner_dropdown, parent, false)
            val textView =
                view.findViewById<TextView>(android.R.id.text1)
            textView.text = getItem(position)


            // Only the row equal to currentPosition gets the highlight colour; every other row is
            // reset to white explicitly, which matters because rows are rebuilt on each call.
            if (currentPosition == position) {
                textView.setBackgroundColor(context.getColor(R.color.guide_whole_spinner_dropdown_item_bg))
            } else {
                textView.setBackgroundColor(context.getColor(android.R.color.white))
            }

            return view
        }

        fun setCurrentPosition(pos: Int) {
            currentPosition = pos
        }
    }

    /**
     * Builds one ImageView page per drawable id from the logic's current image array. getCount and
     * instantiateItem read that array on every call, so the pages follow whatever
     * selectedMenuIndex and selectedAppIndex hold at the time.
     */
    class PageAdapter_GuideWhole(
        private var context: Context,
        private var guideWholeLogic: GuideWholeLogic
    ) : PagerAdapter() {
        override fun getCount(): Int {
            return guideWholeLogic.getImgResArray().size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // The key returned by instantiateItem is the ImageView itself, so a page's view and
            // key compare equal.
            return view == obj
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            var iv = ImageView(context)
            // position stays in range only while the image array matches the count last reported;
            // updatePageViewContent notifies the adapter right after the indices change.
            iv.setImageResource(guideWholeLogic.getImgResArray()[position])
            container.addView(iv)
            return iv
        }

        /**
         * Clears the page's image and then detaches the ImageView from the pager container.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            releaseImageViewResource(obj)
            container.removeView(obj as View?)
        }

        fun releaseImageViewResource(obj: Any) {
            var iv = obj as ImageView
            iv.setImageDrawable(null)
            val drawable = iv.drawable
            if (drawable != null && drawable is BitmapDrawable) {
                val bmp = drawable.bitmap
                if (bmp != null && !bmp.isRecycled) {
                    bmp.recycle()
                }
            }
            System.gc()
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return super.getPageTitle(position)
        }

        /**
         * Returning POSITION_NONE for every page makes notifyDataSetChanged destroy and recreate
         * all pages, which is how a new guide's images replace the old ones.
         */
        override fun getItemPosition(obj: Any): Int {
            return POSITION_NONE
        }
    }

    /**
     * Supplies two tables of drawable id arrays: getTypeGuideList is indexed by selectedMenuIndex
     * and getAppGuideList by selectedAppIndex.
     */
    abstract class GuideImgBase {
        abstract fun getTypeGuideList() : ArrayList<IntArray>
        abstract fun getAppGuideList() : ArrayList<IntArray>
    }
    class GuideListEn : GuideImgBase() {
        private val someApp = intArrayOf(R.drawable.guide_some_app)
        private val speedX2 = intArrayOf(
            R.drawable.guide_speedx2_1,
            R.drawable.guide_speedx2_2,
            R.drawable.guide_speedx2_3,
            R.drawable.guide_speedx2_4
        )
        private val facebook = intArrayOf(
            R.drawable.guide_facebook_1,
            R.drawable.guide_facebook_2,
            R.drawable.guide_facebook_3
        )
        private val twitter = intArrayOf(
            R.drawable.guide_twitter_1,
            R.drawable.guide_twitter_2,
            R.drawable.guide_twitter_3
        )
        private val copy = intArrayOf(
            R.drawable.guide_copy_1, R.drawable.guide_copy_2,
            R.drawable.guide_copy_3
        )
        private val browser = intArrayOf(R.drawable.guide_browser)
        private val add_more = intArrayOf(R.drawable.guide_add_more_app)
        /**
         * Slot 0 is an empty placeholder: for menu index 0 getImgResArray reads the app list
         * instead, so this entry keeps indices 1 to 3 aligned with the spinner topics.
         */
        override fun getTypeGuideList(): ArrayList<IntArray> {
            return arrayListOf(
                IntArray(0),
                browser,
                copy,
                add_more
            )
        }

        /**
         * The order matches the app buttons and appBtnsName: facebook, twitter, someApp, speedX2.
         */
        override fun getAppGuideList(): ArrayList<IntArray> {
            return arrayListOf(
                facebook,
                twitter,
                someApp,
                speedX2
            )
        }
    }

    /**
     * Same layout as GuideListEn with the hi drawable variants; both lists must keep the English
     * order because the same indices read either set.
     */
    class GuideListHi : GuideImgBase() {
        private val someApp = intArrayOf(R.drawable.guide_some_app_hi)
        private val speedX2 = intArrayOf(
            R.drawable.guide_speedx2_1_hi,
            R.drawable.guide_speedx2_2_hi,
            R.drawable.guide_speedx2_3_hi,
            R.drawable.guide_speedx2_4_hi
        )
        private val facebook = intArrayOf(
            R.drawable.guide_facebook_1_hi,
            R.drawable.guide_facebook_2_hi,
            R.drawable.guide_facebook_3_hi
        )
        private val twitter = intArrayOf(
            R.drawable.guide_twitter_1_hi,
            R.drawable.guide_twitter_2_hi,
            R.drawable.guide_twitter_3_hi
        )
        private val copy = intArrayOf(
            R.drawable.guide_copy_1_hi, R.drawable.guide_copy_2_hi,
            R.drawable.guide_copy_3_hi
        )
        private val browser = intArrayOf(R.drawable.guide_browser_hi)
        private val add_more = intArrayOf(R.drawable.guide_add_more_app_hi)
        override fun getTypeGuideList(): ArrayList<IntArray> {
            return arrayListOf(
                IntArray(0),
                browser,
                copy,
                add_more
            )
        }

        override fun getAppGuideList(): ArrayList<IntArray> {
            return arrayListOf(
                facebook,
                twitter,
                someApp,
                speedX2
            )
        }
    }

    /**
     * Stores the chosen topic, moves the drop-down highlight to it and refreshes the pager. The
     * cast to SpinnerAdapter holds because initUiAndEvents installs that type.
     */
    private val menuSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            selectedMenuIndex = position
            mainActivity.dataBinding.viewGuideWhole.spMenu.adapter.let {
                (it as SpinnerAdapter).setCurrentPosition(position)
            }
            updatePageViewContent()
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    /**
     * Index into the app buttons and the app guide list; it picks images only while
     * selectedMenuIndex is 0.
     */
    private var selectedAppIndex = 0
    /**
     * Index of the spinner topic: 0 selects the per-app guides and 1 to 3 the topic guides. It
     * also indexes spinnerItemsDesc and the description strings, so the spinner must not offer
     * more than four entries.
     */
    private var selectedMenuIndex = 0

    private val pageChange_GuideWhole = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        // Records the page's event id only while the overlay is visible, then redraws the dots:
        // all are set small, then the one at position is set big. For example, position 2 in a
        // three-image guide makes the third dot big.
        override fun onPageSelected(position: Int) {
            if (rootView.visibility == View.VISIBLE) {
                val pageSelectedEventId = getPageSelectedEventID(position)
                if (lastUMEventId != pageSelectedEventId) {
                    lastUMEventId = pageSelectedEventId
                }
            }

            val lltPageIndicator = mainActivity.dataBinding.viewGuideWhole.lltPageIndicator
            for (i in 0..lltPageIndicator.childCount - 1) {
                val cell = lltPageIndicator.getChildAt(i) as ImageView
                cell.setImageResource(R.drawable.dot_small_black)
            }
            val cell = lltPageIndicator.getChildAt(position) as ImageView
            cell.setImageResource(R.drawable.dot_big)
        }
    }
    /**
     * Last page event id computed in onPageSelected; starts empty.
     */
    private var lastUMEventId = ""
    /**
     * Hides the overlay and wires the open button, close button, spinner, pager and app buttons.
     * Spinner entries come from a string array resource, not from spinnerItemsDesc, so the two
     * must list topics in the same order.
     */
    override fun initUiAndEvents() {
        mainActivity.dataBinding.viewGuideWhole.root.visibility = View.INVISIBLE
        homeFragment.dataBinding.btnGuid.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Each opening starts on topic 0 and simulates a tap on the second app button, so
                // onButtonClick(1) shows the twitter guide first.
                mainActivity.dataBinding.viewGuideWhole.root.visibility = View.VISIBLE
                mainActivity.dataBinding.viewGuideWhole.spMenu.setSelection(0, true)
                mainActivity.dataBinding.viewGuideWhole.lltBtns.getChildAt(1).performClick()
            }
        })
        mainActivity.dataBinding.viewGuideWhole.btnClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                homeFragment.closeSubView()
            }

        })
        var spinnerAdapter = SpinnerAdapter(
            mainActivity,
            R.layout.item_spinner
        )
        var tempArr = mainActivity.resources.getStringArray(R.array.spingarr)
        for (i in tempArr) {
            spinnerAdapter.add(i)
        }
        mainActivity.dataBinding.viewGuideWhole.spMenu.adapter =
            spinnerAdapter
        mainActivity.dataBinding.viewGuideWhole.spMenu.onItemSelectedListener =
            menuSelectedListener

        mainActivity.dataBinding.viewGuideWhole.vpImages1.adapter =
            PageAdapter_GuideWhole(
                mainActivity,
                this@GuideWholeLogic
            )
        mainActivity.dataBinding.viewGuideWhole.vpImages1.addOnPageChangeListener(pageChange_GuideWhole)

        val lltBtns = mainActivity.dataBinding.viewGuideWhole.lltBtns
        // Each loop iteration captures its own currBtn, so every listener passes its child's
        // index; lltBtns must hold no more than four children to stay within the icon and guide
        // lists.
        for (currBtn in 0..lltBtns.childCount - 1) {
            lltBtns.getChildAt(currBtn).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    onButtonClick(currBtn)
                }

            })
        }
    }

    /**
     * Sets the app and refreshes the pager, then restyles every button: the selected one at scale
     * 1.1 with its coloured icon, the rest at 1.0 with the gray icon of the same index.
     */
    private fun onButtonClick(currBtn: Int) {
        selectedAppIndex = currBtn
        updatePageViewContent()

        val imgArrayId = arrayListOf<Int>(
            R.drawable.ic_facebook_btn,
            R.drawable.ic_twitter_btn,
            R.drawable.ic_some_app,
            R.drawable.ic_speedx2_btn
        )

        val imgArrayId_gray = arrayListOf<Int>(
            R.drawable.ic_facebook_btn_gray,
            R.drawable.ic_twitter_btn_gray,
            R.drawable.ic_some_app_gray,
            R.drawable.ic_speedx2_btn_gray
        )

        val lltBtns = mainActivity.dataBinding.viewGuideWhole.lltBtns
        for (i in 0..lltBtns.childCount - 1) {
            var cell = lltBtns.getChildAt(i) as ImageView
            if (i == currBtn) {
                cell.setScaleX(1.1f)
                cell.setScaleY(1.1f)
                cell.setImageResource(imgArrayId[i])
            } else {
                cell.setScaleX(1.0f)
                cell.setScaleY(1.0f)
                cell.setImageResource(imgArrayId_gray[i])
            }
        }
    }

    override fun onViewCreated() {
    }

    /**
     * Chooses the image set from the preferred locale's language: a code containing hi or bo gets
     * the hi drawables, any other the English ones, and a new list object is built on each call.
     * For example, selectedMenuIndex 2 returns the three copy images, while selectedMenuIndex 0
     * with selectedAppIndex 3 returns the four speedX2 images.
     */
    fun getImgResArray(): IntArray {
        val locale = AppUtil.sysPreferredLocale
        var currGuideList = if (locale.language.contains("hi"))
            GuideListHi()
        else if (locale.language.contains("bo"))
            GuideListHi()
        else GuideListEn()

        return if (selectedMenuIndex > 0)
            currGuideList.getTypeGuideList().get(selectedMenuIndex)
        else
            currGuideList.getAppGuideList().get(selectedAppIndex)
    }

    fun updatePageViewContent() {
        val imgResArray = getImgResArray()

        val lltPageIndicator = mainActivity.dataBinding.viewGuideWhole.lltPageIndicator
        for (i in 0..lltPageIndicator.childCount - 1) {
            val cell = lltPageIndicator.getChildAt(i) as ImageView
            // Dots past the image count are hidden: with 3 images and 4 dots, dot index 3 gives 4
            // > 3 and becomes GONE.
            cell.visibility = if (i + 1 > imgResArray.size) View.GONE else View.VISIBLE
        }
        // The adapter is null until initUiAndEvents installs it; the ?. call skips the rebuild in
        // that case.
        mainActivity.dataBinding.viewGuideWhole.vpImages1.adapter?.notifyDataSetChanged()
        // onPageSelected is invoked directly so the dots reset even when the pager already shows
        // page 0, since setCurrentItem then reports no page change.
        pageChange_GuideWhole.onPageSelected(0)
        mainActivity.dataBinding.viewGuideWhole.vpImages1.setCurrentItem(0, true)

        val lltBtns = mainActivity.dataBinding.viewGuideWhole.lltBtns
        // App buttons apply only to topic 0 and are hidden for the other topics.
        lltBtns.visibility = if (selectedMenuIndex > 0) View.GONE else View.VISIBLE

        val descResArr = arrayListOf<Int>(
            R.string.guide_whole_desc_0,
            R.string.guide_whole_desc_1,
            R.string.guide_whole_desc_2,
            R.string.guide_whole_desc_3
        )
        // One description per topic, indexed by selectedMenuIndex.
        mainActivity.dataBinding.viewGuideWhole.desc.setText(mainActivity.getString(descResArr[selectedMenuIndex]))
    }

    /**
     * The page number is position plus one. Topic 0, app 1, position 2 gives
     * guide_whole-step-download_from_apps-twitter-3, and topic 2, position 0 gives
     * guide_whole-step-download_via_copying-1.
     */
    fun getPageSelectedEventID(position: Int): String {
        var ret = ""
        val menu = spinnerItemsDesc[selectedMenuIndex]
        val pg_no = position + 1
        if (selectedMenuIndex > 0) {
            ret = "guide_whole-step-$menu-$pg_no"
        } else {
            val btn = appBtnsName[selectedAppIndex]
            ret = "guide_whole-step-$menu-$btn-$pg_no"
        }
        return ret
    }
}
