/*
 * Holds one package's state in the suggestion cycle, together with the time that state's clock
 * started. The constructor stamps the current time and logs it. Both fields stay mutable so the
 * manager can move states and restart clocks.
 */
package com.zallario.pdf.manager.editor.randombutton;

import android.util.Log;

import java.util.Calendar;

public class InfoAppState {

    private InfoAppState.typeStates appState;
    private Calendar dateAddedTo;

    public static InfoAppState create(InfoAppState.typeStates appState){
        return new InfoAppState(appState);
    }

    public InfoAppState(InfoAppState.typeStates appState){
        dateAddedTo = Calendar.getInstance();
        Log.d("fecha", dateAddedTo.toString());
        this.appState = appState;
    }

    public InfoAppState.typeStates getAppState() {
        return appState;
    }
    public void setAppState(InfoAppState.typeStates appState){
        this.appState = appState;
    }
    public Calendar getDateAddedTo(){
        return dateAddedTo;
    }
    public void setDateAddedTo(Calendar dateAddedTo){
        this.dateAddedTo = dateAddedTo;
    }
    public enum typeStates {
        INSTALLED,
        NONINSTALLED,
        UNINSTALLED
    }
}
