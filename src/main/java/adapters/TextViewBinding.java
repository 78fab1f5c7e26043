package adapters;

public final class TextViewBinding {

    private TextViewBinding() {
    }
}
