// Stand-in for the maker's analytics library (com.zenvafen.analytics.gms): the Google-services
// sender, planted by App. There is no analytics backend in this build.
package com.zenvafen.analytics.gms;

import android.content.Context;

import com.zenvafen.analytics.events.AnalyticsSender;

public class SenderGms extends AnalyticsSender {

    public SenderGms(Context context) {
    }
}
