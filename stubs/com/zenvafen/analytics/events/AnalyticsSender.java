// Stand-in for the maker's analytics library (com.zenvafen.analytics): senders are planted once,
// like Timber trees, and every event sent is handed to each of them.
package com.zenvafen.analytics.events;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AnalyticsSender {

    private static final List<AnalyticsSender> senders = new CopyOnWriteArrayList<>();

    public static void plant(AnalyticsSender sender) {
        senders.add(sender);
    }

    public static void send(String event, Bundle params) {
        for (AnalyticsSender sender : senders) {
            sender.onEvent(event, params);
        }
    }

    protected abstract void onEvent(String event, Bundle params);
}
