package unnamed;

public abstract class KeyTemplates {
    public static final uv0 keyTemplateFactory;
    public static final wd1 keyManager;
    public static final wv0 primitiveManager;
    public static final vd1 keyTemplate;

    static {
        // One type URL backs both keyTemplate and keyTemplateFactory, so changing it changes both.
        ih type_url = zc2.b("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");

        keyManager = new wd1(zi2.class);
        keyTemplate = new vd1(type_url);
        primitiveManager = new wv0(xi2.class);
        keyTemplateFactory = new uv0(type_url, new qc2(6));
    }

}
