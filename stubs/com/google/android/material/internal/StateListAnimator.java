// Stand-in for Material's internal StateListAnimator: compile-only, no job reaches it.
package com.google.android.material.internal;

import android.animation.Animator;

public class StateListAnimator {
    public Animator c;
}
