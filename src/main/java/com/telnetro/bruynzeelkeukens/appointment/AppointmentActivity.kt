/*
 * Shows an appointment form where the user picks a store, a date and a gender, fills in name,
 * address and contact fields, and submits the form to the store service. onCreate injects the
 * services, starts a store fetch and builds the two popups. The store popup is filled from stores
 * copied out of Realm and sorted by title, once right away and again when the fetch succeeds.
 * Clicks on the form fields go through onClick, and DatePickerDialogFragment reports the chosen
 * date back through onDateSelected. A successful submit opens DoneActivity and finishes with
 * RESULT_OK; a failed one hides the progress view and shows a toast.
 */
package com.telnetro.bruynzeelkeukens.appointment

import android.app.Activity
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListPopupWindow

import com.telnetro.bruynzeelkeukens.AppUtils
import com.telnetro.bruynzeelkeukens.BRKApplication
import com.telnetro.bruynzeelkeukens.BaseActivity
import com.telnetro.bruynzeelkeukens.DoneActivity
import com.telnetro.bruynzeelkeukens.data.appointment.AppointmentAttributesToApi
import com.telnetro.bruynzeelkeukens.data.appointment.AppointmentDataToApi
import com.telnetro.bruynzeelkeukens.data.appointment.AppointmentToApi
import com.telnetro.bruynzeelkeukens.data.realm.Dossier
import com.telnetro.bruynzeelkeukens.data.realm.StoreAttributes
import com.telnetro.bruynzeelkeukens.dossier.AnalyticsTracker
import com.telnetro.bruynzeelkeukens.dossier.StoreService
import com.miratra.realm.RealmExtensionsKt

import io.realm.Sort

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_appointment.*

import nl.bruynzeel.keukenidee.R

import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.toast

class AppointmentActivity : BaseActivity(), View.OnClickListener, DatePickerDialogFragment.DatePickerCallback, AnkoLogger {

    @Inject
    lateinit var storeManager: StoreService
    @Inject
    lateinit var analyticsManager: AnalyticsTracker

    /**
     * Kept index-aligned with storeNames: the popup adapter shows storeNames, and a click at
     * position i reads the store at the same index from this list.
     */
    val stores = mutableListOf<StoreAttributes>()
    val storeNames = mutableListOf<String>()

    var storePopup: ListPopupWindow? = null
    var genderPopup: ListPopupWindow? = null
    /**
     * Set only by a click in the store popup; validateForm treats null as a missing store, and
     * submit sends its nid.
     */
    var selectedStore: StoreAttributes? = null
    private val datePicker = DatePickerDialogFragment()

