package activity;

/** The app's base for activities that own view models, saved state and a lifecycle. */
public class ComponentActivity extends androidx.activity.ComponentActivity {
}
