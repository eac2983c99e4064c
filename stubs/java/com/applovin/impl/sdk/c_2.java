// Stand-in for an AppLovin SDK internal (c_2 in the code): an event bus with its event type (a_2) and listener (b_2).
package com.applovin.impl.sdk;

public class c_2 {
    public static class a_2 {
    }

    public interface b_2 {
        void a(a_2 event);
    }
}
