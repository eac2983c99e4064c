// Stand-in for an AppLovin SDK internal (he in the code): a mediation adapter type.
package com.applovin.impl;

public class he {
}
