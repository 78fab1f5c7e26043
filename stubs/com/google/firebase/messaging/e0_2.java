// Stands in for Firebase Messaging's topics subscriber (R8 name e0_2): queues topic operations in
// its store (h) with the task that each one completes, and syncs them (h()). With no push service
// here an operation is done once it is synced.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class e0_2 {
    public final c0_2 h = new c0_2();
    private final Map<String, List<TaskCompletionSource<Void>>> pending = new HashMap<>();

    public synchronized void a(b0_2 operation, TaskCompletionSource<Void> completion) {
        List<TaskCompletionSource<Void>> tasks = pending.get(operation.c);
        if (tasks == null) {
            tasks = new ArrayList<>();
            pending.put(operation.c, tasks);
        }
        tasks.add(completion);
    }

    public void h() {
        String operation;
        while ((operation = h.b.poll()) != null) {
            List<TaskCompletionSource<Void>> tasks;
            synchronized (this) {
                tasks = pending.remove(operation);
            }
            if (tasks != null) {
                for (TaskCompletionSource<Void> task : tasks) {
                    task.trySetResult(null);
                }
            }
        }
    }
}
