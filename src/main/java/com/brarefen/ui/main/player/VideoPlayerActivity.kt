package com.brarefen.ui.main.player

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.brarefen.R
import com.brarefen.databinding.ActivityPlayerBinding
import com.brarefen.ui.main.base.BaseActivity

/**
 * Hosts VideoPlayerFragment. The intent extras ("paths", "titles", "index") become its
 * arguments.
 */
class VideoPlayerActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityPlayerBinding>(this, R.layout.activity_player)
        // A recreated activity gets its fragment back from the FragmentManager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.content_frame, VideoPlayerFragment().apply { arguments = intent.extras })
                .commit()
        }
    }
}
