// Stand-in for Play in-app review's service wrapper (f_2 in the code): no Play Store here, so it has no connector (a) and requests fail at once.
package com.google.android.play.core.review;

import android.content.Context;

import connection.PlayServiceConnector;
import logging.PlayLogger;

public final class f_2 {
    public static final PlayLogger c = new PlayLogger("ReviewService");

    public final PlayServiceConnector a;
    public final String b;

    public f_2(Context context) {
        this.a = null;
        this.b = context.getPackageName();
    }
}
