package unnamed;

// android.view.inputmethod.InputConnection (whose batch edit wraps emoji2's span deletion) under another name.
public interface TextBatchEditor extends android.view.inputmethod.InputConnection {
}
