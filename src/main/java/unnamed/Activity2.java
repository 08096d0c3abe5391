package unnamed;

import androidx.appcompat.app.AppCompatActivity;

// androidx.appcompat.app.AppCompatActivity (a ComponentActivity) under another name: the settings'
// language choice (AppCompatDelegate.setApplicationLocales) reaches the app only through the
// delegate an AppCompat activity registers.
public class Activity2 extends AppCompatActivity {
}
