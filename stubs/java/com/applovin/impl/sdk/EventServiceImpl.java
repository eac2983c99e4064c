// Stand-in for an AppLovin SDK internal (EventServiceImpl in the code): the event service; no events are sent here.
package com.applovin.impl.sdk;

import java.util.Map;
import com.applovin.impl.u7_2;

public class EventServiceImpl {
    public static void a(EventServiceImpl service, u7_2 event, Map data, boolean flag) {
    }
}
