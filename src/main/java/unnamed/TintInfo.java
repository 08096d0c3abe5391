package unnamed;

// androidx.appcompat.widget.TintInfo under another name.
public class TintInfo extends androidx.appcompat.widget.TintInfo {
}
