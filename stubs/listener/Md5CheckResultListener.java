package listener;

/**
 * Stand-in for UpdateAppUtils' MD5 check listener (listener.Md5CheckResultListener). The stand-in
 * does no MD5 check, so it never calls it.
 */
public interface Md5CheckResultListener {

    void onResult(boolean result);
}
