/*
 * run has an empty body, so calling it only makes sure this class is loaded and initialised.
 */
package unnamed;

// What BootstrapHolder runs once from its static initialiser; nothing is left to set up.
public final class Bootstrap {
    public static void run() {
    }
}
