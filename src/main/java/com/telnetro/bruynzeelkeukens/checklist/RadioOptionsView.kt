/*
 * Compound view that inflates a RadioGroup and fills it with one RadioButton per checklist option.
 * When an option's text equals the saved answer, that button is checked. Exactly two options are
 * laid out side by side; other counts keep the orientation set in the layout. Spacing goes after
 * every button except the last: a right margin when the buttons are in a row, a bottom margin when
 * they are stacked.
 */
package com.telnetro.bruynzeelkeukens.checklist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.telnetro.bruynzeelkeukens.data.realm.checklist.ChecklistOption
import nl.bruynzeel.keukenidee.R
import org.jetbrains.anko.AnkoLogger

class RadioOptionsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), AnkoLogger {

    private var layoutInflater: LayoutInflater? = LayoutInflater.from(context)

    init {
        // attachToRoot is true, so the inflated RadioGroup becomes a child of this view and
        // findViewById(R.id.radio_group) can find it.
        layoutInflater?.inflate(R.layout.view_checklist_radio_buttons, this, true)
    }

    fun setOptions(options: List<ChecklistOption>, itemAnswer: String?) {

        // Clearing first makes a repeated setOptions call replace the buttons instead of appending
        // to them.
        findViewById<RadioGroup>(R.id.radio_group).removeAllViews()

        if (options.size == 2) {
            findViewById<RadioGroup>(R.id.radio_group).orientation = LinearLayout.HORIZONTAL
        }

        // -1 means no selection in RadioGroup; if no option matches, check(-1) leaves every button
        // unchecked.
        var checkedId = -1

        options.forEachIndexed { index, option ->
            val radioButton = layoutInflater?.inflate(R.layout.view_item_radio_button, this, false) as RadioButton
            radioButton.text = option.text

            var params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            val marginRight = context.resources.getDimensionPixelOffset(R.dimen.margin_16dp)
            val marginBottom = context.resources.getDimensionPixelOffset(R.dimen.margin_8dp)

            // For example, with three stacked options, indices 0 and 1 get margin_8dp below them
            // and index 2 gets no margin.
            if (index != options.size - 1) {
                if(findViewById<RadioGroup>(R.id.radio_group).orientation == LinearLayout.HORIZONTAL) {
                    params.setMargins(0,0, marginRight, 0)
                } else {
                    params.setMargins(0,0, 0, marginBottom)
                }
            }

            findViewById<RadioGroup>(R.id.radio_group).addView(radioButton, params)

            // A later option with the same text overwrites an earlier match, so the last matching
            // button is checked. A null or empty answer never matches.
            checkedId = if (!itemAnswer.isNullOrEmpty() && option.text == itemAnswer) {
                radioButton.id
            } else {
                checkedId
            }
        }

        // Runs after all buttons are added, because check needs the id to belong to a button
        // already in the group.
        findViewById<RadioGroup>(R.id.radio_group).check(checkedId)
    }
}
