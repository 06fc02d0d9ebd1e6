/*
 * Base screen that gives subclasses the BaseView feedback calls: short toasts for messages and a
 * single blocking progress dialog for loading. The dialog is built in onCreate, so the loading
 * calls work only after onCreate has run, and showLoading and cancelLoading share that one dialog.
 */
package com.mirerio.libninesquared;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity implements BaseView {
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(this, R.style.DialogAlert);
        // Neither back nor an outside tap closes the dialog, so only cancelLoading dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void showMessage(@StringRes int text) {
        showMessage(getText(text));
    }

    @Override
    public void showMessage(CharSequence msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        progressDialog.setMessage(getText(R.string.waiting));
        progressDialog.show();
    }

    @Override
    public void showLoading(CharSequence waiting) {
        progressDialog.setMessage(waiting);
        progressDialog.show();
    }

    @Override
    public void cancelLoading() {
        progressDialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
