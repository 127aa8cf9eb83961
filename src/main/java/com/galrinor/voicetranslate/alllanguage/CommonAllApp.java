/*
 * Plain data holder for one entry in the app list: a display name, a package name and a drawable
 * resource ID for the logo. The constructor sets all three, and each can be changed later through
 * its setter.
 */
package com.galrinor.voicetranslate.alllanguage;

public class CommonAllApp {

    String AppName;
    String PackageName;
    int Logo;

    public CommonAllApp(String AppName, String PackageName, int Logo) {

        this.AppName = AppName;
        this.PackageName = PackageName;
        this.Logo = Logo;
    }

    public String getAppName() {
        return AppName;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }

    public int getLogo() {
        return Logo;
    }

    public void setLogo(int logo) {
        Logo = logo;
    }
}
