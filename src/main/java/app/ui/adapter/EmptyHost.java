package app.ui.adapter;

/* Carries no state; only passed to StoreLinkListener's constructor */
public class EmptyHost {

}
