/*
 * Shows the room photos stored for the dossier as a grid of 18 fixed slots, where stored photos
 * come first and empty placeholders fill the rest. loadPhotos asks the repository to fetch the
 * room images and passes this activity as the callback. Its onSuccess then rebuilds the grid from
 * the DossierRoomImages record in Realm through setHelpVisible(false). setPreview encodes a picked
 * bitmap as a base64 JPEG and uploads it. After the upload succeeds or fails, the grid is rebuilt
 * the same way.
 */
package com.telnetro.bruynzeelkeukens.mykitchenspace.photos

import android.graphics.Bitmap
import android.os.Bundle
import com.telnetro.bruynzeelkeukens.AppUtils
import com.telnetro.bruynzeelkeukens.BRKApplication
import com.telnetro.bruynzeelkeukens.data.realm.DossierRoomImages
import com.telnetro.bruynzeelkeukens.dossier.DossierRepository
import com.telnetro.bruynzeelkeukens.photos.ListItem
import com.telnetro.bruynzeelkeukens.photos.PhotoPickerActivity
import com.telnetro.bruynzeelkeukens.photos.PhotoItem
import com.miratra.realm.RealmExtensionsKt
import nl.bruynzeel.keukenidee.R
import org.jetbrains.anko.toast
import javax.inject.Inject

class MyKitchenPhotoOverviewActivity : PhotoPickerActivity() {

    @Inject
    lateinit var dossierManager : DossierRepository

    override val maxCount: Int
        get() = 18
    override val titleResId: Int
        get() = R.string.my_space_photos_overview_title
    override val layoutResId: Int
        get() = R.layout.activity_photo_overview
    override val helpTextResId: Int
        get() = R.string.my_space_photos_help

    override fun loadPhotos() {
        dossierManager.fetchRoomImages(this)
    }

    /**
     * With help visible, every slot is a placeholder. Otherwise each image of the first stored
     * DossierRoomImages becomes a PhotoItem with its full url and fid, padded to maxCount. For
     * example, 5 stored images give 5 photo items and 13 placeholders. If more than 18 are stored,
     * all of them are kept and no placeholder is added.
     */
    override fun setHelpVisible(helpVisible: Boolean) {
        val items: MutableList<ListItem> = mutableListOf()
        var dataSize = 0
        if (!helpVisible) {
            val realmPhotos = RealmExtensionsKt.findFirst(DossierRoomImages())
            val data = realmPhotos?.data
            if (data != null && data.isNotEmpty()) {
                dataSize = data.size
                data.forEach {
                    // The server path is appended to the host of the backend.url setting (the fixed host by default).
                    items.add(PhotoItem(System.getProperty("backend.url", "https://www.kitchens.example") + it.attributes?.url, it.attributes?.fid!!))
                }
            }
        }
        // fill the remaining slots with empty placeholders
        for (i in (dataSize until maxCount)) {
            items.add(PhotoItem(null))
        }
        // Points the adapter at the first empty slot, so its addItem writes after the stored
        // photos (slot 5 in the example above).
        photoAdapter?.nextIndex = dataSize
        photoAdapter?.setItems(items)
    }

    override fun initViews() {

    }

    override fun setPreview(bitmap: Bitmap) {
        // The upload name comes from the current time in milliseconds, for example
        // 1700000000000.jpg.
        val fileName = "${System.currentTimeMillis()}.jpg"
        val encoded = AppUtils().encodeJpegBase64(bitmap)
        dossierManager.uploadRoomImage(encoded,
            fileName, object : DossierRepository.DossierCallback {
                override fun onSuccess() {
                    setHelpVisible(false)
                }

                override fun onError() {
                    this@MyKitchenPhotoOverviewActivity.toast(R.string.my_space_photos_upload_error)
                    setHelpVisible(false)
                }
            })
    }

    override fun onSuccess() {
        setHelpVisible(false)
    }

    /**
     * A failed fetch leaves the grid as it is.
     */
    override fun onError() {}

    /**
     * dossierManager is lateinit, so injecting first means it is already set before any code in
     * super.onCreate could read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as BRKApplication).appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }
}
