/*
 * Plays a list of local videos in a VideoView and drives its controls. onCreateView gets the view
 * model, hands it the paths, titles and start index from the fragment arguments, and wires the
 * binding. The prepared listener then starts each video that loads. A main-thread ticker, posted
 * in onResume and removed in onPause, copies the playback position to the seek bar and time label.
 * onPause also pauses the video, and onDestroyView stops playback.
 */
package com.brarefen.ui.main.player

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.brarefen.databinding.FragmentPlayerBinding
import com.brarefen.ui.main.base.BaseFragment
import com.brarefen.util.TimeUtil
import javax.inject.Inject

class VideoPlayerFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: VideoPlayerViewModel
    private lateinit var dataBinding: FragmentPlayerBinding

    /**
     * Bound to the main looper so the ticker can touch views from its callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Every 500 ms while resumed: current time label and seek bar follow the playback position.
    private val ticker = object : Runnable {
        override fun run() {
            val position = dataBinding.videoView.currentPosition
            dataBinding.seekBar.progress = position
            viewModel.currentTime.set(TimeUtil.convertMilliSecondsToTimer(position.toLong()))
            // The ticker posts itself again, so the loop ends only when onPause removes the
            // callback.
            handler.postDelayed(this, 500)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(VideoPlayerViewModel::class.java)
        val args = requireArguments()
        // Both lists are required, and !! throws if either extra is missing. The index picks the
        // first entry to play: for example, 2 starts on the third title and path.
        viewModel.setPlaylist(args.getStringArrayList("paths")!!, args.getStringArrayList("titles")!!, args.getInt("index"))

        dataBinding = FragmentPlayerBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@VideoPlayerFragment.viewModel
            toolbar.setNavigationOnClickListener { activity?.finish() }

            // Runs for the first video and again after prev/next sets a new URI.
            videoView.setOnPreparedListener { mp ->
                seekBar.max = mp.duration
                this@VideoPlayerFragment.viewModel.totalTime.set(TimeUtil.convertMilliSecondsToTimer(mp.duration.toLong()))
                videoView.start()
                ivPlay.setImageResource(android.R.drawable.ic_media_pause)
            }
            ivPlay.setOnClickListener {
                // The icon is chosen from isPlaying after the toggle, so a playing video shows the
                // pause icon and a paused one shows play.
                if (videoView.isPlaying) videoView.pause() else videoView.start()
                ivPlay.setImageResource(
                    if (videoView.isPlaying) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play)
            }
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Only drags by the user seek. The ticker's own progress updates arrive with
                    // fromUser false, so they do not feed back into seekTo. Progress is in
                    // milliseconds because max is set to the duration.
                    if (fromUser) videoView.seekTo(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
        }
        return dataBinding.root
    }

    override fun onResume() {
        super.onResume()
        handler.post(ticker)
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(ticker)
        // onResume does not restart the video, so the user has to tap play again after returning.
        dataBinding.videoView.pause()
        dataBinding.ivPlay.setImageResource(android.R.drawable.ic_media_play)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dataBinding.videoView.stopPlayback()
    }
}
