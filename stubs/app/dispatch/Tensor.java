// Stands in for the Facebook SDK's model tensor (app events ML) under the name the app's merged
// lambda classes use: a shape and its float data.
package app.dispatch;

public final class Tensor {
    public final int[] shape;
    public final float[] data;

    public Tensor(int[] shape) {
        this.shape = shape;
        int size = 1;
        for (int dim : shape) {
            size *= dim;
        }
        this.data = new float[size];
    }
}
