// Stand-in for Material's BadgeDrawable: compile-only, no job reaches it.
package com.google.android.material.badge;

public class BadgeDrawable {
}
