/*
 * Hosts the app's main screens in one container and swaps fragments into it as navigation drawer
 * items are picked. It also keeps the user's dossier in place. onCreate injects the dependencies,
 * wires the toolbar, drawer, help and reset controls, shows the dashboard and then calls
 * ensureDossier. Every screen helper sets the toolbar title and goes through showFragment, which
 * records the tag that showHelp later reads. A reset wipes Realm, clears preferences, runs the
 * dossier check again and restarts onboarding.
 */
package com.telnetro.bruynzeelkeukens

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.NavigationView
import android.support.design.widget.Snackbar
import android.support.v4.app.Fragment
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.AlertDialog
import android.support.v7.widget.Toolbar
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.telnetro.bruynzeelkeukens.appointment.MoreInfoFragment
import com.telnetro.bruynzeelkeukens.checklist.ChecklistIntroFragment
import com.telnetro.bruynzeelkeukens.dashboard.DashboardFragment
import com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore
import com.telnetro.bruynzeelkeukens.data.realm.Dossier
import com.telnetro.bruynzeelkeukens.dossier.AnalyticsTracker
import com.telnetro.bruynzeelkeukens.dossier.DossierRepository
import com.telnetro.bruynzeelkeukens.information.InfoPageActivity
import com.telnetro.bruynzeelkeukens.inspiration.InspirationFragment
import com.telnetro.bruynzeelkeukens.mykitchenspace.MyKitchenSpaceFragment
import com.telnetro.bruynzeelkeukens.onboarding.OnboardingActivity
import io.realm.Realm
import javax.inject.Inject
import nl.bruynzeel.keukenidee.R
import org.jetbrains.anko.toast

class MainActivity: BaseActivity() {

    @Inject lateinit var preferences: PreferenceStore
    @Inject lateinit var dossierManager: DossierRepository
    @Inject lateinit var analyticsManager: AnalyticsTracker

    /**
     * Set to true only when the user taps retry after dossier creation fails, so the success toast
     * appears only for a retried creation.
     */
    var dossierPending = false
    /**
     * Rewritten by every showFragment call and read only by showHelp; it starts on the dashboard
     * tag to match the first screen shown.
     */
    private var currentFragmentTag = "DashboardFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        (application as BRKApplication).appComponent.inject(this)
        analyticsManager.trackEvent("AppStart")

        // When isOnboarding is false this starts onboarding and finishes, but finish() does not
        // end this method, so the setup below still runs.
        if (!preferences.isOnboarding) {
            startActivity(Intent(this, OnboardingActivity::class.java))
            finish()
        }

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Tablets get no menu icon, and the navigation click below does nothing on them either.
        if (!isTablet) {
            toolbar.setNavigationIcon(R.drawable.ic_menu_24dp)
        }
        supportActionBar?.setDisplayShowTitleEnabled(false)
        findViewById<TextView>(R.id.version).text = getString(R.string.menu_version, "1.2")

