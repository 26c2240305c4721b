package listener;

/**
 * Stand-in for UpdateAppUtils' download listener (listener.UpdateDownloadListener), told of the
 * download's start, progress in percent, end or failure.
 */
public interface UpdateDownloadListener {

    void onStart();

    void onDownload(int progress);

    void onFinish();

    void onError(Throwable e);
}
