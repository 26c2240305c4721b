/*
 * A capture screen that hands a ZXing CaptureManager the activity's barcode view and forwards its
 * lifecycle, state saving, permission results and key presses to that manager, so the manager can
 * run the camera, survive recreation and finish with the scanned text. The manager is created in
 * onCreate, and each later override dereferences it with !!, so they depend on onCreate having run
 * first.
 */
package com.example.yunshan.ui.message.activity

import android.os.Bundle
import android.view.KeyEvent
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.databinding.ActivityScanZxingBinding
import com.journeyapps.barcodescanner.CaptureManager

/**
 * 扫一扫：自定义扫码界面，由 MessagePopupWindow 通过 ScanOptions.setCaptureActivity 启动。
 * CaptureManager reads the ScanOptions from the intent and returns the decoded text to the
 * caller's ScanContract launcher (ScanIntentResult.contents), then finishes this screen.
 */
class ScanZXingActivity : BaseActivity<ActivityScanZxingBinding>() {

    private var capture: CaptureManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // BaseActivity.onCreate has set the content view, so the barcode view exists here.
        capture = CaptureManager(this, mBinding!!.barcodeView)
        // initializeFromIntent reads the scan options and any saved state, and must run before
        // decode starts waiting for a barcode.
        capture!!.initializeFromIntent(intent, savedInstanceState)
        capture!!.decode()
    }

    override fun initData() {
        mBinding!!.rxTitleBar.titleTv.text = "扫一扫"
    }

    override fun initEvent() {
    }

    override fun onResume() {
        super.onResume()
        // The camera preview follows the activity: it is resumed here and paused in onPause, so
        // the camera is not held while the screen is hidden.
        capture!!.onResume()
    }

    override fun onPause() {
        super.onPause()
        capture!!.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture!!.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The manager writes its own state into the same bundle that initializeFromIntent later
        // receives as savedInstanceState.
        capture!!.onSaveInstanceState(outState)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes on the answer to any camera permission request the manager made while opening the
        // camera.
        capture!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The barcode view sees each key first; a key it consumes goes no further, and any other
        // falls through to the default handling.
        return mBinding!!.barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityScanZxingBinding {
        return ActivityScanZxingBinding.inflate(layoutInflater)
    }
}
