package unnamed;

// Stand-in for the R8-renamed class whose a() BootstrapHolder runs once from its static initialiser; nothing is left to set up.
public final class eh0 {
    public static void a() {
    }
}
