/*
 * Stand-in for Fragmentation (me.yokeyword.fragmentation): a fragment with a lazy-init hook,
 * visibility hooks and its own back handling.
 */
package me.yokeyword.fragmentation;

import android.os.Bundle;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public interface ISupportFragment {

    SupportFragmentDelegate getSupportDelegate();

    boolean isSupportVisible();

    /** Called once, when the fragment is first shown. */
    void onLazyInitView(Bundle savedInstanceState);

    void onEnterAnimationEnd(Bundle savedInstanceState);

    void onSupportVisible();

    void onSupportInvisible();

    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    void onNewBundle(Bundle args);

    /** true when the fragment handled the back press itself. */
    boolean onBackPressedSupport();

    FragmentAnimator onCreateFragmentAnimator();
}
