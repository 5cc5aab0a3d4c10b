/*
 * A Runnable whose run method does nothing.
 */
package app.ui.handlers;

public class IdleTask implements Runnable {

    @Override
    public void run() {
    }
}
