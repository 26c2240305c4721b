package model;

/**
 * Stand-in for UpdateAppUtils' dialog settings (model.UiConfig). The stand-in's plain dialog uses
 * only the cancel button text; the style, logo and title look are kept but not drawn.
 */
public class UiConfig {

    private String uiType;
    private String cancelBtnText = "暂不更新";
    private int titleTextColor;
    private int updateLogoImgRes;
    private float titleTextSize;

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }

    public String getCancelBtnText() {
        return cancelBtnText;
    }

    public void setCancelBtnText(String cancelBtnText) {
        this.cancelBtnText = cancelBtnText;
    }

    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    public void setUpdateLogoImgRes(int updateLogoImgRes) {
        this.updateLogoImgRes = updateLogoImgRes;
    }

    public void setTitleTextSize(float titleTextSize) {
        this.titleTextSize = titleTextSize;
    }
}
