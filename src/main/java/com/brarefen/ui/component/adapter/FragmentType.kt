/*
 * Holds the page indices 0 to 3 used by MainAdapter to pick each pager fragment. They are exposed
 * both as getters and as JvmField statics for Java and XML callers.
 */
package com.brarefen.ui.component.adapter

class FragmentType {
    companion object {
        private val Home: Int = 0
        private var Browser: Int = 1
        private var Progress: Int = 2
        private var Video: Int = 3

        fun getHome() = Home
        fun getBrowser() = Browser
        fun getProgress() = Progress
        fun getVideo() = Video
        /**
         * These fields are copied from the private values once, when the companion object
         * initializes.
         */
        @JvmField val home = Home
        @JvmField val browser = Browser
        @JvmField val progress = Progress
        @JvmField val video = Video
    }
}
