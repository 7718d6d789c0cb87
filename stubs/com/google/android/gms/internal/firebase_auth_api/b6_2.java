package com.google.android.gms.internal.firebase_auth_api;

/**
 * Stand-in for firebase-auth's phone-verification request (not served on Maven Central): the
 * fields that CalendarUtils.toProtoCredential fills.
 */
public class b6_2 {

    /** Phone number. */
    public String a;
    /** Session info. */
    public String b;
    /** SMS code. */
    public String c;
    /** Temporary proof. */
    public String d;
    /** Whether the user may be created on sign-in. */
    public boolean f;
}
