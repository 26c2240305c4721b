/*
 * Resolves the API, image-upload and websocket base addresses, each of which can be overridden by
 * a JVM system property.
 */
package com.example.yunshan.network

class YSUrl {
    companion object {
        private val SCHEME = "https://"
        private val UPIMGBASE = "img.example"
        private val BASE = "api.example"

        /**
         * Read once at class load, while the getters below reread their properties on every call.
         */
        public val SOCKETURL = System.getProperty("yunshan.ws", "wss://203.0.113.10:7272")

        public val  urlBuilder: String
        get() = System.getProperty("yunshan.api", SCHEME+BASE)
        public val  upImgBuilder: String
            get() = System.getProperty("yunshan.img", SCHEME+UPIMGBASE)
    }
}
