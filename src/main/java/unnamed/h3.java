package unnamed;

// Under its R8 name: the Runnable HandlerContext posts to resume a continuation.
public interface h3 extends Runnable {
}
