/*
 * Collects permission names, then in request checks them against the manifest, skips those already
 * held, and asks for the rest in at most two stages: the system runtime dialog, then the
 * all-files-access settings page if that permission is still missing. Each stage registers a
 * one-shot launcher on the activity's result registry under a fresh key and unregisters it when
 * its result arrives. The final report checks every collected permission again, so it reflects
 * grants made by any route.
 */
package com.example.yunshan.utils.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runtime permission request: with(activity).permission(...).request(callback).
 * Every permission must be declared in the manifest, or ManifestRegisterException is thrown.
 * The callback gets onGranted(granted, allGranted) when at least one is granted and
 * onDenied(denied, doNotAskAgain) when any is refused. MANAGE_EXTERNAL_STORAGE is asked for through
 * its settings page on Android 11 and up, and stands for read and write storage below that.
 * The activity must be a ComponentActivity (all screens are).
 */
public final class YSPermissions {

    /**
     * Shared by all instances, so no two launchers registered by this class get the same key, even
     * with several requests pending at once.
     */
    private static final AtomicInteger sNextKey = new AtomicInteger();

    private final Activity mActivity;
    /**
     * Keeps insertion order without duplicates; deliver reports the permissions in this order.
     */
    private final List<String> mPermissions = new ArrayList<>();

    private YSPermissions(Activity activity) {
        mActivity = activity;
    }

    public static YSPermissions with(Activity activity) {
        return new YSPermissions(activity);
    }

    public YSPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                    && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                // For example, permission(MANAGE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE) below
                // Android 11 leaves the list as READ, WRITE, each once.
                add(Manifest.permission.READ_EXTERNAL_STORAGE);
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                add(permission);
            }
        }
        return this;
    }

    private void add(String permission) {
        if (!mPermissions.contains(permission)) {
            mPermissions.add(permission);
        }
    }

    public void request(OnPermissionCallback callback) {
        // Runs before anything is asked, so an undeclared permission throws here and the callback
        // is never called.
        checkManifest();
        List<String> runtime = new ArrayList<>();
        boolean manageStorage = false;
        for (String permission : mPermissions) {
            if (isGranted(permission)) {
                continue;
            }
            if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                manageStorage = true;
            } else {
                runtime.add(permission);
            }
        }
        // When everything is already held, the callback runs synchronously, before request
        // returns.
        if (runtime.isEmpty() && !manageStorage) {
            deliver(callback);
            return;
        }
        final boolean askManageStorage = manageStorage;
        // Only all-files access is missing, so the runtime dialog is skipped.
        if (runtime.isEmpty()) {
            requestManageStorage(callback);
            return;
        }
        ComponentActivity activity = (ComponentActivity) mActivity;
        // The callback must unregister its own launcher, which does not exist yet when the lambda
        // is built; this one-slot array is filled right after register returns and before launch,
        // so it is set by the time a result arrives.
        final ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
        // The keyed register without a LifecycleOwner can be called at any point in the lifecycle,
        // but the launcher it returns is not tied to that lifecycle and has to be unregistered by
        // hand, which the result callback does.
        ActivityResultLauncher<String[]> launcher = activity.getActivityResultRegistry().register(
                "YSPermissions#" + sNextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    // Frees the key at once; the result map is not read because deliver checks
                    // each permission again itself.
                    holder[0].unregister();
                    // The settings page opens only after the dialog has closed, so the two never
                    // overlap; askManageStorage is a final copy because the lambda cannot capture
                    // the reassigned manageStorage.
                    if (askManageStorage) {
                        requestManageStorage(callback);
                    } else {
                        deliver(callback);
                    }
                });
        holder[0] = launcher;
        launcher.launch(runtime.toArray(new String[0]));
    }

    /**
     * Opens the all-files-access settings page and reports once the user comes back from it.
     */
    private void requestManageStorage(OnPermissionCallback callback) {
        ComponentActivity activity = (ComponentActivity) mActivity;
        // The package uri opens this app's own entry rather than the list of all apps.
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.parse("package:" + mActivity.getPackageName()));
        final ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<Intent> launcher = activity.getActivityResultRegistry().register(
                "YSPermissions#" + sNextKey.getAndIncrement(),
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // The result the settings page returns is not read; deliver asks
                    // isExternalStorageManager afresh.
                    holder[0].unregister();
                    deliver(callback);
                });
        holder[0] = launcher;
        launcher.launch(intent);
    }

    private void deliver(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : mPermissions) {
            if (isGranted(permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        // Both callbacks can fire for one request: with CAMERA granted and RECORD_AUDIO refused,
        // onGranted([CAMERA], false) runs, then onDenied([RECORD_AUDIO], ...).
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean doNotAskAgain = false;
            for (String permission : denied) {
                // shouldShowRequestPermissionRationale is false after a refusal with don't ask
                // again, so one such permission sets the flag for the whole call; all-files access
                // has no rationale state and is left out.
                if (!Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission)) {
                    doNotAskAgain = true;
                }
            }
            callback.onDenied(denied, doNotAskAgain);
        }
    }

    private boolean isGranted(String permission) {
        // permission() never keeps this name below Android 11, so this branch is only reached from
        // Android 11 up.
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            // The primary external storage, as in Environment.isExternalStorageManager().
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    && Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
        }
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void checkManifest() {
        String[] requested = null;
        try {
            PackageInfo info = mActivity.getPackageManager()
                    .getPackageInfo(mActivity.getPackageName(), PackageManager.GET_PERMISSIONS);
            requested = info.requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Missing package info, or an app with no declared permissions, throws the no-argument
        // form before any name is checked.
        if (requested == null || requested.length == 0) {
            throw new ManifestRegisterException();
        }
        List<String> declared = Arrays.asList(requested);
        // Checked after the substitution in permission(), so below Android 11 the two storage
        // permissions, not all-files access, must be declared.
        for (String permission : mPermissions) {
            if (!declared.contains(permission)) {
                throw new ManifestRegisterException(permission);
            }
        }
    }
}
