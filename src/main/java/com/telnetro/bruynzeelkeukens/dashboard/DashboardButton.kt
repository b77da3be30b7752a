/*
 * A dashboard tile that inflates view_dashboard_button into itself and fills its title,
 * description and icon from the dashboardTitle, dashboardDescription and dashboardIcon XML
 * attributes. It can later be switched between a plain look and a done look with setState, which
 * finds the inflated icon and state_icon children by id.
 */
package com.telnetro.bruynzeelkeukens.dashboard

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.telnetro.bruynzeelkeukens.AppUtils
import nl.bruynzeel.keukenidee.R

class DashboardButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    var inflater: LayoutInflater? = null

    init {

        inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the layout's views become children of this ConstraintLayout and
        // the findViewById calls below find them.
        inflater?.inflate(R.layout.view_dashboard_button, this, true)

        val array = context.obtainStyledAttributes(attrs, R.styleable.DashboardButton, 0, 0)

        try {
            // -1 is returned when an attribute is missing, and the id is passed on unchecked, so
            // each use of this view is expected to set all three attributes.
            val titleResId = array.getResourceId(R.styleable.DashboardButton_dashboardTitle, -1)
            val descriptionResId = array.getResourceId(R.styleable.DashboardButton_dashboardDescription, -1)
            val iconResId = array.getResourceId(R.styleable.DashboardButton_dashboardIcon, -1)

            findViewById<TextView>(R.id.title).text = context.getString(titleResId)
            findViewById<TextView>(R.id.description).text = context.getString(descriptionResId)

            findViewById<ImageView>(R.id.icon).setImageResource(iconResId)
        } finally {
            // Recycling in finally releases the TypedArray even when a lookup throws.
            array.recycle()
        }

    }

    // State 0 shows the plain icon, any other state shows the done marker below it
    fun setState(state: Int) {
        if (state == 0) {
            (findViewById<ImageView>(R.id.icon).layoutParams as LinearLayout.LayoutParams).bottomMargin = 0
            findViewById<ImageView>(R.id.state_icon).visibility = View.GONE
            findViewById<ImageView>(R.id.icon).setBackgroundResource(R.drawable.circle_background)
        } else {
            (findViewById<ImageView>(R.id.icon).layoutParams as LinearLayout.LayoutParams).bottomMargin = AppUtils().dpToPx(context, -14)
            findViewById<ImageView>(R.id.state_icon).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.icon).setBackgroundResource(R.drawable.circle_background_done)
        }
    }

}
