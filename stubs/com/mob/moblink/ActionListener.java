// Stand-in for MobLink (com.mob.moblink): result of a MobLink call.
package com.mob.moblink;

public interface ActionListener<T> {
    void onResult(T result);

    void onError(Throwable throwable);
}
