/*
 * Feedback calls a screen offers: messages by resource id or by text, and showing or hiding a
 * loading indicator.
 */
package com.mirerio.libninesquared;

import androidx.annotation.StringRes;

public interface BaseView {
    void showMessage(@StringRes int text);
    void showMessage(CharSequence msg);
    void showLoading();
    void showLoading(CharSequence tip);
    void cancelLoading();
}
