package androidx.databinding;

// Written by hand, as no binding compiler runs in this build.
public interface DataBindingComponent {
}
