// Stand-in for the ad library (com.torvato.lib_ad): shows no ads; a reward pop-up passes at once.
package com.torvato.lib_ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.torvato.lib_ad.inface.TargetActivityListener;

public class AdUtils {

    private static final AdUtils INSTANCE = new AdUtils();

    public static AdUtils getInstance() {
        return INSTANCE;
    }

    /** Shows nothing: the container stays empty. */
    public void loadBannerAd(Context context, ViewGroup container) {
    }

    public void destroyBannerAd() {
    }

    /** Calls the listener at once, as if the reward ad had been watched. */
    public void loadRewardVideoAdPop(Activity activity, TargetActivityListener listener) {
        listener.TargetFun();
    }
}
