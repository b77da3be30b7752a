/*
 * Shows two buttons, one opening ScreenshotActivity and one opening
 * MyKitchenPhotoOverviewActivity. Each button disables itself when tapped and onResume turns both
 * back on, so they work again when the user returns to the fragment. onCreate injects the fragment
 * from the application's component before any view exists.
 */
package com.telnetro.bruynzeelkeukens.mykitchenspace

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnetro.bruynzeelkeukens.BRKApplication
import com.telnetro.bruynzeelkeukens.mykitchenspace.measure.manual.ScreenshotActivity
import com.telnetro.bruynzeelkeukens.mykitchenspace.photos.MyKitchenPhotoOverviewActivity
import kotlinx.android.synthetic.main.fragment_my_kitchen_space.*
import nl.bruynzeel.keukenidee.R

class MyKitchenSpaceFragment : Fragment() {

    companion object {}

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with attachToRoot false, since the fragment manager adds the view to container
        // itself; a null inflater gives a null view.
        return inflater?.inflate(R.layout.fragment_my_kitchen_space, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity.application as BRKApplication).appComponent.inject(this)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        my_space.setOnClickListener {
            // Disabled before starting the activity so a second tap cannot open it twice. onResume()
            // below turns both buttons back on.
            my_space.isEnabled = false
            startActivity(Intent(activity, ScreenshotActivity::class.java))
        }

        // Same guard as my_space: disabled until the next onResume, so a double tap cannot start
        // two photo overview screens.
        photos.setOnClickListener {
            photos.isEnabled = false
            startActivity(Intent(activity, MyKitchenPhotoOverviewActivity::class.java))
        }

    }

    override fun onResume() {
        super.onResume()
        my_space.isEnabled = true
        photos.isEnabled = true
    }

}
