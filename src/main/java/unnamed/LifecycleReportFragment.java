package unnamed;

// androidx.lifecycle.ReportFragment: the static state its companion holds (read to run the class's
// static initialisation before injecting).
public final class LifecycleReportFragment {
    public static int state;
}
