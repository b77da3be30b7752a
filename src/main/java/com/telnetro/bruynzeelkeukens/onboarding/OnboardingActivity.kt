/*
 * Runs a five-page onboarding pager with a page indicator. A tappable swipe hint advances one
 * page, and a skip button appears only on the last page. The pager's page-change listener keeps
 * currentPage, the hint text and the skip button in step with the selected page. The hint's click
 * handler reads currentPage to move on. Pressing skip stores that onboarding is done, closes this
 * screen and opens MainActivity.
 */
package com.telnetro.bruynzeelkeukens.onboarding

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.View
import com.telnetro.bruynzeelkeukens.BRKApplication
import com.telnetro.bruynzeelkeukens.BaseActivity
import com.telnetro.bruynzeelkeukens.MainActivity
import com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore
import kotlinx.android.synthetic.main.activity_onboarding.*
import nl.bruynzeel.keukenidee.R
import org.jetbrains.anko.AnkoLogger
import javax.inject.Inject

class OnboardingActivity : BaseActivity(), AnkoLogger {

    @Inject
    lateinit var preferences : PreferenceStore
    /**
     * Mirrors the pager's selected page and is updated only in onPageSelected; the swipe hint uses
     * it to find the next page.
     */
    var currentPage : Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        (application as BRKApplication).appComponent.inject(this)

        with(viewpager) {
            adapter = OnboardingPagerAdapter()
        }
        indicator.setViewPager(viewpager)
        // Sets the hint for page 0. updateSkipButton is not called here, so the skip button starts
        // with whatever visibility the layout gives it.
        updateSwipeText(0)
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                updateSwipeText(position)
                updateSkipButton(position)
                currentPage = position
            }
        })
        cta_skip.setOnClickListener {
            // The flag is stored before this activity finishes and MainActivity starts.
            preferences.setOnboarding(true)
            this.finish()
            this.startActivity(Intent(this, MainActivity::class.java))
        }
        swipe_text.setOnClickListener {
            val newItem = currentPage + 1
            val size = viewpager.adapter.count
            // Keeps the target inside the pager. From page 3 of 0–4 the target 4 is accepted; from
            // page 4 the target 5 is ignored, though the hint is hidden there anyway.
            if (newItem <= size - 1) {
                viewpager.currentItem = newItem
            }
        }
    }

    /**
     * getItem builds a new fragment whose only argument is its position under
     * fragment.positionKey. FragmentPagerAdapter calls getItem only when it holds no fragment for
     * that position.
     */
    inner class OnboardingPagerAdapter : FragmentPagerAdapter(supportFragmentManager) {
        override fun getItem(position: Int): Fragment {
            val fragment = OnboardingItemFragment()
            val args = Bundle()
            args.putInt(fragment.positionKey, position)
            fragment.arguments = args
            return fragment
        }

        override fun getCount(): Int {
            return 5
        }
    }

    /**
     * With 5 pages, the skip button shows only at position 4.
     */
    fun updateSkipButton(position: Int) {
        val size = viewpager.adapter.count
        if ( position == size-1 ) {
            cta_skip.visibility = View.VISIBLE
        } else {
            cta_skip.visibility = View.GONE
        }
    }

    /**
     * The hint is hidden on the last page. Every other page uses the string-array entry at its own
     * index, so the array needs at least count − 1 = 4 entries.
     */
    fun updateSwipeText(position: Int) {
        val size = viewpager.adapter.count
        if ( position == size-1) {
            swipe_text.visibility = View.GONE
        } else {
            swipe_text.visibility = View.VISIBLE
            swipe_text.text =
                    resources.getStringArray(R.array.onboarding_swipe_texts)[position]
        }
    }
}
