// Stand-in for the ad library's (com.torvato.lib_ad) callback run once a reward ad is done.
package com.torvato.lib_ad.inface;

public interface TargetActivityListener {
    void TargetFun();
}
