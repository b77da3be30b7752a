package com.telnetro.bruynzeelkeukens.dossier

import com.telnetro.bruynzeelkeukens.callback
import com.telnetro.bruynzeelkeukens.data.ApiService
import com.telnetro.bruynzeelkeukens.data.model.ToApi
import com.telnetro.bruynzeelkeukens.data.appointment.AppointmentToApi
import com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore
import com.telnetro.bruynzeelkeukens.data.realm.Store
import com.miratra.realm.a
import org.a.a.a
import org.a.a.b

class StoreService constructor(private val apiClient: ApiService, private val preferenceService: PreferenceStore) : a {

    interface Callback {
        fun onSuccess()
        fun onFailure()
    }

    /**
     * The listener is optional. Both the success and the failure path report to it when one is
     * given.
     */
    fun fetchStores(listener: StoreService.Callback?) {
        apiClient.getStores().a(callback({
            (it.d()?.data as List<Store>).a()
            listener?.onSuccess()
        }, {
            this@StoreService.b("error retrieving stores ${it.message}")
            listener?.onFailure()
        }))
    }

    /**
     * On success nothing is stored locally; only the listener is told.
     */
    fun submitAppointment(appointment: AppointmentToApi, listener: StoreService.Callback?) {
        val toApi = ToApi(appointment)
        apiClient.submitAppointment(toApi).a(callback({
                    listener?.onSuccess()
                },{
            this@StoreService.b("error retrieving stores ${it.message}")
            listener?.onFailure()
        }))
    }
}
