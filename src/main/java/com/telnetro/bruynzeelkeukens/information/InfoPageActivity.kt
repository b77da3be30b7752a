/*
 * Shows one HTML text page from the API, either the about-app page or the disclaimer. Callers
 * launch it with createIntent. onCreate injects apiClient, sets the toolbar title and starts the
 * loader chosen by the page type code. On success the loader hides the progress bar and renders
 * the body. On failure it logs, shows a toast and closes the screen.
 */
package com.telnetro.bruynzeelkeukens.information

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.telnetro.bruynzeelkeukens.AppUtils
import com.telnetro.bruynzeelkeukens.BRKApplication
import com.telnetro.bruynzeelkeukens.BaseActivity
import com.telnetro.bruynzeelkeukens.CallbackKt.callback
import com.telnetro.bruynzeelkeukens.data.ApiService
import javax.inject.Inject
import nl.bruynzeel.keukenidee.R
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.error
import org.jetbrains.anko.toast

class InfoPageActivity : BaseActivity(), AnkoLogger {

    companion object {
        private val toolbarTitleExtra = "toolbar_title"

        private val pageTypeExtra = "page_type"

        val toolbarTitleKey: String
            get() = toolbarTitleExtra

        val pageTypeKey: String
            get() = pageTypeExtra

        /**
         * toolbarTitle is a string resource id. For pageTypeCode, 0 loads the about page, 1 loads
         * the disclaimer, and any other value makes the activity close.
         */
        fun createIntent(context: Context, toolbarTitle: Int, pageTypeCode: Int): Intent {
            val intent = Intent(context, InfoPageActivity::class.java)
            intent.putExtra(pageTypeKey, pageTypeCode)
            intent.putExtra(toolbarTitleKey, toolbarTitle)

            return intent
        }
    }

    @Inject
    lateinit var apiClient: ApiService

    /**
     * A null text leaves the info view empty while the progress bar is already hidden, so the
     * screen stays open with no content.
     */
    private fun setPageText(pageText: String?) {
        if (pageText != null) {
            findViewById<TextView>(R.id.info).text = AppUtils().fromHtmlText(pageText)
        }
    }

    private fun loadAboutAppPage() {
        apiClient.getAboutAppPage()
            .enqueue(callback(
                { response ->
                    findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                    // The safe calls turn any null step into null, including an unsuccessful
                    // response that has no body, and setPageText then ignores it.
                    setPageText(response.body()?.data?.attributes?.body?.value)

                }, { throwable: Throwable ->
                    findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                    error("error receiving about app page ${throwable.message}")
                    toast(R.string.about_app_error)
                    finish()
                }))
    }

    private fun loadDisclaimerPage() {
        apiClient.getDisclaimerPage()
            .enqueue(callback(
                { response ->
                    findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                    setPageText(response.body()?.data?.attributes?.body?.value)
                }, { throwable: Throwable ->
                    findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                    error("error receiving disclaimer page ${throwable.message}")
                    toast(R.string.disclaimer_error)
                    finish()
                }))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info_page)

        (application as BRKApplication).appComponent.inject(this)

        this.setSupportActionBar(findViewById(R.id.toolbar))

        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // extras!! requires the intent to carry extras, as createIntent does. getInt gives 0 for a
        // missing key, so a missing title is skipped by the > 0 check and a missing page type
        // loads the about page.
        val toolbarTitle = intent.extras!!.getInt(toolbarTitleKey)
        if (toolbarTitle > 0) {
            findViewById<TextView>(R.id.toolbar_title).setText(toolbarTitle)
        }

        when (intent.extras!!.getInt(pageTypeKey)) {
            0 -> loadAboutAppPage()
            1 -> loadDisclaimerPage()
            else -> {
                toast("Onbekende pagina type")
                finish()
            }
        }

        // The loaders only enqueue their requests, so this runs before any page text arrives.
        hideHelpIcon()

    }

}
