// Stand-in for Play services' SignInOptions: compile-only, no job reaches it.
package com.google.android.gms.signin;

public class SignInOptions {
}
