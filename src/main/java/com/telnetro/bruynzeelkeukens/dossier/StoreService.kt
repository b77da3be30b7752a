/*
 * Wraps two API calls, one fetching stores into Realm and one submitting an appointment, and
 * reports each outcome to an optional listener. Both use the shared callback helper, whose second
 * lambda receives an error, logs its message and reports failure.
 */
package com.telnetro.bruynzeelkeukens.dossier

import com.miratra.realm.RealmExtensionsKt
import com.telnetro.bruynzeelkeukens.CallbackKt.callback
import com.telnetro.bruynzeelkeukens.data.ApiService
import com.telnetro.bruynzeelkeukens.data.model.ToApi
import com.telnetro.bruynzeelkeukens.data.appointment.AppointmentToApi
import com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.error

class StoreService constructor(private val apiClient: ApiService, private val preferenceService: PreferenceStore) : AnkoLogger {

    interface Callback {
        fun onSuccess()
        fun onFailure()
    }

    fun fetchStores(listener: StoreService.Callback?) {
        apiClient.getStores().enqueue(callback({
            // An error reply has no body: the listener hears of it as a failure.
            val stores = it.body()?.data
            if (stores == null) {
                listener?.onFailure()
            } else {
                // Stores are saved to Realm before onSuccess, so a listener can read them from
                // there at once.
                RealmExtensionsKt.saveAll(stores)
                listener?.onSuccess()
            }
        }, {
            this@StoreService.error("error retrieving stores ${it.message}")
            listener?.onFailure()
        }))
    }

    fun submitAppointment(appointment: AppointmentToApi, listener: StoreService.Callback?) {
        val toApi = ToApi(appointment)
        // The reply's body is not read, so any response that reaches this lambda counts as
        // success.
        apiClient.submitAppointment(toApi).enqueue(callback({
                    listener?.onSuccess()
                },{
            this@StoreService.error("error retrieving stores ${it.message}")
            listener?.onFailure()
        }))
    }
}
