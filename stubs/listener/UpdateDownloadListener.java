package listener;

/**
 * Stand-in for UpdateAppUtils' download listener (listener.UpdateDownloadListener). The stand-in
 * downloads nothing; it reports that through onError when the update button is pressed.
 */
public interface UpdateDownloadListener {

    void onStart();

    void onDownload(int progress);

    void onFinish();

    void onError(Throwable e);
}
