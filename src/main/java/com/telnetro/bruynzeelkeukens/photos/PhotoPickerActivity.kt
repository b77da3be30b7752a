package com.telnetro.bruynzeelkeukens.photos

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.TextView
import com.telnetro.bruynzeelkeukens.BaseActivity
import com.telnetro.bruynzeelkeukens.dossier.DossierRepository
import nl.bruynzeel.keukenidee.R

/**
 * Base of the photo grids: shows the subclass's layout and title, a three-column grid of photo
 * slots, and the help text behind the help icon. The add button opens the system's image picker and
 * the picked image goes to setPreview as a bitmap. The subclass loads its photos and reports the
 * fetch through the DossierCallback methods.
 */
abstract class PhotoPickerActivity : BaseActivity(), DossierRepository.DossierCallback {

    abstract val titleResId: Int
    abstract val layoutResId: Int
    /** Number of photo slots the grid is padded to. */
    abstract val maxCount: Int
    abstract val helpTextResId: Int

    var photoAdapter: PhotoAdapter? = null
    var layoutManager: GridLayoutManager? = null
    private var helpVisible = false

    abstract fun initViews()
    abstract fun loadPhotos()
    abstract fun setPreview(bitmap: Bitmap)
    abstract fun setHelpVisible(isVisible: Boolean)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutResId)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<TextView>(R.id.toolbar_title).setText(titleResId)

        layoutManager = GridLayoutManager(this, 3)
        photoAdapter = PhotoAdapter(this)
        val list = findViewById<RecyclerView>(R.id.list)
        list.layoutManager = layoutManager
        list.adapter = photoAdapter

        findViewById<TextView>(R.id.help_text).setText(helpTextResId)
        findViewById<View>(R.id.help).setOnClickListener {
            helpVisible = !helpVisible
            findViewById<TextView>(R.id.help_text).visibility = if (helpVisible) View.VISIBLE else View.GONE
            setHelpVisible(helpVisible)
        }
        findViewById<View>(R.id.add_photo).setOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            startActivityForResult(Intent.createChooser(intent, getString(titleResId)), pickRequestCode)
        }

        initViews()
        loadPhotos()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // request code 4: the photo detail screen deleted its photo
            4 -> loadPhotos()
            pickRequestCode -> data?.data?.let { uri ->
                val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                if (bitmap != null) setPreview(bitmap)
            }
        }
    }

    companion object {
        const val pickRequestCode = 5
    }
}
