/*
 * Shows the checklist intro screen, whose start button launches ChecklistActivity for a result. On
 * an OK result it records completion in the preference states and asks the hosting MainActivity to
 * show the dashboard. The injected fields are filled in onCreate from the application component,
 * so they must not be used earlier. The button is disabled on each tap so a second tap cannot
 * launch a second checklist, and onResume enables it again and logs an analytics event every time
 * the screen becomes visible.
 */
package com.telnetro.bruynzeelkeukens.checklist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.telnetro.bruynzeelkeukens.BRKApplication
import com.telnetro.bruynzeelkeukens.MainActivity
import com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore
import com.telnetro.bruynzeelkeukens.dossier.AnalyticsTracker
import javax.inject.Inject
import nl.bruynzeel.keukenidee.R

class ChecklistIntroFragment : Fragment() {

    @Inject
    lateinit var preferences: PreferenceStore
    @Inject
    lateinit var analyticsManager: AnalyticsTracker

    /**
     * The same value is passed to startActivityForResult and compared in onActivityResult, so
     * changing it in one place is enough.
     */
    val requestCode = 123

    companion object

    /**
     * Changes the object returned by preferences.states and then assigns it back through the same
     * property, so the setter receives the updated secondState.
     */
    fun markChecklistDone() {
        with(preferences.states) {
            secondState = 1
            preferences.states = this
        }
    }

    override fun onCreateView(inflater: LayoutInflater?,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater?.inflate(R.layout.fragment_checklist, container, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful return from the checklist started with requestCode 123 marks it
        // done and opens the dashboard. A cancelled return leaves the state unchanged.
        if(requestCode == this.requestCode && resultCode == Activity.RESULT_OK){
            // Requires the host activity to be MainActivity; the cast throws ClassCastException in
            // any other host.
            markChecklistDone()
            (activity as MainActivity).showDashboard(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before any view callback, so the lateinit fields are set before onResume
        // reads analyticsManager; reading them uninjected would throw
        // UninitializedPropertyAccessException.
        super.onCreate(savedInstanceState)
        (activity.application as BRKApplication).appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Button>(R.id.start).setOnClickListener {
            view.findViewById<Button>(R.id.start).isEnabled = false
            startActivityForResult(Intent(context, ChecklistActivity::class.java), requestCode)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the button disabled by the click handler once the user comes back from
        // ChecklistActivity. The view already exists at this point because onCreateView runs
        // before onResume.
        view!!.findViewById<Button>(R.id.start).isEnabled = true

        analyticsManager.trackEvent("Voorbereiding_Geopend")
    }
}
