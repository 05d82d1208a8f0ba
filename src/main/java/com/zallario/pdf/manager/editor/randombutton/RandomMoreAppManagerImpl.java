/*
 * Chooses which of six fixed suggested apps to offer, based on whether each one is installed and
 * how long it has been offered. The constructor fills a list of display records and a map from
 * each package name to its InfoAppState. Each pickAppsThatAreNotInstalled call first restarts
 * every clock if an offered app was installed. It then advances the states and returns the apps
 * still marked NONINSTALLED. All state lives in this object's memory, so a new instance starts the
 * cycle over.
 */
package com.zallario.pdf.manager.editor.randombutton;

import android.content.Context;

import com.zallario.pdf.manager.editor.R;
import com.zenvafen.helper.Helper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class RandomMoreAppManagerImpl implements RandomMoreAppManager {

    /**
     * Number of days an app may stay NONINSTALLED before updateAppStates moves it to UNINSTALLED.
     */
    private static final int DAYS_TRANSITION = 3;
    private Context context;
    private List<RandomMoreApp> randomMoreApps;
    private HashMap<String, InfoAppState> intelligentMoreApps;

    public RandomMoreAppManagerImpl(Context context){
        this.context = context;
        randomMoreApps = new ArrayList<>();
        intelligentMoreApps = new HashMap<>();

        insertRandomApp(R.drawable.icon_image_converter,context.getString(R.string.image_converter),"com.zenvafen.imageconverter");
        insertRandomApp(R.drawable.icon_cam_scanner,context.getString(R.string.pdf_scanner),"com.zenvafen.scannerdocument");
        insertRandomApp(R.drawable.icon_music_converter,context.getString(R.string.music_converter),"com.zenvafen.musicconverter");
        insertRandomApp(R.drawable.icon_video_converter,context.getString(R.string.video_converter),"com.zenvafen.videoconverter");
        insertRandomApp(R.drawable.icon_camera_translator,context.getString(R.string.camera_translator),"com.zenvafen.cameratranslator");
        insertRandomApp(R.drawable.icon_voice_translator,context.getString(R.string.voice_translator),"com.zenvafen.translatevoice");
    }

    /**
     * Whole days from dateHistorical to dateActual, truncated by integer division. For example, 71
     * hours gives 255600 seconds, which is 2 days. A dateHistorical later than dateActual gives a
     * negative count.
     */
    private int checkGapDate(Calendar dateActual, Calendar dateHistorical){

        Date fechaKeySave = dateHistorical.getTime();
        Date fechaActual = dateActual.getTime();
        long ms1 = fechaKeySave.getTime();//fecha en mili segundos
        long ms2 = fechaActual.getTime();
        long distancia = ms2 - ms1;//diferencia de fechas en mili segundos
        long segundos = distancia / 1000;
        long dias = segundos / 60 / 60 / 24;//diferencia de días
        return (int) dias;
    }

    /**
     * An app that was offered as NONINSTALLED and is now installed restarts every app's clock. One
     * match is enough, hence the break.
     */
    private void checkIfAppDisplayedUpHasBeingInstalledToResetDates(){
        for(String packageName : intelligentMoreApps.keySet()) {
            if(Helper.isAppInstalled(context, packageName) &&
                    intelligentMoreApps.get(packageName).getAppState().equals(InfoAppState.typeStates.NONINSTALLED)){
                resetDates();
                break;
            }
        }
    }

    /**
     * The starting state depends only on whether the package is installed when the manager is
     * built.
     */
    private void insertIntelligentApp(String packageName){
        if(Helper.isAppInstalled(context, packageName)){
            intelligentMoreApps.put(packageName, InfoAppState.create(InfoAppState.typeStates.INSTALLED));
        }else{
            intelligentMoreApps.put(packageName, InfoAppState.create(InfoAppState.typeStates.NONINSTALLED));
        }
    }

    /**
     * Keeps the list and the map in step: every display record gets a state entry under the same
     * package name.
     */
    private void insertRandomApp(int icon, String appName, String packageName){
        randomMoreApps.add(RandomMoreApp.create(icon,appName,packageName));
        insertIntelligentApp(packageName);
    }

    private void resetDates(){
        for(InfoAppState infoAppState : intelligentMoreApps.values()) {
            infoAppState.setDateAddedTo(Calendar.getInstance());
        }
    }

    /**
     * Starts a new cycle: apps parked as UNINSTALLED become eligible again, and all clocks
     * restart.
     */
    private void resetStates(){
        for(InfoAppState infoAppState : intelligentMoreApps.values()){
            if(infoAppState.getAppState().equals(InfoAppState.typeStates.UNINSTALLED)){
                infoAppState.setAppState(InfoAppState.typeStates.NONINSTALLED);
            }
        }
        resetDates();
    }

    /**
     * Installed apps become INSTALLED, and apps that were INSTALLED but are now gone become
     * UNINSTALLED. A NONINSTALLED app past DAYS_TRANSITION days becomes UNINSTALLED and restarts
     * all clocks, which also affects the gap checks for packages visited later in this loop. For
     * example, an app offered 3 days ago and still not installed moves to UNINSTALLED.
     */
    private void updateAppStates(){
        // Stays true unless some NONINSTALLED app is still inside its window, so the cycle
        // restarts when no app remains eligible.
        boolean reset = true;
        for(String packageName : intelligentMoreApps.keySet()) {
            if(Helper.isAppInstalled(context, packageName)){
                intelligentMoreApps.get(packageName).setAppState( InfoAppState.typeStates.INSTALLED);
            }else {
                if(intelligentMoreApps.get(packageName).getAppState().equals(InfoAppState.typeStates.INSTALLED)){
                    intelligentMoreApps.get(packageName).setAppState(InfoAppState.typeStates.UNINSTALLED);
                }else{
                    if(intelligentMoreApps.get(packageName).getAppState().equals(InfoAppState.typeStates.NONINSTALLED)){
                        intelligentMoreApps.get(packageName).setAppState(InfoAppState.typeStates.NONINSTALLED);
                        if(checkGapDate(Calendar.getInstance(), intelligentMoreApps.get(packageName).getDateAddedTo()) >= DAYS_TRANSITION){
                            //poner Uninstalled
                            intelligentMoreApps.get(packageName).setAppState(InfoAppState.typeStates.UNINSTALLED);
                            //resetear fechas
                            resetDates();
                        }else{
                            reset = false;
                        }
                    }
                }
            }
        }
        if(reset){
            resetStates();
        }
    }

    @Override
    public List<RandomMoreApp> pickAppsThatAreNotInstalled(int number) {
        checkIfAppDisplayedUpHasBeingInstalledToResetDates();
        updateAppStates();
        List<RandomMoreApp> notInstalledApps = new ArrayList<>();

        // Result order follows HashMap iteration, not insertion order. At most number apps are
        // returned.
        for(String packageName : intelligentMoreApps.keySet()){
            if(intelligentMoreApps.get(packageName).getAppState().equals(InfoAppState.typeStates.NONINSTALLED)){
                // A linear search joins each map key back to its display record. The constructor
                // adds each package once, so at most one record is added per key.
                for(RandomMoreApp randomMoreApp : randomMoreApps){
                    if(randomMoreApp.getPackageName().equals(packageName)){
                        notInstalledApps.add(randomMoreApp);
                    }
                }
            }
        }

        // subList returns a view over notInstalledApps. A number of 0 gives an empty list, and a
        // negative number makes subList throw.
        return notInstalledApps.size() > number
                ? notInstalledApps.subList(0, number) : notInstalledApps;
    }
}
