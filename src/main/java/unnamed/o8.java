package unnamed;

// androidx.work.RunnableScheduler under its R8 name.
public interface o8 extends androidx.work.RunnableScheduler {
}
