// Stand-in for the User Messaging Platform's FormError: the stand-ins never fail, so none is made.
package com.google.android.ump;

public final class FormError {
    private FormError() {
    }
}
