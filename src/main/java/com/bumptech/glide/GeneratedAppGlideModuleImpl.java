/*
 * Glide's generated module hook, routed to the app's ImageLoadingModule. Options, component
 * registration and the manifest switch are all answered by that one module instance, no module
 * classes are excluded, and request managers are built as GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.telnetro.bruynzeelkeukens.GlideRequests;
import com.telnetro.bruynzeelkeukens.ImageLoadingModule;

import java.util.Collections;
import java.util.Set;

/**
 * The registration Glide looks up by this name for the app's AppGlideModule: it hands every call to
 * ImageLoadingModule and makes Glide.with return the app's GlideRequests.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * Created once with this object, and every delegated call goes to this same instance.
     */
    private final ImageLoadingModule appGlideModule = new ImageLoadingModule();

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    /**
     * An empty set, so no module class is left out.
     */
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // Builds a new GlideRequests on each call and passes Glide's lifecycle and tree node to it
        // unchanged.
        return new RequestManagerRetriever.RequestManagerFactory() {
            @Override
            public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode) {
                return new GlideRequests(glide, lifecycle, treeNode);
            }
        };
    }
}
