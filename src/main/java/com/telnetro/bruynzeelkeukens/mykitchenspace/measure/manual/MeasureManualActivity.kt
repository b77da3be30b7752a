/*
 * Lets the user draw lines on measure_space_viewgroup and save the result. The save button first
 * goes through permissionHelper for write-storage permission, either directly or later via
 * onRequestPermissionsResult. saveMeasureSpace then needs at least one line, shows progress,
 * updates the stored states and asks the view group for a bitmap. saveScreenshot writes that
 * bitmap as a PNG, stores its path, and uploads an encoded copy through dossierManager, whose
 * callback hides progress and closes the activity on success. Injection in onCreate runs before
 * the analytics call and before any click handler can use the injected fields.
 */
package com.telnetro.bruynzeelkeukens.mykitchenspace.measure.manual

import android.graphics.Bitmap
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.view.View
import com.telnetro.bruynzeelkeukens.AppUtils
import com.telnetro.bruynzeelkeukens.BRKApplication
import com.telnetro.bruynzeelkeukens.BaseActivity
import com.telnetro.bruynzeelkeukens.PermissionHelper
import com.telnetro.bruynzeelkeukens.CallbackKt.showSnackbarAction
import com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore
import com.telnetro.bruynzeelkeukens.dossier.AnalyticsTracker
import com.telnetro.bruynzeelkeukens.dossier.DossierRepository
import kotlinx.android.synthetic.main.activity_measure_manual.*
import nl.bruynzeel.keukenidee.R
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.error
import org.jetbrains.anko.info
import org.jetbrains.anko.toast
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

class MeasureManualActivity : BaseActivity(), AnkoLogger {

    @Inject
    lateinit var preferences: PreferenceStore

    @Inject
    lateinit var dossierManager: DossierRepository

    @Inject
    lateinit var analyticsManager: AnalyticsTracker

    val permissionHelper = PermissionHelper()
    /**
     * Passed to checkOrRequestPermission as the permission request code.
     */
    val requestCode = 222

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_measure_manual)
        (application as BRKApplication).appComponent.inject(this)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar_title.setText(R.string.measure_manual_title)

        help.setOnClickListener { _ ->
            showHelpTooltip()
        }

        clear.setOnClickListener { _ ->
            measure_space_viewgroup.clearLines()
        }
        save.setOnClickListener { _ ->
            if (permissionHelper.checkOrRequestPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, requestCode)) {
                saveMeasureSpace()
            }
        }

        analyticsManager.trackEvent("RuimteOpmeten_Start")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when {
            // A grant resumes the save that the click could not start; a refusal only shows a
            // toast and saves nothing.
            permissionHelper.isGranted(grantResults) -> saveMeasureSpace()
            else -> toast(R.string.measure_manual_no_permission)
        }
    }

    private fun saveMeasureSpace() {
        // With no lines nothing is saved; a long snackbar with an OK action that dismisses it
        // tells the user why.
        if (measure_space_viewgroup.lineCount > 0) {
            progress.visibility = View.VISIBLE
            updateSaveState()

            // The bitmap comes back through the listener and saving continues in saveScreenshot;
            // progress stays visible until the upload callback or the catch block hides it.
            measure_space_viewgroup.hideEditButtons(object : MeasureSpaceViewGroup.ScreenshotListener {
                override fun onScreenshot(bitmap: Bitmap) {
                    saveScreenshot(bitmap)
                }
            })

        } else {
            val view = save
            val title = getString(R.string.measure_manual_no_lines)
            val length = Snackbar.LENGTH_LONG
            val snackbar = Snackbar.make(view, title, length)
            val okTitle = getString(R.string.measure_manual_ok)
            showSnackbarAction(snackbar, okTitle, null) { snackbar.dismiss() }
            snackbar.show()
        }
    }

    private fun updateSaveState() {
        val prefStore = preferences
        // Sets the first entry of the stored states to 1 and writes the states back, each time a
        // save with at least one line begins.
        val states = prefStore.getStates()
        states.setFirstState(1);
        prefStore.setStates(states);
    }

    private fun saveScreenshot(screenshot: Bitmap) {
        try {
            val path = AppUtils().getPicturesDirectory(this).toString()
            info("directory: " + path)

            val dir = File(path)
            if (!dir.exists()) dir.mkdirs()

            // The name is the current time in milliseconds, so saves made moments apart get
            // different files.
            val filename = "${System.currentTimeMillis()}.png"
            val pathToFile = "$path/$filename"
            val myScreenshot = File(pathToFile)

            FileOutputStream(myScreenshot).use { fos ->
                screenshot.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
            }

            val myPath = preferences.getMySpacePathPref()
            // When the preference holder is null the file is still written but its path is not
            // stored.
            myPath?.set(pathToFile)

            AppUtils().scanMediaFile(this, pathToFile)
            // The upload sends a JPEG Base64 encoding of the same bitmap under the .png file name;
            // the local PNG is already on disk and stays there whatever the upload result.
            dossierManager.uploadFloorPlanImage(AppUtils().encodeJpegBase64(screenshot), filename, object : DossierRepository.DossierCallback{
                override fun onError() {
                    progress.visibility = View.GONE
                    this@MeasureManualActivity.toast(R.string.measure_manual_save_error)
                }

                override fun onSuccess() {
                    progress.visibility = View.GONE
                    this@MeasureManualActivity.toast(R.string.measure_manual_done_show_screenshot)
                    // finish() does not stop this method, so the completion event is still
                    // tracked.
                    finish()
                    analyticsManager.trackEvent("RuimteOpmeten_Afgerond")
                }
            })
        } catch (e: Exception) {
            // Failures before the upload end the save as an upload error does.
            error("Exception saving screenshot", e)
            progress.visibility = View.GONE
            toast(R.string.measure_manual_save_error)
        }
    }

    private fun showHelpTooltip() {
        AppUtils().showHelpBubble(this, parent_layout, R.string.measure_manual_help, help)
    }
}