        toolbar.setNavigationOnClickListener { if (!isTablet) findViewById<DrawerLayout>(R.id.drawer_layout)!!.openDrawer(Gravity.START) }
        val navigationView = findViewById<NavigationView>(R.id.navigation)
        // A null tint list makes the drawer draw each menu icon in its own colours instead of a
        // single tint.
        navigationView.itemIconTintList = null
        navigationView.setNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.my_space -> showMyKitchenSpace()
                R.id.checklist -> showChecklist()
                R.id.inspiration -> showInspiration()
                R.id.more -> showMoreInfo()
                R.id.dashboard -> showDashboard(false)
                R.id.about -> startActivity(InfoPageActivity.createIntent(this, R.string.menu_about, 0))
                R.id.disclaimer -> startActivity(InfoPageActivity.createIntent(this, R.string.menu_disclaimer, 1))
            }

            // The drawer is only opened and closed on phones, matching the toolbar click handler.
            if (!isTablet) {
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.START)
            }
            // Returning true tells NavigationView the selection was handled, so the item shows as
            // selected.
            true
        }

        findViewById<ImageView>(R.id.help).setOnClickListener { showHelp() }
        findViewById<TextView>(R.id.reset).setOnClickListener { showResetDialog() }

        // Runs on every creation, so the dashboard is always the first screen after the activity
        // is created.
        showDashboard(false)
        ensureDossier()
    }

    fun showDashboard(withAnimation: Boolean) {
        setToolbarTitle(R.string.menu_dashboard)
        showFragment(Fragment.instantiate(this, DashboardFragment::class.java.name),
                "DashboardFragment", withAnimation)
    }

    fun showMyKitchenSpace() {
        setToolbarTitle(R.string.menu_my_kitchen_space)
        showFragment(Fragment.instantiate(this, MyKitchenSpaceFragment::class.java.name),
                "MyKitchenSpaceFragment")
    }

    fun showChecklist() {
        setToolbarTitle(R.string.menu_checklist)
        showFragment(Fragment.instantiate(this, ChecklistIntroFragment::class.java.name),
                "ChecklistFragment")
    }

    fun showInspiration() {
        setToolbarTitle(R.string.menu_inspiration)
        showFragment(Fragment.instantiate(this, InspirationFragment::class.java.name),
                "InspirationFragment")
    }

    fun showMoreInfo() {
        setToolbarTitle(R.string.menu_more_info)
        showFragment(Fragment.instantiate(this, MoreInfoFragment::class.java.name),
                "MoreInfoFragment")
    }

    override fun onBackPressed() {
        // A drawer open on a phone takes the back press and nothing else happens.
        if (!isTablet && findViewById<DrawerLayout>(R.id.drawer_layout)?.isDrawerOpen(Gravity.START)!!) {
            findViewById<DrawerLayout>(R.id.drawer_layout)!!.closeDrawer(Gravity.START)
            return
        }

        // Screens are shown without back stack entries by default, so back from any other screen
        // returns to the dashboard, and back from the dashboard falls through to the default
        // handling, which leaves the activity. For example: checklist, back, dashboard, back,
        // exit.
        val dashboard = supportFragmentManager.findFragmentByTag("DashboardFragment")
        if (dashboard != null) {
            //do normal backstack transaction
            super.onBackPressed()
        } else {
            //there is no dashboard, load dashboard
            showDashboard(false)
        }
    }

    private fun setToolbarTitle(titleId: Int) {
        findViewById<TextView>(R.id.toolbar_title).setText(titleId)
    }

    /**
     * Only the positive button resets; the negative button just dismisses through the shared
     * listener.
     */
    private fun showResetDialog() {
        AlertDialog.Builder(this)
                .setTitle(R.string.reset_dialog_title)
                .setMessage(R.string.reset_dialog_message)
                .setNegativeButton(R.string.reset_dialog_negative, DismissDialogListener)
                .setPositiveButton(R.string.reset_dialog_positive) { dialog, _ ->
                    dialog.dismiss()
                    resetApp()
                }
                .show()
    }

    /**
     * The finally block always runs, so preferences are cleared and onboarding restarts even if
     * the Realm wipe throws (that exception is swallowed). The Realm instance is closed before the
     * dossier check runs again, and ensureDossier runs after preferences.clear, so it sees the
     * cleared values.
     */
    fun resetApp() {
        val realm = Realm.getDefaultInstance()
        try {
            // Realm's executeTransaction hands this same instance to execute, so deleting through
            // the captured realm happens inside the transaction.
            realm.executeTransaction(RealmTransactionCallback(realm))
        } catch (e: Exception) {

        } finally {
            realm.close()
            //clean preferences
            preferences.clear(true)
            ensureDossier()
            analyticsManager.trackEvent("BeginOpnieuw")
            startActivity(Intent(this@MainActivity, OnboardingActivity::class.java))
            finish()
        }
    }

    fun showHelp() {
        // The tags here must match those passed to showFragment. The checklist screen is tagged
        // "ChecklistFragment" although it shows ChecklistIntroFragment, and an unknown tag falls
        // back to the dashboard help.
        val helpResource: Int = when (currentFragmentTag) {
            "DashboardFragment" -> R.string.help_dashboard
            "MyKitchenSpaceFragment" -> R.string.help_my_kitchen_space
            "ChecklistFragment" -> R.string.help_checklist
            "InspirationFragment" -> R.string.help_inspiration
            "MoreInfoFragment" -> R.string.help_info
            else -> R.string.help_dashboard
        }
        AppUtils().showHelpBubble(this, findViewById(R.id.root), helpResource, findViewById(R.id.help))
    }

    /**
     * With no stored dossier UUID it asks the repository to create one; otherwise it looks the
     * stored one up. Creation failure shows an indefinite snackbar whose retry calls this method
     * again. A lookup that finds nothing offers a full reset. A found dossier or a lookup error
     * leaves the screen unchanged.
     */
    private fun ensureDossier() {
        if (preferences.dossierUuid == null) {
            dossierManager.createDossier(object: DossierRepository.DossierCallback {
                override fun onError() {
                    val errorSnackbar = Snackbar.make(findViewById(R.id.root), R.string.create_dossier_error, Snackbar.LENGTH_INDEFINITE)
                    errorSnackbar.setAction(R.string.create_dossier_error_action, object: View.OnClickListener {
                        override fun onClick(view: View?) {
                            // Set before retrying so the next onSuccess confirms the retry with a
                            // toast and clears the flag.
                            dossierPending = true
                            errorSnackbar.dismiss()
                            ensureDossier()
                        }
                    })
                    errorSnackbar.show()
                }

                override fun onSuccess() {
                    if (dossierPending) {
                        dossierPending = false
                        this@MainActivity.toast(R.string.create_dossier_success)
                    }
                }
            })
        } else {
            dossierManager.fetchDossier(object: DossierRepository.DossierLookupCallback {
                override fun onFound(dossier: Dossier) {

                }

                override fun onNotFound() {
                    val notFoundSnackbar = Snackbar.make(findViewById(R.id.root), R.string.dossier_not_found_error, Snackbar.LENGTH_INDEFINITE)
                    notFoundSnackbar.setAction(R.string.dossier_not_found_error_action, object : View.OnClickListener {
                                override fun onClick(view: View?) {
                                    notFoundSnackbar.dismiss()
                                    // Resetting clears preferences and goes back to onboarding, so
                                    // the user starts over instead of keeping a UUID that does not
                                    // resolve.
                                    resetApp()
                                }
                            })
                    notFoundSnackbar.show()
                }

                override fun onError() {

                }
            })
        }
    }

    /**
     * Deletes every object in the Realm when it is run as a transaction.
     */
    private class RealmTransactionCallback(val realm: Realm): Realm.Transaction {
        override fun execute(transactionRealm: Realm?) {
            realm.deleteAll()
        }
    }

    /**
     * A single stateless instance that the reset dialog uses to just dismiss itself.
     */
    private object DismissDialogListener: DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Shortcut that neither adds to the back stack nor animates.
     */
    fun showFragment(fragment: Fragment, tag: String) {
        showFragment(fragment, tag, false, false)
    }

    /**
     * Shortcut without a back stack entry; only showDashboard uses it to pass an animation choice.
     */
    fun showFragment(fragment: Fragment, tag: String, withAnimation: Boolean) {
        showFragment(fragment, tag, false, withAnimation)
    }

    fun showFragment(fragment: Fragment, tag: String, addToBackStack: Boolean, withAnimation: Boolean) {
        // The tag is recorded before the transaction commits, so showHelp already reflects the
        // requested screen even though commit() applies it asynchronously.
        currentFragmentTag = tag
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (withAnimation) {
            // Only the enter and exit animations are set; popping a back stack entry uses no
            // custom animation.
            fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
        }
        fragmentTransaction
                .replace(R.id.root, fragment, tag)
        if (addToBackStack) {
            // The back stack entry has no name, so it can only be popped in order, not by name.
            fragmentTransaction.addToBackStack(null)
        }
        fragmentTransaction.commit()
    }

}
