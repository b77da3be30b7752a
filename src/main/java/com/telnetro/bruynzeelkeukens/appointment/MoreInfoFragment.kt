/*
 * Shows a button that opens AppointmentActivity for a result under request code 122. When that
 * activity returns RESULT_OK, the fragment records in the preference states that an appointment
 * was made and asks the hosting MainActivity to show the dashboard. onCreate also triggers a store
 * fetch without a callback, so the store list is refreshed before the form opens.
 */
package com.telnetro.bruynzeelkeukens.appointment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.telnetro.bruynzeelkeukens.BRKApplication
import com.telnetro.bruynzeelkeukens.MainActivity
import com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore
import com.telnetro.bruynzeelkeukens.dossier.StoreService

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_more_info.*

import nl.bruynzeel.keukenidee.R

class MoreInfoFragment : Fragment() {
    @Inject
    lateinit var preferences: PreferenceStore
    @Inject
    lateinit var storeManager: StoreService

    companion object {

    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater?.inflate(R.layout.fragment_more_info, container, false)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The request code must match the 122 passed to startActivityForResult below; other
        // results are ignored.
        if (requestCode == 122 && resultCode == Activity.RESULT_OK) {
            markAppointmentMade()

            (activity as MainActivity).showDashboard(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity.application as BRKApplication).appComponent.inject(this)

        // Refresh the stores; no callback is needed here
        storeManager.fetchStores(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        make_appointment.setOnClickListener {
            // Disabled on click so repeated taps cannot start the activity twice; onResume enables
            // it again when the fragment returns to the foreground.
            make_appointment.isEnabled = false

            startActivityForResult(Intent(activity, AppointmentActivity::class.java), 122)
        }
    }

    private fun markAppointmentMade() {
        // Reads the states object, sets fourthState to 1 and assigns the object back through the
        // property setter.
        val states = preferences.states
        states.fourthState = 1
        preferences.states = states
    }

    override fun onResume() {
        super.onResume()
        make_appointment.isEnabled = true
    }
}
