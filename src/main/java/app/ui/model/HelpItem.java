package app.ui.model;

/**
 * A help question and its answer.
 */
public class HelpItem {
    public final String title;
    public final String body;

    /**
     * Both fields are final; the question and its answer stay paired.
     */
    public HelpItem(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
