/*
 * Both fields are final and set once; neither is checked for null.
 */
package unnamed;

// A pending open of a database file: the driver that opens it and the file's name.
public final class OpenRequest {
    public final DatabaseDriver opener;
    public final String argument;

    public OpenRequest(DatabaseDriver opener, String argument) {
        this.opener = opener;
        this.argument = argument;
    }
}
