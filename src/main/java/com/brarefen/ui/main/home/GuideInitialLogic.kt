/*
 * Drives the first-run image guide overlay that lives in the activity's binding. Setup shows it
 * once, remembered by a shared-preferences flag, and wires the close, next and more-guide buttons
 * plus a tap on the home fragment's title. A ViewPager fed by the nested adapter shows five
 * images, and the page-change listener is where buttons, page label, description, dots and the
 * last event id are synced to a page. Reopening (title tap or onViewCreated) refreshes the
 * adapter, calls the listener for page 0 by hand and then scrolls to page 0.
 */
package com.brarefen.ui.main.home

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.brarefen.R
import com.brarefen.ui.main.main.MainActivity
import com.brarefen.util.AppUtil

/**
 *
 * 1. 初次安装启动，自动显示
 * 2. 点击website header任意位置
 *
 */
class GuideInitialLogic constructor(homeFragment: HomeFragment, mainActivity: MainActivity, view: View) :
        HomeFragment.LogicBase(homeFragment, mainActivity, view) {
    /**
     * The adapter picks its image set from the system locale once, when it is built here.
     */
    private val pageAdapter = PageAdapter_GuideInitial(mainActivity)
    /**
     * Holds the last event id recorded while the overlay was visible, so that staying on or
     * revisiting the same page does not change it twice in a row.
     */
    private var lastUMEventId = ""

    override fun initUiAndEvents() {

        // 初次安装启动
        mainActivity.run {
            val defaultSP = getSharedPreferences("DATA", Context.MODE_PRIVATE)
            // The flag starts false, so only the first launch shows the overlay automatically;
            // later launches keep it invisible until the title is tapped.
            if (!defaultSP.getBoolean("show_guide_initial", false)) {
                dataBinding.viewGuideInitial.root.visibility = View.VISIBLE
                // commit() writes synchronously, so the flag is stored before setup continues.
                getSharedPreferences("DATA", Context.MODE_PRIVATE).edit().putBoolean("show_guide_initial", true).commit()
            } else {
                dataBinding.viewGuideInitial.root.visibility = View.INVISIBLE
            }

            dataBinding.viewGuideInitial.btnClose.setOnClickListener {
                // 关闭页面
                closeView()
            }

            dataBinding.viewGuideInitial.btnNext.setOnClickListener {
                onClickNext_GuideInitial()
            }

            // 继续阅读快速指南
            dataBinding.viewGuideInitial.btnMoreGuide.setOnClickListener {
                // 打开整体guide, 如果之前用户有引导界面余留，先关闭
                dataBinding.viewGuideInitial.root.visibility = View.INVISIBLE
                // The initial overlay is hidden first so that the two guides are never shown on
                // top of each other.
                dataBinding.viewGuideWhole.root.visibility = View.VISIBLE
            }

            // UI
            dataBinding.viewGuideInitial.vpImages1.adapter = pageAdapter
            dataBinding.viewGuideInitial.vpImages1.addOnPageChangeListener(pageChange_GuideInitial)

            // 开启 guide
            homeFragment.dataBinding.tvWebsitesTitle.setOnClickListener {
                // 重新显示引导，回到第一页
                dataBinding.viewGuideInitial.root.visibility = View.VISIBLE
                // Because the adapter returns POSITION_NONE from getItemPosition, this rebuilds
                // every page view.
                dataBinding.viewGuideInitial.vpImages1.adapter?.notifyDataSetChanged()
                // setCurrentItem fires no selection callback when the pager is already on page 0,
                // so the listener is invoked directly to reset the controls.
                pageChange_GuideInitial.onPageSelected(0)
                dataBinding.viewGuideInitial.vpImages1.setCurrentItem(0, true)
            }
        }
    }

    // 关闭页面
    override fun closeView() {
        mainActivity.dataBinding.viewGuideInitial.root.visibility = View.INVISIBLE
        // The view model receives the acknowledgement through postValue, so observers get it on
        // the main thread after this call returns.
        homeFragment.homeViewModel.ackOverlayEvent.postValue(true)
    }

    /**
     * Repeats the title-tap reset so the pager, controls and dots start at page 0 whenever the
     * view is created.
     */
    override fun onViewCreated() {
        mainActivity.dataBinding.viewGuideInitial.vpImages1.adapter?.notifyDataSetChanged()
        pageChange_GuideInitial.onPageSelected(0)
        mainActivity.dataBinding.viewGuideInitial.vpImages1.setCurrentItem(0, true)
    }

    private fun onClickNext_GuideInitial() {
        mainActivity.run {
            // With 5 pages the last index is 4; on page 4, 4 < 4 is false, so the click does
            // nothing.
            if (dataBinding.viewGuideInitial.vpImages1.currentItem < pageAdapter.count - 1) {
                dataBinding.viewGuideInitial.vpImages1.setCurrentItem((dataBinding.viewGuideInitial.vpImages1.currentItem + 1), true)
            }
        }
    }

    private val pageChange_GuideInitial = object : ViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            // Buttons and the page label follow the pager's current item, while the description,
            // dots and event id follow the position argument.
            val index = mainActivity.dataBinding.viewGuideInitial.vpImages1.currentItem
            // With 5 pages, an index of 4 makes 4 >= 4 true, which shows close and more-guide and
            // hides next.
            val isLastImage = index >= pageAdapter.count - 1
            mainActivity.run {
                dataBinding.viewGuideInitial.btnClose.visibility = if (isLastImage) View.VISIBLE else View.INVISIBLE
                dataBinding.viewGuideInitial.btnMoreGuide.visibility = if (isLastImage) View.VISIBLE else View.INVISIBLE
                dataBinding.viewGuideInitial.btnNext.visibility = if (isLastImage) View.INVISIBLE else View.VISIBLE
                // Pages 0 to 2 are labelled 1.1 to 1.3 and share one description, and pages 3 and
                // 4 are labelled 2 and 3.
                val pageNum = arrayListOf<String>("1.1", "1.2", "1.3", "2", "3")
                dataBinding.viewGuideInitial.tvPageNum.text = pageNum[mainActivity.dataBinding.viewGuideInitial.vpImages1.currentItem]
                val pageDesc = arrayListOf<Int>(R.string.guide_initial_desc_0, R.string.guide_initial_desc_0, R.string.guide_initial_desc_0, R.string.guide_initial_desc_3, R.string.guide_initial_desc_4)
                dataBinding.viewGuideInitial.desc.text = getString(pageDesc[position])

                // 页面指示器 lltPageIndicator 控制显示的小圆点
                dataBinding.viewGuideInitial.run {
                    // The dot container needs at least getCount() ImageView children.
                    // getChildAt(position) returns null past the end, and the cast then throws.
                    for (i in 0..lltPageIndicator.childCount - 1) {
                        (lltPageIndicator.getChildAt(i) as ImageView).setImageResource(R.drawable.dot_small)
                    }
                    (lltPageIndicator.getChildAt(position) as ImageView).setImageResource(R.drawable.dot_big)
                }

                // 仅在引导可见时记录当前页面事件
                if (rootView.visibility == View.VISIBLE) {
                    // Indexed by position, so page 3 maps to the fourth id.
                    val eventIds = arrayListOf<String>("guide_initial_facebook_1", "guide_initial_facebook_2", "guide_initial_facebook_3", "guide_initial_browser", "guide_initial_more_guide", "guide_initial_end_action")
                    val eventId = eventIds[position]
                    // An event id is recorded only when it differs from the last one.
                    if (lastUMEventId != eventId) {
                        lastUMEventId = eventId
                    }
                }
            }

        }
    }


    class PageAdapter_GuideInitial constructor(private val context: Context) : PagerAdapter() {
        companion object {
            val imgsListEn = intArrayOf(R.drawable.guide_twitter_1, R.drawable.guide_twitter_2, R.drawable.guide_twitter_3, R.drawable.guide_browser, R.drawable.guide_more_guide)
            val imgsListHi = intArrayOf(R.drawable.guide_twitter_1_hi, R.drawable.guide_twitter_2_hi, R.drawable.guide_twitter_3_hi, R.drawable.guide_browser_hi, R.drawable.guide_more_guide_hi)
        }

        /**
         * The choice is made once per adapter: a language code containing "hi" or "bo" selects the
         * second set, and any other selects the first.
         */
        private var imgsList = AppUtil.sysPreferredLocale.let { locale ->
            if (locale.language.contains("hi") || locale.language.contains("bo")) {
                imgsListHi
            } else {
                imgsListEn
            }
        }

        /**
         * Both image arrays hold 5 entries, so the count is 5 either way.
         */
        override fun getCount(): Int {
            return imgsList.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        /**
         * Each page is a fresh ImageView added to the pager, and that view is returned as the
         * page's key object.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = ImageView(context)
            imageView.setImageResource(imgsList[position])
            container.addView(imageView)
            return imageView
        }

        override fun getItemPosition(`object`: Any): Int {
            // Reporting every page as gone makes notifyDataSetChanged destroy and re-instantiate
            // all pages.
            return POSITION_NONE
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return super.getPageTitle(position)
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The image is released before the view leaves the container.
            releaseImageViewResource(`object`)
            container.removeView(`object` as View)
        }

        /**
         * Clears the view's drawable, then recycles a bitmap only if the view still holds a
         * non-recycled one, and ends by requesting a collection.
         */
        fun releaseImageViewResource(`object`: Any) {
            val pic = `object` as ImageView
            pic.setImageDrawable(null)
            val drawable = pic.drawable
            if (drawable != null && drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                if (bitmap != null && !bitmap.isRecycled) {
                    bitmap.recycle()
                }
            }
            // System.gc() is only a request to the runtime and does not guarantee an immediate
            // collection.
            System.gc() // 集中处理立即回收
        }
    }
}
