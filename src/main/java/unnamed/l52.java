package unnamed;

// Under its R8 name: the lambda a receive clause is polled with.
public interface l52 extends kotlin.jvm.functions.Function1 {
}
