package model;

/**
 * Stand-in for UpdateAppUtils' update settings (model.UpdateConfig). The stand-in uses force (a
 * forced update has no cancel button) and the apk's save path and name; the check and notification
 * settings are kept but have no effect.
 */
public class UpdateConfig {

    private boolean force;
    private boolean checkWifi;
    private boolean needCheckMd5;
    private boolean showNotification;
    private int notifyImgRes;
    private String apkSavePath;
    private String apkSaveName;

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public void setCheckWifi(boolean checkWifi) {
        this.checkWifi = checkWifi;
    }

    public void setNeedCheckMd5(boolean needCheckMd5) {
        this.needCheckMd5 = needCheckMd5;
    }

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }

    public void setNotifyImgRes(int notifyImgRes) {
        this.notifyImgRes = notifyImgRes;
    }

    public String getApkSavePath() {
        return apkSavePath;
    }

    public String getApkSaveName() {
        return apkSaveName;
    }

    public void setApkSavePath(String apkSavePath) {
        this.apkSavePath = apkSavePath;
    }

    public void setApkSaveName(String apkSaveName) {
        this.apkSaveName = apkSaveName;
    }
}
