// Stand-in for an AppMetrica SDK internal (e2_2 in the code): a type.
package io.appmetrica.analytics.impl;

public class e2_2 {
}
