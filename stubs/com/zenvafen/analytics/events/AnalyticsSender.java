// Stand-in for the maker's analytics library (com.zenvafen.analytics): senders are planted once,
// like Timber trees. The app sends no event through it, so a planted sender is not kept.
package com.zenvafen.analytics.events;

public abstract class AnalyticsSender {

    public static void plant(AnalyticsSender sender) {
    }
}
