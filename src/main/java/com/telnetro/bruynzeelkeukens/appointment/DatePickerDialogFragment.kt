/*
 * Opens a date dialog preset to today's date and passes the chosen year, zero-based month and day
 * to the hosting activity through DatePickerCallback. The callback is taken from the activity in
 * onCreate, before onCreateDialog runs and before any date can be picked.
 */
package com.telnetro.bruynzeelkeukens.appointment

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.widget.DatePicker

import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.error

import java.util.Calendar

class DatePickerDialogFragment : DialogFragment(), DatePickerDialog.OnDateSetListener, AnkoLogger {

    private var callback: DatePickerCallback? = null

    interface DatePickerCallback {
        fun onDateSelected(year: Int, month: Int, day: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the activity does not implement DatePickerCallback, the failed cast is logged and
        // callback stays null, so any picked date is ignored.
        try {
            callback = activity as DatePickerCallback
        } catch (e: Exception) {
            error("Exception parsing activity to Callback: ", e)
        }
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        callback?.onDateSelected(year, month, dayOfMonth)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        return DatePickerDialog(activity, this, year, month, day)
    }
}
