/*
 * One onboarding page: onCreate reads its page index from the "position" argument, and
 * onViewCreated uses that index to pick an image, a title and a description and bind them to
 * views. Views are found through an id-to-view cache that is built lazily and cleared in
 * onDestroyView, so a recreated view hierarchy is looked up afresh.
 */
package com.telnetro.bruynzeelkeukens.onboarding;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import nl.bruynzeel.keukenidee.R;

import java.util.HashMap;

public final class OnboardingItemFragment extends Fragment {
    /**
     * Key under which the page index is read from the argument bundle; getPositionKey exposes it
     * so code building the arguments can use the same key.
     */
    private final String positionKey;
    /**
     * Maps view id to looked-up view; null until the first findCachedView call.
     */
    private HashMap viewCache;
    private int position;

    public OnboardingItemFragment() {
        positionKey = "position";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // A missing key yields -1, not null; only a missing argument bundle reaches throwNpe. With
        // -1, getTitleRes and getImageRes fall back to their defaults.
        Integer positionArg = (arguments != null ? Integer.valueOf(arguments.getInt(positionKey, -1)) : null);
        if (positionArg == null) {
            Intrinsics.throwNpe();
        }
        this.position = positionArg.intValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater != null ? inflater.inflate(R.layout.fragment_onboarding_item, container, false) : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ImageView topImage = (ImageView) findCachedView(R.id.top_image);
        topImage.setImageResource(getImageRes());

        TextView title = (TextView) findCachedView(R.id.title);
        title.setText(getTitleRes());

        TextView description = (TextView) findCachedView(R.id.description);
        description.setText(getDescription());
    }

    /**
     * Position 2 gives menu_checklist; position 0 and any value outside 1 to 4 give app_name.
     */
    public final int getTitleRes() {
        int result = R.string.app_name;

        switch (this.position) {
            case 1:
                result = R.string.menu_my_kitchen_space;
                break;
            case 2:
                result = R.string.menu_checklist;
                break;
            case 3:
                result = R.string.menu_inspiration;
                break;
            case 4:
                result = R.string.menu_more_info;
                break;
            default:
                break;
        }

        return result;
    }

    public final String getDescription() {
        String[] descriptions = getResources().getStringArray(R.array.onboarding_descriptions);
        // Indexed directly by position, so position 4 needs an array with at least five entries.
        return descriptions[position];
    }

    /**
     * Position n from 1 to 4 gives onboarding_(n+1); position 0 and any other value give
     * onboarding_1.
     */
    public final int getImageRes() {
        int result = R.drawable.onboarding_1;

        switch (this.position) {
            case 1:
                result = R.drawable.onboarding_2;
                break;
            case 2:
                result = R.drawable.onboarding_3;
                break;
            case 3:
                result = R.drawable.onboarding_4;
                break;
            case 4:
                result = R.drawable.onboarding_5;
                break;
            default:
                break;
        }

        return result;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the hierarchy being destroyed; clearing makes the next
        // onViewCreated look up the new ones.
        clearViewCache();
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Looks up a view in the fragment's root view, caching the result by id.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            // getView is null before onCreateView returns or after the view is destroyed; nothing
            // is cached in that case.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    public final String getPositionKey() {
        return this.positionKey;
    }
}
