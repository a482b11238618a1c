// Stand-in for RxPermissions, which is not served: asks through the activity's result registry.
package com.tbruyelle.rxpermissions2;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Always launches a system prompt, unlike RxPermissions, which answers already-granted
     * permissions without asking.
     */
    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> activity.getActivityResultRegistry()
                .register("rxpermissions", new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    emitter.onNext(!result.containsValue(false));
                    emitter.onComplete();
                })
                .launch(permissions));
    }
}
