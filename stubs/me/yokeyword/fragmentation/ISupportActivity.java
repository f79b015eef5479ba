/*
 * Stand-in for Fragmentation (me.yokeyword.fragmentation): an activity that hosts support fragments.
 */
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public interface ISupportActivity {

    SupportActivityDelegate getSupportDelegate();

    FragmentAnimator getFragmentAnimator();

    FragmentAnimator onCreateFragmentAnimator();

    void onBackPressedSupport();
}
