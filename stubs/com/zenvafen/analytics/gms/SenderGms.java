// Stand-in for the maker's analytics library (com.zenvafen.analytics.gms): the Google-services
// sender. There is no analytics backend in this build, so events go to Android's log.
package com.zenvafen.analytics.gms;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.zenvafen.analytics.events.AnalyticsSender;

public class SenderGms extends AnalyticsSender {

    public SenderGms(Context context) {
    }

    @Override
    protected void onEvent(String event, Bundle params) {
        Log.i("SenderGms", event + " " + params);
    }
}
