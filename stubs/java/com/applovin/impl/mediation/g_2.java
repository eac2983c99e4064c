// Stand-in for an AppLovin SDK internal (g_2 in the code): a mediated ad type.
package com.applovin.impl.mediation;

public class g_2 {
}
