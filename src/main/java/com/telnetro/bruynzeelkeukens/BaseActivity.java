/*
 * Base for the app's screens: wraps the context for fonts and translations, fixes orientation by
 * device class, lets the home button close the screen and caches view lookups. Subclasses call
 * findCachedView after their layout is set. hideHelpIcon goes through that method, so a subclass
 * override of it is the cache actually used.
 */
package com.telnetro.bruynzeelkeukens;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import co.lokalise.android.sdk.core.LokaliseContextWrapper;

import java.util.HashMap;

import nl.bruynzeel.keukenidee.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;
import kotlin.jvm.internal.Intrinsics;

public class BaseActivity extends android.support.v7.app.AppCompatActivity {

    private boolean tablet;
    private HashMap viewCache;

    @Override
    protected void attachBaseContext(Context newBase) {

        Intrinsics.checkParameterIsNotNull(newBase, "newBase");
        // Calligraphy wraps the base context first and Lokalise wraps the result.
        super.attachBaseContext(LokaliseContextWrapper.wrap(CalligraphyContextWrapper.wrap(newBase)));
    }

    public View findCachedView(int resId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        // A missing view is stored as null, but a null hit looks it up again, so absent ids are
        // searched on every call.
        View view = (View) viewCache.get(resId);
        if (view == null) {
            view = this.findViewById(resId);
            viewCache.put(resId, view);
        }

        return view;
    }



    public BaseActivity() {
    }

    public final boolean isTablet() {
        return this.tablet;
    }

    public final void hideHelpIcon() {

        View helpIcon = this.findCachedView(R.id.help);
        if (helpIcon != null) {
            helpIcon.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Read from resources, so the value follows resource qualifiers; isTablet returns false
        // until onCreate runs.
        this.tablet = this.getResources().getBoolean(R.bool.tablet);

        if (this.tablet) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A null item compares null with the home id, so the screen does not finish.
        if (Intrinsics.areEqual(item != null ? item.getItemId() : null, android.R.id.home)) {
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }

}
