/*
 * Shows the moodboard as a photo grid and uploads new photos to the dossier, building on the photo
 * picker base class. It overrides the picker's hooks for grid setup, loading and picked images,
 * and uses the injected repository for each. Both a finished fetch and any upload result rebuild
 * the grid through setHelpVisible(false). That call reads the stored inspiration images and pads
 * the list with empty slots up to maxCount.
 */
package com.telnetro.bruynzeelkeukens.inspiration.moodboard

import android.graphics.Bitmap
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import com.telnetro.bruynzeelkeukens.AppUtils
import com.telnetro.bruynzeelkeukens.BRKApplication
import com.telnetro.bruynzeelkeukens.data.realm.DossierInspirationImages
import com.telnetro.bruynzeelkeukens.dossier.AnalyticsTracker
import com.telnetro.bruynzeelkeukens.dossier.DossierRepository
import com.telnetro.bruynzeelkeukens.photos.DescriptionItem
import com.telnetro.bruynzeelkeukens.photos.ListItem
import com.telnetro.bruynzeelkeukens.photos.PhotoItem
import com.telnetro.bruynzeelkeukens.photos.PhotoPickerActivity
import com.telnetro.bruynzeelkeukens.photos.SpacingItemDecoration
import com.miratra.realm.RealmExtensionsKt
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_inspiration_dossier.*
import nl.bruynzeel.keukenidee.R
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.toast

class MoodboardActivity : PhotoPickerActivity(), AnkoLogger {
    @Inject lateinit var dossierManager: DossierRepository
    @Inject lateinit var analyticsManager: AnalyticsTracker

    override val titleResId: Int = R.string.mood_board_photos_title

    override val layoutResId: Int = R.layout.activity_inspiration_dossier

    override fun onCreate(savedInstanceState: Bundle?) {
        val app = (application as BRKApplication)
        // Injection comes before super.onCreate, so the repository and tracker are already set if
        // the base class reaches these overrides while creating itself.
        app.appComponent.inject(this@MoodboardActivity)

        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        // Set grid spacing
        val spacingDecoration = SpacingItemDecoration(this, R.dimen.margin_8dp)
        list.addItemDecoration(spacingDecoration)

        // Set horizontal padding
        val padding = resources.getDimensionPixelOffset(R.dimen.padding_8dp)
        list.setPadding(padding, 0, padding, 0)

        // Set span size
        layoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Type 3 items span three columns and types 0 and 1 span one. Any other type,
                // including a null type when no adapter is set, gets DEFAULT_SPAN_COUNT.
                return when (photoAdapter?.getItemViewType(position)) {
                    3 -> 3
                    0 -> 1
                    1 -> 1
                    else -> GridLayoutManager.DEFAULT_SPAN_COUNT
                }
            }
        }
    }

    override fun loadPhotos() {
        // This activity is passed as the callback, so the fetch result arrives in onSuccess or
        // onError below.
        dossierManager.fetchInspirationImages(this)
    }

    /**
     * After a fetch, the grid is rebuilt from the stored images.
     */
    override fun onSuccess() {
        // Update the UI
        setHelpVisible(false)
    }

    /**
     * On a failed fetch, the current grid is left as it is.
     */
    override fun onError() {
        // Do nothing
    }

    override fun setPreview(bitmap: Bitmap) {
        // Upload the photo to the dossier
        val fileName = "${System.currentTimeMillis()}.jpg"
        // The bitmap is JPEG-encoded into a Base64 string and named from the current time in
        // milliseconds. Either outcome rebuilds the grid, and only a failure shows a toast.
        dossierManager.uploadInspirationImage(AppUtils().encodeJpegBase64(bitmap), fileName, object : DossierRepository.DossierCallback {
            override fun onError() {
                this@MoodboardActivity.toast(R.string.mood_board_photos_upload_error)
                // Update the UI
                setHelpVisible(false)
            }
            override fun onSuccess() {
                // Update the UI
                setHelpVisible(false)
                // The event is logged only after a successful upload, once the grid has been
                // rebuilt.
                analyticsManager.trackEvent("InspiratieDossier_FotoToegevoegd")
            }
        })
    }

    /**
     * Builds the list as one header, then the stored images, but only when isVisible is false.
     * Empty slots follow until maxCount cells exist. For example, 5 images give 1 + 5 + 34 = 40
     * items with next index 6. When isVisible is true, the result is 1 + 39 items with next index
     * 1.
     */
    override fun setHelpVisible(isVisible: Boolean) {
        // Build the photo list
        val list = ArrayList<ListItem>()

        // Add header
        val headerTitle = getString(R.string.mood_board_photos_description)
        val header = DescriptionItem(headerTitle)
        list.add(header)

        // Add starred items
        var starredSize = 0
        if (!isVisible) {
            // Only the first stored images record is read. If it or its data is null, no photos
            // are added and starredSize stays 0.
            val starredImages = RealmExtensionsKt.findFirstCopy(DossierInspirationImages())
            starredImages?.data?.let {
                starredSize = it.size
                it.forEach {
                    // Each photo URL is the attribute path appended to the backend.url system
                    // property, or to the fixed default host when that property is unset.
                    val url = System.getProperty("backend.url", "https://www.shop.example") + it.attributes?.url
                    // The !! makes an image without a fid throw, rather than adding an item that
                    // has none.
                    val fid = it.attributes?.fid!!
                    val item = PhotoItem(url, fid)
                    item.setItemType(1)
                    list.add(item)
                }
            }
        }

        // Update the next index
        photoAdapter?.nextIndex = starredSize + 1

        // Add empty placeholders
        if (starredSize <= maxCount - 1) {
            for (index in starredSize..maxCount - 1) {
                val item = PhotoItem(null)
                item.setItemType(1)
                list.add(item)
            }
        }

        // Update RecyclerView
        photoAdapter?.setItems(list)
    }

    /**
     * 39 cells plus the header make 40 items when the grid is full.
     */
    override val maxCount: Int = 39

    override val helpTextResId: Int
        get() = R.string.mood_board_photos_help
}
