/*
 * Runs a ten-question checklist as swipeable pages, seeding the questions into Realm on first use
 * and opening at the first one without an answer. ChecklistItemFragment pages report back through
 * NavigationCallback to move the pager or to finish the checklist. Finishing hands the saved
 * answers to ChecklistSetup.submit, which sends them to the API. The activity then shows a
 * DoneActivity screen and closes with RESULT_OK, or shows an error toast and stays open. Page
 * changes drive both the progress bar and one analytics event per question.
 */
package com.telnetro.bruynzeelkeukens.checklist

import android.app.Activity
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.Toast
import com.telnetro.bruynzeelkeukens.AppUtils
import com.telnetro.bruynzeelkeukens.BRKApplication
import com.telnetro.bruynzeelkeukens.BaseActivity
import com.telnetro.bruynzeelkeukens.DoneActivity
import com.telnetro.bruynzeelkeukens.data.ApiService
import com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore
import com.telnetro.bruynzeelkeukens.data.realm.checklist.ChecklistItem
import com.telnetro.bruynzeelkeukens.dossier.AnalyticsTracker
import com.telnetro.bruynzeelkeukens.dossier.ChecklistSetup
import com.miratra.realm.RealmExtensionsKt
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_checklist.*
import nl.bruynzeel.keukenidee.R
import org.jetbrains.anko.AnkoLogger

class ChecklistActivity : BaseActivity(), ChecklistItemFragment.NavigationCallback, AnkoLogger {

    @Inject
    lateinit var apiClient: ApiService

    @Inject
    lateinit var preferences: PreferenceStore

    @Inject
    lateinit var analyticsManager: AnalyticsTracker

    /**
     * Number of pages, and also the progress step per page: page index 3 sets the progress
     * indicator to 10 * (3 + 1) = 40.
     */
    val questionCount = 10

    /**
     * Passed into finishChecklist so the calling page hears whether the submit succeeded or
     * failed.
     */
    interface Callback {
        fun onSuccess()
        fun onFailure()
    }

    /**
     * An answer is held in subtitle, so the first item whose subtitle is null or empty is the
     * first unanswered question. Item positions start at 1 while pager pages start at 0, hence the
     * minus one. If every item is answered, the pager is left where it is.
     */
    private fun showFirstUnanswered() {
        val item = RealmExtensionsKt.findFirstWhere(ChecklistItem()) { query ->
            query.isNull("subtitle").or().equalTo("subtitle", "")
        }
        if (item != null) {
            val i = item.position - 1
            pager.setCurrentItem(i, false)
            // Setting page 0 while the pager is already on page 0 does not fire onPageSelected, so
            // the first question's event is tracked here directly.
            if (i == 0) analyticsManager.trackEvent("Voorbereiding_Vraag_1")
        }
    }

    /**
     * The progress view stays visible for the whole network call, and both outcomes hide it again.
     */
    override fun finishChecklist(callback: Callback) {
        progress.visibility = View.VISIBLE
        val setup = ChecklistSetup(this@ChecklistActivity)
        setup.submit(apiClient, preferences, object : ChecklistSetup.Listener {
            override fun onSuccess() {
                progress.visibility = View.GONE
                startActivity(DoneActivity.companion.intentWithResIds(this@ChecklistActivity,
                        R.string.checklist_done_activity_title,
                        R.string.checklist_done_title,
                        R.string.checklist_done_description,
                        R.string.checklist_done_cta,
                        0))
                // The caller is told before this activity finishes, and RESULT_OK lets the
                // activity that started the checklist see that it was completed.
                callback.onSuccess()
                setResult(Activity.RESULT_OK)
                finish()
                analyticsManager.trackEvent("Voorbereiding_Afgerond")
            }

            override fun onFailure() {
                progress.visibility = View.GONE
                Toast.makeText(this@ChecklistActivity,
                        R.string.checklist_api_error,
                        Toast.LENGTH_LONG).show()
                callback.onFailure()
            }
        })
    }

    override fun onNextItem(position: Int) {
        pager.setCurrentItem(position + 1, true)
    }

    override fun onPreviousItem(position: Int) {
        pager.setCurrentItem(position - 1, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_checklist)
        (application as BRKApplication).appComponent.inject(this@ChecklistActivity)
        // Show toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar_title.setText(R.string.checklist_activity_title)
        // The injection above must run before this line, because analyticsManager is a lateinit
        // field that only injection fills.
        analyticsManager.trackEvent("Voorbereiding_Start")

        pager.adapter = QuestionPagerAdapter()
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                val progress = questionCount * (position + 1)
                progress_indicator.progress = progress
                val event = "Voorbereiding_Vraag_" + (position + 1)
                analyticsManager.trackEvent(event)
            }
        })
        // Seeding must happen before showFirstUnanswered, so that on an empty database the ten
        // items exist when the first unanswered one is looked up.
        if (RealmExtensionsKt.findAllCopy(ChecklistItem()).isEmpty()) ChecklistSetup(this@ChecklistActivity).seedItems()
        showFirstUnanswered()
        help.setOnClickListener {
            AppUtils().showHelpBubble(this,
                    parent_layout,
                    R.string.checklist_help,
                    help)
        }
    }

    inner class QuestionPagerAdapter : FragmentPagerAdapter(supportFragmentManager) {

        /**
         * Each page gets a new fragment, told its zero-based position and the page total (count,
         * which is questionCount).
         */
        override fun getItem(position: Int): Fragment {
            val fragment = ChecklistItemFragment()
            val bundle = Bundle()
            bundle.putInt(fragment.positionKey, position)
            bundle.putInt(fragment.totalKey, count)
            fragment.arguments = bundle
            return fragment
        }

        override fun getCount(): Int = questionCount

    }

}
