/*
 * Shows the saved measuring result. It prefers a screenshot whose path is stored in preferences,
 * then the dossier's floor plan image, and otherwise hands over to MeasureManualActivity.
 * loadInitialImage chooses among these. loadFloorPlanImage loads by URL when the stored floor plan
 * has one, or asks DossierRepository to fetch it with this activity as callback. That callback's
 * onSuccess runs loadFloorPlanImage again, and its onError falls back to manual measuring. The
 * renew button asks for confirmation, then restarts manual measuring and closes this screen.
 */
package com.telnetro.bruynzeelkeukens.mykitchenspace.measure.manual

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.miratra.realm.RealmExtensionsKt
import com.telnetro.bruynzeelkeukens.AppUtils
import com.telnetro.bruynzeelkeukens.BRKApplication
import com.telnetro.bruynzeelkeukens.BaseActivity
import com.telnetro.bruynzeelkeukens.RequestManagerProvider
import com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore
import com.telnetro.bruynzeelkeukens.data.realm.DossierImageFloorPlan
import com.telnetro.bruynzeelkeukens.dossier.DossierRepository
import java.io.File
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_screenshot.*
import nl.bruynzeel.keukenidee.R
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.info
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper

class ScreenshotActivity : BaseActivity(), DossierRepository.DossierCallback, AnkoLogger {

	companion object {
		/**
		 * Shared button listener for dialog choices that only close the dialog.
		 */
		private object DismissClickListener : DialogInterface.OnClickListener {
			override fun onClick(dialog: DialogInterface, which: Int) {
				dialog.dismiss()
			}
		}
	}

	@Inject
	lateinit var dossierManager: DossierRepository

	@Inject
	lateinit var preferences: PreferenceStore

	private var currentFile: File? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_screenshot)
		(application as BRKApplication).getAppComponent().inject(this)

		setSupportActionBar(toolbar)
		supportActionBar?.setDisplayShowTitleEnabled(false)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		toolbar_title.setText(R.string.my_space_screenshot_title)

		// Must run after injection, since it reads preferences and may call dossierManager.
		loadInitialImage()

		help.setOnClickListener {
			val appUtils = AppUtils()
			// These casts require the layout to declare parent_layout as a LinearLayout and help
			// as an ImageView.
			val vg = parent_layout as LinearLayout
			val anchor = help as ImageView
			appUtils.showHelpBubble(this@ScreenshotActivity, vg, R.string.measure_screenshot_help, anchor)
		}

		renew.setOnClickListener {
			showRenewDialog()
		}
	}

	private fun loadScreenshot(path: String) {
		currentFile = File(path)
		info("currentFile: " + currentFile, null)

		// decodeFile returns null when the file cannot be decoded, which leaves the image view
		// empty.
		val bitmap = BitmapFactory.decodeFile(currentFile?.absolutePath)
		screenshot_image.setImageBitmap(bitmap)
	}

	private fun showRenewDialog() {
		val builder = android.support.v7.app.AlertDialog.Builder(this)
		builder
				.setTitle(R.string.measure_renew_confirm_title)
				.setMessage(R.string.measure_renew_confirm_message)
				.setPositiveButton(R.string.measure_renew_confirm_positive,
						DialogInterface.OnClickListener { dialog, _ ->
							dialog.dismiss()
							// Finishing here means back navigation does not return to the old
							// result.
							startActivity(Intent(this@ScreenshotActivity, MeasureManualActivity::class.java))
							finish()
						})
				.setNegativeButton(R.string.measure_renew_confirm_negative, DismissClickListener)
				.show()
	}

	private fun loadInitialImage() {
		val screenshotPath = preferences.mySpacePath
		// A stored screenshot path wins over the floor plan; the floor plan lookup may yield null,
		// as the ?. checks allow.
		val floorPlan = RealmExtensionsKt.findFirst(DossierImageFloorPlan())

		if (screenshotPath != null) {
			loadScreenshot(screenshotPath)
		} else if(floorPlan?.data != null) {
			loadFloorPlanImage()
		} else {
			// With neither a screenshot nor floor plan data, a new manual measurement starts.
			startActivity(Intent(this, MeasureManualActivity::class.java))
			finish()
		}
	}

	private fun loadFloorPlanImage() {
		// The spinner is hidden only by Glide's onResourceReady; a failure leaves this screen
		// through onError.
		progress.visibility = View.VISIBLE

		val floorPlan = RealmExtensionsKt.findFirst(DossierImageFloorPlan())
		val url: String? = floorPlan?.data?.attributes?.url
		if(url == null){
			// With no URL yet, the repository fetches the floor plan and onSuccess re-enters this
			// method to read it again.
			dossierManager.fetchFloorPlanImage(this)
		}else {
			loadRemoteImage(url)
		}
	}

	fun loadRemoteImage(url : String) {
		var url = url
		// The stored URL is treated as relative and appended to the backend.url system property,
		// or to the built-in default host when that property is unset.
		url = System.getProperty("backend.url", "https://www.kitchen-app.example") + url
		RequestManagerProvider.getRequestManagerFromActivity(this)
				.load(url)
				.listener(object : RequestListener<Drawable> {
					override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
						progress.visibility = View.GONE
						// Returning false lets Glide still set the drawable on screenshot_image.
						return false
					}

					override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
						// A failed image load takes the same path as a failed fetch and restarts
						// manual measuring.
						onError()
						return false
					}
				}).into(screenshot_image)
	}

	override fun attachBaseContext(newBase: Context) {
		// Wrapping the base context lets Calligraphy apply its fonts to this activity's views.
		super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase))
	}

	override fun onError() {
		// Serves both the repository's failure callback and Glide's load failure.
		startActivity(Intent(this, MeasureManualActivity::class.java))
		finish()
	}

	override fun onSuccess() {
		// Called after the fetch completes, so the floor plan is looked up again and should now
		// carry a URL.
		loadFloorPlanImage()
	}
}
