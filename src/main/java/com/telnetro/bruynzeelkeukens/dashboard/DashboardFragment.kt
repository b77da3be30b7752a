/*
 * Shows the four dashboard tiles and sends their taps to MainActivity. onCreate injects the
 * PreferenceStore before the view exists. onViewCreated sets this fragment as the click listener
 * of every tile and gives each tile its state from preferences.states, and onClick picks the
 * screen by the tapped view's id.
 */
package com.telnetro.bruynzeelkeukens.dashboard

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnetro.bruynzeelkeukens.BRKApplication
import com.telnetro.bruynzeelkeukens.MainActivity
import com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore
import javax.inject.Inject
import nl.bruynzeel.keukenidee.R

class DashboardFragment : Fragment(), View.OnClickListener {

    @Inject
    lateinit var preferences: PreferenceStore

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater?.inflate(R.layout.fragment_dashboard, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run here, before onViewCreated reads preferences; the host activity's
        // application must be a BRKApplication.
        super.onCreate(savedInstanceState)
        (this.activity!!.application as BRKApplication).appComponent.inject(this)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One listener serves all four tiles, and onClick tells them apart only by view id.
        this.view!!.findViewById<DashboardButton>(R.id.my_space).setOnClickListener(this)
        this.view!!.findViewById<DashboardButton>(R.id.checklist).setOnClickListener(this)
        this.view!!.findViewById<DashboardButton>(R.id.inspiration).setOnClickListener(this)
        this.view!!.findViewById<DashboardButton>(R.id.more).setOnClickListener(this)

        val states = preferences.states

        // The four states map in order: firstState to my_space, secondState to checklist,
        // thirdState to inspiration and fourthState to more.
        this.view!!.findViewById<DashboardButton>(R.id.my_space).setState(states.firstState)
        this.view!!.findViewById<DashboardButton>(R.id.checklist).setState(states.secondState)
        this.view!!.findViewById<DashboardButton>(R.id.inspiration).setState(states.thirdState)
        this.view!!.findViewById<DashboardButton>(R.id.more).setState(states.fourthState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(view: View?) {
        // The host must be a MainActivity; a null view or any other id matches no branch and
        // nothing happens.
        when (view?.id) {
            R.id.my_space -> {
                (activity as MainActivity).showMyKitchenSpace()
            }
            R.id.checklist -> {
                (this.activity as MainActivity).showChecklist()
            }
            R.id.inspiration -> {
                (this.activity as MainActivity).showInspiration()
            }
            R.id.more -> {
                (this.activity as MainActivity).showMoreInfo()
            }
        }
    }

    companion object {
    }

}
