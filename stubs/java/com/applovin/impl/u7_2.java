// Stand-in for an AppLovin SDK internal (u7_2 in the code): an event type.
package com.applovin.impl;

public class u7_2 {
}
