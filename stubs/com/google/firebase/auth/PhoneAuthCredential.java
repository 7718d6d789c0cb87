package com.google.firebase.auth;

/**
 * Stand-in for firebase-auth's phone credential (not served on Maven Central): the internal fields
 * that CalendarUtils.toProtoCredential reads.
 */
public class PhoneAuthCredential {

    /** Session info of the verification. */
    public String a;
    /** SMS code. */
    public String b;
    /** Phone number. */
    public String d;
    /** Whether the user may be created on sign-in. */
    public boolean e;
    /** Temporary proof, set instead of session info and code. */
    public String f;
}
