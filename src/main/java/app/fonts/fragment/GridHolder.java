package app.fonts.fragment;

/**
 * Pro name's loader of the symbol grid; GridSetupTask reads its fragment.
 */
public abstract class GridHolder implements Runnable {
    /**
     * Final, so the holder stays bound to the fragment it was built with.
     */
    public final ProNameFragment fragment;

    /**
     * The fragment is set once here and never replaced.
     */
    public GridHolder(ProNameFragment fragment) {
        this.fragment = fragment;
    }
}
