// Stand-in for Material's FloatingActionButtonImpl: compile-only, no job reaches it.
package com.google.android.material.floatingactionbutton;

import android.animation.Animator;

public class FloatingActionButtonImpl {
    public int animState;
    public Animator currentAnimator;
    public FloatingActionButton fab;
}
