// Stand-in for Play Services tasks (not served here): a task that has completed.
package com.google.android.gms.tasks;

import android.app.Activity;

public class Task<T> {
    private final boolean successful;

    public Task(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        activity.runOnUiThread(() -> listener.onComplete(this));
        return this;
    }
}
