package com.telnetro.bruynzeelkeukens;

/**
 * No overrides; all behavior comes from AppGlideModule.
 */
public final class ImageLoadingModule extends com.bumptech.glide.module.AppGlideModule {
}
