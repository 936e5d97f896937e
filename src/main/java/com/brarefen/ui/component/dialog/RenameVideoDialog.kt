/*
 * Builds a rename prompt entirely in code: a single-line EditText prefilled with the current name,
 * wrapped in a padded vertical LinearLayout and shown in an AlertDialog. A task posted to the
 * EditText shows the soft keyboard about 200 ms later. Both buttons hide the keyboard, and only OK
 * notifies the caller.
 */
package com.brarefen.ui.component.dialog

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog

import com.brarefen.R
import com.brarefen.util.AppUtil

fun showRenameVideoDialog(context :Context, currentName: String, onClickListener: View.OnClickListener) {
    val etName = EditText(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setText(currentName)

        // Puts the cursor after the last character, at 8 for "clip.mp4", so typing appends to the
        // name.
        setSelection(text.length)

        setTextColor(Color.BLACK)

        imeOptions = EditorInfo.IME_ACTION_DONE
        inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        // Single-line mode makes the Enter key act as the Done action set above instead of
        // inserting a newline.
        setSingleLine()
    }

    val layout = LinearLayout(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        orientation = LinearLayout.VERTICAL
        // These padding values are raw pixels, not dp, so the visible inset changes with screen
        // density.
        setPadding(80, 40, 80, 20)
        addView(etName)
    }

    // Show the keyboard once the dialog has had time to appear
    etName.postDelayed({
        AppUtil.showSoftKeyboard(etName)
        // The cursor is moved to the end again once the keyboard is up.
        etName.setSelection(etName.text.length)
    }, 200)

    AlertDialog.Builder(context)
        .setTitle(context.getString(R.string.video_rename_title))
        .setView(layout)
        .setNegativeButton(context.getString(android.R.string.cancel)) { dialog, which ->
            AppUtil.hideSoftKeyboard(etName)
        }
        .setPositiveButton(context.getString(android.R.string.ok)) { dialog, which ->
            AppUtil.hideSoftKeyboard(etName)
            // The EditText is passed as the clicked View, so the listener reads the new name from
            // its text.
            onClickListener.onClick(etName)
        }
        .show()

}
