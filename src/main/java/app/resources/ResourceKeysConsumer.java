/*
 * Callback interface that receives a non-null ResourceKeys instance to act on.
 */
package app.resources;

import androidx.annotation.NonNull;

public interface ResourceKeysConsumer {
    void accept(@NonNull ResourceKeys resources);
}
