/*
 * Read-only record of a suggested app: a drawable resource id, a display name, and the package
 * name used to look up its install state. Instances come only from create, because the constructor
 * is private, and the constructor logs the icon id.
 */
package com.zallario.pdf.manager.editor.randombutton;

import android.util.Log;

public class RandomMoreApp {

    private int icon;
    private String appName;
    private String packageName;

    public static RandomMoreApp create(int icon, String appName,String packageName){
        return new RandomMoreApp(icon,appName, packageName);
    }

    private RandomMoreApp(int icon, String appName, String packageName){
        this.icon = icon;
        Log.d("icon", "" + icon);
        this.appName = appName;
        this.packageName= packageName;
    }

    public String getAppName(){ return this.appName;}

    public int getIcon() {
        return icon;
    }

    public String getPackageName() {
        return packageName;
    }
}
