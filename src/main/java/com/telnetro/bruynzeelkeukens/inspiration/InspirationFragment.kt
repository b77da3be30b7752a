/*
 * Shows the inspiration start screen with two buttons and a styled description. One button opens
 * the code sync screen and the other opens the moodboard, and the description carries the stored
 * dossier pin. Dependencies are injected in onCreate, before onViewCreated wires up the buttons.
 * Each button disables itself when tapped, and onResume re-enables both and redraws the
 * description, so a pin saved while another screen was open shows on return.
 */
package com.telnetro.bruynzeelkeukens.inspiration

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnetro.bruynzeelkeukens.AppUtils
import com.telnetro.bruynzeelkeukens.BRKApplication
import com.telnetro.bruynzeelkeukens.dossier.AnalyticsTracker
import com.telnetro.bruynzeelkeukens.dossier.DossierRepository
import com.telnetro.bruynzeelkeukens.data.realm.Dossier
import com.telnetro.bruynzeelkeukens.inspiration.moodboard.MoodboardActivity
import com.miratra.realm.RealmExtensionsKt
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_inspiration.*
import nl.bruynzeel.keukenidee.R

/**
 * Inspiration home screen
 */
class InspirationFragment : Fragment() {
    @Inject lateinit var dossierManager: DossierRepository
    @Inject lateinit var analyticsManager: AnalyticsTracker

    /**
     * Returns null when no inflater is passed, which leaves the fragment without a view.
     */
    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater?.inflate(R.layout.fragment_inspiration, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val app = (activity.application as BRKApplication)
        // Injection runs here, before onViewCreated sets up the click handler that uses
        // analyticsManager.
        app.appComponent.inject(this@InspirationFragment)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sync_code.setOnClickListener {
            // Disabling the button stops a second tap from starting another screen before this one
            // is covered; onResume turns it back on.
            sync_code.isEnabled = false
            startActivity(Intent(activity, InspirationSyncActivity::class.java))
        }
        inspiration_dossier.setOnClickListener {
            inspiration_dossier.isEnabled = false
            startActivity(Intent(activity, MoodboardActivity::class.java))
            analyticsManager.trackEvent("InspiratieDossier_Geopend")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        inspiration_dossier.isEnabled = true
        sync_code.isEnabled = true
        showDescription()
    }

    private fun showDescription() {
        // Render styled description
        val dossier: Dossier? = RealmExtensionsKt.findFirst(Dossier())
        // With no dossier stored there is no pin, and the description leaves it blank.
        val pin = dossier?.attributes?.pincode ?: ""
        // The pin fills the placeholder of the formatted string resource.
        val descriptionText = getString(R.string.inspiration_description, pin)
        // The resource text holds HTML markup, which is turned into styled text here.
        description.text = AppUtils().fromHtmlText(descriptionText)
    }

    companion object
}
