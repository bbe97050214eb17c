// Stand-in for sign-in API options (zac): compile-only, no job reaches it.
package com.google.android.gms.signin;

public class zac {
}
