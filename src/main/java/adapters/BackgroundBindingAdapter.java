package adapters;

public final class BackgroundBindingAdapter {

    private BackgroundBindingAdapter() {
    }
}
