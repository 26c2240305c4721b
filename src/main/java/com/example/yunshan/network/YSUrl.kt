package com.example.yunshan.network

class YSUrl {
    companion object {
        private val SCHEME = "https://"
        private val UPIMGBASE = "img.example"
        private val BASE = "api.example"

        public val SOCKETURL = "ws://203.0.113.10:7272"

        public val  urlBuilder: String
        get() = SCHEME+BASE
        public val  upImgBuilder: String
            get() = SCHEME+UPIMGBASE
    }
}
