package unnamed;

import androidx.activity.ComponentActivity;

// androidx.activity.ComponentActivity under another name.
public class Activity2 extends ComponentActivity {
}
