package unnamed;

// androidx.lifecycle.MutableLiveData under another name.
public class LiveDataHolder extends androidx.lifecycle.MutableLiveData {
}
