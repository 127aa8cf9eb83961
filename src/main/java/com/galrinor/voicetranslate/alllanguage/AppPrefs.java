/*
 * Wraps one private SharedPreferences file, named by USER_PREFS, behind typed getters and setters
 * for a fixed set of keys. Key names live in fields, and each getter reads the stored value or a
 * default. Each setter writes through the one editor made in the constructor and commits at once.
 * Most values are strings that default to an empty string when absent; the first-launch flag is
 * the only boolean, and it defaults to true. Instances built from any Context in the app open the
 * same named file, so a value written through one is seen by another.
 */
package com.galrinor.voicetranslate.alllanguage;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {
    /**
     * This string is the preference key behind isRatingDialog, not a stored value, so the rating
     * flag is saved under this literal name.
     */
    public static final String RATING_DIALOG_KEY = "true";
    /**
     * Key for the boolean first-launch flag, read only through getBoolean; unlike the other keys
     * it is a private constant rather than an instance field.
     */
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    /**
     * Name of the preferences file; changing it points every instance at a different file, so
     * values saved under the old name would no longer be read.
     */
    public static final String USER_PREFS = "USER PREFS";
    /**
     * Each key field below holds the literal key passed to the preferences, so renaming a value
     * moves where that setting is stored and leaves data saved under the old key behind.
     */
    public String BIT128 = "BIT128";
    public String BokehURL = "BokehURL";
    public String CategoryName = "CategoryName";
    public String ColorSplashURL = "ColorSplashURL";
    public String CreativeURL = "CreativeURL";
    public String DownloadCNT = "DownloadCNT";
    public String DownloadURL = "DownloadURL";
    public String FileName = "FileName";
    public String FrameId = "FrameId";
    public String FrameName = "FrameName";
    public String FrameType = "FrameType";
    public String LensFlairURL = "LensFlairURL";
    public String LightLikesURL = "LightLikesURL";
    public String LovePhoto = "LovePhoto";
    public String PhotoEffectURL = "PhotoEffectURL";
    public String PhotoFilterURL = "PhotoFilterURL";
    public String PipId = "PipId";
    /**
     * Package-private, unlike its neighbours, but used the same way as the key for getPipName and
     * setPipName.
     */
    String PipName = "PipName";
    public String ShimmerURL = "ShimmerURL";
    public String TypoURL = "TypoURL";
    public String WaterURL = "WaterURL";
    public String currentNoOfImages = "currentNoOfImages";
    public String isFirstTimeLoading = "isFirstTimeLoading";
    public String isRatingDialog = RATING_DIALOG_KEY;
    public String isTutorialDialog = "isTutorialDialog";
    public String setIsPermission = "setIsPermission";

    public String isFirstTime = "isFirstTime";
    /**
     * Both are set once per instance in the constructor; every setter on the same instance reuses
     * this editor.
     */
    public SharedPreferences appSharedPref;
    public SharedPreferences.Editor prefEditor;

    public AppPrefs(Context context) {
        // Only this app can read the file.
        this.appSharedPref = context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        // One editor shared by all setters; since each setter commits straight away, nothing stays
        // pending between calls.
        this.prefEditor = this.appSharedPref.edit();
    }

    public String getisFirstTime() {
        // Returns an empty string when nothing has been stored under this key.
        return this.appSharedPref.getString(this.isFirstTime, "");
    }

    public void setisFirstTime(String str) {
        // commit writes synchronously, so the value is saved before the setter returns.
        this.prefEditor.putString(this.isFirstTime, str).commit();
    }




    /**
     * The put and commit are split over two statements here but behave the same as the chained
     * calls in the string setters.
     */
    public void setFirstTimeLaunch(boolean z) {
        this.prefEditor.putBoolean(IS_FIRST_TIME_LAUNCH, z);
        this.prefEditor.commit();
    }

    public boolean isFirstTimeLaunch() {
        // Defaults to true, so a fresh install reports a first launch until
        // setFirstTimeLaunch(false) is committed.
        return this.appSharedPref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }

    public String getFrameId() {
        return this.appSharedPref.getString(this.FrameId, "");
    }

    public void setFrameId(String str) {
        this.prefEditor.putString(this.FrameId, str).commit();
    }

    public String getIsPermission() {
        // The field named setIsPermission holds the key string; this getter and its setter both
        // use it.
        return this.appSharedPref.getString(this.setIsPermission, "");
    }

    public void setIsPermission(String str) {
        this.prefEditor.putString(this.setIsPermission, str).commit();
    }

    public String getcurrentNoOfImages() {
        // Counts are kept as strings, for example "3", so callers must parse them; an unset value
        // comes back as an empty string, which Integer.parseInt rejects with
        // NumberFormatException.
        return this.appSharedPref.getString(this.currentNoOfImages, "");
    }

    public void setcurrentNoOfImages(String str) {
        this.prefEditor.putString(this.currentNoOfImages, str).commit();
    }

    public String getWaterURL() {
        return this.appSharedPref.getString(this.WaterURL, "");
    }

    public void setWaterURL(String str) {
        this.prefEditor.putString(this.WaterURL, str).commit();
    }

    public String getFrameType() {
        return this.appSharedPref.getString(this.FrameType, "");
    }

    public void setFrameType(String str) {
        this.prefEditor.putString(this.FrameType, str).commit();
    }

    public String getFrameName() {
        return this.appSharedPref.getString(this.FrameName, "");
    }

    public void setFrameName(String str) {
        this.prefEditor.putString(this.FrameName, str).commit();
    }

    public String getLovePhoto() {
        return this.appSharedPref.getString(this.LovePhoto, "");
    }

    public void setLovePhoto(String str) {
        this.prefEditor.putString(this.LovePhoto, str).commit();
    }

    public String getShimmerURL() {
        return this.appSharedPref.getString(this.ShimmerURL, "");
    }

    public void setShimmerURL(String str) {
        this.prefEditor.putString(this.ShimmerURL, str).commit();
    }

    public String getDownloadCNT() {
        // Same string storage as the image count: a value such as "12" must be parsed by the
        // caller, and an unset value is empty.
        return this.appSharedPref.getString(this.DownloadCNT, "");
    }

    public void setDownloadCNT(String str) {
        this.prefEditor.putString(this.DownloadCNT, str).commit();
    }

    public String getCategoryName() {
        return this.appSharedPref.getString(this.CategoryName, "");
    }

    public void setCategoryName(String str) {
        this.prefEditor.putString(this.CategoryName, str).commit();
    }

    public String getTypoURL() {
        return this.appSharedPref.getString(this.TypoURL, "");
    }

    public void setTypoURL(String str) {
        this.prefEditor.putString(this.TypoURL, str).commit();
    }

    public String getColorSplashURL() {
        return this.appSharedPref.getString(this.ColorSplashURL, "");
    }

    public void setColorSplashURL(String str) {
        this.prefEditor.putString(this.ColorSplashURL, str).commit();
    }

    public String getPipId() {
        return this.appSharedPref.getString(this.PipId, "");
    }

    public void setPipId(String str) {
        this.prefEditor.putString(this.PipId, str).commit();
    }

    public String getLightLikesURL() {
        return this.appSharedPref.getString(this.LightLikesURL, "");
    }

    public void setLightLikesURL(String str) {
        this.prefEditor.putString(this.LightLikesURL, str).commit();
    }

    public String getLensFlairURL() {
        return this.appSharedPref.getString(this.LensFlairURL, "");
    }

    public void setLensFlairURL(String str) {
        this.prefEditor.putString(this.LensFlairURL, str).commit();
    }

    public String getCreativeURL() {
        return this.appSharedPref.getString(this.CreativeURL, "");
    }

    public void setCreativeURL(String str) {
        this.prefEditor.putString(this.CreativeURL, str).commit();
    }

    public String getPhotoFilterURL() {
        return this.appSharedPref.getString(this.PhotoFilterURL, "");
    }

    public void setPhotoFilterURL(String str) {
        this.prefEditor.putString(this.PhotoFilterURL, str).commit();
    }

    public String getBokehURL() {
        return this.appSharedPref.getString(this.BokehURL, "");
    }

    public void setBokehURL(String str) {
        this.prefEditor.putString(this.BokehURL, str).commit();
    }

    public String getPhotoEffectURL() {
        return this.appSharedPref.getString(this.PhotoEffectURL, "");
    }

    public void setPhotoEffectURL(String str) {
        this.prefEditor.putString(this.PhotoEffectURL, str).commit();
    }

    public String getBIT128() {
        // Read with an empty-string default under the BIT128 key; setBIT128 is the only setter for
        // this key.
        return this.appSharedPref.getString(this.BIT128, "");
    }

    public void setBIT128(String str) {
        this.prefEditor.putString(this.BIT128, str).commit();
    }

    public String getDownloadURL() {
        return this.appSharedPref.getString(this.DownloadURL, "");
    }

    public void setDownloadURL(String str) {
        this.prefEditor.putString(this.DownloadURL, str).commit();
    }

    public String getText() {
        // Reads the same BIT128 key as getBIT128, so both return the same stored value.
        return this.appSharedPref.getString(this.BIT128, "");
    }

    public String getFileName() {
        return this.appSharedPref.getString(this.FileName, "");
    }

    public void setFileName(String str) {
        this.prefEditor.putString(this.FileName, str).commit();
    }

    public String getIsFirstTimeLoading() {
        return this.appSharedPref.getString(this.isFirstTimeLoading, "");
    }

    public void setIsFirstTimeLoading(String str) {
        this.prefEditor.putString(this.isFirstTimeLoading, str).commit();
    }

    public String getisRatingDialog() {
        // The key used here is the value of isRatingDialog, which is RATING_DIALOG_KEY.
        return this.appSharedPref.getString(this.isRatingDialog, "");
    }

    public void setisRatingDialog(String str) {
        this.prefEditor.putString(this.isRatingDialog, str).commit();
    }

    public String getisTutorialDialog() {
        return this.appSharedPref.getString(this.isTutorialDialog, "");
    }

    public void setisTutorialDialog(String str) {
        this.prefEditor.putString(this.isTutorialDialog, str).commit();
    }

    public String getPipName() {
        // PipName is read and written with the same empty-string default as the other string keys.
        return this.appSharedPref.getString(this.PipName, "");
    }

    public void setPipName(String str) {
        this.prefEditor.putString(this.PipName, str).commit();
    }
}
