/*
 * Shows one photo full-screen from the url, fid and view_type extras, with a toolbar offering up
 * navigation and a help bubble. Delete first removes the ImageAttributes row with that fid from
 * Realm. It then asks the repository to add an empty room or inspiration image, depending on the
 * view type. On success the activity returns RESULT_OK and finishes. On error it hides the
 * progress indicator and shows a toast.
 */
package com.telnetro.bruynzeelkeukens.photos

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.telnetro.bruynzeelkeukens.AppUtils
import com.telnetro.bruynzeelkeukens.BRKApplication
import com.telnetro.bruynzeelkeukens.BaseActivity
import com.telnetro.bruynzeelkeukens.RequestManagerProvider
import com.telnetro.bruynzeelkeukens.data.realm.ImageAttributes
import com.telnetro.bruynzeelkeukens.dossier.DossierRepository
import com.miratra.realm.RealmExtensionsKt
import kotlinx.android.synthetic.main.activity_photo_detail.*
import nl.bruynzeel.keukenidee.R
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.info
import org.jetbrains.anko.toast
import javax.inject.Inject

class PhotoDetailActivity : BaseActivity(), AnkoLogger {

    @Inject
    lateinit var dossierManager : DossierRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_detail)
        (application as BRKApplication).appComponent.inject(this)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        help.setOnClickListener {
            val appUtils = AppUtils()
            appUtils.showHelpBubble(this, parent_layout, R.string.my_space_photos_detail_help, help)
        }

        val photoUrl = intent.getStringExtra("url")
        // When the extra is absent, fid becomes −1 and deletePhoto then does nothing; a missing
        // view type counts as 0, a room photo.
        val fid = intent.getIntExtra("fid", -1)
        val viewType = intent.getIntExtra("view_type", 0)

        if (photoUrl != null) {
            RequestManagerProvider.getRequestManager(this).load(photoUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(detail_image)
            val detailTitle = getString(R.string.my_space_photos_detail_title)
            toolbar_title.text = detailTitle
        } else {
            toolbar_title.setText(R.string.my_space_photos_not_found)
            empty.visibility = View.VISIBLE
        }
        delete.setOnClickListener {
            deletePhoto(viewType, fid)
        }
    }

    private fun deletePhoto(viewType: Int, fid: Int) {
        if (fid != -1) {
            info("onClicked with view type $viewType")
            // The local Realm row is removed before the repository call and is not restored if
            // that call fails.
            RealmExtensionsKt.deleteWhere(ImageAttributes())
                { it.equalTo("fid", fid) }
            progress.visibility = View.VISIBLE
            val callback = object : DossierRepository.DossierCallback {
                override fun onSuccess() {
                    // The result goes to the activity that started this screen for a result, which
                    // PhotoAdapter does with request code 4.
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                override fun onError() {
                    progress.visibility = View.GONE
                    this@PhotoDetailActivity.toast(R.string.my_space_photos_detail_delete_error)
                }
            }
            // view type 0 is a room photo, anything else an inspiration photo
            if (viewType == 0) {
                dossierManager.addEmptyRoomImage(callback)
            } else {
                dossierManager.addEmptyInspirationImage(callback)
            }
        }
    }
}
