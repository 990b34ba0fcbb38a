// Stand-in for youth Banner's OnBannerClickListener: position is 1-based.
package com.youth.banner.listener;

public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
