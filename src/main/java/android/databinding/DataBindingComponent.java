package android.databinding;

/**
 * The component that bindings take for instance binding adapters. In an Android build it is
 * generated into the app; the app's binding adapters are all static, so it has no members.
 */
public interface DataBindingComponent {
}
