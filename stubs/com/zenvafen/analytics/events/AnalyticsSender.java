// Stand-in for the maker's analytics library (com.zenvafen.analytics): senders are planted once,
// like Timber trees. The app sends no event through it.
package com.zenvafen.analytics.events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AnalyticsSender {

    private static final List<AnalyticsSender> senders = new CopyOnWriteArrayList<>();

    public static void plant(AnalyticsSender sender) {
        senders.add(sender);
    }
}
