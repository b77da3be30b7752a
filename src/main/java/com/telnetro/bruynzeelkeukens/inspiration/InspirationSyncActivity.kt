/*
 * Lets the user enter a code and link it to a dossier. The sync button is enabled only while the
 * field holds text. Either that button or the keyboard's Done action opens a confirm dialog, whose
 * positive button runs syncCode. syncCode shows the spinner, clears the last result and calls
 * loginWithPin. An error shows an error icon and message and re-enables the button; success shows
 * a check, logs an analytics event and closes the screen one second later.
 */
package com.telnetro.bruynzeelkeukens.inspiration

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.support.v7.app.AlertDialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.telnetro.bruynzeelkeukens.AppUtils
import com.telnetro.bruynzeelkeukens.BRKApplication
import com.telnetro.bruynzeelkeukens.BaseActivity
import com.telnetro.bruynzeelkeukens.dossier.AnalyticsTracker
import com.telnetro.bruynzeelkeukens.dossier.DossierRepository
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_inspiration_sync.*
import nl.bruynzeel.keukenidee.R

class InspirationSyncActivity : BaseActivity() {
    @Inject lateinit var dossierManager: DossierRepository
    @Inject lateinit var analyticsManager: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inspiration_sync)

        (application as BRKApplication).appComponent.inject(this)

        // The toolbar serves as the action bar with its own title hidden and an up arrow shown;
        // the visible title is set on a separate text view.
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        toolbar_title.setText(R.string.inspiration_activity_sync_title)

        code.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The button follows the field: empty text disables it, and any character enables
                // it.
                sync_code.isEnabled = code.text.isNotEmpty()
            }
        })

        // Bind listeners
        sync_code.setOnClickListener { showSyncConfirmDialog() }
        code.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) showSyncConfirmDialog()
            // Returning false leaves the editor action unconsumed, so the default handling of the
            // action still runs.
            return@OnEditorActionListener false
        })
        help.setOnClickListener {
            AppUtils().showHelpBubble(this@InspirationSyncActivity, parent_layout, R.string.inspiration_activity_sync_help, help)
        }
    }

    override fun onResume() {
        super.onResume()
        // Besides needing text, the button stays off while the spinner is visible, so coming back
        // to the screen mid-sync does not allow a second request.
        sync_code.isEnabled = code.text.isNotEmpty() && progress.visibility != View.VISIBLE
    }

    /**
     * False shows the spinner and disables the button, while true hides the spinner and
     * re-enables the button.
     */
    fun setSyncEnabled(isEnabled: Boolean) {
        progress.visibility = if (isEnabled) View.GONE else View.VISIBLE
        sync_code.isEnabled = isEnabled
    }

    /**
     * Shared listener for the negative button; it only closes the dialog and starts nothing.
     */
    private object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            dialogInterface.dismiss()
        }
    }

    fun showSyncConfirmDialog() {
        code.clearFocus()
        // Focus is cleared and the keyboard hidden before the dialog opens, so the keyboard does
        // not stay over the screen.
        hideKeyboard()

        AlertDialog.Builder(this)
                .setTitle(R.string.inspiration_sync_title)
                .setMessage(R.string.inspiration_sync_message)
                .setPositiveButton(R.string.inspiration_sync_positive) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    syncCode()
                }
                .setNegativeButton(R.string.inspiration_sync_negative, DismissClickListener)
                .show()
    }

    fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(root_code.windowToken, 0)
    }

    fun syncCode() {
        setSyncEnabled(false)
        check.setImageDrawable(null)
        // The icon and message from a previous attempt are cleared, so only the new result shows.
        feedback.text = ""

        // The pin is sent exactly as typed, without trimming.
        val pin = code.text.toString()
        dossierManager.loginWithPin(pin, object : DossierRepository.DossierCallback {
            override fun onError() {
                // Show error state
                check.setImageResource(R.drawable.ic_error_18dp)
                feedback.setText(R.string.inspiration_sync_code_error)
                // Hiding the spinner and enabling the button lets the user correct the code and
                // retry.
                setSyncEnabled(true)
            }
            override fun onSuccess() {
                // Show success state
                check.setImageResource(R.drawable.ic_check_circle_18dp)
                feedback.setText(R.string.inspiration_sync_code_success)
                analyticsManager.trackEvent("InspiratieDossier_Gekoppeld")
                // Dismiss the window
                Handler().postDelayed({
                    // The spinner and disabled button remain until finish runs 1000 ms later,
                    // which keeps the success message readable and blocks another sync.
                    finish()
                }, 1000)
            }
        })
    }
}
