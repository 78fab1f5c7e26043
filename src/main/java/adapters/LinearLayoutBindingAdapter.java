package adapters;

public final class LinearLayoutBindingAdapter {

    private LinearLayoutBindingAdapter() {
    }
}
