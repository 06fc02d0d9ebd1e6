/*
 * Checks a set of runtime permissions and, if any is missing, shows an explanatory dialog whose OK
 * button starts the system request. The fragment overload resolves its activity and delegates. The
 * request registers a launcher under a fresh key, launches it, and unregisters it from inside its
 * own result callback.
 */
package com.torvato.lib_base.utils.permissionUtilXX;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks for runtime permissions after a dialog explains why. onGranted runs once every permission
 * is granted; a refusal or a cancelled dialog runs nothing.
 */
public class AllowPermissionUseCase {

    /**
     * Incremented on each request so every registry key is distinct, e.g. permissions_0 and then
     * permissions_1.
     */
    private static int sRequestCount;

    public static void requestWithPreviewDialogMulti(Fragment fragment, List<String> permissions,
                                                     String title, String message, Function0<Unit> onGranted) {
        requestWithPreviewDialogMulti(fragment.requireActivity(), permissions, title, message, onGranted);
    }

    public static void requestWithPreviewDialogMulti(FragmentActivity activity, List<String> permissions,
                                                     String title, String message, Function0<Unit> onGranted) {
        boolean granted = true;
        for (String permission : permissions) {
            // The non-short-circuit &= checks every entry and stays true only if all are granted,
            // so an empty list counts as granted.
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            onGranted.invoke();
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        ask(activity, permissions.toArray(new String[0]), onGranted))
                .show();
    }

    /** Registers a one-off launcher on the activity's registry, so it works after onStart too. */
    private static void ask(FragmentActivity activity, String[] permissions, Function0<Unit> onGranted) {
        // The holder lets the callback reach the launcher that register returns, which does not
        // exist yet when the lambda is created.
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(activity.getActivityResultRegistry().register("permissions_" + sRequestCount++,
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher.get().unregister();
                    // An empty result, as from a cancelled request, or any refusal leaves
                    // onGranted uncalled.
                    if (!result.isEmpty() && !result.containsValue(false)) {
                        onGranted.invoke();
                    }
                }));
        launcher.get().launch(permissions);
    }
}
