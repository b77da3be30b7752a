/*
 * Shows a closing screen whose toolbar title, heading, description, button label and photo come
 * from intent extras. IntentBuilder, reached through the static companion, writes those extras
 * under the same key strings that onCreate reads. It gives the description either as a string
 * resource id or as literal text. onCreate falls back to default strings for missing ids and shows
 * the photo only for a positive id, and the button closes the screen.
 */
package com.telnetro.bruynzeelkeukens;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cesards.cropimageview.CropImageView;

import java.util.HashMap;

import nl.bruynzeel.keukenidee.R;
import kotlin.jvm.internal.Intrinsics;

public final class DoneActivity extends BaseActivity {

    /**
     * A separate cache from BaseActivity's; since findCachedView is overridden, hideHelpIcon in
     * BaseActivity also looks up through this map.
     */
    private HashMap viewCache;

    /**
     * The keys are reassigned to the same values in the static block below; the builder and
     * onCreate both reach them through the getters.
     */
    private static String toolbarTitleResIdKey = "toolbar_title_res_id";

    private static String titleResIdKey = "title_res_id";

    private static String descriptionResIdKey = "description_res_id";

    private static String descriptionKey= "description";

    private static String ctaResIdKey = "cta_res_id";

    private static String photoDrawableResIdKey = "photo_drawable_res_id";

    /**
     * Holds the IntentBuilder that callers use to build intents for this screen.
     */
    public static final IntentBuilder companion;

    public static final String getToolbarTitleResIdKey() {
        return toolbarTitleResIdKey;
    }

    public static final String getTitleResIdKey() {
        return titleResIdKey;
    }

    public static final String getDescriptionResIdKey() {
        return descriptionResIdKey;
    }

    public static final String getDescriptionKey() {
        return descriptionKey;
    }

    public static final String getCtaResIdKey() {
        return ctaResIdKey;
    }

    public static final String getPhotoDrawableResIdKey() {
        return photoDrawableResIdKey;
    }

    @Override
    public View findCachedView(int resId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(resId);
        if (view == null) {
            view = this.findViewById(resId);
            viewCache.put(resId, view);
        }

        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout is set before any cached lookup, since lookups made earlier find nothing.
        this.setContentView(R.layout.activity_done);
        this.setSupportActionBar((Toolbar) this.findCachedView(R.id.toolbar));
        android.support.v7.app.ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // getExtras is used without a null check, so the intent must carry extras; both
        // IntentBuilder methods always add them. A missing key falls back to done_default.
        int toolbarTitleId = this.getIntent().getExtras().getInt(companion.getToolbarTitleResIdKey(), R.string.done_default);
        ((TextView) this.findCachedView(R.id.toolbar_title)).setText(toolbarTitleId);

        int titleId = this.getIntent().getExtras().getInt(companion.getTitleResIdKey(), R.string.done_default);
        ((TextView) this.findCachedView(R.id.done_title)).setText(titleId);

        // The resource id is resolved first, and a literal description then replaces it. With
        // intentWithDescription no id is written, so done_default is resolved and then overwritten
        // by the text.
        String description = this.getString(this.getIntent().getExtras().getInt(companion.getDescriptionResIdKey(), R.string.done_default));
        if (this.getIntent().getExtras().containsKey(companion.getDescriptionKey())) {
            description = this.getIntent().getExtras().getString(companion.getDescriptionKey());
        }

        TextView doneDescription = (TextView) this.findCachedView(R.id.done_description);
        AppUtils appUtils = new AppUtils();
        Intrinsics.checkExpressionValueIsNotNull(description, "description");
        // The description goes through AppUtils.fromHtmlText before it is shown.
        doneDescription.setText(appUtils.fromHtmlText(description));

        int ctaId = this.getIntent().getExtras().getInt(companion.getCtaResIdKey(), R.string.done_default_cta);
        ((Button) this.findCachedView(R.id.cta_done)).setText(ctaId);

        // getInt without a default gives 0 for an absent key, and only positive ids replace the
        // layout's image.
        int photoId = this.getIntent().getExtras().getInt(companion.getPhotoDrawableResIdKey());
        if (photoId > 0) {
            ((CropImageView) this.findCachedView(R.id.photo)).setImageResource(photoId);
        }

        // The button closes this screen, as the home button handled in BaseActivity does.
        this.findCachedView(R.id.cta_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DoneActivity.this.finish();
            }
        });

        // call for base activity
        this.hideHelpIcon();
    }

    static {
        // The marker argument is ignored; it only selects the public constructor.
        companion = new IntentBuilder(null);

        toolbarTitleResIdKey = "toolbar_title_res_id";

        titleResIdKey = "title_res_id";

        descriptionResIdKey = "description_res_id";

        descriptionKey = "description";

        ctaResIdKey = "cta_res_id";

        photoDrawableResIdKey = "photo_drawable_res_id";
    }

    public static final class IntentBuilder {
        /**
         * Writes the description as a string resource id, which onCreate resolves.
         */
        public final Intent intentWithResIds(Context context, int toolbarTitleResId, int titleResId, int descriptionResId, int ctaResId, int drawableResId) {

            Intrinsics.checkParameterIsNotNull(context, "context");

            Intent intent = new Intent(context, DoneActivity.class);

            intent.putExtra(getToolbarTitleResIdKey(), toolbarTitleResId);

            intent.putExtra(getTitleResIdKey(), titleResId);

            intent.putExtra(getDescriptionResIdKey(), descriptionResId);

            intent.putExtra(getCtaResIdKey(), ctaResId);

            intent.putExtra(getPhotoDrawableResIdKey(), drawableResId);

            return intent;
        }


        /**
         * Writes the description as literal text, which onCreate prefers over any resource id; the
         * text must not be null.
         */
        public final Intent intentWithDescription(Context context, int toolbarTitleResId, int titleResId, String description,
                                                         int ctaResId, int drawableResId) {

            Intrinsics.checkParameterIsNotNull(context, "context");

            Intrinsics.checkParameterIsNotNull(description, "description");

            Intent intent = new Intent(context, DoneActivity.class);

            intent.putExtra(getToolbarTitleResIdKey(), toolbarTitleResId);

            intent.putExtra(getTitleResIdKey(), titleResId);

            intent.putExtra(getDescriptionKey(), description);

            intent.putExtra(getCtaResIdKey(), ctaResId);

            intent.putExtra(getPhotoDrawableResIdKey(), drawableResId);

            return intent;
        }

        public final String getToolbarTitleResIdKey() {
            return DoneActivity.getToolbarTitleResIdKey();
        }

        public final String getTitleResIdKey() {
            return DoneActivity.getTitleResIdKey();
        }


        public final String getDescriptionResIdKey() {
            return DoneActivity.getDescriptionResIdKey();
        }


        public final String getDescriptionKey() {
            return DoneActivity.getDescriptionKey();
        }

        public final String getCtaResIdKey() {
            return DoneActivity.getCtaResIdKey();
        }

        public final String getPhotoDrawableResIdKey() {
            return DoneActivity.getPhotoDrawableResIdKey();
        }

        /**
         * Private, so outside code gets an instance only through the marker constructor.
         */
        private IntentBuilder() {
        }

        public IntentBuilder(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
