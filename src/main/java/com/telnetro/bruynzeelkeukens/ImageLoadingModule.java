package com.telnetro.bruynzeelkeukens;

/**
 * No overrides; all behavior comes from com.b.a.e.a_2.
 */
public final class ImageLoadingModule extends com.b.a.e.a_2 {
}
