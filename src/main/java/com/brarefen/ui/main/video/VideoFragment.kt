/*
 * Shows the downloaded videos in a list and handles taps and the menu on each item. onCreateView
 * gets the activity-scoped VideoViewModel and binds it along with the RecyclerView. onViewCreated
 * starts the view model and turns its rename error codes into toasts. Tapping an item opens the
 * player with every path and title plus the tapped index. The menu renames the file, deletes it
 * after confirmation, or shares it, passing the work to the view model or the util classes.
 */
package com.brarefen.ui.main.video

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.brarefen.R
import com.brarefen.data.local.room.entity.LocalVideo
import com.brarefen.databinding.FragmentVideoBinding
import com.brarefen.ui.component.adapter.VideoAdapter
import com.brarefen.ui.component.adapter.VideoListener
import com.brarefen.ui.component.dialog.showRenameVideoDialog
import com.brarefen.ui.main.base.BaseFragment
import com.brarefen.ui.main.main.MainActivity
import com.brarefen.ui.main.player.VideoPlayerActivity
import com.brarefen.util.AppUtil
import com.brarefen.util.FileUtil
import com.brarefen.util.IntentUtil

import java.io.File

import javax.inject.Inject

class VideoFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appUtil: AppUtil

    @Inject
    lateinit var intentUtil: IntentUtil

    /**
     * The host activity is injected, so the fragment uses it without casting activity.
     */
    @Inject
    lateinit var mainActivity: MainActivity

    lateinit var videoViewModel: VideoViewModel
    private lateinit var dataBinding: FragmentVideoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Activity scoped, so the download flow reaches the same instance to add finished videos.
        videoViewModel = ViewModelProviders.of(mainActivity, viewModelFactory).get(VideoViewModel::class.java)

        dataBinding = FragmentVideoBinding.inflate(inflater, container, false).apply {
            rvVideos.adapter = VideoAdapter(ArrayList(0), videoListener)
            rvVideos.layoutManager = LinearLayoutManager(context)
            this.viewModel = videoViewModel
        }
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // start here is paired with stop in onDestroyView.
        videoViewModel.start()
        // Observed with viewLifecycleOwner, so the observer ends with the view and a re-created
        // view does not add a second one.
        videoViewModel.renameErrorEvent.observe(viewLifecycleOwner, Observer {
            // Any code other than FILE_EXIST_ERROR_CODE is reported as an invalid name.
            val msg = if (it == VideoViewModel.FILE_EXIST_ERROR_CODE) {
                R.string.video_rename_exist_error
            } else {
                R.string.video_rename_invalid_error
            }
            AppUtil.makeToast(mainActivity, getString(msg))
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        videoViewModel.stop()
    }

    /**
     * Initialised when the fragment is constructed, before onCreateView hands it to the adapter.
     */
    private val videoListener = object : VideoListener {
        // Plays the tapped video; the whole list is passed so prev/next can move through it.
        override fun onItemClicked(localVideo: LocalVideo) {
            val videos = videoViewModel.localVideos
            val intent = Intent(mainActivity, VideoPlayerActivity::class.java)
            intent.putStringArrayListExtra("paths", ArrayList(videos.map { it.filePath }))
            intent.putStringArrayListExtra("titles", ArrayList(videos.map { it.title }))
            // indexOf finds the tapped item in the same list the paths and titles come from, so
            // the player starts on it; for example, the third row gives 2.
            intent.putExtra("index", videos.indexOf(localVideo))
            startActivity(intent)
        }

        override fun onMenuClicked(view: View, localVideo: LocalVideo) {
            val popupMenu = PopupMenu(view.context, view)
            popupMenu.menuInflater.inflate(R.menu.menu_video, popupMenu.menu)
            popupMenu.show()

            // Built each time the menu opens; rename, delete and share all act on this file.
            val file = File(localVideo.filePath)
            popupMenu.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.item_rename -> {
                        showRenameVideoDialog(view.context, localVideo.title) { v ->
                            val newName = (v as EditText).text.toString().trim()
                            // Keeps the old folder and extension: renaming /x/a.mp4 to b targets
                            // /x/b.mp4. The trimmed name goes to renameVideo, whose error event
                            // reports an existing or invalid name.
                            val newFile = File(file.parentFile, newName + "." + file.extension)
                            videoViewModel.renameVideo(view.context, file, newName, newFile, localVideo)
                        }
                        // Returning true marks the click as handled; unknown items return false.
                        true
                    }

                    R.id.item_delete -> {
                        AlertDialog.Builder(view.context)
                            .setTitle(view.context.getString(R.string.video_delete_confirm))
                            .setNegativeButton(view.context.getString(android.R.string.cancel)
                            ) { dialog: DialogInterface?, which: Int -> }
                            .setPositiveButton(view.context.getString(android.R.string.ok)
                            ) { dialog: DialogInterface?, which: Int ->
                                FileUtil.deleteMedia(view.context, file)
                                // The gallery row is removed first, then the view model gets the
                                // file and the item to delete.
                                videoViewModel.deleteVideo(file, localVideo)
                            }.show()
                        true
                    }

                    R.id.item_share -> {
                        // Shared through the app's FileProvider, so the receiving app gets a
                        // content URI with read permission rather than a file path.
                        intentUtil.shareVideo(mainActivity, file)
                        true
                    }

                    else -> false
                }
            }
        }
    }
}
