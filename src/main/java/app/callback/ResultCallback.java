/*
 * Two-way outcome callback: onResult receives a Result, and onCancel takes no arguments.
 */
package app.callback;

import result.Result;

public interface ResultCallback {
    public void onResult(Result result);
    public void onCancel();
}
