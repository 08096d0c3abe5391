/*
 * The constructor passes arity, bound receiver, owner class, name, JVM signature and flags
 * unchanged to FunctionReferenceImpl.
 */
package unnamed;

// kotlin.jvm.internal.FunctionReferenceImpl (a compiled ::function reference) under another name.
public class FunctionReferenceBase extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
