// Stand-in for Firebase Auth's internal token response (zzagl).
package com.google.android.gms.internal.firebase_auth_api;

public class zzagl {
}
