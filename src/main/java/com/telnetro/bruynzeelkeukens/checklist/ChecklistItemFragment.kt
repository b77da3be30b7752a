/*
 * Shows one checklist question, chosen by the zero-based "position" argument, and saves the user's
 * answer. The question comes from the ChecklistItem whose stored position equals position + 1. The
 * earlier answer is read from the matching questionAnswerN field of the Dossier attributes,
 * falling back to the item's subtitle. The item's score picks radio buttons, checkboxes or a text
 * field. Every next, previous and finish tap first saves the answer, writing it to both the item
 * and the dossier, and then hands control to the host activity through NavigationCallback.
 */
package com.telnetro.bruynzeelkeukens.checklist

import android.content.Context
import android.os.Bundle
import android.support.design.widget.FloatingActionButton
import android.support.v4.app.Fragment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.telnetro.bruynzeelkeukens.data.realm.Dossier
import com.telnetro.bruynzeelkeukens.data.realm.checklist.ChecklistItem
import com.miratra.realm.RealmExtensionsKt
import nl.bruynzeel.keukenidee.R
import org.jetbrains.anko.AnkoLogger

class ChecklistItemFragment : Fragment(), AnkoLogger {

    /**
     * Zero-based index taken from the arguments. displayPosition is this value plus one and is
     * used for the item query, the dossier field mapping and the on-screen counter.
     */
    private var position = 0
    var displayPosition = 0
        private set
    /**
     * Bundle keys read in onViewCreated; the arguments must contain both, otherwise getInt returns
     * 0.
     */
    val positionKey = "position"
    val totalKey = "total"
    private var layoutInflater: LayoutInflater? = null
    private var item: ChecklistItem? = null
    private var dossierAnswer: String? = null
    /**
     * Set in onCreate by casting the host activity, so the host must implement NavigationCallback
     * or onCreate throws ClassCastException.
     */
    var navigationCallback: NavigationCallback? = null
        private set
    private var wrapContentParams: FrameLayout.LayoutParams? = null
    private var fullWidthParams: FrameLayout.LayoutParams? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationCallback = activity as NavigationCallback
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater?.inflate(R.layout.fragment_checklist_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutInflater = LayoutInflater.from(context)

        // Must run before the show and add methods below, because they pass fullWidthParams to
        // addView.
        initLayoutParams()

        position = arguments.getInt(positionKey)
        val totalCount = arguments.getInt(totalKey)

        // For example, position 0 gives displayPosition 1, and with a total of 10 the counter is
        // formatted from 1 and 10.
        displayPosition = position + 1

        view.findViewById<TextView>(R.id.navigation).text = getString(R.string.checklist_position, displayPosition, totalCount)

        if (position <= 0) {
            view.findViewById<FloatingActionButton>(R.id.previous).visibility = View.GONE
        }

        // The tenth item (position 9) swaps next for finish no matter what totalCount is.
        if (position >= 9) {
            view.findViewById<FloatingActionButton>(R.id.next).visibility = View.GONE
            view.findViewById<TextView>(R.id.finish).visibility = View.VISIBLE
        }

        view.findViewById<FloatingActionButton>(R.id.next).setOnClickListener {
            saveAnswer()
            navigationCallback?.onNextItem(position)
        }

        view.findViewById<FloatingActionButton>(R.id.previous).setOnClickListener {
            saveAnswer()
            navigationCallback?.onPreviousItem(position)
        }

        view.findViewById<TextView>(R.id.finish).setOnClickListener {
            // Stays disabled until finishChecklist reports success or failure, so a pending finish
            // cannot be started twice.
            view.findViewById<TextView>(R.id.finish).isEnabled = false
            saveAnswer()
            navigationCallback?.finishChecklist(object : ChecklistActivity.Callback {
                override fun onSuccess() {
                    view.findViewById<TextView>(R.id.finish).isEnabled = true
                }

                override fun onFailure() {
                    view.findViewById<TextView>(R.id.finish).isEnabled = true
                }
            })
        }

        // The dossier answer is loaded first so it takes precedence. Only a null or empty answer
        // falls back to the item's subtitle, which setAnswer keeps in sync.
        dossierAnswer = loadDossierAnswer()

        // If no item has this position, item stays null: title and description become null and the
        // score switch matches no branch, so no input is shown.
        item = RealmExtensionsKt.findFirstCopyWhere(ChecklistItem()) { query -> query.equalTo("position", displayPosition) }

        if (dossierAnswer.isNullOrEmpty()) {
            dossierAnswer = item?.subtitle
        }

        view.findViewById<TextView>(R.id.question).text = item?.title
        view.findViewById<TextView>(R.id.description).text = item?.comment

        // 2: radio options, 3: checkboxes, 0/1: single-/multi-line text input
        when (item?.score) {
            2 -> showRadioOptions()
            3 -> showCheckboxOptions()
            0 -> addTextInput(false)
            1 -> addTextInput(true)
        }
    }

    /**
     * Clears answers_root, then inflates without attaching so the field can be added with
     * fullWidthParams, prefilled with the loaded answer. The local view shadows Fragment.view,
     * hence this.view.
     */
    private fun addTextInput(isMultiline: Boolean) {
        view!!.findViewById<FrameLayout>(R.id.answers_root).removeAllViews()

        val layoutRes = if (isMultiline) R.layout.view_item_edit_multiline else R.layout.view_item_edit_singleline

        val view = layoutInflater?.inflate(layoutRes, this.view!!.findViewById<FrameLayout>(R.id.answers_root), false)
        view?.findViewById<TextView>(R.id.free_input)?.text = dossierAnswer
        this.view!!.findViewById<FrameLayout>(R.id.answers_root).addView(view, fullWidthParams)
    }

