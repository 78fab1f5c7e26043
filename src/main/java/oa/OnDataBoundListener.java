package oa;

/** Told when a DiffAdapter has shown a new list. */
public interface OnDataBoundListener {
    void onDataBound();
}
