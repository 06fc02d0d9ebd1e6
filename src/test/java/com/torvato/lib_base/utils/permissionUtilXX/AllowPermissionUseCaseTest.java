/*
 * Tests requestWithPreviewDialogMulti, which runs its callback at once when the permissions are
 * already held and otherwise shows a confirm dialog before asking the system. setUp builds an
 * AppCompat activity and makes one such request for CAMERA whose callback adds 1 to runs. The
 * tests then confirm, refuse or cancel that dialog and count the callback runs. The callback is a
 * Kotlin function type, so each Java lambda returns Unit.INSTANCE.
 */
package com.torvato.lib_base.utils.permissionUtilXX;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class AllowPermissionUseCaseTest {

    private static final String CAMERA = Manifest.permission.CAMERA;
    private AppCompatActivity activity;
    private int runs;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() because the appcompat AlertDialog needs an AppCompat
        // theme on the activity that shows it.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        activity = controller.setup().get();
        // Robolectric grants no permissions by default, so this call shows the dialog and leaves
        // the callback waiting.
        AllowPermissionUseCase.requestWithPreviewDialogMulti(activity, Collections.singletonList(CAMERA), "t", "m",
                () -> {
                    runs++;
                    return Unit.INSTANCE;
                });
    }

    private AlertDialog dialog() {
        // The most recent dialog shown anywhere in the test, here the one opened by setUp.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Confirms the dialog and answers the system request with result. */
    private void answer(int result) {
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records the request rather than showing system UI, so the result is
        // delivered by hand with the same request code and permission list.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
    }

    @Test
    public void grantedAlreadyRunsAtOnce() {
        // Drops the dialog from setUp so the null check below can only concern the second call.
        ShadowDialog.reset();
        shadowOf(activity.getApplication()).grantPermissions(CAMERA);
        AllowPermissionUseCase.requestWithPreviewDialogMulti(activity, Collections.singletonList(CAMERA), "t", "m",
                () -> {
                    // Adding 10 instead of 1 tells this callback apart from setUp's: a total of 10
                    // means only the new one ran, and ran during the call.
                    runs += 10;
                    return Unit.INSTANCE;
                });
        assertEquals(10, runs);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void dialogThenGrantRuns() {
        assertEquals(0, runs);
        answer(PackageManager.PERMISSION_GRANTED);
        assertEquals(1, runs);
    }

    @Test
    public void refusalRunsNothing() {
        answer(PackageManager.PERMISSION_DENIED);
        assertEquals(0, runs);
    }

    @Test
    public void cancelAsksNothing() {
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancelling must not reach the system request, so no permission request is recorded at
        // all.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals(0, runs);
    }
}
