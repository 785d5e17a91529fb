// Stand-in for com.youth.banner OnBannerListener (not served by any registry): Banner calls it with
// the position of the tapped page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