    /**
     * Mirrors the score switch in onViewCreated. A null item or any other score saves nothing.
     */
    private fun saveAnswer() {

        when (item?.score) {
            2 -> saveRadioAnswer()
            3 -> saveCheckboxAnswer()
            0, 1 -> saveFreeInput()
        }
    }

    private fun saveFreeInput(){
        if (view!!.findViewById<EditText>(R.id.free_input) != null) {
            setAnswer(view!!.findViewById<EditText>(R.id.free_input).text.toString())
        }
    }

    /**
     * Collects the labels of checked boxes in display order and joins them, so checking "A" and
     * "C" stores "A, C". With nothing checked, or with no options view, an empty string is stored
     * and replaces the earlier answer. Every child of the OptionsView is cast to CheckBox.
     */
    private fun saveCheckboxAnswer() {

        val checked = mutableListOf<String>()
        val checkboxesRoot = view!!.findViewById<FrameLayout>(R.id.answers_root).getChildAt(0)

        if (checkboxesRoot != null) {
            val options = checkboxesRoot as OptionsView

            for (i in 0 until options.childCount) {
                val checkBox = options.getChildAt(i) as CheckBox
                if (checkBox.isChecked) {
                    checked.add(checkBox.text.toString())
                }
            }

        }

        setAnswer(checked.joinToString(", "))
    }

    /**
     * Writes only when a button is checked (id other than -1), so an untouched group keeps the
     * earlier answer. The stored value is the button text, which RadioOptionsView later matches to
     * restore the selection.
     */
    private fun saveRadioAnswer(){
        if (view!!.findViewById<RadioGroup>(R.id.radio_group) != null && view!!.findViewById<RadioGroup>(R.id.radio_group).checkedRadioButtonId != -1) {
            setAnswer(view!!.findViewById<RadioGroup>(R.id.radio_group).findViewById<RadioButton>(
                    view!!.findViewById<RadioGroup>(R.id.radio_group).checkedRadioButtonId).text.toString())
        }
    }

    private fun initLayoutParams() {
        fullWidthParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        fullWidthParams?.gravity = Gravity.CENTER

        wrapContentParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        wrapContentParams?.gravity = Gravity.CENTER
    }

    private fun showRadioOptions() {

        if (item?.options != null && !item!!.options.isEmpty()) {
            view!!.findViewById<FrameLayout>(R.id.answers_root).removeAllViews()

            val radioOptionsView = RadioOptionsView(context)
            radioOptionsView.setOptions(item?.options!!, dossierAnswer)
            view!!.findViewById<FrameLayout>(R.id.answers_root).addView(radioOptionsView, fullWidthParams)
        }
    }

    private fun showCheckboxOptions() {

        if (item?.options != null && !item!!.options.isEmpty()) {
            view!!.findViewById<FrameLayout>(R.id.answers_root).removeAllViews()

            val optionsContainer = OptionsView(context)
            optionsContainer.showOptions(item?.options!!, dossierAnswer)
            view!!.findViewById<FrameLayout>(R.id.answers_root).addView(optionsContainer, fullWidthParams)
        }
    }

    /**
     * Maps displayPosition 1 to 10 onto questionAnswer1 to questionAnswer10. Any other position, a
     * missing Dossier or missing attributes yields null.
     */
    fun loadDossierAnswer(): String? {

        val dossier = RealmExtensionsKt.findFirst(Dossier())
        val attributes = dossier?.attributes

        return when (displayPosition) {
            1 -> attributes?.questionAnswer1
            2 -> attributes?.questionAnswer2
            3 -> attributes?.questionAnswer3
            4 -> attributes?.questionAnswer4
            5 -> attributes?.questionAnswer5
            6 -> attributes?.questionAnswer6
            7 -> attributes?.questionAnswer7
            8 -> attributes?.questionAnswer8
            9 -> attributes?.questionAnswer9
            10 -> attributes?.questionAnswer10
            else -> null
        }

    }

    /**
     * Updates the item's subtitle and upserts the item before writing the dossier, so both stores
     * hold the same answer.
     */
    fun setAnswer(answer: String) {
        item?.subtitle = answer
        item?.let { RealmExtensionsKt.upsert(it) }
        saveDossierAnswer(answer)
    }

    /**
     * A displayPosition outside 1 to 10 changes no field, but the attributes are still upserted.
     * With no Dossier, nothing is written.
     */
    fun saveDossierAnswer(answer: String) {

        val dossier = RealmExtensionsKt.findFirst(Dossier())
        val attributes = dossier?.attributes

        when (displayPosition) {
            1 -> attributes?.questionAnswer1 = answer
            2 -> attributes?.questionAnswer2 = answer
            3 -> attributes?.questionAnswer3 = answer
            4 -> attributes?.questionAnswer4 = answer
            5 -> attributes?.questionAnswer5 = answer
            6 -> attributes?.questionAnswer6 = answer
            7 -> attributes?.questionAnswer7 = answer
            8 -> attributes?.questionAnswer8 = answer
            9 -> attributes?.questionAnswer9 = answer
            10 -> attributes?.questionAnswer10 = answer
        }

        attributes?.let { RealmExtensionsKt.upsert(it) }
    }


    /**
     * Implemented by the host activity. The position passed is the zero-based index, not
     * displayPosition.
     */
    interface NavigationCallback {
        fun onNextItem(position: Int)
        fun onPreviousItem(position: Int)
        fun finishChecklist(callback: ChecklistActivity.Callback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard opened by a text answer, using the window token of answers_root,
        // so it does not stay open when this page is paused.
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view!!.findViewById<FrameLayout>(R.id.answers_root).windowToken, 0);
    }
}