    private var dateFormat: SimpleDateFormat? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_appointment)

        (application as BRKApplication).appComponent.inject(this)

        analyticsManager.trackEvent("KomEensLangs_Geopend")

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar_title.setText(R.string.appointment_activity_title)

        // Starts the network fetch; its success callback rebuilds the store popup from the
        // refreshed Realm data.
        loadStores()

        // The popups must exist before setupStorePopup and setupGenderPopup run, because those
        // methods configure them through safe calls that skip a null popup.
        storePopup = ListPopupWindow(this)
        genderPopup = ListPopupWindow(this)

        setupStorePopup()
        setupDateFormat()
        setupGenderPopup()

        store.setOnClickListener(this)
        date.setOnClickListener(this)
        gender.setOnClickListener(this)
        cta_plan.setOnClickListener(this)

        help.setOnClickListener {
            AppUtils().showHelpBubble(this, parent_layout, R.string.appointment_help, help)
        }
    }

    /**
     * Uses a fixed format with two-digit day and month, so a DatePicker month index of 2 and day 5
     * become "05-03-" followed by the four-digit year.
     */
    fun setupDateFormat() {
        val locale = Locale("nl", "NL")
        dateFormat = SimpleDateFormat("dd-MM-yyyy", locale)
    }

    fun setupGenderPopup() {
        val genderOptions = listOf(getString(R.string.appointment_gender_male), getString(R.string.appointment_gender_female))
        val adapter = ArrayAdapter(this, R.layout.item_list_popup, genderOptions)
        genderPopup?.setAdapter(adapter)
        genderPopup?.anchorView = gender
        genderPopup?.isModal = true

        // The position i indexes genderOptions, the same list the adapter shows, so the field gets
        // the text of the chosen row.
        genderPopup?.setOnItemClickListener { _, _, i, _ ->
            genderPopup?.dismiss()
            gender.setText(genderOptions[i])
        }
    }

    /**
     * Runs from onCreate and again from the fetch callback, so both lists are cleared first to
     * avoid listing every store twice.
     */
    fun setupStorePopup() {
        stores.clear()
        storeNames.clear()

        val fetchedStores = RealmExtensionsKt.findAllSortedCopy(StoreAttributes(), "title", Sort.ASCENDING)
        stores.addAll(fetchedStores)

        if (stores.isNotEmpty()) {
            stores.forEach { store ->
                storeNames.add(store.title!!)
            }
        } else {
            // With no stores the popup gets no adapter, anchor or listener, and showStorePopup
            // then does not show it.
            return
        }

        val adapter = ArrayAdapter(this, R.layout.item_list_popup, storeNames)
        storePopup?.setAdapter(adapter)
        storePopup?.anchorView = store
        storePopup?.isModal = true

        storePopup?.setOnItemClickListener { _, _, i, _ ->
            storePopup?.dismiss()
            selectedStore = stores[i]
            store.setText(storeNames[i])

            val storeAddress = selectedStore?.storeAddress

            // Joins the address as "line1, postal locality": address line A, postal code P and
            // locality L give "A, P L". Without an address or a first line, the field is set to
            // null.
            val finalAddressString: String? = if (storeAddress != null && storeAddress.addressLine1 != null) {
                "${storeAddress.addressLine1}, ${storeAddress.postalCode} ${storeAddress.locality}"
            } else {
                null
            }

            chosen_store.setText(finalAddressString)
            chosen_store.visibility = View.VISIBLE

            analyticsManager.trackEvent("KomEensLangs_WinkelGeselecteerd", Bundle().apply { putString("winkel", selectedStore?.title) })
        }
    }

    fun loadStores() {
        storeManager.fetchStores(object: StoreService.Callback {
            override fun onSuccess() {
                setupStorePopup()
            }

            // A failed fetch leaves the popup as it was built from the stores already in Realm.
            override fun onFailure() {}
        })
    }

    fun showStorePopup() {
        // Before any store is stored the popup has no anchor or list to show.
        if (storeNames.isNotEmpty()) storePopup?.show()
    }

    fun showDatePicker() {
        datePicker.show(supportFragmentManager, "date_time_picker_dialog")
    }

    fun showGenderPopup() {
        genderPopup?.show()
    }

    /**
     * Nothing is sent unless every required field passes validateForm; the progress view stays
     * visible until the callback reports failure or the activity finishes.
     */
    fun submit() {
        if (validateForm()) {
            progress.visibility = View.VISIBLE

            // The dossier pincode is attached only when send_dossier is checked; with no stored
            // Dossier or attributes it is null as well.
            val pincode = if (send_dossier.isChecked) {
                val dossier = RealmExtensionsKt.findFirst(Dossier())
                dossier?.attributes?.pincode
            } else {
                null
            }

            // The arguments are positional, so their order must follow the parameter order of
            // AppointmentDataToApi; prefix is sent even though validation does not require it.
            val appointmentData = AppointmentDataToApi(
                    selectedStore?.nid,
                    date.text.toString(),
                    gender.text.toString(),
                    initials.text.toString(),
                    prefix.text.toString(),
                    last_name.text.toString(),
                    street.text.toString(),
                    number.text.toString(),
                    zip.text.toString(),
                    city.text.toString(),
                    phone.text.toString(),
                    email.text.toString(),
                    pincode
            )

            val appointment = AppointmentToApi(AppointmentAttributesToApi(appointmentData))

            storeManager.submitAppointment(appointment, object: StoreService.Callback {
                override fun onSuccess() {
                    val description = getString(R.string.appointment_description_done, selectedStore?.title)
                    startActivity(DoneActivity.companion.intentWithDescription(this@AppointmentActivity, R.string.appointment_toolbar_done, R.string.appointment_title_done, description, R.string.appointment_cta_done, R.drawable.photo_appointment))

                    // RESULT_OK tells the caller that started this activity for a result that the
                    // appointment was sent.
                    setResult(Activity.RESULT_OK)
                    finish()

                    // finish only schedules teardown, so this event is still tracked, along with
                    // whether a dossier was included.
                    analyticsManager.trackEvent("KomEensLangs_FormulierVerzonden", Bundle().apply { putBoolean("metDossier", send_dossier.isChecked) })
                }

                override fun onFailure() {
                    progress.visibility = View.GONE
                    toast(R.string.appointment_error)
                }
            })
        }
    }

    /**
     * All flags are computed before any field is marked, so every invalid field is highlighted in
     * one pass instead of stopping at the first; the email flag is also true for text that does
     * not match the platform email pattern.
     */
    fun validateForm(): Boolean {
        val storeEmpty = selectedStore == null
        val dateEmpty = date.text.toString().isEmpty()
        val genderEmpty = gender.text.toString().isEmpty()
        val initialsEmpty = initials.text.toString().isEmpty()
        val lastNameEmpty = last_name.text.toString().isEmpty()
        val streetEmpty = street.text.toString().isEmpty()
        val streetNumberEmpty = number.text.toString().isEmpty()
        val zipEmpty = zip.text.toString().isEmpty()
        val cityEmpty = city.text.toString().isEmpty()
        val emailEmpty = email.text.toString().isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email.text.toString()).matches()
        val phoneEmpty = phone.text.toString().isEmpty()

        setFieldError(store, storeEmpty)
        setFieldError(date, dateEmpty)
        setFieldError(gender, genderEmpty)
        setFieldError(initials, initialsEmpty)
        setFieldError(last_name, lastNameEmpty)
        setFieldError(street, streetEmpty)
        setFieldError(number, streetNumberEmpty)
        setFieldError(zip, zipEmpty)
        setFieldError(city, cityEmpty)
        setFieldError(email, emailEmpty)
        setFieldError(phone, phoneEmpty)

        return !storeEmpty && !dateEmpty && !genderEmpty && !initialsEmpty && !lastNameEmpty && !streetEmpty && !streetNumberEmpty && !zipEmpty && !cityEmpty && !emailEmpty && !phoneEmpty
    }

    /**
     * Marks or clears an error only by swapping the background drawable; no error text is set.
     */
    fun setFieldError(editText: EditText, error: Boolean) {
        if (error) {
            editText.setBackgroundResource(R.drawable.custom_edit_background_space_error)
        } else {
            editText.setBackgroundResource(R.drawable.edit_background)
        }
    }

    override fun onClick(view: View?) {
        // Matches the clicked view by identity against the layout's views; the help button uses
        // its own listener, set in onCreate.
        when (view) {
            store -> showStorePopup()
            date -> showDatePicker()
            gender -> showGenderPopup()
            cta_plan -> submit()
        }
    }

    override fun onDateSelected(year: Int, month: Int, day: Int) {
        val selectedDate = Calendar.getInstance()
        // The month is zero-based as DatePickerDialog delivers it, which is what Calendar.set
        // expects; the time of day stays at the current time and does not affect the formatted
        // text.
        selectedDate.set(year, month, day)

        val formattedDate = dateFormat?.format(selectedDate.time)
        date.setText(formattedDate)
    }
}
