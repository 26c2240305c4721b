package listener;

/**
 * Stand-in for UpdateAppUtils' MD5 check listener (listener.Md5CheckResultListener). The stand-in
 * downloads nothing, so it never checks a file and never calls it.
 */
public interface Md5CheckResultListener {

    void onResult(boolean result);
}
