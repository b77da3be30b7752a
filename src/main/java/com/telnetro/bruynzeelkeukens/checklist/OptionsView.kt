/*
 * Builds a vertical list of checkboxes, one per checklist option, and pre-checks those already
 * named in a stored answer. showOptions can be called again for a new question because it clears
 * the previous boxes first.
 */
package com.telnetro.bruynzeelkeukens.checklist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.LinearLayout
import com.telnetro.bruynzeelkeukens.data.realm.checklist.ChecklistOption
import nl.bruynzeel.keukenidee.R
import org.jetbrains.anko.AnkoLogger

class OptionsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), AnkoLogger {

    private var inflater: LayoutInflater? = LayoutInflater.from(context)

    init {
        orientation = LinearLayout.VERTICAL
    }

    fun showOptions(options: List<ChecklistOption>, answer: String?) {
        // A stored answer is the chosen option texts joined by comma and space, so "Oak, Steel"
        // becomes ["Oak", "Steel"] and the boxes labelled Oak and Steel start checked. A null or
        // empty answer checks none.
        val answers = if (answer.isNullOrEmpty()) ArrayList<String>() else answer!!.split(", ").map { it.trim() }
        removeAllViews()
        options.forEachIndexed { index, option ->
            val checkBox = inflater?.inflate(R.layout.view_item_checkbox, this, false) as CheckBox
            checkBox.text = option.text
            if (option.text in answers) checkBox.isChecked = true
            val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            // The last box gets no margin, so spacing only falls between boxes. The gap goes to
            // the right when horizontal and below when vertical, which init makes the default.
            if (index != options.size - 1) {
                val marginRight = resources.getDimensionPixelOffset(R.dimen.margin_16dp)
                val marginBottom = resources.getDimensionPixelOffset(R.dimen.margin_8dp)
                if (orientation == HORIZONTAL) {
                    layoutParams.setMargins(0, 0, marginRight, 0)
                } else {
                    layoutParams.setMargins(0, 0, 0, marginBottom)
                }
            }
            addView(checkBox, layoutParams)
        }
    }
}
