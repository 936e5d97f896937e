/*
 * Drives a feedback panel that lives in the main activity's layout but is opened from the home
 * fragment's feedback text and closed through the fragment's closeSubView. Submitting checks the
 * form, posts the chosen type, comment and email as JSON to the feedback endpoint, and shows the
 * result in a dialog on the UI thread.
 */
package com.brarefen.ui.main.home

import android.view.View
import android.widget.RadioButton

import androidx.appcompat.app.AlertDialog

import com.brarefen.R
import com.brarefen.di.module.NetworkModule
import com.brarefen.ui.main.main.MainActivity

import org.json.JSONObject

class FeedbackLogic(
    homeFragment: HomeFragment,
    mainActivity: MainActivity,
    view: View
) :
    HomeFragment.LogicBase(homeFragment, mainActivity, view) {

    override fun onViewCreated() {}
    override fun initUiAndEvents() {
        // INVISIBLE hides the panel but keeps its layout space until the feedback text is tapped.
        mainActivity.dataBinding.viewFeedback.root.visibility = View.INVISIBLE

        homeFragment.dataBinding.tvFeedback.setOnClickListener {
            mainActivity.dataBinding.viewFeedback.root.visibility = View.VISIBLE
        }

        mainActivity.dataBinding.viewFeedback.back.setOnClickListener {
            homeFragment.closeSubView()
        }

        mainActivity.dataBinding.viewFeedback.btnCommit.setOnClickListener {
            onCommitFeedback()
        }
    }

    // Returns the string resource of the validation error, or 0 when the input is valid
    private fun checkFeedbackContent(): Int {
        // checkedRadioButtonId is -1 when nothing is selected, so any non-positive id means no
        // type was chosen.
        if (mainActivity.dataBinding.viewFeedback.radioGroup.checkedRadioButtonId <= 0) {
            return R.string.feedback_commit_need_type
        }

        if (mainActivity.dataBinding.viewFeedback.etComment.text.isEmpty()) {
            return R.string.feedback_commit_need_comment
        }

        val email = mainActivity.dataBinding.viewFeedback.etEmail.text
        // Email is optional: an empty value passes, and a non-empty one only needs an "@", so
        // "a@b" passes and "ab" fails.
        if (email.isNotEmpty()) {
            if (!email.contains("@")) {
                return R.string.feedback_commit_email_error
            }
        }

        return 0
    }

    private fun onCommitFeedback() {
        val errResId = checkFeedbackContent()
        // Any non-zero resource id stops submission and shows that message, so nothing is sent.
        if (errResId != 0) {
            AlertDialog.Builder(mainActivity)
                .setMessage(mainActivity.getString(errResId))
                .setPositiveButton(mainActivity.getString(android.R.string.ok)) { _, _ -> }
                .show()
            return
        }

        val json = JSONObject()

        mainActivity.dataBinding.viewFeedback.radioGroup.run {
            val radioButton: RadioButton = findViewById(checkedRadioButtonId)
            // The selected button's visible label, not its id, is sent as the type.
            json.put("type", radioButton.text)
        }

        json.put("comment", mainActivity.dataBinding.viewFeedback.etComment.text)
        json.put("email", mainActivity.dataBinding.viewFeedback.etEmail.text)

        NetworkModule.HttpPostJson(
            "/anydown/index.php/Game/Index/feedback",
            json
        ) { err, rsp ->
            mainActivity.runOnUiThread{

                // The server reports success with "err" equal to 0; a failed request shows the
                // failure message.
                val errCode = if (err != 0) err else rsp.asObject()["err"].asInt()
                // With transport err 0 and response err 0 the success text is shown; a transport
                // err of 5 skips parsing and shows the failure text.
                val msg = mainActivity.getString(
                    if(errCode == 0) R.string.feedback_commit_succ else R.string.feedback_commit_failed)

                AlertDialog.Builder(mainActivity)
                    .setMessage(msg)
                    .setPositiveButton(mainActivity.getString(android.R.string.ok)) { _, _ ->
                        if (errCode == 0) {
                            // The form is cleared only after a success, and only when OK is
                            // tapped, so a failed send keeps the draft.
                            mainActivity.dataBinding.viewFeedback.etEmail.text.clear()
                            mainActivity.dataBinding.viewFeedback.etComment.text.clear()
                            mainActivity.dataBinding.viewFeedback.radioGroup.clearCheck()
                        }
                    }
                    .show()
            }
        }
    }
}
