// Stand-in for a Firebase Auth internal (zzad): the object a token-refresh listener wraps.
package com.google.firebase.auth.internal;

public class zzad {
}
