package unnamed;

// androidx.work.impl.utils.taskexecutor.SerialExecutor under another name.
public interface SerialTaskExecutor extends androidx.work.impl.utils.taskexecutor.SerialExecutor {
}
