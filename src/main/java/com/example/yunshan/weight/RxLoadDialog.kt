package com.example.yunshan.weight

import android.app.Dialog
import android.content.Context
import com.example.yunshan.R

/**
 * Loading dialog: a spinning RxPictureSpinView (dialog_loading) that a tap outside does not close.
 */
class RxLoadDialog(context: Context) : Dialog(context, R.style.LoadingDialog) {
    init {
        setContentView(R.layout.dialog_loading)
        setCanceledOnTouchOutside(false)
    }
}
