// Stand-in for an AppLovin SDK internal (ub in the code): a callback type (b_2).
package com.applovin.impl;

public class ub {
    public interface b_2 {
        void a(Object value);
    }
}
