// Stand-in for OneSignal's Play-services upgrade prompt (c_2 in the code): never shown here.
package com.onesignal.notifications.internal.registration.impl;

public class c_2 {
}
