// Stand-in for Firebase's analytics-connector internal list of event names it reserves.
package app.analytics;

import app.collect.FixedArrayList;

public final class EventNameRules {
    public static final FixedArrayList NAMES = new FixedArrayList(new Object[]{"app_open", "first_open", "session_start", "user_engagement"});
}
