package adapters;

public final class TextBindingAdapter {

    private TextBindingAdapter() {
    }
}
