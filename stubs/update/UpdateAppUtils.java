/*
 * A process-wide singleton from getInstance() collects the builder settings, and update() reads
 * them only when its posted task runs on the main thread, so a setting changed after update() but
 * before that task runs still takes effect. The dialog needs an activity recorded by the lifecycle
 * callbacks that init() registers, so without an earlier init() call, or when the application
 * context is not an Application, update() shows nothing and reports nothing. The download listener
 * is captured when the dialog is built, while the URL and target file are read when the update
 * button is pressed.
 */
package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

import listener.Md5CheckResultListener;
import listener.UpdateDownloadListener;
import model.UiConfig;
import model.UpdateConfig;

/**
 * Stand-in for UpdateAppUtils (update.UpdateAppUtils), an app-update download service that is not
 * served here. update() shows a plain AlertDialog over the activity in front, with the title and
 * content set here, an update button and (unless the update is forced) a cancel button. The update
 * button downloads apkUrl to the UpdateConfig's save path as {apkSaveName}.apk, telling the download
 * listener onStart, onDownload(percent) and onFinish (onError on a failure) on the main thread, and
 * then starts the install of that file. No MD5 check, Wi-Fi check or notification.
 */
public class UpdateAppUtils {

    private static UpdateAppUtils sInstance;
    private static WeakReference<Activity> sResumedActivity = new WeakReference<>(null);

    private String apkUrl;
    private CharSequence updateTitle;
    private CharSequence updateContent;
    private UpdateConfig updateConfig = new UpdateConfig();
    private UiConfig uiConfig = new UiConfig();
    private Md5CheckResultListener md5CheckResultListener;
    private UpdateDownloadListener updateDownloadListener;

    /** Follows the activity in front, which the dialog is shown over. */
    public static void init(Context context) {
        Context app = context.getApplicationContext();
        if (!(app instanceof Application)) return;
        ((Application) app).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                sResumedActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (sResumedActivity.get() == activity) sResumedActivity = new WeakReference<>(null);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public static synchronized UpdateAppUtils getInstance() {
        if (sInstance == null) {
            sInstance = new UpdateAppUtils();
        }
        return sInstance;
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils updateTitle(CharSequence updateTitle) {
        this.updateTitle = updateTitle;
        return this;
    }

    public UpdateAppUtils updateContent(CharSequence updateContent) {
        this.updateContent = updateContent;
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig updateConfig) {
        this.updateConfig = updateConfig;
        return this;
    }

    public UpdateAppUtils uiConfig(UiConfig uiConfig) {
        this.uiConfig = uiConfig;
        return this;
    }

    public UpdateAppUtils setMd5CheckResultListener(Md5CheckResultListener listener) {
        this.md5CheckResultListener = listener;
        return this;
    }

    public UpdateAppUtils setUpdateDownloadListener(UpdateDownloadListener listener) {
        this.updateDownloadListener = listener;
        return this;
    }

    /** Shows the update dialog on the main thread; without an activity in front nothing is shown. */
    public void update() {
        new Handler(Looper.getMainLooper()).post(() -> {
            Activity activity = sResumedActivity.get();
            if (activity == null || activity.isFinishing()) return;
            final UpdateDownloadListener listener = updateDownloadListener;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle(updateTitle)
                    .setMessage(updateContent)
                    .setCancelable(!updateConfig.isForce())
                    .setPositiveButton("立即更新", (dialog, which) -> {
                        dialog.dismiss();
                        String url = apkUrl;
                        File apk = new File(updateConfig.getApkSavePath(), updateConfig.getApkSaveName() + ".apk");
                        new Thread(() -> download(activity, url, apk, listener), "update-download").start();
                    });
            if (!updateConfig.isForce()) {
                builder.setNegativeButton(uiConfig.getCancelBtnText(), (dialog, which) -> dialog.dismiss());
            }
            builder.show();
        });
    }

    private static void download(Activity activity, String url, File apk, UpdateDownloadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> { if (listener != null) listener.onStart(); });
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            long length = connection.getContentLengthLong(), done = 0;
            apk.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    int progress = length > 0 ? (int) (done * 100 / length) : 0;
                    main.post(() -> { if (listener != null) listener.onDownload(progress); });
                }
            }
            main.post(() -> {
                if (listener != null) listener.onFinish();
                activity.startActivity(new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
            });
        } catch (IOException | RuntimeException e) {
            main.post(() -> { if (listener != null) listener.onError(e); });
        }
    }
}
