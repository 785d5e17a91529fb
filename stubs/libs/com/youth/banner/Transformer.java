// Stand-in for com.youth.banner Transformer (not served by any registry): the one page animation
// this app's callers pass to Banner.setBannerAnimation.
package com.youth.banner;

public final class Transformer {
    /** The ViewPager's own slide. */
    public static final int Default = 0;

    private Transformer() {
    }
}
