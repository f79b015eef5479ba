/*
 * Stand-in for Fragmentation (me.yokeyword.fragmentation), which no registry serves: the enter and
 * exit animations of a fragment transaction.
 */
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {

    /**
     * Only enter and exit are held; Fragmentation's animator also holds pop-enter and pop-exit
     * animations.
     */
    private final int enter;
    private final int exit;

    public FragmentAnimator(int enter, int exit) {
        this.enter = enter;
        this.exit = exit;
    }

    public int getEnter() {
        return enter;
    }

    public int getExit() {
        return exit;
    }
}
