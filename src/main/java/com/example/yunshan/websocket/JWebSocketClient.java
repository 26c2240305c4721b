package com.example.yunshan.websocket;

import android.util.Log;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.util.Map;

/**
 * The app's websocket client. MySocketService subclasses it once per connection and handles the
 * frames there; this base only logs the connection events, so the subclass calls super on each.
 */
public class JWebSocketClient extends WebSocketClient {

    private static final String TAG = "JWebSocketClient";

    /**
     * httpHeaders may be null (the handshake then carries no extra header); connectTimeout is in
     * milliseconds.
     */
    public JWebSocketClient(URI serverUri, Draft protocolDraft, Map<String, String> httpHeaders, int connectTimeout) {
        super(serverUri, protocolDraft, httpHeaders, connectTimeout);
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        Log.i(TAG, "onOpen()");
    }

    @Override
    public void onMessage(String message) {
        Log.i(TAG, "onMessage()");
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.i(TAG, "onClose() code=" + code + " remote=" + remote);
    }

    @Override
    public void onError(Exception ex) {
        Log.i(TAG, "onError()");
    }
}
