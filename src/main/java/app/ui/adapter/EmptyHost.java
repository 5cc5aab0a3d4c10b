package app.ui.adapter;

/* Carries no state; only passed to StoreLinkListener's constructor */
public class EmptyHost {

    public static void reset() {
        // Nothing to reset: EmptyHost holds no state.
    }
}
